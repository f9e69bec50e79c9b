/*
 * Holds one content string behind a getter, never set here.
 */
package com.evdabex.apply.bean;

public class AboutBean {
    private String content;

    public String getContent() {
        return content;
    }
}
