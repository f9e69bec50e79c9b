/*
 * Models a response with personal text fields, a status and two arrays, learn_info and
 * train_class_info, which both map to the nested LearnInfoBean type. Gson matches JSON keys to
 * field names by default, so the snake_case names here are the wire keys. LearnInfoBean adds two
 * static parse helpers. One maps a single JSON object to a bean. The other pulls one named array
 * out of an enclosing object and falls back to an empty list when the outer text or the key cannot
 * be read.
 */
package com.evdabex.apply.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentInfoBean {

    /**
     * learn_info : [{"title":"必修课学习情况","elective_credit":[],"required_credit":"12","elective_sum_credit":"18.5","required_sum_credit":"6","is_qualified":1,"user_sum_credit":18,"qualified_sum_credit":18},{"title":"使用教学系统学习情况","elective_credit":"10.5","required_credit":"6","elective_sum_credit":18.5,"required_sum_credit":6,"is_qualified":0,"user_sum_credit":16.5,"qualified_sum_credit":18}]
     * train_class_info : [{"title":"新任高校教师培训班","start_time":"2018-05-20","end_time":"2018-05-31","train_days":[],"year":"2018","is_qualified":2,"user_sum_credit":0,"qualified_sum_credit":0},{"title":"低值易耗品数据采集专题","train_days":[{"year":2018,"start_time":"2018-05-31","end_time":"2018-06-04","user_sum_credit":14.5,"is_join":1}],"start_time":2018,"end_time":2018,"user_sum_credit":14.5,"is_qualified":0,"qualified_sum_credit":18}]
     */

    private String name;
    private String job;
    private String identity_card;
    private String phone;
    private String academy_title;
    /**
     * Both lists share one element type, so a LearnInfoBean has only the fields its JSON entry
     * carried. Unset String fields stay null and is_qualified stays 0.
     */
    private List<LearnInfoBean> learn_info;
    private List<LearnInfoBean> train_class_info;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAcademy_title() {
        return academy_title;
    }

    public void setAcademy_title(String academy_title) {
        this.academy_title = academy_title;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller show up in this bean.
     */
    public List<LearnInfoBean> getLearn_info() {
        return learn_info;
    }

    public void setLearn_info(List<LearnInfoBean> learn_info) {
        this.learn_info = learn_info;
    }

    public List<LearnInfoBean> getTrain_class_info() {
        return train_class_info;
    }

    public void setTrain_class_info(List<LearnInfoBean> train_class_info) {
        this.train_class_info = train_class_info;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Gson reads JSON numbers such as 18.5 into these String fields as the text "18.5".
     * is_qualified is the one int, and a JSON value for it must be a whole number.
     */
    public static class LearnInfoBean {
        /**
         * title : 必修课学习情况
         * elective_credit : []
         * required_credit : 12
         * elective_sum_credit : 18.5
         * required_sum_credit : 6
         * is_qualified : 1
         * user_sum_credit : 18
         * qualified_sum_credit : 18
         */
        private String cName;
        /**
         * cName through cAcademytitle have no matching key in the sample JSON above. Like the
         * other fields, Gson fills them only when a key with exactly the same name is present;
         * otherwise they are set through their setters.
         */
        private String cjob;
        private String cIdentityCard;
        private String cPhone;
        private String cAcademytitle;
        private String academy_title;
        private String job;
        private String title;
        private String elective_credit;
        private String required_credit;
        private String elective_sum_credit;
        private String required_sum_credit;
        private int is_qualified;
        private String user_sum_credit;
        private String qualified_sum_credit;
        private String start_time;
        private String end_time;
        private String train_days;
        private String id;

        private String year;


        /**
         * Builds a fresh Gson on each call and maps one JSON object onto a new bean. Malformed
         * text makes Gson throw JsonSyntaxException, which is not caught here.
         */
        public static LearnInfoBean objectFromData(String str) {

            return new Gson().fromJson(str, LearnInfoBean.class);
        }

        /**
         * Parses str as a JSON object and reads the value under key as text; Android's JSONObject
         * coerces an array value to its JSON text. Gson then turns that text into an ArrayList of
         * beans. Example: str {"learn_info":[{"title":"a","is_qualified":1}]} with key learn_info
         * yields one bean with title a and is_qualified 1. If str is not a JSON object or key is
         * absent, the JSONException is printed and an empty list is returned.
         */
        public static List<LearnInfoBean> arrayLearnInfoBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                // The anonymous TypeToken subclass keeps the element type at runtime. A raw
                // ArrayList.class would lose it to erasure, and Gson would then build maps instead
                // of beans.
                Type listType = new TypeToken<ArrayList<LearnInfoBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only after a JSONException. It returns a new mutable empty list rather than
            // null, so callers can iterate without a null check on this path.
            return new ArrayList<>();
        }

        public String getcName() {
            return cName;
        }

        public void setcName(String cName) {
            this.cName = cName;
        }

        public String getCjob() {
            return cjob;
        }

        public void setCjob(String cjob) {
            this.cjob = cjob;
        }

        public String getcIdentityCard() {
            return cIdentityCard;
        }

        public void setcIdentityCard(String cIdentityCard) {
            this.cIdentityCard = cIdentityCard;
        }

        public String getcPhone() {
            return cPhone;
        }

        public void setcPhone(String cPhone) {
            this.cPhone = cPhone;
        }

        public String getcAcademytitle() {
            return cAcademytitle;
        }

        public void setcAcademytitle(String cAcademytitle) {
            this.cAcademytitle = cAcademytitle;
        }

        public String getElective_credit() {
            return elective_credit;
        }

        public void setElective_credit(String elective_credit) {
            this.elective_credit = elective_credit;
        }

        public String getRequired_credit() {
            return required_credit;
        }

        public void setRequired_credit(String required_credit) {
            this.required_credit = required_credit;
        }

        public String getElective_sum_credit() {
            return elective_sum_credit;
        }

        public void setElective_sum_credit(String elective_sum_credit) {
            this.elective_sum_credit = elective_sum_credit;
        }

        public String getRequired_sum_credit() {
            return required_sum_credit;
        }

        public void setRequired_sum_credit(String required_sum_credit) {
            this.required_sum_credit = required_sum_credit;
        }

        public int getIs_qualified() {
            return is_qualified;
        }

        public void setIs_qualified(int is_qualified) {
            this.is_qualified = is_qualified;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getAcademy_title() {
            return academy_title;
        }

        public void setAcademy_title(String academy_title) {
            this.academy_title = academy_title;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getUser_sum_credit() {
            return user_sum_credit;
        }

        public void setUser_sum_credit(String user_sum_credit) {
            this.user_sum_credit = user_sum_credit;
        }

        public String getQualified_sum_credit() {
            return qualified_sum_credit;
        }

        public void setQualified_sum_credit(String qualified_sum_credit) {
            this.qualified_sum_credit = qualified_sum_credit;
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

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTrain_days() {
            return train_days;
        }

        public void setTrain_days(String train_days) {
            this.train_days = train_days;
        }
    }
}
