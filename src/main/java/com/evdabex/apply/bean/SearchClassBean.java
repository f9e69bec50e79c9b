/*
 * Models paged training-class search results: a count plus a list of classes. Each class has an
 * id, a title, units, a stage, start and end times, a number of training days, a type, a method
 * and a place. Both the outer class and ResultsBean offer the same pair of Gson factories. One
 * parses a whole JSON object. The other pulls a named field out of a JSON object and parses that
 * field's text as a list.
 */
package com.evdabex.apply.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchClassBean {

    /**
     * count is stored separately and is not derived from results.
     */
    private int count;
    private List<ResultsBean> results;

    /**
     * Parses the whole string as one result page. Malformed JSON throws Gson's unchecked
     * exception.
     */
    public static SearchClassBean objectFromData(String str) {

        return new Gson().fromJson(str, SearchClassBean.class);
    }

    /**
     * The value under key must be an array of whole pages, each with count and results, not an
     * array of single classes. On a JSONException, such as str not being an object or key being
     * absent, the trace is printed and an empty list is returned.
     */
    public static List<SearchClassBean> arraySearchClassBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // The anonymous subclass keeps the ArrayList<SearchClassBean> element type at runtime
            // so that Gson builds SearchClassBean items rather than maps.
            Type listType = new TypeToken<ArrayList<SearchClassBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only reached on a JSONException, so this path never returns null.
        return new ArrayList<>();

    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private int id;
        private String title;
        private String c_unit;
        /**
         * stage, train_days and train_method bind as ints, while train_type is a String. A JSON
         * value for an int field must be a number or a numeric string.
         */
        private int stage;
        private String start_time;
        private String z_unit;
        private int train_days;
        private String train_type;
        private int train_method;
        private String end_time;
        private String train_place;


        /**
         * Parses a single class object.
         */
        public static ResultsBean objectFromData(String str) {

            return new Gson().fromJson(str, ResultsBean.class);
        }

        /**
         * Uses the same two-stage parse as the outer class, but yields individual classes. A
         * JSONException gives an empty list.
         */
        public static List<ResultsBean> arrayResultsBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ResultsBean>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();

        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getC_unit() {
            return c_unit;
        }

        public void setC_unit(String c_unit) {
            this.c_unit = c_unit;
        }

        public int getStage() {
            return stage;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getZ_unit() {
            return z_unit;
        }

        public void setZ_unit(String z_unit) {
            this.z_unit = z_unit;
        }

        public int getTrain_days() {
            return train_days;
        }

        public void setTrain_days(int train_days) {
            this.train_days = train_days;
        }

        public String getTrain_type() {
            return train_type;
        }

        public void setTrain_type(String train_type) {
            this.train_type = train_type;
        }

        public int getTrain_method() {
            return train_method;
        }

        public void setTrain_method(int train_method) {
            this.train_method = train_method;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTrain_place() {
            return train_place;
        }

        public void setTrain_place(String train_place) {
            this.train_place = train_place;
        }
    }
}
