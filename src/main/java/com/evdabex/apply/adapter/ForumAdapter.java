/*
 * Lists teachers, each with a round avatar, a name, a job and a nested vertical list of their
 * videos. When a teacher has more than two videos, the row shows only the first two plus an expand
 * bar. Tapping the bar toggles the item's open flag, and opening one teacher closes every other,
 * so at most one list is expanded. Divider visibility depends on the video count, and tapping a
 * video opens it through AppUtils with its link, title and id. A new inner ForumVideoAdapter is
 * built on every bind.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ForumVideoBean;
import com.evdabex.apply.bean.TeacherBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.CircleTransform;

public class ForumAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {
    Context context;

    public ForumAdapter(Context context, List<TeacherBean> data) {
        super(R.layout.item_forum, data);

        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        bindTeacher(helper, item);
    }

    /**
     * 绑定讲师及其视频
     */
    @SuppressWarnings("unchecked")
    protected void bindTeacher(BaseViewHolder helper, TeacherBean item) {
        // The position is captured at bind time and later passed to onExpandToggle to mark which
        // teacher stays open.
        int position = helper.getLayoutPosition();
        ImageView imageView = helper.getView(R.id.header);
        String header = item.getCover();
        // Both the placeholder and the error image are the default avatar, and the loaded picture
        // is cropped to a circle.
        Glide.with(mContext).load(header)
                .error(AppUtils.getInstance().getDefaultAvatarRes(context))
                .placeholder(AppUtils.getInstance().getDefaultAvatarRes(context))
                .bitmapTransform(new Transformation[]{new CircleTransform(mContext)})
                .into(imageView);

        // A missing name shows the not-available string, and a missing job shows an empty string.
        helper.setText(R.id.author, !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : mContext.getString(R.string.text_not_available));
        helper.setText(R.id.job, !TextUtils.isEmpty(item.getJob()) ? item.getJob() : "");

        //视频列表
        final View lineForumVideo0 = helper.getView(R.id.lineForumVideo0);
        final View lineForumVideo10 = helper.getView(R.id.lineForumVideo10);
        final View lineForumVideo15 = helper.getView(R.id.lineForumVideoTop15);

        final LinearLayout llVideoRetract = helper.getView(R.id.ll_video_retract);
        final ImageView ivForumVideoRetract = helper.getView(R.id.iv_forum_video_retract);
        final RecyclerView rcyForumVideo = helper.getView(R.id.rcy_forum_video);
        ArrayList<ForumVideoBean> data = item.getVideo_list();

        // Holds the two-item collapsed list. It is created fresh on each bind and shared with the
        // toggle handler through the lambda.
        final ArrayList<ForumVideoBean> cData = new ArrayList<>();


        if (data != null && data.size() > 0) {
            rcyForumVideo.setVisibility(View.VISIBLE);
            final ForumVideoAdapter videoAdapter = new ForumVideoAdapter(cData);
            rcyForumVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            rcyForumVideo.setNestedScrollingEnabled(false);
            rcyForumVideo.setAdapter(videoAdapter);
            videoAdapter.setOnItemClickListener((adapter, view, position1) -> onVideoItemClick(adapter, view, position1));

            final TextView tvExpandAll = (TextView) helper.getView(R.id.tvExpandAll);

            // There are three layouts. More than two videos shows lineForumVideo0 and the expand
            // bar. One or two videos shows lineForumVideo10 and the full list with no bar. No
            // videos hides the list and shows lineForumVideoTop15.
            if (data.size() > 2) {
                lineForumVideo0.setVisibility(View.VISIBLE);
                lineForumVideo10.setVisibility(View.GONE);
                lineForumVideo15.setVisibility(View.GONE);

                llVideoRetract.setVisibility(View.VISIBLE);
                // When the item is open, the full list goes to the inner adapter. When it is
                // closed, only data.get(0) and data.get(1) are copied into cData, which this
                // branch allows because the size is greater than two.
                if (item.isOpen()) {//展开
                    ivForumVideoRetract.setBackgroundResource(R.mipmap.iv_forum_video_up);
                    videoAdapter.setNewData(data);
                    tvExpandAll.setText(mContext.getResources().getString(R.string.text_str_pack_up_all));//收回全部
                } else {
                    ivForumVideoRetract.setBackgroundResource(R.mipmap.iv_forum_video_down);
                    cData.clear();
                    cData.add(data.get(0));
                    cData.add(data.get(1));
                    videoAdapter.setNewData(cData);
                    tvExpandAll.setText(mContext.getResources().getString(R.string.text_str_expand_all));//展开全部
                }

                llVideoRetract.setOnClickListener(v -> onExpandToggle(item, position, tvExpandAll, ivForumVideoRetract, videoAdapter, data, cData, v));
            } else {
                lineForumVideo0.setVisibility(View.GONE);
                lineForumVideo10.setVisibility(View.VISIBLE);
                lineForumVideo15.setVisibility(View.GONE);
                llVideoRetract.setVisibility(View.GONE);
                videoAdapter.setNewData(data);
            }
        } else {
            rcyForumVideo.setVisibility(View.GONE);
            llVideoRetract.setVisibility(View.GONE);

            lineForumVideo0.setVisibility(View.GONE);
            lineForumVideo10.setVisibility(View.GONE);
            lineForumVideo15.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 视频项点击事件
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the bean from the inner adapter's current data, so the position indexes the list
        // actually shown, whether collapsed or full.
        ForumVideoBean forumVideoBean = (ForumVideoBean) adapter.getData().get(position);
        AppUtils.getInstance().openVideo(mContext, forumVideoBean.getVideo_link(), forumVideoBean.getTitle(), forumVideoBean.getId());
    }

    /**
     * 展开与收起的点击事件
     */
    private void onExpandToggle(TeacherBean item, int position, TextView tvExpandAll, ImageView ivForumVideoRetract, ForumVideoAdapter videoAdapter, ArrayList<ForumVideoBean> data, ArrayList<ForumVideoBean> cData, View v) {
        // Opening sets only the tapped position open and all others closed; closing changes just
        // this item. For example, with three teachers, opening the second leaves the flags false,
        // true, false. notifyDataSetChanged then rebinds every row from these flags.
        item.setOpen(!item.isOpen());
        for (int i = 0; i < mData.size(); i++) {
            TeacherBean bean = mData.get(i);
            if (item.isOpen()) {
                bean.setOpen(i == position);
            }
        }
        notifyDataSetChanged();
        if (item.isOpen()) {
            tvExpandAll.setText(mContext.getResources().getString(R.string.text_str_pack_up_all));
            ivForumVideoRetract.setBackgroundResource(R.mipmap.iv_forum_video_up);
            videoAdapter.setNewData(data);
        } else {
            tvExpandAll.setText(mContext.getResources().getString(R.string.text_str_expand_all));
            ivForumVideoRetract.setBackgroundResource(R.mipmap.iv_forum_video_down);
            // The call data.get(1) relies on the expand bar being wired only when the list had
            // more than two videos.
            cData.clear();
            cData.add(data.get(0));
            cData.add(data.get(1));
            videoAdapter.setNewData(cData);
        }
    }

}
