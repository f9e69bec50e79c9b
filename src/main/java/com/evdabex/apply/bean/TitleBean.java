package com.evdabex.apply.bean;

/**
 * An entry of the function cards; icon and bg are resource ids.
 */
public class TitleBean {
    private int icon;
    private int bg;
    private String title;
    private int type;

    public TitleBean(int icon, int bg, String title, int type) {
        this.icon = icon;
        this.bg = bg;
        this.title = title;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public int getBg() {
        return bg;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
