/*
 * Holds a results list of ResultsBean entries. ResultsBean implements MultiItemEntity and returns
 * dataType from getItemType. This lets one class serve both as a header entry, built with the
 * two-argument constructor and a dataTitle, and as a content entry with book fields. An entry can
 * also carry a list of PeriodicalHotBean numbers and a perTitle.
 */
package com.evdabex.apply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class LastestBookData {
    public List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }


    public static class ResultsBean implements MultiItemEntity{
        public String id;
        public String title;
        public String cover;
        public String author;
        public String rate_num;
        public String created_time;
        public String desc;
        /**
         * link and catalogue are public fields with no getters here, so code reads them directly.
         */
        public String link;
        public String catalogue;
        /**
         * Not set by the no-argument constructor, so an entry built that way reports view type 0
         * unless setDataType is called.
         */
        private int dataType;
        private String dataTitle;
        /**
         * pv has a getter but no setter, so none of this class's methods set it.
         */
        private String pv;
        /**
         * The list is stored as given by setPeriodicalNumBean and returned as is, not copied.
         */
        private List<PeriodicalHotBean.ResultsBean.PeriodicalNumBean> mPeriodicalNumBean;
        private String perTitle;

        public String getPv() {
            return pv;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<PeriodicalHotBean.ResultsBean.PeriodicalNumBean> getPeriodicalNumBean() {
            return mPeriodicalNumBean;
        }

        public void setPeriodicalNumBean(List<PeriodicalHotBean.ResultsBean.PeriodicalNumBean> periodicalNumBean) {
            mPeriodicalNumBean = periodicalNumBean;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setPerTitle(String perTitle) {
            this.perTitle = perTitle;
        }

        public ResultsBean() {
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }



        /**
         * Sets only dataType and dataTitle; every other field stays null.
         */
        public ResultsBean(int dataType, String dataTitle) {
            this.dataType = dataType;
            this.dataTitle = dataTitle;
        }


        public void setDataTitle(String dataTitle) {
            this.dataTitle = dataTitle;
        }

        public String getDataTitle() {
            return dataTitle;
        }

        @Override
        public int getItemType() {

            return dataType;
        }

        public String getId() {
            return id;
        }
        public String getTitle() {
            return title;
        }
        public String getCover() {
            return cover;
        }
        public String getAuthor() {
            return author;
        }
        public String getRate_num() {
            return rate_num;
        }
        public String getCreated_time() {
            return created_time;
        }
        public String getDesc() {
            return desc;
        }

        public String getPerTitle() {
            return perTitle;
        }
    }
}
