/*
 * Models one video's detail data plus a list of related videos, mapped by Gson from keys that
 * match the field names. Most values are Strings, but id is an int, is_exam a boolean and
 * per_minute_group an int array, and they are read as those types. The nested RelatevideoBean
 * describes each related entry and has its own Gson factory, while VideoInfo itself has only
 * accessors.
 */
package com.evdabex.apply.bean;

import com.google.gson.Gson;

import java.util.List;

public class VideoInfo{

    /**
     * click_num is text here but an int in RelatevideoBean, so the same JSON key lands as a
     * different Java type at each level.
     */
    private String click_num;
    private String lecture;
    private String rate_num;
    private String desc;
    private String created_time;
    private String period;
    /**
     * Null when the JSON has no relatevideo key. Gson uses this field's declared generic type to
     * build each element as a RelatevideoBean.
     */
    private List<RelatevideoBean> relatevideo;
    private String is_rate;
    /**
     * exam_id, high_score and high_score_id are text, so an absent key leaves them null rather
     * than 0 as with id.
     */
    private String exam_id;
    private String high_score;
    private String high_score_id;
    /**
     * A primitive, so an absent id reads as 0 rather than null.
     */
    private int id;
    /**
     * Defaults to false when absent; its getter is named isIs_exam because the is prefix is added
     * to the field name.
     */
    private boolean is_exam;

    private String title;
    private String video_credit;
    private String lecture_desc;
    private String last_point;
    private String link;
    private String video_link;
    private String video_biaoqing_link;
    private String video_size;
    private String video_biaoqing_size;
    /**
     * Held and returned by reference: getPer_minute_group hands out this very array, so writes by
     * a caller change the bean. It is null when never set.
     */
    private int[] per_minute_group;

    private String video_category;
    private String obtain_credit;
    private String progress;
    private String download;

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public String getIs_rate() {
        return is_rate;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getHigh_score() {
        return high_score;
    }

    public String getHigh_score_id() {
        return high_score_id;
    }

    public boolean isIs_exam() {
        return is_exam;
    }

    public int getId() {
        return id;
    }

    public int[] getPer_minute_group() {
        return per_minute_group;
    }

    /**
     * Stores the caller's array without copying it, so later changes to that array are visible
     * here.
     */
    public void setPer_minute_group(int[] per_minute_group) {
        this.per_minute_group = per_minute_group;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo_credit() {
        return video_credit;
    }

    public void setVideo_credit(String video_credit) {
        this.video_credit = video_credit;
    }

    public String getLecture_desc() {
        return lecture_desc;
    }

    public void setLecture_desc(String lecture_desc) {
        this.lecture_desc = lecture_desc;
    }

    public String getLast_point() {
        return last_point;
    }

    public void setLast_point(String last_point) {
        this.last_point = last_point;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public String getVideo_biaoqing_link() {
        return video_biaoqing_link;
    }

    public void setVideo_biaoqing_link(String video_biaoqing_link) {
        this.video_biaoqing_link = video_biaoqing_link;
    }

    /**
     * Size is kept as text; no unit or parsing is applied here.
     */
    public String getVideo_size() {
        return video_size;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }

    public String getVideo_biaoqing_size() {
        return video_biaoqing_size;
    }

    public void setVideo_biaoqing_size(String video_biaoqing_size) {
        this.video_biaoqing_size = video_biaoqing_size;
    }



    public String getLecture() {
        return lecture;
    }

    public void setLecture(String lecture) {
        this.lecture = lecture;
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

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRate_num() {
        return rate_num;
    }

    public void setRate_num(String rate_num) {
        this.rate_num = rate_num;
    }

    /**
     * Returns the live list, so adding or removing items changes this bean's related videos.
     */
    public List<RelatevideoBean> getRelatevideo() {
        return relatevideo;
    }

    public void setRelatevideo(List<RelatevideoBean> relatevideo) {
        this.relatevideo = relatevideo;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public void setHigh_score(String high_score) {
        this.high_score = high_score;
    }

    public void setHigh_score_id(String high_score_id) {
        this.high_score_id = high_score_id;
    }

    public void setIs_exam(boolean is_exam) {
        this.is_exam = is_exam;
    }

    public void setIs_rate(String is_rate) {
        this.is_rate = is_rate;
    }


    public String getVideo_category() {
        return video_category;
    }

    public void setVideo_category(String video_category) {
        this.video_category = video_category;
    }

    public String getObtain_credit() {
        return obtain_credit;
    }

    public void setObtain_credit(String obtain_credit) {
        this.obtain_credit = obtain_credit;
    }

    /**
     * Returns the progress exactly as received or set, as raw text.
     */
    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }


    /**
     * One related-video entry with its own set of fields: id, click_num and is_required are ints,
     * and the rest are text.
     */
    public static class RelatevideoBean {

        private int id;
        private String title;
        private String lecture;
        private String cover;
        private String period;
        private int click_num;
        private String rate_num;
        private String desc;
        private String video_credit;
        private String created_time;
        /**
         * The explicit 0 equals Java's int default. Because the class has an implicit no-arg
         * constructor, Gson keeps 0 when the key is missing.
         */
        private int is_required = 0;  // 是否有必修证书

        /**
         * Creates a new Gson on each call and maps one JSON object to a RelatevideoBean; malformed
         * input surfaces as Gson's JsonSyntaxException.
         */
        public static VideoInfo.RelatevideoBean objectFromData(String str) {

            return new Gson().fromJson(str, VideoInfo.RelatevideoBean.class);
        }

        public int getIs_required() {
            return is_required;
        }

        public void setIs_required(int is_required) {
            this.is_required = is_required;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLecture() {
            return lecture;
        }

        public void setLecture(String lecture) {
            this.lecture = lecture;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public int getClick_num() {
            return click_num;
        }

        public void setClick_num(int click_num) {
            this.click_num = click_num;
        }

        public String getRate_num() {
            return rate_num;
        }

        public void setRate_num(String rate_num) {
            this.rate_num = rate_num;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getVideo_credit() {
            return video_credit;
        }

        public void setVideo_credit(String video_credit) {
            this.video_credit = video_credit;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }
}
