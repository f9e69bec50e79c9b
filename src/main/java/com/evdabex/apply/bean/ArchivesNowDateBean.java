/*
 * Carries one year's archive record as nested groups: book, video, art, class art, comment and
 * music objects, exam and reward lists, plus year-level strings such as sum, required, elective
 * and academy. Each group pairs a value with a matching *_num string, and every value, counts
 * included, is stored as text, so readers parse numbers themselves. Nothing here computes or
 * checks totals. Getters return whatever was set, and any group left unset reads as null.
 */
package com.evdabex.apply.bean;

import java.util.List;

/**
 * 当前年个人档案bean
 */
public class ArchivesNowDateBean {

    /**
     * Kept as text; no format is checked here.
     */
    private String year;
    /**
     * Each nested group below is a static class, so it can be created on its own without an outer
     * ArchivesNowDateBean instance.
     */
    private Book book;
    private Video video;
    private Art art;
    private Class_Art class_art;
    private Comment comment;
    /**
     * Holds one Exam per entry; it stays null rather than empty when never set, so loops over it
     * need a null check.
     */
    private List<Exam> exam;
    /**
     * Held as a string like the other totals; the class never derives it from the group values, so
     * it can disagree with them if they are set separately.
     */
    private String sum;
    /**
     * Another video figure kept apart from the Video group, with its own getter and setter.
     */
    private String zwy_video;
    /**
     * Year-level required and elective totals, separate from the per-group required_book and
     * required_video values; the class keeps them apart and never sums them.
     */
    private String required;
    private String elective;
    private String academy;
    /**
     * RewardBean entries, read and written whole through getReward and setReward; the list
     * reference itself is stored, not a copy.
     */
    private List<RewardBean> reward; //荣誉奖励
    /**
     * Null until setMusic runs, like the other nested groups.
     */
    private MusicBean music;

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public Book getBook() {
        return book;
    }

    public MusicBean getMusic() {
        return music;
    }

    public void setMusic(MusicBean music) {
        this.music = music;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }

    public void setArt(Art art) {
        this.art = art;
    }

    public Art getArt() {
        return art;
    }

    public Class_Art getClass_art() {
        return class_art;
    }

    public void setClass_art(Class_Art class_art) {
        this.class_art = class_art;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public Comment getComment() {
        return comment;
    }

    public void setExam(List<Exam> exam) {
        this.exam = exam;
    }

    public List<Exam> getExam() {
        return exam;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getSum() {
        return sum;
    }

    public String getZwy_video() {
        return zwy_video;
    }

    public void setZwy_video(String zwy_video) {
        this.zwy_video = zwy_video;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getRequired() {
        return required;
    }

    public void setElective(String elective) {
        this.elective = elective;
    }

    public String getElective() {
        return elective;
    }

    public void setAcademy(String academy) {
        this.academy = academy;
    }

    public String getAcademy() {
        return academy;
    }

    public List<RewardBean> getReward() {
        return reward;
    }

    public void setReward(List<RewardBean> reward) {
        this.reward = reward;
    }

    /**
     * Splits book figures into required and elective values plus a book_num count, all strings;
     * nothing here ties book_num to the other two.
     */
    public static class Book {

        private String required_book;
        private String elective_book;
        private String book_num;

        public void setBook_num(String book_num) {
            this.book_num = book_num;
        }

        public String getBook_num() {
            return book_num;
        }

        public void setRequired_book(String required_book) {
            this.required_book = required_book;
        }

        public String getRequired_book() {
            return required_book;
        }

        public void setElective_book(String elective_book) {
            this.elective_book = elective_book;
        }

        public String getElective_book() {
            return elective_book;
        }

    }

    /**
     * Same shape as Book for video: required and elective values and a video_num count, all text.
     */
    public static class Video {

        private String required_video;
        private String elective_video;
        private String video_num;

        public void setVideo_num(String video_num) {
            this.video_num = video_num;
        }

        public String getVideo_num() {
            return video_num;
        }

        public void setRequired_video(String required_video) {
            this.required_video = required_video;
        }

        public String getRequired_video() {
            return required_video;
        }

        public void setElective_video(String elective_video) {
            this.elective_video = elective_video;
        }

        public String getElective_video() {
            return elective_video;
        }

    }

    /**
     * Holds a single art value and its art_num count, both text.
     */
    public static class Art {

        private String art;
        private String art_num;

        public void setArt_num(String art_num) {
            this.art_num = art_num;
        }

        public String getArt_num() {
            return art_num;
        }

        public void setArt(String art) {
            this.art = art;
        }

        public String getArt() {
            return art;
        }

    }

    /**
     * Mirrors Art for the class_art value. Its field shares the group's name, so getClass_art on
     * the outer bean returns this object, while getClass_art on this object returns its string.
     */
    public static class Class_Art {

        private String class_art;
        private String class_art_num;

        public String getClass_art_num() {
            return class_art_num;
        }

        public void setClass_art_num(String class_art_num) {
            this.class_art_num = class_art_num;
        }

        public String getClass_art() {
            return class_art;
        }

        public void setClass_art(String class_art) {
            this.class_art = class_art;
        }

    }

    /**
     * Four value-and-count pairs, one each for book, video, art and periodical comments; each
     * value has its *_num partner, and the two are set independently.
     */
    public static class Comment {

        private String book_comment;
        private String book_comment_num;
        private String video_comment;
        private String video_comment_num;
        private String art_comment;
        private String art_comment_num;
        private String periodical_comment; //期刊评论分数
        private String periodical_comment_num;

        public String getBook_comment() {
            return book_comment;
        }

        public void setBook_comment(String book_comment) {
            this.book_comment = book_comment;
        }

        public String getBook_comment_num() {
            return book_comment_num;
        }

        public void setBook_comment_num(String book_comment_num) {
            this.book_comment_num = book_comment_num;
        }

        public String getVideo_comment() {
            return video_comment;
        }

        public void setVideo_comment(String video_comment) {
            this.video_comment = video_comment;
        }

        public String getVideo_comment_num() {
            return video_comment_num;
        }

        public void setVideo_comment_num(String video_comment_num) {
            this.video_comment_num = video_comment_num;
        }

        public String getArt_comment() {
            return art_comment;
        }

        public void setArt_comment(String art_comment) {
            this.art_comment = art_comment;
        }

        public String getArt_comment_num() {
            return art_comment_num;
        }

        public void setArt_comment_num(String art_comment_num) {
            this.art_comment_num = art_comment_num;
        }

        public String getPeriodical_comment() {
            return periodical_comment;
        }

        public void setPeriodical_comment(String periodical_comment) {
            this.periodical_comment = periodical_comment;
        }

        public String getPeriodical_comment_num() {
            return periodical_comment_num;
        }

        public void setPeriodical_comment_num(String periodical_comment_num) {
            this.periodical_comment_num = periodical_comment_num;
        }
    }

    /**
     * One entry of the exam list: an id, a title and the exam value itself, all strings.
     */
    public static class Exam {

        private String exam_id;
        private String exam_title;
        private String exam;

        public String getExam_id() {
            return exam_id;
        }

        public void setExam_id(String exam_id) {
            this.exam_id = exam_id;
        }

        public String getExam_title() {
            return exam_title;
        }

        public void setExam_title(String exam_title) {
            this.exam_title = exam_title;
        }

        public String getExam() {
            return exam;
        }

        public void setExam(String exam) {
            this.exam = exam;
        }

    }
}
