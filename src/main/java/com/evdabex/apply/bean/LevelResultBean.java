/*
 * Wraps a list of LevelBean entries under results; there is no setter.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class LevelResultBean {
    private List<LevelBean> results;

    public List<LevelBean> getResults() {
        return results;
    }
}
