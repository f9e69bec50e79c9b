/*
 * Wraps a results list of SortBean items behind one getter.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class CategoryBean {
    private List<SortBean> results;

    public List<SortBean> getResults() {
        return results;
    }
}
