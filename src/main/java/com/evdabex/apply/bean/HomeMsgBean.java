package com.evdabex.apply.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * An entry or a section header of the home message menu; icon and bg are drawable ids.
 */
public class HomeMsgBean extends SectionEntity<String> {
    private String text;
    private int icon;
    private int bg;

    public HomeMsgBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }
}
