/*
 * Holds a message and a url behind getters; success is a public field read directly.
 */
package com.evdabex.apply.bean;

public class UpdateHeaderBean {
    private String msg;
    private String url;
    public boolean success;

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
