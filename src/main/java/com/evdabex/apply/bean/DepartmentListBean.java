/*
 * Wraps the top-level Departments nodes, each of which may hold children.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class DepartmentListBean {
    private List<Departments> departments;

    public List<Departments> getDepartments() {
        return departments;
    }
}
