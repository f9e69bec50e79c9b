/*
 * Holds a results list of announcement summaries, each with id, title and update time.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class AnnouncementListBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        /**
         * An int id, while the detail bean carries no id at all.
         */
        private int id;
        private String title;
        private String updated_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdated_time() {
            return updated_time;
        }
    }
}
