/*
 * Holds a forum detail made of one ForumTeacherBean and a list of ForumVideoBean. It implements
 * Parcelable so it can be passed between Android components. The private Parcel constructor reads
 * the fields back in the same order that writeToParcel writes them.
 */
package com.evdabex.apply.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 名家论坛详情
 */

public class ForumDetailBean implements Parcelable {
    private ForumTeacherBean lecture_data;
    private ArrayList<ForumVideoBean> video_data;

    public ForumDetailBean() {
    }

    private ForumDetailBean(Parcel in) {
        // The read order must match writeToParcel: first the teacher object, then the video list.
        // Changing the order on only one side corrupts the data.
        lecture_data = in.readParcelable(ForumTeacherBean.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList, and returns null when a null list was
        // written.
        video_data = in.createTypedArrayList(ForumVideoBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lecture_data, flags);
        dest.writeTypedList(video_data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field that Android looks up by name to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ForumDetailBean> CREATOR = new Creator<ForumDetailBean>() {
        @Override
        public ForumDetailBean createFromParcel(Parcel in) {
            return new ForumDetailBean(in);
        }

        @Override
        public ForumDetailBean[] newArray(int size) {
            return new ForumDetailBean[size];
        }
    };

    public ForumTeacherBean getLecture_data() {
        return lecture_data;
    }

    public void setLecture_data(ForumTeacherBean lecture_data) {
        this.lecture_data = lecture_data;
    }


    public ArrayList<ForumVideoBean> getVideo_data() {
        return video_data;
    }

    public void setVideo_data(ArrayList<ForumVideoBean> video_data) {
        this.video_data = video_data;
    }

}
