/*
 * Models a list of periodicals: a total count plus result entries. Each entry holds a title,
 * cover, provider, number and a flat list of its issues. Issue entries have an int id, the parent
 * periodical's id, an issue number, publish time, year and cover. Only an issue's cover has a
 * setter, so that is the one value callers change through a method; every field is still public.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class PeriodicalHotBean {

    /**
     * count is stored on its own. Nothing in this class ties it to results.size().
     */
    public int count;
    public List<ResultsBean> results;

    public int getCount() {
        return count;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        public String id;
        public String title;
        public String cover;
        public String provider;
        /**
         * number sits beside periodical_num, and no code here checks it against that list's
         * length.
         */
        public int number;
        public List<PeriodicalNumBean> periodical_num;

        public String getId() {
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

        /**
         * Has the same fields as PeriodicalListData.PeriodicalNumBean.DataBean but is a separate
         * type, so values are not interchangeable between the two.
         */
        public static class PeriodicalNumBean {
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

            public void setCover(String cover) {
                this.cover = cover;
            }
        }
    }
}
