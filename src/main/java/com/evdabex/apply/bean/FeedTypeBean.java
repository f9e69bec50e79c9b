/*
 * value and text have only getters, while check has a setter and starts false, so it is the one
 * field callers change.
 */
package com.evdabex.apply.bean;

public class FeedTypeBean {
    private int value;
    private String text;
    private boolean check;

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
