/*
 * Describes one class entry in a list: title, schedule and enrollment times, units, training
 * details, status codes, exam link and high score, and flags for exam, video completion and
 * experience display. All times are strings with no parsing, and status and enroll_status are ints
 * whose meanings are not defined here. The booleans read false until set. Implements Serializable
 * so an entry can be serialized whole.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;

/**
 * 班级列表
 */
public class ClassListBean implements Serializable {

    /**
     * The id is text here, unlike the int exam_id.
     */
    private String id;
    private String title;
    /**
     * Start, end, enrollment and exam times are all text; no date parsing or start-before-end
     * check happens here.
     */
    private String start_time;
    private String end_time;
    private String enroll_start_time;
    private String enroll_end_time;
    /**
     * An int code read back as given; no value range is checked, and it defaults to 0 when unset.
     */
    private int status;
    private String c_unit;
    private String z_unit;
    private String train_type;
    private String desc;
    private String picture;
    /**
     * Day count stored as text.
     */
    private String train_days;
    /**
     * Separate from status, with its own setter. Both default to 0, so an unset entry cannot be
     * told apart from one set to 0.
     */
    private int enroll_status;
    private String train_place;
    /**
     * An int id defaulting to 0; the related high_score_id and high_score are strings.
     */
    private int exam_id;
    private boolean is_exam;
    /**
     * Has a getter, isVideo_complete, but no setter; no method in this class writes it, so it
     * reads false unless set another way.
     */
    private boolean video_complete;
    /**
     * Read through isIs_experience_show, while is_exam uses getIs_exam, so the two boolean getters
     * follow different naming.
     */
    private boolean is_experience_show;
    private String high_score_id;
    /**
     * Score as text next to its text id; no numeric conversion is made.
     */
    private String high_score;
    private String exam_start_time;
    private String exam_end_time;


    public boolean isVideo_complete() {
        return video_complete;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnroll_start_time(String enroll_start_time) {
        this.enroll_start_time = enroll_start_time;
    }

    public String getEnroll_start_time() {
        return enroll_start_time;
    }

    public void setEnroll_end_time(String enroll_end_time) {
        this.enroll_end_time = enroll_end_time;
    }

    public String getEnroll_end_time() {
        return enroll_end_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setC_unit(String c_unit) {
        this.c_unit = c_unit;
    }

    public String getC_unit() {
        return c_unit;
    }

    public void setZ_unit(String z_unit) {
        this.z_unit = z_unit;
    }

    public String getZ_unit() {
        return z_unit;
    }

    public void setTrain_type(String train_type) {
        this.train_type = train_type;
    }

    public String getTrain_type() {
        return train_type;
    }

    public void setTrain_place(String train_place) {
        this.train_place = train_place;
    }

    public String getTrain_place() {
        return train_place;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    public String getTrain_days() {
        return train_days;
    }

    public void setTrain_days(String train_days) {
        this.train_days = train_days;
    }

    public int getEnroll_status() {
        return enroll_status;
    }

    public void setEnroll_status(int enroll_status) {
        this.enroll_status = enroll_status;
    }

    public int getExam_id() {
        return exam_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public boolean getIs_exam() {
        return is_exam;
    }

    public void setIs_exam(boolean is_exam) {
        this.is_exam = is_exam;
    }

    public boolean isIs_experience_show() {
        return is_experience_show;
    }

    public void setIs_experience_show(boolean is_experience_show) {
        this.is_experience_show = is_experience_show;
    }

    public String getHigh_score_id() {
        return high_score_id;
    }

    public void setHigh_score_id(String high_score_id) {
        this.high_score_id = high_score_id;
    }

    public String getHigh_score() {
        return high_score;
    }

    public void setHigh_score(String high_score) {
        this.high_score = high_score;
    }

    public String getExam_start_time() {
        return exam_start_time;
    }

    public void setExam_start_time(String exam_start_time) {
        this.exam_start_time = exam_start_time;
    }

    public String getExam_end_time() {
        return exam_end_time;
    }

    public void setExam_end_time(String exam_end_time) {
        this.exam_end_time = exam_end_time;
    }
}
