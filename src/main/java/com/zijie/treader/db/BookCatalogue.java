package com.zijie.treader.db;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * One chapter of a book: its title and the character offset where it starts in the text.
 */
public class BookCatalogue extends DataSupport implements Serializable {
    private String bookCatalogue;
    private long bookCatalogueStartPos;

    public String getBookCatalogue() {
        return bookCatalogue;
    }

    public void setBookCatalogue(String bookCatalogue) {
        this.bookCatalogue = bookCatalogue;
    }

    public long getBookCatalogueStartPos() {
        return bookCatalogueStartPos;
    }

    public void setBookCatalogueStartPos(long bookCatalogueStartPos) {
        this.bookCatalogueStartPos = bookCatalogueStartPos;
    }
}
