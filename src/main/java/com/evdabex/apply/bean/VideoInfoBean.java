package com.evdabex.apply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the video page; type picks its layout.
 */
public class VideoInfoBean implements MultiItemEntity {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
