/*
 * Read-only record of one application: name, avatar URL, apply type, contact, content and creation
 * time, every value a string.
 */
package com.evdabex.apply.bean;

public class LectureBean {
    private String name;
    private String avatar_url;
    /**
     * A plain string rather than an enum, so nothing here checks which values it may hold.
     */
    private String apply_type;
    private String contact;
    private String content;
    private String created_time;

    public String getName() {
        return name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getApply_type() {
        return apply_type;
    }

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_time() {
        return created_time;
    }
}
