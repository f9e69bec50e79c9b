/*
 * Holds option lists read from JSON with Gson. Most lists pair display text with a value; column
 * entries carry a cover, id and title instead. The outer class and each nested type offer the same
 * two factory methods. One parses a whole JSON object into the type. The other pulls one named
 * field out of a JSON object and parses that field's text as a list. Fields are bound by name
 * through reflection, so a field name must match its JSON key exactly. The nested types also serve
 * as list items for SearchHomeBean.
 */
package com.evdabex.apply.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OptionsBean {

    /**
     * This field has a getter but no setter, so only Gson reflection fills it. It stays null when
     * the JSON has no "education" key.
     */
    private List<NationBean> education;

    public List<NationBean> getEducation() {
        return education;
    }

    /**
     * Parses the entire string as one object. Gson ignores keys that match no field, and any list
     * whose key is absent stays null. Malformed JSON throws Gson's unchecked syntax exception
     * instead of returning.
     */
    public static OptionsBean objectFromData(String str) {

        return new Gson().fromJson(str, OptionsBean.class);
    }

    /**
     * Parses in two stages. First org.json reads str as an object and fetches the value under key
     * as text. Then Gson turns that text into a list. The anonymous TypeToken subclass keeps the
     * element type, which erasure would otherwise drop. If str is not a JSON object, or key is
     * missing, a JSONException is printed and an empty list comes back. Gson's own parse errors
     * are not caught here.
     */
    public static List<OptionsBean> arrayOptionsBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<OptionsBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only reached after a JSONException. On this path the caller gets a new, mutable empty
        // list rather than null.
        return new ArrayList<>();

    }


    /**
     * All five source lists share VideoSourceBean's text/value shape, so one item type serves each
     * kind of source.
     */
    private List<VideoSourceBean> source_academy;
    private List<VideoSourceBean> video_source;
    private List<VideoSourceBean> book_source;
    private List<VideoSourceBean> album_source;
    private List<VideoSourceBean> track_source;
    private List<ColumnBean> column;
    /**
     * nation, politics and education all use NationBean, so their values bind as ints rather than
     * strings.
     */
    private List<NationBean> nation;
    private List<NationBean> politics;

    public List<VideoSourceBean> getSource_academy() {
        return source_academy;
    }

    public void setSource_academy(List<VideoSourceBean> source_academy) {
        this.source_academy = source_academy;
    }

    public List<VideoSourceBean> getVideo_source() {
        return video_source;
    }

    public void setVideo_source(List<VideoSourceBean> video_source) {
        this.video_source = video_source;
    }

    public List<VideoSourceBean> getBook_source() {
        return book_source;
    }

    public void setBook_source(List<VideoSourceBean> book_source) {
        this.book_source = book_source;
    }

    public List<VideoSourceBean> getAlbum_source() {
        return album_source;
    }

    public void setAlbum_source(List<VideoSourceBean> album_source) {
        this.album_source = album_source;
    }

    public List<VideoSourceBean> getTrack_source() {
        return track_source;
    }

    public void setTrack_source(List<VideoSourceBean> track_source) {
        this.track_source = track_source;
    }

    public List<ColumnBean> getColumn() {
        return column;
    }

    public void setColumn(List<ColumnBean> column) {
        this.column = column;
    }

    public List<NationBean> getNation() {
        return nation;
    }

    public void setNation(List<NationBean> nation) {
        this.nation = nation;
    }

    public List<NationBean> getPolitics() {
        return politics;
    }

    public void setPolitics(List<NationBean> politics) {
        this.politics = politics;
    }

    public static class VideoSourceBean {

        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Parses the whole string as a single text/value pair.
         */
        public static VideoSourceBean objectFromData(String str) {

            return new Gson().fromJson(str, VideoSourceBean.class);
        }

        /**
         * Uses the same two-stage org.json-then-Gson parse as arrayOptionsBeanFromData. It returns
         * an empty list when str is not an object or key is absent.
         */
        public static List<VideoSourceBean> arrayVideoSourceBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<VideoSourceBean>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();

        }
    }

    public static class ColumnBean {

        private String cover;
        private String id;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static ColumnBean objectFromData(String str) {

            return new Gson().fromJson(str, ColumnBean.class);
        }

        /**
         * Uses the same two-stage parse as the outer class. The value under key must be a JSON
         * array of cover/id/title objects.
         */
        public static List<ColumnBean> arrayColumnBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ColumnBean>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();

        }
    }

    public static class NationBean {

        /**
         * Unlike VideoSourceBean.value, this value is an int. Gson accepts a JSON number or a
         * numeric string here; a non-numeric value makes the parse throw.
         */
        private int value;
        private String text;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public static NationBean objectFromData(String str) {

            return new Gson().fromJson(str, NationBean.class);
        }

        /**
         * Uses the same two-stage parse as the outer class. A JSONException yields an empty list,
         * so callers can iterate without a null check on that path.
         */
        public static List<NationBean> arrayNationBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<NationBean>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();

        }
    }
}
