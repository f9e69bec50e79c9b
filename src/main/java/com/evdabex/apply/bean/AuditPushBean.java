/*
 * Holds a user's id and name beside a role user's id and name, all four Strings with getters only.
 */
package com.evdabex.apply.bean;

public class AuditPushBean {
    private String user_id;
    private String user_name;
    private String role_user_id;
    private String role_user_name;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getRole_user_id() {
        return role_user_id;
    }

    public String getRole_user_name() {
        return role_user_name;
    }
}
