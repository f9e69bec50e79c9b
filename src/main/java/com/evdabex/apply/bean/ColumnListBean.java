/*
 * Holds a results list of columns with id, title, content, cover, update time and an enroll flag,
 * getters only.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class ColumnListBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        /**
         * The id is a String here, while HomeIndex's Column uses an int.
         */
        private String id;
        private String title;
        private String content;
        private String cover_app;
        private String updated_time;
        private boolean is_enroll;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCover_app() {
            return cover_app;
        }

        public String getUpdated_time() {
            return updated_time;
        }

        public boolean isIs_enroll() {
            return is_enroll;
        }
    }
}
