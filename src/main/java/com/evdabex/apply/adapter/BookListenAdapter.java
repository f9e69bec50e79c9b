/*
 * Adapts a list of strings to the item_book_listen layout. bindItem is empty, so every row shows
 * the layout as inflated and the strings only decide how many rows there are.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;

import java.util.List;

public class BookListenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, String item) {
        bindItem(holder, item);
    }

    public BookListenAdapter(@Nullable List<String> data) {
        super(R.layout.item_book_listen, data);
    }

    protected void bindItem(BaseViewHolder holder, final String results) {
    }
}
