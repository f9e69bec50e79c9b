/*
 * Pairs a total count, kept as a String, with a results list of CommentBean items.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class CommentListBean {
    private String count;
    private List<CommentBean> results;

    public String getCount() {
        return count;
    }

    public List<CommentBean> getResults() {
        return results;
    }
}
