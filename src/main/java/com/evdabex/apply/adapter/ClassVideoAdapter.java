/*
 * Binds a list of course video rows through data binding. getItemView inflates each row as a
 * binding and stores it in the root view's tag, VideoViewHolder reads that tag back, and bindVideo
 * fills the title, lecturer, click count, cover, progress ring and required badge from one item.
 * The showProgress flag is shared by all rows and read on every bind.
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

public class ClassVideoAdapter extends BaseQuickAdapter<VideoStateBean.Results, ClassVideoAdapter.VideoViewHolder> {
    Context context;
    /**
     * Read only in bindVideo, so a change through setShowProgress appears on rows bound after it,
     * not on rows already on screen.
     */
    private boolean showProgress = false;

    @Override
    public void convert(VideoViewHolder holder, VideoStateBean.Results item) {
        bindVideo(holder, item);
    }

    public ClassVideoAdapter(List<VideoStateBean.Results> data, Context context) {
        super(R.layout.item_video, data);
        this.context = context;
    }

    protected void bindVideo(VideoViewHolder holder, VideoStateBean.Results item) {
        ItemVideoBinding binding = holder.getBinding();
        binding.tvVideoTitle.setText(item.getTitle());
        // The lecturer text is the lecture string resource with the item's lecture appended
        // directly, with no separator added here.
        binding.tvVideoMessage.setText(context.getResources().getString(R.string.lecture)+item.getLecture());
        binding.tvClickNum.setText(String.format(context.getResources().getString(R.string.click_num),item.getClick_num()));
        Glide.with(context)
                .load(item.getCover())
                .into(binding.imgCover);

        // An empty progress is written back to the item as "0", so the parse below has a number
        // and later binds of this item see the same value.
        if (TextUtils.isEmpty(item.getProgress())){
            item.setProgress("0");
        }

        if (showProgress){
            binding.progressRing.setVisibility(View.VISIBLE);
            // Progress is held as a fraction: "0.45" times 100 gives 45.0, which is cast to 45 for
            // the ring.
            float f = Float.parseFloat(item.getProgress()) * 100;
            binding.progressRing.setProgress((int) f);
        }else{
            binding.progressRing.setVisibility(View.GONE);
        }

        // Only "1" or "true" shows the required badge; null, empty or any other value hides it.
        // Every branch sets the visibility, so a recycled row never keeps an earlier row's badge.
        if (!TextUtils.isEmpty(item.getIs_required())){
            if (item.getIs_required().equals("1")||item.getIs_required().equals("true")){
                binding.tvIsRequired.setVisibility(View.VISIBLE);
            }else {
                binding.tvIsRequired.setVisibility(View.GONE);
            }
        }else {
            binding.tvIsRequired.setVisibility(View.GONE);
        }

        // Applies the binding changes now rather than on the next frame, so the row is complete
        // before it is measured.
        binding.executePendingBindings();
    }

    // Inflates the item through data binding and keeps the binding on the root view
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null when the layout is not a data binding layout; the library's
        // plain inflation is used then, and getBinding will find no tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // This tag id must match the one getBinding reads.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class VideoViewHolder extends BaseViewHolder {
        public VideoViewHolder(View itemView) {
            super(itemView);
        }

        public ItemVideoBinding getBinding() {
            return (ItemVideoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Only stores the flag; the list is not refreshed by this call.
     */
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
