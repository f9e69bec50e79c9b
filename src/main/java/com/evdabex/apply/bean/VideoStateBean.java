/*
 * Holds a count plus a list of per-video records as a plain mutable bean, with no parsing or
 * validation of its own. The outer object pairs an int count with a list of nested Results
 * entries, and each entry carries text, numeric and flag fields through matching getter and setter
 * pairs. Setters store exactly what they receive, so every value stays null (objects) or
 * zero/false (primitives) until something sets it.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class VideoStateBean {
    /**
     * Stored separately from results; nothing here keeps count equal to results.size().
     */
    private int count;
    /**
     * Null until setResults is called; the list reference is kept as passed, so later changes by
     * the caller show through getResults.
     */
    private List<Results> results;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    public List<Results> getResults() {
        return results;
    }

    /**
     * Static nested class, so entries can be created without an outer VideoStateBean instance.
     * Field names keep their underscores, and each accessor repeats the field name exactly, for
     * example getClick_num for click_num.
     */
    public static class Results {
        private String id;
        private String title;
        private String lecture;
        private String lecture_desc;
        private String cover;
        private String period;
        /**
         * One of three int fields, with is_click and message_num; each is 0 when never set.
         */
        private int click_num;
        /**
         * Kept as a String, like period, progress and the credit fields, so any arithmetic on
         * these values needs parsing by the caller first.
         */
        private String rate_num;
        private String desc;
        private String video_credit;
        private String created_time;
        private int is_click;
        private String link;
        private String progress;
        private int message_num;
        /**
         * is_required is a String while is_click is an int, so code testing these flags must
         * compare against their stored forms.
         */
        private String is_required;
        private String video_link;
        private String obtain_credit;
        /**
         * The only field with an initializer: it starts false for each new entry and changes only
         * through setOpen.
         */
        private boolean isOpen = false;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setLecture(String lecture) {
            this.lecture = lecture;
        }

        public String getLecture() {
            return lecture;
        }

        public void setLecture_desc(String lecture_desc) {
            this.lecture_desc = lecture_desc;
        }

        public String getLecture_desc() {
            return lecture_desc;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCover() {
            return cover;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public String getPeriod() {
            return period;
        }

        public void setClick_num(int click_num) {
            this.click_num = click_num;
        }

        public int getClick_num() {
            return click_num;
        }

        public String getRate_num() {
            return rate_num;
        }

        public void setRate_num(String rate_num) {
            this.rate_num = rate_num;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public void setVideo_credit(String video_credit) {
            this.video_credit = video_credit;
        }

        public String getVideo_credit() {
            return video_credit;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
        }

        public int getIs_click() {
            return is_click;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLink() {
            return link;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getProgress() {
            return progress;
        }

        public void setMessage_num(int message_num) {
            this.message_num = message_num;
        }

        public int getMessage_num() {
            return message_num;
        }

        /**
         * The boolean accessor uses the is-prefix form, so the pair is isOpen/setOpen rather than
         * getIsOpen.
         */
        public boolean isOpen() {
            return isOpen;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public String getIs_required() {
            return is_required;
        }

        public void setIs_required(String is_required) {
            this.is_required = is_required;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public String getObtain_credit() {
            return obtain_credit;
        }

        public void setObtain_credit(String obtain_credit) {
            this.obtain_credit = obtain_credit;
        }
    }
}
