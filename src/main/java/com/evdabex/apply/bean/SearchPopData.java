/*
 * Plain holder for four values passed to the constructor: two strings, a count and a checked flag.
 * Title, count and the checked flag have setters, but listTitle does not, so it keeps its
 * constructor value.
 */
package com.evdabex.apply.bean;

public class SearchPopData {

    /**
     * 多维数组标题
     */
    private String title;
    /**
     * 多维数组标题选中的item数量
     */
    private int count;
    /**
     * 右边的二级列表内当前全选活着全不选的状态
     */
    private boolean isChecked;
    /**
     * 二级列表标题
     */
    private String listTitle;



    public SearchPopData(String title,int count,boolean isChecked,String listTitle){
        this.title = title;
        this.count = count;
        this.isChecked = isChecked;
        this.listTitle = listTitle;
    }



    public void setTitle(String _title){
        this.title = _title;
    }

    /**
     * There is no range check, so any int, including a negative one, is stored as given.
     */
    public void setCount(int _count){
        this.count = _count;
    }

    public void setChecked(boolean checked){
        this.isChecked = checked;
    }



    public String getTitle(){
        return title;
    }

    public int getCount(){
        return count;
    }

    public boolean isChecked(){
        return isChecked;
    }

    public String getListTitle(){
        return listTitle;
    }
}
