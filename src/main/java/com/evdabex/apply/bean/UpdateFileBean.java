/*
 * Holds a single url string behind a getter, with no setter.
 */
package com.evdabex.apply.bean;

public class UpdateFileBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
