/*
 * Wraps a results list of CatalogueBean entries behind one getter.
 */
package com.evdabex.apply.bean;

import java.util.List;

public class BookCatalog {
    private List<CatalogueBean> results;

    public List<CatalogueBean> getResults() {
        return results;
    }
}
