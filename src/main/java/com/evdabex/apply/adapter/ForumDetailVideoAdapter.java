/*
 * Shows the videos of a forum detail list, each with a cover, a title, a teacher line and a view
 * count, in rows inflated through data binding. The teacher line comes from the teacher_name
 * format string. With a lecture title, it is the formatted name, a space and the job. Without one,
 * the not-available string is formatted in its place and no job is added.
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
import com.evdabex.apply.bean.ForumVideoBean;
import com.evdabex.apply.databinding.ItemForumDetailVideoBinding;

import java.util.ArrayList;

import android.databinding.DataBindingUtil;

public class ForumDetailVideoAdapter extends BaseQuickAdapter<ForumVideoBean, ForumDetailVideoAdapter.VideoDetailViewHolder> {

    public ForumDetailVideoAdapter(@Nullable ArrayList<ForumVideoBean> data) {
        super(R.layout.item_forum_detail_video, data);

    }

    @Override
    protected void convert(VideoDetailViewHolder helper, ForumVideoBean item) {
        bindVideo(helper, item);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Inflates the row through data binding and stores the binding on the root view's tag,
        // where getBinding reads it back. A layout with no binding falls back to a plain view, and
        // getBinding then returns null.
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
    protected void bindVideo(VideoDetailViewHolder holder, ForumVideoBean item) {
        ItemForumDetailVideoBinding binding = holder.getBinding();

        Glide.with(mContext).load(item.getCover()).placeholder(R.mipmap.img_df).into(binding.coverImage);
        binding.titleText.setText(item.getTitle());

        String teacher;

        if (!TextUtils.isEmpty(item.getLecture_title())) {
            String job = item.getJob();
            teacher = String.format(mContext.getString(R.string.teacher_name), item.getLecture_title()) + " " + job;
        } else {
            teacher = String.format(mContext.getString(R.string.teacher_name), mContext.getString(R.string.text_not_available));
        }

        binding.teacherText.setText(teacher);
        // The click count is inserted as text, so 120 gives "120人观看".
        binding.lookCountText.setText(String.format("%s人观看", item.getClick_num()));
    }

    class VideoDetailViewHolder extends BaseViewHolder {

        public VideoDetailViewHolder(View view) {
            super(view);
        }

        public ItemForumDetailVideoBinding getBinding() {
            return (ItemForumDetailVideoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
