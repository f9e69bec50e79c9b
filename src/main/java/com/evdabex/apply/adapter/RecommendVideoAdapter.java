/*
 * Binds recommended video cards with a title, a credit label, a formatted duration and a rounded,
 * center-cropped cover image. Tapping the card hands the video link, title and id string to
 * AppUtils.openVideo.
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
import com.evdabex.apply.bean.HomeIndex;

import java.util.List;

import unnamed.AppUtils;
import unnamed.RoundedCornersTransformation;
import unnamed.TimeUtils;

public class RecommendVideoAdapter extends BaseQuickAdapter {

  public RecommendVideoAdapter(@Nullable List data) {
    super(R.layout.item_recommend_video, data);
  }

  @Override
  public void convert(BaseViewHolder helper, Object item) {
    HomeIndex.DataBean.EnrollVideo video = (HomeIndex.DataBean.EnrollVideo) item;
    bindVideo(helper, video);
  }

  protected void bindVideo(BaseViewHolder helper, final HomeIndex.DataBean.EnrollVideo video){
    // setGone with false hides the must-study tag on every card.
    helper.setGone(R.id.tv_must_study, false);
    ImageView courseIcon = helper.getView(R.id.iv_img);
    helper.setText(R.id.tv_title, video.getTitle());
    helper.setText(R.id.sub_title,video.getVideo_credit()+"学分");
    CenterCrop cornerTransform = new CenterCrop(mContext);
    RoundedCornersTransformation roundedCornersTransform = new RoundedCornersTransformation(mContext, 10, 10);
    // period is parsed as a number of minutes and turned into milliseconds, e.g. "45" gives
    // 2,700,000. A non-numeric period makes Integer.valueOf throw, and the int product overflows
    // above 35,791 minutes.
    helper.setText(R.id.time, TimeUtils.format(Integer.valueOf(video.getPeriod()) * 60 * 1000));
    // The center crop runs before the rounded-corner transform, and the default image is used both
    // while loading and when loading fails.
    Glide.with(mContext)
      .load(video.getCover())
      .error(R.mipmap.img_df).bitmapTransform(new Transformation[]{cornerTransform, roundedCornersTransform})
      .placeholder(R.mipmap.img_df)
      .into(courseIcon);

    helper.setOnClickListener(R.id.container,v->{playVideo(video, v);});
  }
  private void playVideo(HomeIndex.DataBean.EnrollVideo video, View view) {
    AppUtils.getInstance().openVideo(mContext, video.getVideo_link(), video.getTitle(), video.getId() + "");
  }
}
