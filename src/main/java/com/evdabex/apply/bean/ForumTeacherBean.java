/*
 * Holds a forum teacher's desc and cover as Strings. It implements Parcelable, writing the two
 * strings and reading them back in the same order.
 */
package com.evdabex.apply.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 名家论坛详情
 */

public class ForumTeacherBean implements Parcelable {
    private String desc;
    private String cover;

    public ForumTeacherBean() {
    }

    private ForumTeacherBean(Parcel in) {
        // desc is read before cover, matching writeToParcel. A null string survives the round
        // trip, because writeString and readString both handle null.
        desc = in.readString();
        cover = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeString(cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This public static CREATOR is what Parcel uses to build single instances and arrays of this
     * type.
     */
    public static final Creator<ForumTeacherBean> CREATOR = new Creator<ForumTeacherBean>() {
        @Override
        public ForumTeacherBean createFromParcel(Parcel in) {
            return new ForumTeacherBean(in);
        }

        @Override
        public ForumTeacherBean[] newArray(int size) {
            return new ForumTeacherBean[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
