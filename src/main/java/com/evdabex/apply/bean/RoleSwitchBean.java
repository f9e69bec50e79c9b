/*
 * A role state that can be sent between Android components as a Parcelable: admin and pre-trial
 * flags kept as strings, plus department and role entries of type RoleTitleBean. The private
 * Parcel constructor must read fields in the exact order writeToParcel writes them: is_admin,
 * is_pre_trial, department, role. Reordering either side, or adding a field on only one side,
 * shifts every later value.
 */
package com.evdabex.apply.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoleSwitchBean implements Parcelable {

    /**
     * Flags are strings rather than booleans, so callers compare the text value.
     */
    private String is_admin;
    private String is_pre_trial;
    private RoleTitleBean department;
    private RoleTitleBean role;

    public RoleSwitchBean() {
    }

    /**
     * The order of reads here mirrors the order of writes in writeToParcel.
     */
    private RoleSwitchBean(Parcel in) {
        is_admin = in.readString();
        is_pre_trial = in.readString();
        // The class loader of RoleTitleBean lets readParcelable find the stored class. A null
        // written for department or role reads back as null.
        department = in.readParcelable(RoleTitleBean.class.getClassLoader());
        role = in.readParcelable(RoleTitleBean.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<RoleSwitchBean> CREATOR = new Creator<RoleSwitchBean>() {
        @Override
        public RoleSwitchBean createFromParcel(Parcel in) {
            return new RoleSwitchBean(in);
        }

        @Override
        public RoleSwitchBean[] newArray(int size) {
            return new RoleSwitchBean[size];
        }
    };

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_pre_trial() {
        return is_pre_trial;
    }

    public void setIs_pre_trial(String is_pre_trial) {
        this.is_pre_trial = is_pre_trial;
    }

    public RoleTitleBean getDepartment() {
        return department;
    }

    public void setDepartment(RoleTitleBean department) {
        this.department = department;
    }

    public RoleTitleBean getRole() {
        return role;
    }

    public void setRole(RoleTitleBean role) {
        this.role = role;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(is_admin);
        parcel.writeString(is_pre_trial);
        // writeParcelable writes the class name before the contents and accepts null. Its flags
        // argument is passed on to the nested object.
        parcel.writeParcelable(department, i);
        parcel.writeParcelable(role, i);
    }


}
