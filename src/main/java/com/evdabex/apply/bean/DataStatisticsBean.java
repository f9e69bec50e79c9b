/*
 * Holds a results list of statistics rows with id, title, pass percentage and a lower-department
 * value.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class DataStatisticsBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        private String id;
        private String title;
        /**
         * A String, so numeric comparison needs parsing; is_lower_dept beside it is an int that
         * reads 0 when unset.
         */
        private String percent_of_pass;
        private int is_lower_dept;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPercent_of_pass() {
            return percent_of_pass;
        }

        public int getIs_lower_dept() {
            return is_lower_dept;
        }
    }
}
