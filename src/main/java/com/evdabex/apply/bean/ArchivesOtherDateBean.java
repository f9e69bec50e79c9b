/*
 * Holds a set of yearly archive summaries: count is a total, and results holds one Results row per
 * year. Each row has text values for book, video, art, comment, exam, music, reward and sum,
 * integer counts for most groups, and academy. Unlike the current-year bean, each group here is
 * flattened into one value and one count on the row.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class ArchivesOtherDateBean {

    /**
     * Defaults to 0 and is set independently of results, so it need not equal results.size().
     */
    private int count;
    private List<Results> results;

    public void setCount(int count) {
        this.count = count;
    }

    public void setResults(List<Results> results) {
        this.results = results;
    }

    public int getCount() {
        return count;
    }

    public List<Results> getResults() {
        return results;
    }

    /**
     * Declared as an inner class rather than static, so each Results instance needs an enclosing
     * ArchivesOtherDateBean. Code creating rows must go through outer.new Results(), and a plain
     * new ArchivesOtherDateBean.Results() does not compile in a static context.
     */
    public class Results {

        private String year;
        private String book;
        private String video;
        private String art;
        private String comment;
        private String exam;
        /**
         * Total kept as text, not computed from the per-group values.
         */
        private String sum;
        /**
         * These five counts are int and read 0 when never set. music_num below is a String and
         * reads null, so the two kinds need different empty checks.
         */
        private int book_num;
        private int video_num;
        private int art_num;
        private int comment_num;
        private int exam_num;
        /**
         * Text value with no matching count field.
         */
        private String academy;
        /**
         * 音乐和荣誉奖励
         */
        private String music_num;
        private String music;
        private String reward;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getBook() {
            return book;
        }

        public void setBook(String book) {
            this.book = book;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getArt() {
            return art;
        }

        public void setArt(String art) {
            this.art = art;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getExam() {
            return exam;
        }

        public void setExam(String exam) {
            this.exam = exam;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public int getBook_num() {
            return book_num;
        }

        public void setBook_num(int book_num) {
            this.book_num = book_num;
        }

        public int getVideo_num() {
            return video_num;
        }

        public void setVideo_num(int video_num) {
            this.video_num = video_num;
        }

        public int getArt_num() {
            return art_num;
        }

        public void setArt_num(int art_num) {
            this.art_num = art_num;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getExam_num() {
            return exam_num;
        }

        public void setExam_num(int exam_num) {
            this.exam_num = exam_num;
        }

        public String getAcademy() {
            return academy;
        }

        public void setAcademy(String academy) {
            this.academy = academy;
        }

        public String getMusic_num() {
            return music_num;
        }

        public void setMusic_num(String music_num) {
            this.music_num = music_num;
        }

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

    }
}
