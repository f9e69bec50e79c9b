/*
 * Wraps an ArrayList of ExamResultBean results behind one getter.
 */
package com.evdabex.apply.bean;

import java.util.ArrayList;

public class ExamMyBean {
    private ArrayList<ExamResultBean> results;

    public ArrayList<ExamResultBean> getResults() {
        return results;
    }
}
