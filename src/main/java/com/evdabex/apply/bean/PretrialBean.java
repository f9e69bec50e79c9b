/*
 * Carries one reviewable video entry (title, cover, video link, lecture, job, progress, review
 * status) that can pass between Android components as a Parcelable. writeToParcel writes the eight
 * strings in a fixed order, and the private Parcel constructor reads them back in that same order,
 * so the two must always change together. Only review_status can be changed after creation.
 */
package com.evdabex.apply.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PretrialBean implements Parcelable {
    private String id;
    private String title;
    private String cover;
    private String video_link;
    private String lecture;
    private String job;
    private String progress;
    private String review_status;

    public PretrialBean() {
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it. Swapping or dropping a read
     * would shift every later value into the wrong field.
     */
    private PretrialBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        cover = in.readString();
        video_link = in.readString();
        lecture = in.readString();
        job = in.readString();
        progress = in.readString();
        review_status = in.readString();
    }

    /**
     * Android rebuilds instances and arrays from a Parcel through CREATOR, so this field must stay
     * public static final under this name.
     */
    public static final Creator<PretrialBean> CREATOR = new Creator<PretrialBean>() {
        @Override
        public PretrialBean createFromParcel(Parcel in) {
            return new PretrialBean(in);
        }

        @Override
        public PretrialBean[] newArray(int size) {
            return new PretrialBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getLecture() {
        return lecture;
    }

    public String getJob() {
        return job;
    }

    public String getProgress() {
        return progress;
    }

    public String getReview_status() {
        return review_status;
    }

    /**
     * The only setter, so the review status is the one value that can be updated locally after the
     * entry is loaded.
     */
    public void setReview_status(String review_status) {
        this.review_status = review_status;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. A null string is written as well and comes back as null when
     * read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(cover);
        parcel.writeString(video_link);
        parcel.writeString(lecture);
        parcel.writeString(job);
        parcel.writeString(progress);
        parcel.writeString(review_status);
    }
}
