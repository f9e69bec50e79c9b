/*
 * Holds one comment with author, text, time, like state and a linked resource; it is Serializable,
 * and fav and fav_num are its only settable fields.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;

public class CommentBean implements Serializable {
    private String id;
    private String name;
    private String avatar_url;
    private String content;
    private String created_time;
    private int fav;
    private int fav_num;
    private String is_edit;
    /**
     * is_edit is kept as a String but is_del as an int, so checks on them compare differently,
     * e.g. equals("1") versus == 1.
     */
    private int is_del;
    private String resource;
    private int resource_type;
    private String resource_id;
    private String video_link;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_time() {
        return created_time;
    }

    public int getFav() {
        return fav;
    }

    /**
     * Leaves fav_num as it was, so the two values only stay in step when both setters are called.
     */
    public void setFav(int fav) {
        this.fav = fav;
    }

    public int getFav_num() {
        return fav_num;
    }

    public void setFav_num(int fav_num) {
        this.fav_num = fav_num;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public int getIs_del() {
        return is_del;
    }

    public String getResource() {
        return resource;
    }

    public int getResource_type() {
        return resource_type;
    }

    public String getResource_id() {
        return resource_id;
    }

    public String getVideo_link() {
        return video_link;
    }
}
