/*
 * Shows audio-track rows through data binding, the same way as the column adapter. getItemView
 * keeps each row's binding as a view tag, and TrackViewHolder.getBinding hands it to bindTrack.
 * bindTrack fills the title, album, duration, category, cover, a progress ring and an optional
 * credit label from a TrackSelfBean. Items are raw Objects cast to TrackSelfBean in convert.
 */
package com.evdabex.apply.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.TrackSelfBean;
import com.evdabex.apply.databinding.ItemHomeTrackBinding;

import java.util.List;

import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.RoundedCornersTransformation;

public class HomeIndexTrackAdapter extends BaseQuickAdapter<Object, HomeIndexTrackAdapter.TrackViewHolder> {

    @Override
    public void convert(TrackViewHolder helper, Object item) {
        bindTrack(helper, (TrackSelfBean) item);
    }

    class TrackViewHolder extends BaseViewHolder {

        public TrackViewHolder(View view) {
            super(view);
        }

        public ItemHomeTrackBinding getBinding() {
            return (ItemHomeTrackBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    HomeIndexTrackAdapter(@Nullable List data) {
        super(R.layout.item_home_track, data);
    }

    protected void bindTrack(final TrackViewHolder holder, TrackSelfBean item) {

        ItemHomeTrackBinding binding = holder.getBinding();

        binding.trackTitle.setText(item.getTrackTitle());
        // getAlbum() is dereferenced with no check, so every track bound here needs an album.
        binding.trackAlbum.setText(String.format("所属音频专辑:%s", item.getAlbum().getAlbumTitle()));
        // The raw duration is turned into display text by AppUtils.formatDuration.
        binding.trackTime.setText(AppUtils.formatDuration(item.getDuration()));
        binding.trackClassify.setText(String.format("分类: %s", item.getCategory_name()));

        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, 10.0F);
        Glide.with(mContext).load(item.getCoverUrlMiddle())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_default_book)
                .transform(transformation)
                .into(binding.trackBg);
        // An empty progress is written back into the bean as "0". This changes the item itself,
        // and the parse below gets a number string instead of an empty one.
        if (TextUtils.isEmpty(item.getProgress())) {
            item.setProgress("0");
        }
        binding.progressRing.setVisibility(View.VISIBLE);

        // Progress is a fraction scaled to a percent, and the int cast truncates it. For example,
        // "0.456" gives 45.6 and the ring shows 45; "1" gives 100; an empty value becomes "0" and
        // gives 0.
        float progress = Float.parseFloat(item.getProgress()) * 100;

        binding.progressRing.setProgress((int) progress);

        // The credit label is shown only when obtain_credit is non-empty, filled into the
        // str_get_score format. Otherwise it is set to gone and takes no space.
        if (!TextUtils.isEmpty(item.getObtain_credit())) {
            binding.trackScore.setVisibility(View.VISIBLE);
            binding.trackScore.setText(String.format(mContext.getResources().getString(R.string.str_get_score), item.getObtain_credit()));
        } else {
            binding.trackScore.setVisibility(View.GONE);
        }

    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }
}
