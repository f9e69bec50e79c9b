/*
 * Extends the SDK's Album type with extra values kept beside the inherited ones: a numeric
 * album_id, an open flag, and string progress, obtain_credit and category_name. Each is read and
 * written through plain accessors with no checks.
 */
package com.evdabex.apply.bean;

import com.ximalaya.ting.android.opensdk.model.album.Album;

public class AlbumSelfBean extends Album {
    private long album_id;
    /**
     * Starts false, so a new instance reports isOpen() false until setOpen(true) is called.
     */
    private boolean isOpen=false;

    public long getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(long album_id) {
        this.album_id = album_id;
    }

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

    private String progress;

    public String getObtain_credit() {
        return obtain_credit;
    }

    public void setObtain_credit(String obtain_credit) {
        this.obtain_credit = obtain_credit;
    }

    private String obtain_credit;

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    private String category_name;
}
