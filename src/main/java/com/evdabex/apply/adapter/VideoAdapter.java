/*
 * Binds recommended video items into BaseQuickAdapter rows with title, credit, duration, a rounded
 * cover, a must-study tag and a choose checkbox. Tapping the container opens the video through
 * AppUtils. Tapping the check area flips the item's hasChoose flag and rebinds that row, so the
 * checkbox follows the bean.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.VideoRecommends;

import java.util.List;

import unnamed.AppUtils;
import unnamed.RoundedCornersTransformation;
import unnamed.TimeUtils;

public class VideoAdapter extends BaseQuickAdapter<VideoRecommends.ResultsBean, BaseViewHolder> {
    public VideoAdapter(@Nullable List<VideoRecommends.ResultsBean> data) {
        super(R.layout.item_hot_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoRecommends.ResultsBean item) {
        bindVideoItem(helper, item);
    }

    protected void bindVideoItem(BaseViewHolder helper, VideoRecommends.ResultsBean data) {
        // isChecked decides whether the check area is shown at all, while isHasChoose below sets
        // the checkbox state; setGone with true shows a view and with false hides it.
        if (data.isChecked()) {
            helper.setGone(R.id.ll_check, true);
        } else {
            helper.setGone(R.id.ll_check, false);
        }
        CheckBox checkbox = helper.getView(R.id.cb_choose);
        if (data.isHasChoose()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        // The must-study tag shows only for is_required "1" or "true"; empty, null or any other
        // value hides it.
        if (!TextUtils.isEmpty(data.getIs_required())) {
            if (data.getIs_required().equals("1") ||
                    data.getIs_required().equals("true")) {
                helper.setGone(R.id.tv_must_study, true);
            } else {
                helper.setGone(R.id.tv_must_study, false);
            }
        } else {
            helper.setGone(R.id.tv_must_study, false);
        }

        RoundedCornersTransformation borderTransformation = new RoundedCornersTransformation(mContext, 10, 10);
        CenterCrop cropTransformation = new CenterCrop(mContext);
        ImageView ivImag = helper.getView(R.id.iv_img);

        helper.setText(R.id.tv_title, data.getTitle());
        helper.setText(R.id.sub_title, data.getVideo_credit() + "学分");
        // getPeriod is parsed as an integer and multiplied by 60*1000, so "5" becomes 300000
        // before TimeUtils.format; a non-integer string makes Integer.valueOf throw.
        helper.setText(R.id.time, TimeUtils.format(Integer.valueOf(data.getPeriod()) * 60 * 1000));

        // bitmapTransform applies the center-crop first and the rounded corners second, so the
        // corners are cut on the cropped bitmap.
        Glide.with(mContext).load(data.getCover()).error(R.mipmap.img_df)
                .placeholder(R.mipmap.img_df).bitmapTransform(cropTransformation, borderTransformation).into(ivImag);

        helper.setOnClickListener(R.id.container, view -> playVideo(data, view));
        helper.setOnClickListener(R.id.ll_check, view -> toggleChoose(data, helper, view));
    }

    private void playVideo(VideoRecommends.ResultsBean item, View view) {
        AppUtils.getInstance().openVideo(mContext, item.getVideo_link(), item.getTitle(),
                String.valueOf(item.getId()));
    }

    private void toggleChoose(VideoRecommends.ResultsBean item, BaseViewHolder helper, View view) {
        // The bean is changed in place, and notifyItemChanged rebinds the row at its current
        // layout position, which redraws the checkbox from isHasChoose.
        item.setHasChoose(!item.isHasChoose());
        notifyItemChanged(helper.getLayoutPosition());

    }
}
