/*
 * Wraps a results list of medals. Each medal is a title, an image reference and the title of its
 * activity type, all strings.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class MedalBean {
    private List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        private String title;
        private String img;
        /**
         * The activity type is carried as its title, not an id.
         */
        private String activity_type_title;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getActivity_type_title() {
            return activity_type_title;
        }
    }
}
