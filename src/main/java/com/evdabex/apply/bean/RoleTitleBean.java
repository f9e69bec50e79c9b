/*
 * An id and title pair that can pass between Android components as a Parcelable. Both writing and
 * reading run in the order id, then title.
 */
package com.evdabex.apply.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleTitleBean implements Parcelable {
    private String id;
    private String title;

    public RoleTitleBean() {
    }

    /**
     * Must read id before title to match writeToParcel; reversing the order would swap the two
     * values.
     */
    private RoleTitleBean(Parcel in) {
        id = in.readString();
        title = in.readString();
    }

    /**
     * Android recreates single instances and arrays from a Parcel through this field.
     */
    public static final Creator<RoleTitleBean> CREATOR = new Creator<RoleTitleBean>() {
        @Override
        public RoleTitleBean createFromParcel(Parcel in) {
            return new RoleTitleBean(in);
        }

        @Override
        public RoleTitleBean[] newArray(int size) {
            return new RoleTitleBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
    }
}
