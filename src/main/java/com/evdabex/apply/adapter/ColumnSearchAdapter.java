/*
 * Lists columns found by search, each with a cover and a title. Tapping either the title or the
 * cover opens ColumnDetailActivity for that column, with its id and title as extras.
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
import com.evdabex.apply.bean.OptionsBean;
import com.evdabex.apply.ui.ColumnDetailActivity;

import java.util.List;

public class ColumnSearchAdapter extends BaseQuickAdapter<OptionsBean.ColumnBean, BaseViewHolder> {

    ColumnSearchAdapter(@Nullable List<OptionsBean.ColumnBean> data) {
        super(R.layout.item_search_column, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OptionsBean.ColumnBean item) {
        bindColumnItem(holder, item);
    }

    protected void bindColumnItem(BaseViewHolder holder, OptionsBean.ColumnBean item) {
        ImageView imageView = holder.getView(R.id.img);
        // The placeholder shows while the cover loads; no error image is set, so a failed load
        // uses Glide's default handling.
        Glide.with(mContext)
                .load(item.getCover())
                .placeholder(R.mipmap.img_df)
                .into(imageView);
        holder.setText(R.id.name, item.getTitle());
        // Both listeners are set again on every bind with the current item, so a recycled row
        // opens the column it now shows.
        holder.setOnClickListener(R.id.name, view -> onNameClick(item, view));
        holder.setOnClickListener(R.id.img, view -> onImageClick(item, view));
    }

    private void onNameClick(OptionsBean.ColumnBean item, View view) {
        openColumnDetail(item);
    }

    private void onImageClick(OptionsBean.ColumnBean item, View view) {
        openColumnDetail(item);
    }

    /**
     * Both click handlers end here, starting the screen from the adapter's mContext.
     */
    private void openColumnDetail(OptionsBean.ColumnBean item) {
        Intent intent = new Intent(mContext, ColumnDetailActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("title", item.getTitle());
        mContext.startActivity(intent);
    }
}
