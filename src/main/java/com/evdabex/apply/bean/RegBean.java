package com.evdabex.apply.bean;

/**
 * Body that registers the push id of a user.
 */
public class RegBean {
    private String user_id;
    private String reg_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }
}
