/*
 * Holds one dynamic item with id, title, cover, content, link, source type and update time, all
 * Strings behind getters; it implements Serializable and nothing in the class assigns its fields.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;

public class DynamicBean implements Serializable {
    private String id;
    private String title;
    private String cover;
    private String content;
    private String link;
    private String source_type;
    private String updated_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getUpdated_time() {
        return updated_time;
    }
}
