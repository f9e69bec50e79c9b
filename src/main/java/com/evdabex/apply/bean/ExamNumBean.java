/*
 * Holds the state of one question number in a numbered list: the number text, an isAnswer flag, a
 * client-side isExamAnswer flag and an int numType, all settable.
 */
package com.evdabex.apply.bean;

/**
 * 考试题号
 */

public class ExamNumBean {

    public String num;
    public boolean isAnswer;
    public boolean isExamAnswer;//自定义布尔值，表示是否回答过
    /**
     * Stays 0 until setNumType is called.
     */
    public int numType;

    public void setNum(String num) {
        this.num = num;
    }
    /**
     * The setter names drop the "is" prefix: setAnswer sets isAnswer and setExamAnswer sets
     * isExamAnswer.
     */
    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public String getNum() {
        return num;
    }
    public boolean isAnswer() {
        return isAnswer;
    }
    public boolean isExamAnswer() {
        return isExamAnswer;
    }
    public int getNumType() {
        return numType;
    }
    public void setExamAnswer(boolean examAnswer) {
        isExamAnswer = examAnswer;
    }
    public void setNumType(int numType) {
        this.numType = numType;
    }
}
