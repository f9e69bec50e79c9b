/*
 * An id and title pair with two boolean flags. Every field has a setter, so the same object can be
 * edited in place.
 */
package com.evdabex.apply.bean;

/**
 * A category or sort entry; selected and bottom are local display state.
 */
public class SortBean {
    private String id;
    private String title;
    /**
     * Both flags start false, so a new entry is unselected and carries no bottom mark until
     * something sets them.
     */
    private boolean selected;
    private boolean bottom;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isBottom() {
        return bottom;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }
}
