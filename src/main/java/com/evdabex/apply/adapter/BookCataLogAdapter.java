/*
 * Shows a book's catalogue, one chapter title per row, colored by whether it has been read.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.CatalogueBean;

import java.util.List;

public class BookCataLogAdapter extends BaseQuickAdapter<CatalogueBean, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, CatalogueBean item) {
        bindItem(holder, item);
    }

    public BookCataLogAdapter(@Nullable List<CatalogueBean> data) {
        super(R.layout.item_book_catalog, data);
    }

    protected void bindItem(BaseViewHolder holder, final CatalogueBean results) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        tvTitle.setText(results.getTitle());
        // Only an is_read of exactly "1" gives color_0099FF; null, empty or any other value gives
        // color_0. Both branches set a color, so a recycled row never keeps the previous chapter's
        // color.
        if (!TextUtils.isEmpty(results.getIs_read()) && results.getIs_read().equals("1"))
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_0099FF));
        else tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_0));
    }
}
