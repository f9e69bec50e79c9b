/*
 * Holds a page of TeacherBean results. Its total count is kept apart from the list, so count need
 * not match results.size().
 */
package com.evdabex.apply.bean;

import java.util.ArrayList;

/**
 * 名家论坛
 */

public class ForumBean {

    private int count;
    private ArrayList<TeacherBean> results;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<TeacherBean> getResults() {
        return results;
    }

    public void setResults(ArrayList<TeacherBean> results) {
        this.results = results;
    }

    /**
     * Prints each element through TeacherBean's own toString.
     */
    @Override
    public String toString() {
        return "ForumBean{" +
                "count=" + count +
                ", results=" + results +
                '}';
    }
}
