/*
 * Extends the SDK's Track type with four app-side values: an open flag, plus progress, earned
 * credit and category name kept as text.
 */
package com.evdabex.apply.bean;

import com.ximalaya.ting.android.opensdk.model.track.Track;

public class TrackSelfBean extends Track {

    /**
     * Starts false, so a new instance reads as closed until setOpen(true) is called.
     */
    private boolean isOpen = false;
    private String progress;
    private String obtain_credit;
    private String category_name;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getObtain_credit() {
        return obtain_credit;
    }

    public void setObtain_credit(String obtain_credit) {
        this.obtain_credit = obtain_credit;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
