// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.track.Track (not
// served by any registry). Plain fields, read by Gson under the same JSON keys; the player plays
// playUrl.
package com.ximalaya.ting.android.opensdk.model.track;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;

public class Track extends PlayableModel {
    private String trackTitle;
    private String trackTags;
    private String playUrl;
    private String coverUrlMiddle;
    /** Seconds. */
    private int duration;
    private int playCount;
    private int chargeFileSize;
    private long liveRoomId;
    private boolean extra;
    private SubordinatedAlbum album;

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getTrackTags() {
        return trackTags;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getChargeFileSize() {
        return chargeFileSize;
    }

    public long getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public boolean getExtra() {
        return extra;
    }

    public void setExtra(boolean extra) {
        this.extra = extra;
    }

    public SubordinatedAlbum getAlbum() {
        return album;
    }
}
