/*
 * Forms a tree: children holds further Departments nodes to any depth, and a node never given
 * children returns null.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class Departments {
    private String id;
    private String title;
    private List<Departments> children;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Departments> getChildren() {
        return children;
    }
}
