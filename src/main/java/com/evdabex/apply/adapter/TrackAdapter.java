/*
 * Binds audio tracks to item_track rows: the title, the album title, the duration formatted by
 * AppUtils, the first tag, and a cover image with rounded corners loaded through Glide.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.evdabex.apply.R;

import java.util.List;

import unnamed.AppUtils;
import unnamed.RoundedCornersTransformation;

public class TrackAdapter extends BaseQuickAdapter<Track, BaseViewHolder> {

    public TrackAdapter(@Nullable List<Track> data) {
        super(R.layout.item_track, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Track item) {

        /**
         * 核心方法 :绑定数据到 ItemView上,
         */
        bindTrack(helper, item);
    }

    protected void bindTrack(BaseViewHolder helper, Track item) {

        helper.setText(R.id.track_title, item.getTrackTitle()); // 音频名字
        helper.setText(R.id.sub_title, "所属音频专辑:" + item.getAlbum().getAlbumTitle());   // 所属专辑

        helper.setText(R.id.time, AppUtils.formatDuration((long) item.getDuration()));  // 持续时间

        // Only the text before the first comma is shown; for example, tags "a,b" give 分类: a. No
        // tags clears the field, so a recycled row loses its old category.
        if (!TextUtils.isEmpty(item.getTrackTags())) {
            helper.setText(R.id.type, "分类: " + item.getTrackTags().split(",")[0]);
        } else {
            helper.setText(R.id.type, "");
        }

        // A new transformation object is built for every row that is bound.
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(mContext, 40.0F);

        // skipMemoryCache(true) keeps the bitmap out of Glide's memory cache, so each bind loads
        // it again from a lower cache or the source. The placeholder shows until the load
        // finishes.
        Glide.with(mContext)
                .load(item.getCoverUrlMiddle())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_df)
                .transform(cornersTransformation)        // 圆角角度
                .into((ImageView) helper.getView(R.id.cover));

    }

}
