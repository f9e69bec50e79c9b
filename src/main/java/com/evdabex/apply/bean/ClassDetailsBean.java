/*
 * Gathers a course's details into three sections, VideoList, FileList and FeelList, plus a
 * top-level isDone flag. Each section carries a count, a start_time, a done flag and a results
 * list of its own Results type. Everything implements Serializable, so the whole tree can be
 * serialized as one object. Nothing links the flags or counts: setting isDone does not touch any
 * section's done, and a count is stored as given rather than taken from its list.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程详情
 */
public class ClassDetailsBean implements Serializable {

    /**
     * Null until setVideoList runs; the same holds for fileList and feelList, so readers check
     * each before use.
     */
    private VideoList videoList;
    private FileList fileList;
    private FeelList feelList;

    /**
     * Separate from the done flag of each section; setIsDone(true) leaves getVideoList().getDone()
     * unchanged. Defaults false.
     */
    private boolean isDone;

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public boolean getIsDone() {
        return isDone;
    }

    public void setVideoList(VideoList videoList) {
        this.videoList = videoList;
    }

    public VideoList getVideoList() {
        return videoList;
    }

    public void setFileList(FileList fileList) {
        this.fileList = fileList;
    }

    public FileList getFileList() {
        return fileList;
    }

    public void setFeelList(FeelList feelList) {
        this.feelList = feelList;
    }

    public FeelList getFeelList() {
        return feelList;
    }

    /**
     * Video section; its count is an int defaulting to 0, unlike FileList, whose count is text.
     */
    public static class VideoList implements Serializable {
        private int count;
        /**
         * Text, not a date type; each section keeps its own start_time, and none is parsed here.
         */
        private String start_time;
        /**
         * Defaults false and is set independently of the results list, so a section can report
         * done with an empty list.
         */
        private boolean done;
        /**
         * Written as VideoList.Results because FileList and FeelList each declare their own
         * Results class, and the qualifier makes plain which one is meant.
         */
        private List<VideoList.Results> results;

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public boolean getDone() {
            return done;
        }

        /**
         * Stores the given list itself, so changes made to it afterwards show through getResults.
         */
        public void setResults(List<VideoList.Results> results) {
            this.results = results;
        }

        public List<VideoList.Results> getResults() {
            return results;
        }

        /**
         * One video entry. click_num, message_num, is_click and is_required are ints reading 0
         * when unset, while rate_num, progress, period and video_credit stay strings, so numeric
         * work on those needs parsing.
         */
        public static class Results implements Serializable {
            private String id;
            private String title;
            private String lecture;
            private String lecture_desc;
            private String cover;
            private String period;
            /**
             * Plain int, 0 when unset; the class never increments it.
             */
            private int click_num;
            private String rate_num;
            private String desc;
            private String video_credit;
            /**
             * Creation time as text; no date parsing happens here.
             */
            private String created_time;
            /**
             * Kept as text like its credit and period values; no range is checked here.
             */
            private String progress;
            private int is_click;
            /**
             * Text link with no format check.
             */
            private String link;
            private int message_num;
            /**
             * An int here, whereas AllVideoBean.ResultsBean holds is_required as a String, so
             * values cannot be passed between the two without conversion.
             */
            private int is_required;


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

            public void setRate_num(String rate_num) {
                this.rate_num = rate_num;
            }

            public String getRate_num() {
                return rate_num;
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

            public int getIs_required() {
                return is_required;
            }

            public void setIs_required(int is_required) {
                this.is_required = is_required;
            }
        }
    }

    /**
     * File section. Its count is a String, so count checks need parsing, unlike the int count in
     * VideoList and FeelList, and it reads null rather than 0 when unset.
     */
    public static class FileList implements Serializable {
        private String count;
        private String start_time;
        private boolean done;
        /**
         * Elements are FileList.Results, which shares only its class name with the video and
         * FeelList entry types.
         */
        private List<FileList.Results> results;

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        /**
         * Reads false until setDone(true) runs and is independent of the outer isDone.
         */
        public boolean getDone() {
            return done;
        }

        public void setResults(List<FileList.Results> results) {
            this.results = results;
        }

        public List<FileList.Results> getResults() {
            return results;
        }

        /**
         * One file entry with id, title, credit_num and link, all text.
         */
        public static class Results implements Serializable {
            private String id;
            private String title;
            /**
             * Credit as text; the class does not sum credits across files.
             */
            private String credit_num;
            private String link;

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

            public void setCredit_num(String credit_num) {
                this.credit_num = credit_num;
            }

            public String getCredit_num() {
                return credit_num;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getLink() {
                return link;
            }
        }
    }

    /**
     * Same layout as VideoList: an int count, a text start_time, a done flag and its own results
     * list.
     */
    public static class FeelList implements Serializable {
        private int count;
        private String start_time;
        private boolean done;
        /**
         * Holds FeelList.Results, a type distinct from the other two Results classes.
         */
        private List<FeelList.Results> results;

        public void setCount(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public boolean getDone() {
            return done;
        }

        public void setResults(List<FeelList.Results> results) {
            this.results = results;
        }

        public List<FeelList.Results> getResults() {
            return results;
        }

        /**
         * One entry with id, name, content, headurl, praise and reply, all held as strings with no
         * checks.
         */
        public static class Results implements Serializable {
            private String id;
            private String name;
            private String praise;
            private String reply;
            private String content;
            private String headurl;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }

            public String getPraise() {
                return praise;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public String getReply() {
                return reply;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getContent() {
                return content;
            }

            public void setHeadurl(String headurl) {
                this.headurl = headurl;
            }

            public String getHeadurl() {
                return headurl;
            }

        }
    }


}
