/*
 * Nests Ximalaya SDK Album results two levels deep, reached as getAlbum().getResults(); neither
 * level has a setter.
 */
package com.evdabex.apply.bean;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import java.util.List;

public class SearchAlbumBean {
    private AlbumList album;

    public AlbumList getAlbum() {
        return album;
    }

    public static class AlbumList {
        private List<Album> results;

        public List<Album> getResults() {
            return results;
        }
    }
}
