package com.evdabex.apply.bean;

/**
 * A tag of the interest picker; the entry titled 全部 stands for all the others.
 */
public class TagMenu {
    private String id;
    private String title;
    private boolean selected;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isAll() {
        return "全部".equals(title);
    }
}
