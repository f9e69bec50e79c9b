/*
 * Binds SDK Album objects to item_album rows, showing the title, track count, tags and a rounded
 * cover image.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.evdabex.apply.R;

import java.util.List;

import unnamed.RoundedCornersTransformation;

public class AlbumAdapter extends BaseQuickAdapter<Album, BaseViewHolder> {

    public AlbumAdapter(@Nullable List<Album> data) {
        super(R.layout.item_album, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Album item) {
        bindAlbum(helper, item);
    }

    protected void bindAlbum(BaseViewHolder helper, Album result) {
        helper.setText(R.id.album_title, result.getAlbumTitle());
        helper.setText(R.id.album_num, "音频集数：" + String.valueOf(result.getIncludeTrackCount()));
        // Null or empty tags fall back to a fixed placeholder label, so the category line is never
        // blank.
        if(TextUtils.isEmpty(result.getAlbumTags())){
            helper.setText(R.id.album_category,"分类:  无");
        }else{
            helper.setText(R.id.album_category,"分类: " + result.getAlbumTags());
        }
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext,40.0F);
        // The cover loads as a bitmap with corners rounded at radius 40, bypassing Glide's memory
        // cache so each bind fetches it again, and shows img_df until the load completes.
        Glide.with(mContext)
                .load(result.getCoverUrlMiddle())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_df)
                .transform(transformation)
                .into((ImageView)helper.getView(R.id.rl_img));

    }
}
