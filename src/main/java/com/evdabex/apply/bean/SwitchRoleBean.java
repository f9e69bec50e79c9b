/*
 * A role choice: its title plus department and role ids, all strings, read through getters only.
 */
package com.evdabex.apply.bean;

public class SwitchRoleBean {
    private String title;
    private String department_id;
    private String role_id;

    public String getTitle() {
        return title;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public String getRole_id() {
        return role_id;
    }
}
