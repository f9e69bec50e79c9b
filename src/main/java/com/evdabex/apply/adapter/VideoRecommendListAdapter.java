/*
 * Shows related videos as small cover-and-title cards on the video detail page, marks must-study
 * items and reports taps to a VideoRecommendItemListener. VideoInfoAdapter in the same package
 * creates it through the package-private constructor and forwards the reported clicks.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.VideoInfo;

import java.util.List;

/**
 * 视频详情页相关视频列表的RecyclerView的adapter
 */
public class VideoRecommendListAdapter extends BaseQuickAdapter<VideoInfo.RelatevideoBean, BaseViewHolder> {
    VideoRecommendListAdapter(@Nullable List<VideoInfo.RelatevideoBean> data) {
        super(R.layout.item_video_recommend, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoInfo.RelatevideoBean item) {
        bindRecommendItem(helper, item);
    }


    protected void bindRecommendItem(BaseViewHolder viewHolder, VideoInfo.RelatevideoBean recommend) {
        viewHolder.setText(R.id.title, recommend.getTitle());
        viewHolder.setOnClickListener(R.id.container, view -> onItemClicked(viewHolder, recommend, view));
        // Only is_required equal to 1 shows the must-study tag; any other value hides it.
        if (recommend.getIs_required() == 1) {
            viewHolder.setGone(R.id.tv_must_study, true);
        } else {
            viewHolder.setGone(R.id.tv_must_study, false);
        }
        Glide.with(mContext)
                .load(recommend.getCover())
                .placeholder(R.mipmap.img_default_video)
                .into((ImageView) viewHolder.getView(R.id.cover));
    }

    /**
     * getLayoutPosition is read at click time, so the reported position matches the row's current
     * place; taps are ignored when no listener is set.
     */
    private void onItemClicked(BaseViewHolder viewHolder, VideoInfo.RelatevideoBean recommend, View view) {
        if (listener != null)
            listener.onItemClick(viewHolder.getLayoutPosition(), recommend);
    }

    public interface VideoRecommendItemListener {
        void onItemClick(int position, Object object);
    }

    private VideoRecommendItemListener listener;

    public void setListener(VideoRecommendItemListener listener) {
        this.listener = listener;
    }

}
