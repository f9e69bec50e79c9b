// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.album.Album (not
// served by any registry). Plain fields for Gson; Parcelable so a screen can pass it in an Intent
// (its tracks are not parcelled: the album screen loads them).
package com.ximalaya.ting.android.opensdk.model.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.List;

public class Album implements Parcelable {
    private long id;
    private String albumTitle;
    private String albumTags;
    private long includeTrackCount;
    private String coverUrlMiddle;
    private String coverUrlLarge;
    private List<Track> tracks;

    public Album() {
    }

    protected Album(Parcel in) {
        id = in.readLong();
        albumTitle = in.readString();
        albumTags = in.readString();
        includeTrackCount = in.readLong();
        coverUrlMiddle = in.readString();
        coverUrlLarge = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(albumTitle);
        dest.writeString(albumTags);
        dest.writeLong(includeTrackCount);
        dest.writeString(coverUrlMiddle);
        dest.writeString(coverUrlLarge);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumTags() {
        return albumTags;
    }

    public long getIncludeTrackCount() {
        return includeTrackCount;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public List<Track> getTracks() {
        return tracks;
    }
}
