/*
 * Wraps a list of TrackSelfBean entries under results, read through getResults.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class TrackBean {
    private List<TrackSelfBean> results;

    public List<TrackSelfBean> getResults() {
        return results;
    }
}
