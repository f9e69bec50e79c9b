/*
 * Fills one book row from a HomeIndex book entry. Title, author and description go into text
 * views, and Glide loads the cover URL into the image view, showing a default image until it
 * arrives.
 */
package com.evdabex.apply.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.HomeIndex;

public class HomeIndexBookAdapter extends BaseQuickAdapter<HomeIndex.DataBean.BookListBean, BaseViewHolder> {


    @Override
    public void convert(BaseViewHolder helper, HomeIndex.DataBean.BookListBean book) {
        // convert only forwards to bindBook, so a subclass can override bindBook to change how the
        // row is filled.
        bindBook(helper, book);
    }

    protected void bindBook(BaseViewHolder holder, HomeIndex.DataBean.BookListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_author, item.getAuthor());
        holder.setText(R.id.tv_des, item.getContent());
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        Glide.with(mContext)
                .load(item.getCover())
                .placeholder(R.mipmap.img_df)
                .into(iv_img);
    }

    protected HomeIndexBookAdapter() {
        super(0);
    }

}
