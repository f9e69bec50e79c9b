/*
 * Binds required-course video rows by view id on a plain BaseViewHolder. Each row gets a rounded
 * cover, a title, a lecturer line, a view count, a progress ring and an optional credit label.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.HomeIndex;
import com.evdabex.apply.view.ProgressRing;

import java.util.List;

import unnamed.RoundedCornersTransformation;

/**
 * 必修列表
 */
public class ObligatoryAdapter extends BaseQuickAdapter<HomeIndex.DataBean.RequestSource, BaseViewHolder> {
    /**
     * Package-private, so only classes in this package can create the adapter.
     */
    ObligatoryAdapter(@Nullable List<HomeIndex.DataBean.RequestSource> data) {
        super(R.layout.item_home_index_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeIndex.DataBean.RequestSource item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, final HomeIndex.DataBean.RequestSource item) {
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        // A new rounded-corner transformation with radius 10 is built on every bind.
        // skipMemoryCache keeps the covers out of Glide's memory cache, so each bind reloads its
        // cover.
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(mContext, 10.0F);
        Glide.with(mContext)
                .load(item.getCover())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_df)
                .transform(cornersTransformation)
                .into(iv_img);

        holder.setText(R.id.tv_title, item.getTitle());

        // The lecturer and description are joined after a fixed prefix with two spaces between
        // them. A null field appears as the text null.
        holder.setText(R.id.sub_title, "主讲:" + item.getLecture() + "  " + item.getLecture_desc());
        holder.setText(R.id.people_num, item.getClick_num() + "人观看");
        ProgressRing progressView = (ProgressRing) holder.getView(R.id.progressring);

        // An empty or null progress is written back to the item as "0", so binding changes the
        // bean itself.
        if (TextUtils.isEmpty(item.getProgress())) {
            item.setProgress("0");
        }


        progressView.setVisibility(View.VISIBLE);
        // The progress string is a fraction scaled to a whole percentage, e.g. "0.5" becomes 50. A
        // non-numeric string throws NumberFormatException.
        progressView.setProgress((int) (Float.parseFloat(item.getProgress()) * 100));

        TextView videoScore = (TextView) holder.getView(R.id.videoScore);
        // The credit label appears only when a credit value exists, formatted into str_get_score.
        // Otherwise it is removed from layout.
        if (!TextUtils.isEmpty(item.getObtain_credit())) {
            videoScore.setVisibility(View.VISIBLE);
            videoScore.setText(String.format(mContext.getResources().getString(R.string.str_get_score), item.getObtain_credit()));
        } else {
            videoScore.setVisibility(View.GONE);
        }
    }


}
