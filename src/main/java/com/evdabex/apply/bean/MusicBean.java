/*
 * Holds two String values, music_num and music, each with a plain getter and setter and no checks,
 * so both are null until set.
 */
package com.evdabex.apply.bean;

/**
 * 印记界面数据实体类
 */

public class MusicBean {

    private String music_num;
    private String music;

    public String getMusic_num() {
        return music_num;
    }

    public void setMusic_num(String music_num) {
        this.music_num = music_num;
    }

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }
}
