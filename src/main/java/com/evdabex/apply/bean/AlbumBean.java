/*
 * Wraps a results list of AlbumSelfBean items behind one getter.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class AlbumBean {
    private List<AlbumSelfBean> results;

    public List<AlbumSelfBean> getResults() {
        return results;
    }
}
