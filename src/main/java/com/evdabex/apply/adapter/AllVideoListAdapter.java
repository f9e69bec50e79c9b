/*
 * Fills each recommended-video row from one result: a title, a credit label, a duration and a
 * cover image, and makes the row container open the video. The adapter library calls convert for
 * every bound row, which passes straight to bindVideo. Taps go through onVideoClick, which hands
 * the link, title and id to AppUtils.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.AllVideoBean;

import java.util.List;

import unnamed.AppUtils;
import unnamed.RoundedCornersTransformation;
import unnamed.TimeUtils;

public class AllVideoListAdapter extends BaseQuickAdapter<AllVideoBean.ResultsBean, BaseViewHolder> {


    public AllVideoListAdapter(@Nullable List<AllVideoBean.ResultsBean> data) {
        super(R.layout.item_recommend_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllVideoBean.ResultsBean item) {
        bindVideo(helper, item);
    }

    protected void bindVideo(BaseViewHolder helper, final AllVideoBean.ResultsBean result) {
        // setGone with false hides the must-study label on every row of this list.
        helper.setGone(R.id.tv_must_study, false);
        ImageView ivImg = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, result.getTitle());
        helper.setText(R.id.sub_title, result.getVideo_credit() + "学分");

        CenterCrop centerCrop = new CenterCrop(mContext);
        RoundedCornersTransformation transform = new RoundedCornersTransformation(mContext, 10, 10);
        // The period is read as whole minutes and turned into milliseconds before formatting, so
        // "3" becomes 180000. A non-numeric period throws NumberFormatException.
        helper.setText(R.id.time, TimeUtils.format(Integer.valueOf(result.getPeriod()) * 60 * 1000));
        // The crop runs before the rounded-corner transform, so the corners are cut from the
        // cropped image. The same default image shows while loading and on failure.
        Glide.with(mContext)
                .load(result.getCover())
                .error(R.mipmap.img_df)
                .bitmapTransform(new Transformation[]{centerCrop, transform})
                .placeholder(R.mipmap.img_df)
                .into(ivImg);

        helper.setOnClickListener(R.id.container, v -> onVideoClick(result, v));

    }

    private void onVideoClick(AllVideoBean.ResultsBean result, View v) {
        AppUtils.getInstance().openVideo(mContext, result.getVideo_link(), result.getTitle(), String.valueOf(result.getId()));

    }
}
