/*
 * Holds one forum video's id, titles, cover, click count, job and video link as Strings. It
 * implements Parcelable by writing the seven strings and reading them back in the same order.
 * Adding a field means changing both writeToParcel and the Parcel constructor at the same
 * position.
 */
package com.evdabex.apply.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名家论坛详情
 */

public class ForumVideoBean implements Parcelable {
    private String id;
    private String title;
    private String lecture_title;
    private String cover;
    /**
     * This is text, so showing or sorting it as a number needs parsing and a null check.
     */
    private String click_num;
    private String job;
    private String video_link;

    public ForumVideoBean() {
    }

    /**
     * Reads the fields strictly in writeToParcel's order: id, title, lecture_title, cover,
     * click_num, job, video_link. Because all of them are Strings, a mismatched order would not
     * fail; it would quietly put values into the wrong fields.
     */
    private ForumVideoBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        lecture_title = in.readString();
        cover = in.readString();
        click_num = in.readString();
        job = in.readString();
        video_link = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(lecture_title);
        dest.writeString(cover);
        dest.writeString(click_num);
        dest.writeString(job);
        dest.writeString(video_link);
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel rebuilds an instance through the private constructor. newArray returns an
     * array of the given size filled with nulls.
     */
    public static final Creator<ForumVideoBean> CREATOR = new Creator<ForumVideoBean>() {
        @Override
        public ForumVideoBean createFromParcel(Parcel in) {
            return new ForumVideoBean(in);
        }

        @Override
        public ForumVideoBean[] newArray(int size) {
            return new ForumVideoBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLecture_title() {
        return lecture_title;
    }

    public void setLecture_title(String lecture_title) {
        this.lecture_title = lecture_title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getClick_num() {
        return click_num;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }
}
