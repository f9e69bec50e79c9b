/*
 * Holds one entry for a multi-type adapter: its view type, an optional SearchData list and an int
 * stored in the field named Drawable.
 */
package com.evdabex.apply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeCourseBean implements MultiItemEntity {

    private List<SearchData> searchDatas;
    /**
     * This field is package-private and defaults to 1, so an entry made with the no-argument
     * constructor reports view type 1 until it is changed.
     */
    int itemType = 1;

    public HomeCourseBean() {
    }

    public HomeCourseBean(int itemType) {
        this.itemType = itemType;
    }

    public List<SearchData> getSearchDatas() {
        return searchDatas;
    }

    public void setSearchDatas(List<SearchData> searchDatas) {
        this.searchDatas = searchDatas;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * This package-private int is read by getDrawable and stays 0 until setDrawable is called.
     */
    int Drawable;

    public int getDrawable() {
        return Drawable;
    }

    public void setDrawable(int drawable) {
        Drawable = drawable;
    }
}
