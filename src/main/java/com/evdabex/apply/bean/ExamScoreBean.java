/*
 * Holds a user's exam score as a String, which is null until set.
 */
package com.evdabex.apply.bean;

/**
 * 考试成绩
 */

public class ExamScoreBean {

    public String user_score;

    public String getUser_score() {
        return user_score;
    }
}
