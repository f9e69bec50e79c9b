/*
 * Carries a user's profile fields, credit totals, account flags and an access token, all as
 * strings, and lets Android pass the user between components as a Parcelable. writeToParcel writes
 * all 32 fields in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence. CREATOR is the hook the platform uses to rebuild instances from a Parcel. Outside
 * parcelling, the bean is created empty through the public no-arg constructor and filled with
 * setters.
 */
package com.evdabex.apply.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nothing is parcelled automatically. A new field is lost across a parcel unless it is added to
 * both writeToParcel and the Parcel constructor at the same position.
 */
public class UserBean implements Parcelable {

    /**
     * job : 办公室 文员
     * elective_credit : []
     * required_credit : 19
     * role_title : 老师
     * sex : 女
     * security_level : 3
     * is_admin : 0
     * required_sum_credit : 19
     * elective_sum_credit : 7
     * medal_num : 0
     * active_num : 8
     * sum_credit : 26
     * id : 1
     * message_unread : 0
     * is_pre_trial : 2
     * is_default_identity : 2
     * is_qualified : 0
     * is_lock : 0
     * politics : 群众
     * nation : 汉族
     * education : 本科学历
     * work_time : 1000-11-01
     * user_opt : 未开启
     * first_login : 2
     */

    private String access_token;
    private String avatar_url;
    private String name;
    private String job;
    private String elective_credit;
    private String required_credit;
    private String sex;
    private String birthday;
    private String identity_card;
    /**
     * Flags and counts such as is_admin, medal_num and is_lock are Strings, so getters return text
     * like "0" and any numeric check must parse it first.
     */
    private String is_admin;
    private String required_sum_credit;
    private String elective_sum_credit;
    private String medal_num;
    private String active_num;
    private String sum_credit;
    private String id;
    private String message_unread;
    private String is_pre_trial;
    private String is_default_identity;
    private String phone;
    private String is_qualified;
    private String is_lock;
    private String politics;
    private String nation;
    private String education;
    private String work_time;
    private String user_opt;
    private String dept_title;
    private String first_login;
    /**
     * is_exam, role_title and admin_status sit at the tail of the parcel sequence. Adding new
     * fields at the end of both methods keeps the two sides aligned.
     */
    private String is_exam;


    private String role_title;
    private String admin_status;  //0表示不是管理员  有id 不等于 0 表示管理员


    public String getIs_exam() {
        return is_exam;
    }

    public void setIs_exam(String is_exam) {
        this.is_exam = is_exam;
    }

