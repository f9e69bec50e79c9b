/*
 * Holds a count and a results list of entries. Each entry has an id, title, start and end times, a
 * URL, a status and a write flag, all read through getters; isOpen is a public field changed
 * directly.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class QuestionsBean {
    /**
     * Stored apart from results; nothing in this class ties it to results.size().
     */
    private int count;
    private List<ResultsBean> results;

    public int getCount() {
        return count;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private int id;
        private String title;
        private String start_time;
        private String end_time;
        private String url;
        /**
         * status and is_write are plain ints, and this class gives no named constants for their
         * values.
         */
        private int status;
        private int is_write;
        /**
         * Local display state, not sent by the server.
         */
        public boolean isOpen;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getUrl() {
            return url;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_write() {
            return is_write;
        }
    }
}
