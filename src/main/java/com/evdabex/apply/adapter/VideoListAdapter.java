/*
 * Binds VideoStateBean.Results rows for a video list through data binding. Each row shows title,
 * lecturer, click count, cover, an optional credit line, a must-study tag, a selection checkbox
 * and an optional progress ring. getItemView stores each row's binding as a tag, which
 * VideoListViewHolder.getBinding returns during convert. The selectMode and showProgress flags
 * start false and are read on each bind, so they take effect for rows bound after they change.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.VideoStateBean;
import com.evdabex.apply.databinding.ItemVideoBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

/**
 * 视频列表的Adapter
 */

public class VideoListAdapter extends BaseQuickAdapter<VideoStateBean.Results, VideoListAdapter.VideoListViewHolder> {

    Context context;

    public VideoListAdapter(List<VideoStateBean.Results> data, Context context) {
        super(R.layout.item_video, data);
        this.context = context;
    }

    private boolean showProgress = false;
    private boolean selectMode = false;

    @Override
    public void convert(VideoListViewHolder helper, VideoStateBean.Results item) {
        bindVideoItem(helper, item);
    }

    protected void bindVideoItem(VideoListViewHolder videoListViewHolder, VideoStateBean.Results videoSelfBean) {
        ItemVideoBinding binding = videoListViewHolder.getBinding();
        binding.tvVideoTitle.setText(videoSelfBean.getTitle());
        // The lecture label string and the lecturer value are joined with no separator; the
        // click_num string is a format that takes the click count.
        binding.tvVideoMessage.setText(String.format("%s%s", context.getResources().getString(R.string.lecture), videoSelfBean.getLecture()));
        binding.tvClickNum.setText(String.format(context.getResources().getString(R.string.click_num),
                videoSelfBean.getClick_num()));
        // The cover loads with no placeholder or transform.
        Glide.with(context).load(videoSelfBean.getCover()).into(binding.imgCover);

        // The credit line shows only for a non-empty obtain_credit.
        if (!TextUtils.isEmpty(videoSelfBean.getObtain_credit())) {
            binding.tvVideoScore.setVisibility(View.VISIBLE);
            binding.tvVideoScore.setText(String.format(mContext.getResources().getString(R.string.str_get_score),
                    videoSelfBean.getObtain_credit()));
        } else {
            binding.tvVideoScore.setVisibility(View.GONE);
        }
        // The required tag shows only for is_required "1" or "true"; empty or other values hide
        // it.
        if (!TextUtils.isEmpty(videoSelfBean.getIs_required())) {
            if ("1".equals(videoSelfBean.getIs_required()) ||
                    "true".equals(videoSelfBean.getIs_required())) {
                binding.tvIsRequired.setVisibility(View.VISIBLE);
            } else {
                binding.tvIsRequired.setVisibility(View.GONE);
            }
        } else {
            binding.tvIsRequired.setVisibility(View.GONE);
        }

        // In select mode the checkbox shows the click icon for isOpen() items and the normal icon
        // otherwise; outside select mode the checkbox is GONE.
        if (selectMode) {
            binding.tvCheckbox.setVisibility(View.VISIBLE);
            if (videoSelfBean.isOpen()) {
                binding.tvCheckbox.setBackgroundResource(R.mipmap.icon_checkbox_click);

            } else {
                binding.tvCheckbox.setBackgroundResource(R.mipmap.icon_checkbox_normal);
            }
        } else {
            binding.tvCheckbox.setVisibility(View.GONE);
        }


        // An empty or null progress is stored back as "0" even when the ring is hidden, so the
        // bean holds a non-empty string afterwards. A fraction such as "0.5" is scaled to 50 for
        // the ring.
        if (TextUtils.isEmpty(videoSelfBean.getProgress())) videoSelfBean.setProgress("0");
        if (showProgress) {
            binding.progressRing.setVisibility(View.VISIBLE);
            float progress = Float.parseFloat(videoSelfBean.getProgress()) * 100;
            binding.progressRing.setProgress((int) progress);
        } else {
            binding.progressRing.setVisibility(View.GONE);
        }


        // Applies the binding's pending changes now, within this bind, rather than on the next
        // frame.
        binding.executePendingBindings();
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // A non-binding layout returns null and falls back to the base inflater; otherwise the
        // binding is tagged on the root view for getBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    class VideoListViewHolder extends BaseViewHolder {

        public VideoListViewHolder(View view) {
            super(view);
        }

        public ItemVideoBinding getBinding() {
            return (ItemVideoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
