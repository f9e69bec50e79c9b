/*
 * Binds TrackSelfBean audio items into data-binding rows for BaseQuickAdapter: title, album,
 * duration, category, cover, an optional selection checkbox, a progress ring and an optional
 * credit line. getItemView inflates each row through DataBindingUtil and stores the binding as a
 * view tag, which TrackListViewHolder.getBinding reads back during convert. The selectMode and
 * displayMode flags are read on each bind, so a change affects rows as they are next bound.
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
import com.evdabex.apply.databinding.ItemListTrackBinding;

import java.util.List;

import unnamed.AppUtils;
import unnamed.RoundedCornersTransformation;
import android.databinding.DataBindingUtil;

/**
 * 音频列表的Adapter
 */

public class TrackListAdapter extends BaseQuickAdapter<TrackSelfBean, TrackListAdapter.TrackListViewHolder> {

    private boolean selectMode = false;
    /**
     * Only the value 1 is special: it hides the progress ring, and every other value shows it.
     */
    private int displayMode = 0;

    public TrackListAdapter(@Nullable List<TrackSelfBean> data) {
        super(R.layout.item_list_track, data);
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    @Override
    public void convert(TrackListViewHolder helper, TrackSelfBean item) {
        bindTrackItem(helper, item);
    }

    protected void bindTrackItem(TrackListViewHolder trackListViewHolder, TrackSelfBean trackSelfBean) {
        ItemListTrackBinding binding = trackListViewHolder.getBinding();
        binding.tvTrackTitle.setText(trackSelfBean.getTrackTitle());
        binding.tvTrackAlbum.setText(String.format("所属音频专辑:%s", trackSelfBean.getAlbum().getAlbumTitle()));
        binding.tvTrackTime.setText(AppUtils.formatDuration(trackSelfBean.getDuration()));
        binding.tvTrackClassify.setText(String.format("分类: %s", trackSelfBean.getCategory_name()));
        // Built on each bind with a 0.0F argument and applied as a Glide transform to the cover
        // bitmap; these cover loads skip the memory cache.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(mContext, 0.0F);
        Glide.with(mContext)
                .load(trackSelfBean.getCoverUrlMiddle())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_default_book)
                .transform(roundedCornersTransformation)
                .into(binding.ivAlbumBg);

        // With selectMode on, the checkbox shows the click icon when isOpen() is true and the
        // normal icon otherwise; with it off the checkbox is GONE.
        if (selectMode) {
            binding.tvCheckbox.setVisibility(View.VISIBLE);
            if (trackSelfBean.isOpen()) {
                binding.tvCheckbox.setBackgroundResource(R.mipmap.icon_checkbox_click);

            } else {
                binding.tvCheckbox.setBackgroundResource(R.mipmap.icon_checkbox_normal);
            }
        } else {
            binding.tvCheckbox.setVisibility(View.GONE);
        }

        if (displayMode == 1) {
            binding.progressring.setVisibility(View.GONE);
        } else {
            binding.progressring.setVisibility(View.VISIBLE);
        }

        // An empty or null progress is written back to the bean as "0" so that Float.parseFloat
        // gets a number. The stored fraction is scaled to percent, so "0.42" becomes 42.0 and is
        // truncated to 42 for the ring.
        if (TextUtils.isEmpty(trackSelfBean.getProgress())) trackSelfBean.setProgress("0");

        float progress = Float.parseFloat(trackSelfBean.getProgress()) * 100;
        binding.progressring.setProgress((int) progress);

        // The credit line appears only when obtain_credit is non-empty, and its text is formatted
        // through the str_get_score string.
        if (!TextUtils.isEmpty(trackSelfBean.getObtain_credit())) {
            binding.tvTrackScore.setVisibility(View.VISIBLE);
            binding.tvTrackScore.setText(String.format(mContext.getResources().getString(R.string.str_get_score),
                    trackSelfBean.getObtain_credit()));
        } else {
            binding.tvTrackScore.setVisibility(View.GONE);
        }

    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil returns null when the layout is not a data-binding layout; the base
        // adapter then inflates it normally, and getBinding would find no tag.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class TrackListViewHolder extends BaseViewHolder {

        public TrackListViewHolder(View view) {
            super(view);
        }

        /**
         * Relies on getItemView having stored the ItemListTrackBinding under this tag id.
         */
        public ItemListTrackBinding getBinding() {
            return (ItemListTrackBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
