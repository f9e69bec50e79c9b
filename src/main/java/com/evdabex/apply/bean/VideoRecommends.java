/*
 * Wraps a results list of video entries. Each entry implements MultiItemEntity, so a multi-type
 * adapter can choose its layout from getItemType. Besides the video data, each entry carries two
 * settable flags, checked and hasChoose.
 */
package com.evdabex.apply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class VideoRecommends {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean implements MultiItemEntity {
        private int id;
        private String title;
        private String cover;
        private String video_link;
        private String video_credit;
        private String period;
        /**
         * Kept as a string, not a boolean.
         */
        private String is_required;
        /**
         * Returned by getItemType. It has no setter, so it keeps whatever value it was filled
         * with, or 0 by default.
         */
        private int itemType;
        /**
         * checked and hasChoose both start false, and they are the only fields that can change
         * after creation.
         */
        private boolean checked;
        private boolean hasChoose;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getVideo_link() {
            return video_link;
        }

        public String getVideo_credit() {
            return video_credit;
        }

        public String getPeriod() {
            return period;
        }

        public String getIs_required() {
            return is_required;
        }

        public int getItemType() {
            return itemType;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isHasChoose() {
            return hasChoose;
        }

        public void setHasChoose(boolean hasChoose) {
            this.hasChoose = hasChoose;
        }
    }
}
