/*
 * One entry with an id, title, job, cover image and a list of ForumVideoBean videos. open is the
 * only field with a setter.
 */
package com.evdabex.apply.bean;

import java.util.ArrayList;

public class TeacherBean {
    private String id;
    private String title;
    private String job;
    private String cover;
    private ArrayList<ForumVideoBean> video_list;
    /**
     * Starts false. Unlike the read-only data fields, it can be toggled through setOpen.
     */
    private boolean open;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getJob() {
        return job;
    }

    public String getCover() {
        return cover;
    }

    public ArrayList<ForumVideoBean> getVideo_list() {
        return video_list;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
