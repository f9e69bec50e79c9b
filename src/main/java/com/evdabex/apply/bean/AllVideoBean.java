/*
 * Holds a titled group of video entries for a multi-type list adapter. The group's is_big value
 * doubles as its view type, and its results list carries the entries, each a set of public string
 * fields read through getters.
 */
package com.evdabex.apply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AllVideoBean  implements MultiItemEntity {

        public int id;
        public String title;
        public int is_big;
        public List<ResultsBean> results;

        /**
         * The adapter library calls this to choose a layout, so is_big is the view type; changing
         * is_big from 0 to 1 changes which registered layout draws the group.
         */
        @Override
        public int getItemType() {
                return is_big;
        }

        public int getId() {
                return id;
        }

        public String getTitle() {
                return title;
        }

        public int getIs_big() {
                return is_big;
        }

        public List<ResultsBean> getResults() {
                return results;
        }

        /**
         * Every field is a String, numbers and flags included, so callers parse period, duration,
         * video_credit or is_required themselves.
         */
        public static class ResultsBean {

                public String id;
                public String title;
                public String link;
                public String period;
                public String video_credit;
                public String cover;
                public String video_link;
                public String duration;
                public String is_required;

                public String getId() {
                        return id;
                }

                public String getTitle() {
                        return title;
                }

                public String getPeriod() {
                        return period;
                }

                public String getVideo_credit() {
                        return video_credit;
                }

                public String getLink() {
                        return link;
                }

                public String getCover() {
                        return cover;
                }

                public String getDuration() {
                        return duration;
                }

                public String getVideo_link() {
                        return video_link;
                }

                public String getIs_required() {
                        return is_required;
                }
        }
}
