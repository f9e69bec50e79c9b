/*
 * Progress record: the last point, credit obtained and overall progress, all kept as strings, plus
 * an int array of per-minute groups. Getters and setters pass values straight through with no
 * parsing or validation.
 */
package com.evdabex.apply.bean;

public class ProgressBean {

    private String last_point;
    private String obtain_credit;
    private String progress;
    private int[] per_minute_group;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getObtain_credit() {
        return obtain_credit;
    }

    public void setObtain_credit(String obtain_credit) {
        this.obtain_credit = obtain_credit;
    }


    public String getLast_point() {
        return last_point;
    }

    public void setLast_point(String last_point) {
        this.last_point = last_point;
    }

    public int[] getPer_minute_group() {
        return per_minute_group;
    }

    /**
     * Assigns the caller's array itself. Later changes to that array show through
     * getPer_minute_group.
     */
    public void setPer_minute_group(int[] per_minute_group) {
        this.per_minute_group = per_minute_group;
    }
}
