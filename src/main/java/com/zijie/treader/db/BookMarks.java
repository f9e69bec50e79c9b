package com.zijie.treader.db;

import org.litepal.crud.DataSupport;

/**
 * A bookmark: the book's path, the begin offset of the marked page, its text and when it was set.
 */
public class BookMarks extends DataSupport {
    private String bookpath;
    private long begin;
    private String text;
    private String time;

    public String getBookpath() {
        return bookpath;
    }

    public void setBookpath(String bookpath) {
        this.bookpath = bookpath;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
