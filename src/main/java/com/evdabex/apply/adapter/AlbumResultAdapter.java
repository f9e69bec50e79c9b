/*
 * Binds AlbumResultBean results into the same item_album row used for SDK albums, showing the
 * title, track count, tags and a rounded cover.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.AlbumResultBean;

import java.util.List;

import unnamed.RoundedCornersTransformation;

public class AlbumResultAdapter extends BaseQuickAdapter<AlbumResultBean.ResultsBean, BaseViewHolder> {

    public AlbumResultAdapter(@Nullable List<AlbumResultBean.ResultsBean> data) {
        super(R.layout.item_album, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AlbumResultBean.ResultsBean item) {
        bindResult(helper, item);
    }

    protected void bindResult(BaseViewHolder helper, AlbumResultBean.ResultsBean result) {
        helper.setText(R.id.album_title, result.getAlbum_title());
        helper.setText(R.id.album_num, "音频集数：" + String.valueOf(result.getInclude_track_count()));
        // Null or empty tags show a fixed placeholder label instead of an empty category.
        if(TextUtils.isEmpty(result.getAlbum_tags())){
            helper.setText(R.id.album_category,"分类:  无");
        }else{
            helper.setText(R.id.album_category,"分类: " + result.getAlbum_tags());
        }
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext,40.0F);
        // Unlike the SDK album rows, this loads the large cover URL. Corners are rounded at radius
        // 40, the memory cache is skipped, and img_df shows until the image arrives.
        Glide.with(mContext)
                .load(result.getCover_url_large())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_df)
                .transform(transformation)
                .into((ImageView)helper.getView(R.id.rl_img));
    }
}
