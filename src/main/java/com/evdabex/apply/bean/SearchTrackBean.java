/*
 * Nests Ximalaya SDK Track results two levels deep, reached as getTrack().getResults(); neither
 * level has a setter.
 */
package com.evdabex.apply.bean;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import java.util.List;

public class SearchTrackBean {
    private TrackList track;

    public TrackList getTrack() {
        return track;
    }

    public static class TrackList {
        private List<Track> results;

        public List<Track> getResults() {
            return results;
        }
    }
}
