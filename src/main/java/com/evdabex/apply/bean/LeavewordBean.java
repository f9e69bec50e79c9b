/*
 * Wraps a list of CommentBean results; getResults hands back the stored list, not a copy.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class LeavewordBean {
    private List<CommentBean> results;

    public List<CommentBean> getResults() {
        return results;
    }
}
