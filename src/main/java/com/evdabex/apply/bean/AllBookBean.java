/*
 * Wraps one list of BookStateBean; the getter hands back the stored list itself, which is null
 * until set.
 */
package com.evdabex.apply.bean;

import java.util.ArrayList;

public class AllBookBean {
    ArrayList<BookStateBean> allBook;

    public ArrayList<BookStateBean> getAllBook() {
        return allBook;
    }

    public void setAllBook(ArrayList<BookStateBean> allBook) {
        this.allBook = allBook;
    }
}
