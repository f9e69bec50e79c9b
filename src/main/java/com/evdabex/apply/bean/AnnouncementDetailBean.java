/*
 * Holds an announcement's content, update time and attachment list, each attachment a name and URL
 * pair.
 */
package com.evdabex.apply.bean;

import java.util.ArrayList;

public class AnnouncementDetailBean {
    private String content;
    private String updated_time;
    /**
     * Typed as ArrayList rather than List; null when nothing assigned it.
     */
    private ArrayList<Attachment> attachment;

    public String getContent() {
        return content;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    public ArrayList<Attachment> getAttachment() {
        return attachment;
    }

    public static class Attachment {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