    public void setRole_title(String role_title) {
        this.role_title = role_title;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getName() {
        return name;
    }

    public String getJob() {
        return job;
    }

    public String getElective_credit() {
        return elective_credit;
    }

    public String getRequired_credit() {
        return required_credit;
    }

    public String getRole_title() {
        return role_title;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public String getRequired_sum_credit() {
        return required_sum_credit;
    }

    public String getElective_sum_credit() {
        return elective_sum_credit;
    }

    public String getMedal_num() {
        return medal_num;
    }

    public String getActive_num() {
        return active_num;
    }

    public String getSum_credit() {
        return sum_credit;
    }

    public String getId() {
        return id;
    }

    public String getMessage_unread() {
        return message_unread;
    }

    public String getIs_pre_trial() {
        return is_pre_trial;
    }

    public String getIs_default_identity() {
        return is_default_identity;
    }

    public String getPhone() {
        return phone;
    }

    public String getIs_qualified() {
        return is_qualified;
    }

    public String getIs_lock() {
        return is_lock;
    }

    public String getPolitics() {
        return politics;
    }

    public String getNation() {
        return nation;
    }

    public String getEducation() {
        return education;
    }

    public String getWork_time() {
        return work_time;
    }

    public String getUser_opt() {
        return user_opt;
    }

    public String getDept_title() {
        return dept_title;
    }

    public String getFirst_login() {
        return first_login;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setElective_credit(String elective_credit) {
        this.elective_credit = elective_credit;
    }

    public void setRequired_credit(String required_credit) {
        this.required_credit = required_credit;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public void setRequired_sum_credit(String required_sum_credit) {
        this.required_sum_credit = required_sum_credit;
    }

    public void setElective_sum_credit(String elective_sum_credit) {
        this.elective_sum_credit = elective_sum_credit;
    }

    public void setMedal_num(String medal_num) {
        this.medal_num = medal_num;
    }

    public void setActive_num(String active_num) {
        this.active_num = active_num;
    }

    public void setSum_credit(String sum_credit) {
        this.sum_credit = sum_credit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage_unread(String message_unread) {
        this.message_unread = message_unread;
    }

    public void setIs_pre_trial(String is_pre_trial) {
        this.is_pre_trial = is_pre_trial;
    }

    public void setIs_default_identity(String is_default_identity) {
        this.is_default_identity = is_default_identity;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIs_qualified(String is_qualified) {
        this.is_qualified = is_qualified;
    }

    public void setIs_lock(String is_lock) {
        this.is_lock = is_lock;
    }

    public void setPolitics(String politics) {
        this.politics = politics;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public void setUser_opt(String user_opt) {
        this.user_opt = user_opt;
    }

    public void setDept_title(String dept_title) {
        this.dept_title = dept_title;
    }

    public void setFirst_login(String first_login) {
        this.first_login = first_login;
    }

    /**
     * Returns the text as stored; nothing here converts it to a number or applies the rule noted
     * on the field.
     */
    public String getAdmin_status() {
        return admin_status;

    }

    public void setAdmin_status(String admin_status) {
        this.admin_status = admin_status;
    }


    /**
     * Returning 0 says the parcel holds no file descriptors, which fits because only strings are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 32 string fields one after another. Parcel data carries no keys, so this order
     * alone tells the reader which value is which. Example: swapping name and job here without
     * swapping them in UserBean(Parcel) would bring a parcelled user back with name and job
     * exchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields round-trip as null rather than as empty text.
        dest.writeString(this.access_token);
        dest.writeString(this.avatar_url);
        dest.writeString(this.name);
        dest.writeString(this.job);
        dest.writeString(this.elective_credit);
        dest.writeString(this.required_credit);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.identity_card);

        // The sequence continues unbroken from is_admin; the blank line has no meaning in the
        // stream.
        dest.writeString(this.is_admin);
        dest.writeString(this.required_sum_credit);
        dest.writeString(this.elective_sum_credit);
        dest.writeString(this.medal_num);
        dest.writeString(this.active_num);
        dest.writeString(this.sum_credit);
        dest.writeString(this.id);
        dest.writeString(this.message_unread);
        dest.writeString(this.is_pre_trial);
        dest.writeString(this.is_default_identity);
        dest.writeString(this.phone);
        dest.writeString(this.is_qualified);
        dest.writeString(this.is_lock);
        dest.writeString(this.politics);
        dest.writeString(this.nation);
        dest.writeString(this.education);
        dest.writeString(this.work_time);
        dest.writeString(this.user_opt);
        dest.writeString(this.dept_title);
        dest.writeString(this.first_login);
        dest.writeString(this.is_exam);
        // Only the matching order in this method and in the Parcel constructor matters; the order
        // in which fields are declared plays no role.
        dest.writeString(this.role_title);
        dest.writeString(this.admin_status);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default constructor;
     * callers that build a bean by hand use this one.
     */
    public UserBean() {
    }

    /**
     * Reads exactly as many strings as writeToParcel writes, in the same order. A missing or extra
     * read shifts every later field by one slot.
     */
    protected UserBean(Parcel in) {
        this.access_token = in.readString();
        this.avatar_url = in.readString();
        this.name = in.readString();
        this.job = in.readString();
        this.elective_credit = in.readString();
        this.required_credit = in.readString();
        this.sex = in.readString();
        this.birthday = in.readString();
        this.identity_card = in.readString();

        this.is_admin = in.readString();
        this.required_sum_credit = in.readString();
        this.elective_sum_credit = in.readString();
        this.medal_num = in.readString();
        this.active_num = in.readString();
        this.sum_credit = in.readString();
        this.id = in.readString();
        this.message_unread = in.readString();
        this.is_pre_trial = in.readString();
        this.is_default_identity = in.readString();
        this.phone = in.readString();
        this.is_qualified = in.readString();
        this.is_lock = in.readString();
        this.politics = in.readString();
        this.nation = in.readString();
        this.education = in.readString();
        this.work_time = in.readString();
        this.user_opt = in.readString();
        this.dept_title = in.readString();
        this.first_login = in.readString();
        this.is_exam = in.readString();
        this.role_title = in.readString();
        this.admin_status = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling a UserBean;
     * without it, reading the object back fails at runtime.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            // Hands the Parcel, positioned at this object's data, to the protected constructor.
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the platform fills when it
            // reads a typed array of users.
            return new UserBean[size];
        }
    };
}
