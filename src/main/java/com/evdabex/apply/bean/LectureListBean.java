/*
 * Wraps the LectureBean list; getResults returns the stored list itself.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class LectureListBean {
    private List<LectureBean> results;

    public List<LectureBean> getResults() {
        return results;
    }
}
