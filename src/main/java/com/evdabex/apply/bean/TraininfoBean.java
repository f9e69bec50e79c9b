/*
 * Wraps a results list of training records, each with a title, start time, end time and day count,
 * all strings.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class TraininfoBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        private String title;
        private String start_time;
        private String end_time;
        /**
         * The day count arrives as a separate string, and no check ties it to the two times.
         */
        private String train_days;

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTrain_days() {
            return train_days;
        }
    }
}
