/*
 * Set only through its constructor, which stores title and conetent; with no setters both stay
 * fixed afterward.
 */
package com.evdabex.apply.bean;

public class ExamDetailsAdapterBean {
    private String title;
    private String conetent;

    public ExamDetailsAdapterBean(String title, String conetent) {
        this.title = title;
        this.conetent = conetent;
    }

    public String getTitle() {
        return title;
    }

    public String getConetent() {
        return conetent;
    }
}
