/*
 * Pairs a list of Ximalaya SDK tracks with a list of albums. Only the album list has a setter.
 */
package com.evdabex.apply.bean;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import java.util.ArrayList;
import java.util.List;

public class HomeTrackAndAlbums {
    private List<Track> track;
    /**
     * Declared as ArrayList rather than List, so setAlbum accepts only an ArrayList.
     */
    private ArrayList<Album> album;

    public List<Track> getTrack() {
        return track;
    }

    public ArrayList<Album> getAlbum() {
        return album;
    }

    public void setAlbum(ArrayList<Album> album) {
        this.album = album;
    }
}
