/*
 * Shows each album with its title, track count, category and a rounded cover, and fills in a
 * missing progress value while binding.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.AlbumSelfBean;

import java.util.List;

import unnamed.RoundedCornersTransformation;

public class HomeIndexAlbumAdapter extends BaseQuickAdapter<AlbumSelfBean, BaseViewHolder> {
    public HomeIndexAlbumAdapter(@Nullable List data) {
        super(R.layout.item_album, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumSelfBean item) {
        helper.setText(R.id.album_title, item.getAlbumTitle());
        helper.setText(R.id.album_num, "音频集数：" + item.getIncludeTrackCount());
        // A null or empty category shows "无" instead.
        if(TextUtils.isEmpty(item.getCategory_name())) {
            helper.setText(R.id.album_category, "分类:  无");
        } else {
            helper.setText(R.id.album_category, "分类: " +item.getCategory_name() );
        }

        RoundedCornersTransformation transformation = new RoundedCornersTransformation
                (mContext, 40.0F);
        // Corners are rounded by 40, the memory cache is skipped, and img_df shows while the cover
        // loads.
        Glide.with(mContext).load(item.getCoverUrlLarge()).asBitmap().skipMemoryCache(true)
                .placeholder(R.mipmap.img_df).transform(transformation)
                .into((ImageView) helper.getView(R.id.rl_img));

        // Writes "0" into the bean itself when progress is null or empty, so later readers of the
        // same bean see "0".
        if (TextUtils.isEmpty(item.getProgress())) {
            item.setProgress("0");
        }
    }
}
