/*
 * A single entry in a multi-type search home list. It holds academy and form choices as
 * OptionsBean.VideoSourceBean lists, sort choices as SortBean items, and columns as
 * OptionsBean.ColumnBean items. getItemType returns type, which lets a multi-type adapter decide
 * how to lay out the entry. An entry usually fills only the list that matches its type.
 */
package com.evdabex.apply.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SearchHomeBean implements MultiItemEntity {

    /**
     * List fields are package-private, so code in this package can set them without the setters.
     */
    List<OptionsBean.VideoSourceBean> academys;

    public List<OptionsBean.VideoSourceBean> getAcademys() {
        return academys;
    }

    public void setAcademys(List<OptionsBean.VideoSourceBean> academys) {
        this.academys = academys;
    }

    List<SortBean> sorts;

    public List<SortBean> getSorts() {
        return sorts;
    }

    public void setSorts(List<SortBean> sorts) {
        this.sorts = sorts;
    }

    public List<OptionsBean.VideoSourceBean> getForms() {
        return forms;
    }

    public void setForms(List<OptionsBean.VideoSourceBean> forms) {
        this.forms = forms;
    }

    List<OptionsBean.VideoSourceBean> forms;
    List<OptionsBean.ColumnBean> columns;


    /**
     * type defaults to 0 until setType runs, so an entry whose type was never set reports item
     * type 0.
     */
    int type;//类型
    public void setType(int type) {
        this.type = type;
    }

    public List<OptionsBean.ColumnBean> getColumns() {
        return columns;
    }

    public void setColumns(List<OptionsBean.ColumnBean> columns) {
        this.columns = columns;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
