/*
 * Holds a code, a word limit for experience posts and a results list of posts with author, avatar,
 * text, time and like state.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class ExperienceBean {
    private int code;
    /**
     * An int that reads 0 when never set; nothing in this class applies it to content.
     */
    private int experience_word_limit;
    private List<Results> results;

    public int getCode() {
        return code;
    }

    public int getExperience_word_limit() {
        return experience_word_limit;
    }

    public List<Results> getResults() {
        return results;
    }

    public static class Results {
        private String id;
        private String author;
        private String headurl;
        private String content;
        private String updated_time;
        private int fav;
        private int fav_num;

        public String getId() {
            return id;
        }

        public String getAuthor() {
            return author;
        }

        public String getHeadurl() {
            return headurl;
        }

        public String getContent() {
            return content;
        }

        public String getUpdated_time() {
            return updated_time;
        }

        public int getFav() {
            return fav;
        }

        /**
         * As in CommentBean, fav and fav_num each have a setter but are not linked, so changing
         * one leaves the other as it was.
         */
        public void setFav(int fav) {
            this.fav = fav;
        }

        public int getFav_num() {
            return fav_num;
        }

        public void setFav_num(int fav_num) {
            this.fav_num = fav_num;
        }
    }
}
