/*
 * Turns JSON text into VideosBean objects with Gson, either one object from a whole string or a
 * list taken from a named key of a wrapping object. Each bean holds a count and a list of
 * VideoRecommends.ResultsBean.
 */
package com.evdabex.apply.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideosBean {
    private int count;
    private List<VideoRecommends.ResultsBean> results;

    public static VideosBean objectFromData(String str){
        return new Gson().fromJson(str,VideosBean.class);
    }

    /**
     * Returns an empty list after printing the stack trace when the response is not valid JSON or
     * lacks the key. Gson parse errors are not caught here and propagate to the caller.
     */
    public static List<VideosBean> arrayVideosBeanFromData(String response, String str) {

        try {
            JSONObject jo = new JSONObject(response);
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<VideosBean>>(){}.getType();
            // str is the key of the array inside the response object
            return gson.fromJson(jo.getString(str), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return  new ArrayList<>();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<VideoRecommends.ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<VideoRecommends.ResultsBean> results) {
        this.results = results;
    }
}
