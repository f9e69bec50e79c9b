/*
 * A Parcelable list page: a count plus PretrialBean results. It can pass between Android
 * components in a Bundle or Intent. writeToParcel and the private Parcel constructor must handle
 * the fields in the same order, count first and then the typed list. Changing one without the
 * other corrupts the data read back.
 */
package com.evdabex.apply.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PretrialListBean implements Parcelable {

    private int count;
    private ArrayList<PretrialBean> results;


    public PretrialListBean() {
    }

    private PretrialListBean(Parcel in) {
        count = in.readInt();
        // Reads with PretrialBean.CREATOR, which is how each element is rebuilt. If the list was
        // written as null, this returns null.
        results = in.createTypedArrayList(PretrialBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel the class; renaming it breaks
     * unmarshalling.
     */
    public static final Creator<PretrialListBean> CREATOR = new Creator<PretrialListBean>() {
        @Override
        public PretrialListBean createFromParcel(Parcel in) {
            return new PretrialListBean(in);
        }

        @Override
        public PretrialListBean[] newArray(int size) {
            return new PretrialListBean[size];
        }
    };

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<PretrialBean> getResults() {
        return results;
    }

    public void setResults(ArrayList<PretrialBean> results) {
        this.results = results;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(count);
        // writeTypedList accepts null, writing a marker that the reading constructor turns back
        // into a null list.
        parcel.writeTypedList(results);
    }


}
