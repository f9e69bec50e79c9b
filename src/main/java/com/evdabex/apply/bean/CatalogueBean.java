/*
 * Holds title, words and is_read, all Strings behind getters; Serializable, so Java serialization
 * can write it.
 */
package com.evdabex.apply.bean;

import java.io.Serializable;

public class CatalogueBean implements Serializable {
    private String title;
    private String words;
    private String is_read;

    public String getTitle() {
        return title;
    }

    public String getWords() {
        return words;
    }

    public String getIs_read() {
        return is_read;
    }
}
