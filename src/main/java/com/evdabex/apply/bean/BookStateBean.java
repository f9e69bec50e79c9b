/*
 * Pairs an id and title with a results list of book entries; the top level has getters only, while
 * each Results entry has a getter and setter for every one of its fifteen fields, so entries can
 * be built or edited in place.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class BookStateBean {
    private String id;
    private String title;
    /**
     * Null until assigned; getResults returns this same list, so edits made through it change the
     * bean.
     */
    private List<Results> results;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Results> getResults() {
        return results;
    }

    /**
     * Same fields as HomeIndex.DataBean.EnrollBook plus progress and open, but id is a String here
     * and an int there; message_num, rate_num, credit and obtain_credit are Strings too, so
     * arithmetic needs parsing first, e.g. "5" to 5.
     */
    public static class Results {
        private String id;
        private String title;
        private String author;
        private String cover;
        private String desc;
        private String created_time;
        private String comment_credit;
        private String link;
        private String credit;
        private String message_num;
        private String rate_num;
        private String obtain_credit;
        /**
         * A String with no format check; setProgress stores whatever it gets, null included.
         */
        private String progress;
        /**
         * A plain int, 0 until set; nothing here limits its values.
         */
        private int is_click;
        /**
         * Defaults to false; it is the entry's only boolean, read through isOpen rather than a get
         * method.
         */
        private boolean open;

        public String getId() {
            return id;
        }

        /**
         * Takes a String, so an int id from EnrollBook needs converting first, e.g.
         * String.valueOf(7).
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getComment_credit() {
            return comment_credit;
        }

        public void setComment_credit(String comment_credit) {
            this.comment_credit = comment_credit;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getMessage_num() {
            return message_num;
        }

        public void setMessage_num(String message_num) {
            this.message_num = message_num;
        }

        public String getRate_num() {
            return rate_num;
        }

        public void setRate_num(String rate_num) {
            this.rate_num = rate_num;
        }

        public String getObtain_credit() {
            return obtain_credit;
        }

        public void setObtain_credit(String obtain_credit) {
            this.obtain_credit = obtain_credit;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public int getIs_click() {
            return is_click;
        }

        public void setIs_click(int is_click) {
            this.is_click = is_click;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
