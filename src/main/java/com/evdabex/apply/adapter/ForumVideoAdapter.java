/*
 * Inner list adapter for a teacher's videos, showing each video's cover and title in a data-bound
 * row. Its constructor is package-private, so it is created from this package, as ForumAdapter
 * does once per bound teacher, switching its data between a short and a full list.
 */
package com.evdabex.apply.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ForumVideoBean;
import com.evdabex.apply.databinding.ItemForumVideoBinding;

import java.util.ArrayList;

import android.databinding.DataBindingUtil;

public class ForumVideoAdapter extends BaseQuickAdapter<ForumVideoBean, ForumVideoAdapter.VideoViewHolder> {

    ForumVideoAdapter(@Nullable ArrayList<ForumVideoBean> data) {
        super(R.layout.item_forum_video, data);

    }

    @Override
    protected void convert(VideoViewHolder helper, ForumVideoBean item) {
        bindVideo(helper, item);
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

    /**
     * 绑定视频
     */
    protected void bindVideo(VideoViewHolder holder, ForumVideoBean item) {
        ItemForumVideoBinding binding = holder.getBinding();

        // The placeholder img_df shows while the cover loads, and no separate error image is set.
        Glide.with(mContext).load(item.getCover()).placeholder(R.mipmap.img_df).into(binding.coverImage);
        binding.titleText.setText(item.getTitle());
    }

    class VideoViewHolder extends BaseViewHolder {

        public VideoViewHolder(View view) {
            super(view);
        }

        public ItemForumVideoBinding getBinding() {
            // Returns null if getItemView fell back to inflating the row without data binding.
            return (ItemForumVideoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
