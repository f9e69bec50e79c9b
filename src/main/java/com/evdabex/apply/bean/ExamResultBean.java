/*
 * Holds one exam's result summary as Strings: paper id, title, type, best score with id, pass
 * flag, credit, status and time. Each field has a plain getter and setter.
 */
package com.evdabex.apply.bean;

/**
 * 课程完成状态
 */

public class ExamResultBean {

    /**
     * All fields are private and start as null, so a getter returns null for any value never set.
     */
    private String exampaper_id;
    private String exam_title;
    private String exam_type;
    /**
     * The best score and its id share this one String. Nothing here splits it, so callers must
     * separate the two parts themselves.
     */
    private String high_score_and_id;
    /**
     * This is text rather than a boolean, so callers must compare its value themselves and handle
     * null.
     */
    private String is_pass;
    private String exam_credit;
    private String exam_status;
    private String exam_time;

    public String getExampaper_id() {
        return exampaper_id;
    }

    public void setExampaper_id(String exampaper_id) {
        this.exampaper_id = exampaper_id;
    }

    public String getExam_title() {
        return exam_title;
    }

    public void setExam_title(String exam_title) {
        this.exam_title = exam_title;
    }

    public String getExam_type() {
        return exam_type;
    }

    public void setExam_type(String exam_type) {
        this.exam_type = exam_type;
    }

    public String getHigh_score_and_id() {
        return high_score_and_id;
    }

    public void setHigh_score_and_id(String high_score_and_id) {
        this.high_score_and_id = high_score_and_id;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    public String getExam_credit() {
        return exam_credit;
    }

    public void setExam_credit(String exam_credit) {
        this.exam_credit = exam_credit;
    }

    public String getExam_status() {
        return exam_status;
    }

    public void setExam_status(String exam_status) {
        this.exam_status = exam_status;
    }

    public String getExam_time() {
        return exam_time;
    }

    public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
    }
}
