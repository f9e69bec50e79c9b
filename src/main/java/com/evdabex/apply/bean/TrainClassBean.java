/*
 * Collects the fields of one training class application through setters only. Nothing here reads
 * the values back, so each one is kept exactly as given, and any field never set stays null. Every
 * value, including dates and day counts, is a string, so callers must format it before setting it.
 */
package com.evdabex.apply.bean;

/**
 * Body of a training class application, sent as JSON.
 */
public class TrainClassBean {
    private String user_id;
    private String class_id;
    private String train_type;
    private String start_time;
    private String end_time;
    /**
     * Set independently of start_time and end_time; nothing here checks that the day count matches
     * the date range.
     */
    private String train_days;
    private String c_unit;
    private String z_unit;
    private String train_place;
    private String extra_info;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setTrain_type(String train_type) {
        this.train_type = train_type;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setTrain_days(String train_days) {
        this.train_days = train_days;
    }

    public void setC_unit(String c_unit) {
        this.c_unit = c_unit;
    }

    public void setZ_unit(String z_unit) {
        this.z_unit = z_unit;
    }

    public void setTrain_place(String train_place) {
        this.train_place = train_place;
    }

    public void setExtra_info(String extra_info) {
        this.extra_info = extra_info;
    }
}
