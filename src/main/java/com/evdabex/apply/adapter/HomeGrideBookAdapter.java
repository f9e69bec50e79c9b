/*
 * Shows books as grid cells with a title, cover, rating text and star bar. Tapping a cell's
 * book_container opens BookDetailsActivity with the item's String id, whatever its is_click value.
 */
package com.evdabex.apply.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.ui.BookDetailsActivity;
import com.evdabex.apply.view.StarBar;

import java.util.List;

import unnamed.StringUtils;

public class HomeGrideBookAdapter extends BaseQuickAdapter<BookStateBean.Results, BaseViewHolder> {
    public HomeGrideBookAdapter(@Nullable List data) {
        super(R.layout.item_gride_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookStateBean.Results item) {
        helper.setText(R.id.tv_title, item.getTitle());
        Glide.with(mContext).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_star_num, item.getRate_num());
        StarBar bar = helper.getView(R.id.starBar);
        // The star bar and the rating label come from the same rate_num field; the text reaches
        // the star bar through StringUtils.toFloatOrZero.
        bar.setStarMark(StringUtils.toFloatOrZero(item.getRate_num()));

        helper.setOnClickListener(R.id.book_container, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookDetailsActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
