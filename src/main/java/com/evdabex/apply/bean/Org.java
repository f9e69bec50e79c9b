/*
 * An id and title pair with getters only; id reads 0 when unset.
 */
package com.evdabex.apply.bean;

public class Org {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
