/*
 * Filled through setters only: push type, content text, target user ids, delivery ways and a push
 * string; each list setter stores the reference it is given, and nothing here reads the fields
 * back.
 */
package com.evdabex.apply.bean;

import java.util.ArrayList;

/**
 * Body of a push request, sent as JSON.
 */
public class AuditPushJsonBean {
    private String push_type;
    private String content;
    private ArrayList<String> user_ids;
    private ArrayList<String> way;
    private String push;

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser_ids(ArrayList<String> user_ids) {
        this.user_ids = user_ids;
    }

    public void setWay(ArrayList<String> way) {
        this.way = way;
    }

    public void setPush(String push) {
        this.push = push;
    }
}
