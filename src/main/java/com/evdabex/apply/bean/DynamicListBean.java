/*
 * Holds one page of DynamicBean results together with a count. Writing it with Java serialization
 * works only if every DynamicBean in results is itself Serializable.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicListBean implements Serializable{
    /**
     * count is stored apart from results, so it need not equal results.size().
     */
    private int count;

    private ArrayList<DynamicBean> results;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<DynamicBean> getResults() {
        return results;
    }

    public void setResults(ArrayList<DynamicBean> results) {
        this.results = results;
    }

    /**
     * Prints each element through that element's own toString.
     */
    @Override
    public String toString() {
        return "DynamicListBean{" +
                "count=" + count +
                ", results=" + results +
                '}';
    }
}
