/*
 * Holds edited profile values (password, dept_id, job) and builds them from JSON with Gson. It can
 * parse either one object, or a list stored under a given key of an outer JSON object.
 */
package com.evdabex.apply.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑信息实体类
 */

public class FixMsgBean {


    private String password;
    private String dept_id;
    private String job;
    /**
     * Gson fills the private fields by matching names. On malformed JSON, Gson throws
     * JsonSyntaxException, which is not caught here.
     */
    public static FixMsgBean objectFromData(String str) {

        return new Gson().fromJson(str, FixMsgBean.class);
    }

    public static List<FixMsgBean> arrayFixMsgBeanFromData(String str,String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // The anonymous TypeToken subclass keeps the generic type ArrayList<FixMsgBean>, so
            // Gson builds FixMsgBean elements rather than plain maps.
            Type listType = new TypeToken<ArrayList<FixMsgBean>>(){}.getType();
            // getString takes the value under key as text. For example, {"data":[{"job":"x"}]}
            // with key "data" yields a one-element list whose job is "x".
            return new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when org.json fails, either because the outer text is not a JSON object or
        // because the key is missing. The caller then gets an empty list instead of an exception.
        return new ArrayList<>();
    }
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
