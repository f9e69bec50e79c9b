package com.evdabex.apply.bean;

/**
 * t is the time of the event in seconds.
 */
public class LevelBean {
    private long t;
    private String title;
    private String score;

    public long getT() {
        return t;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }
}
