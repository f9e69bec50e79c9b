/*
 * Holds a results list of files with id, title, description, link, update time, read state and a
 * click value, getters only.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class FileBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        private String id;
        private String title;
        private String desc;
        private String link;
        private String updated_time;
        private boolean is_read;
        private int is_click;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getLink() {
            return link;
        }

        public String getUpdated_time() {
            return updated_time;
        }

        /**
         * Read through getIs_read, not isIs_read; is_click beside it is an int, so the two are
         * tested differently.
         */
        public boolean getIs_read() {
            return is_read;
        }

        public int getIs_click() {
            return is_click;
        }
    }
}
