/*
 * Describes a single periodical whose issues are grouped by year. periodical_num is a list of year
 * groups, and each group's data list holds that year's issues. PeriodicalHotBean instead keeps a
 * flat issue list under the same key name, so JSON for the two classes has a different shape under
 * periodical_num.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class PeriodicalListData {

    /**
     * The id here is an int, while PeriodicalHotBean.ResultsBean uses a String id.
     */
    public int id;
    public String title;
    public String cover;
    public String provider;
    public int number;
    public List<PeriodicalNumBean> periodical_num;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getProvider() {
        return provider;
    }

    public int getNumber() {
        return number;
    }

    public List<PeriodicalNumBean> getPeriodical_num() {
        return periodical_num;
    }

    public static class PeriodicalNumBean {
        /**
         * Year label of the group. Each issue inside also carries its own year, and the group does
         * not check that they match.
         */
        public String year;
        public List<DataBean> data;

        public String getYear() {
            return year;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            public int id;
            public int periodical_id;
            public int number;
            public String publish_time;
            public String year;
            public String cover;

            public int getId() {
                return id;
            }

            public int getNumber() {
                return number;
            }

            public int getPeriodical_id() {
                return periodical_id;
            }

            public String getPublish_time() {
                return publish_time;
            }

            public String getYear() {
                return year;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
