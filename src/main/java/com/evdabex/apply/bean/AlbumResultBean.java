/*
 * Holds a results list of album entries, each with id, title, tags, track count and large cover
 * URL; getters only, so nothing in the class assigns these fields.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class AlbumResultBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String album_id;
        private String album_title;
        private String album_tags;
        /**
         * A plain int, so an unset count reads 0 while the String fields read null.
         */
        private int include_track_count;
        private String cover_url_large;

        public String getAlbum_id() {
            return album_id;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public String getAlbum_tags() {
            return album_tags;
        }

        public int getInclude_track_count() {
            return include_track_count;
        }

        public String getCover_url_large() {
            return cover_url_large;
        }
    }
}
