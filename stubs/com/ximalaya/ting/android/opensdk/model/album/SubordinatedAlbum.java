// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum
// (not served by any registry): the album a track belongs to, as Track.getAlbum() gives it.
package com.ximalaya.ting.android.opensdk.model.album;

public class SubordinatedAlbum {
    private long albumId;
    private String albumTitle;
    private String coverUrlMiddle;

    public long getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }
}
