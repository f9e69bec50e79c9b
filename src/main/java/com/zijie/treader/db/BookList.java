package com.zijie.treader.db;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * A book on the shelf: its name, the path of its text file and the server's book id.
 */
public class BookList extends DataSupport implements Serializable {
    private String bookname;
    private String bookpath;
    private String bookId;

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getBookpath() {
        return bookpath;
    }

    public void setBookpath(String bookpath) {
        this.bookpath = bookpath;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
