/*
 * Shows a video detail page as a multi-type list with two sections: a related-videos row and a
 * comment row. The related-videos row rebuilds its nested horizontal list on each bind, while the
 * comment row reuses one BookDetailsCommentAdapter. Related-video clicks travel from
 * VideoRecommendListAdapter through dispatchItemClick to the VideoInfoItemListener. Comment edits
 * and the comment box go to the CommentListener, and like taps go to ApiClient. videoInfo and
 * comments should be set before rows bind; the comments list is shared with the nested adapter and
 * changed in place by like toggles.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.CommentBean;
import com.evdabex.apply.bean.VideoInfo;
import com.evdabex.apply.bean.VideoInfoBean;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.CommentListener;

public class VideoInfoAdapter extends BaseMultiItemQuickAdapter<VideoInfoBean, BaseViewHolder> {
    private VideoInfo videoInfo;
    private BookDetailsCommentAdapter commentAdapter;
    /**
     * The same list reference is handed to the nested comment adapter, so changes made here show
     * up there after a refresh.
     */
    private List<CommentBean> comments;
    private CommentListener commentListener;

    public void setCommentListener(CommentListener listener) {
        this.commentListener = listener;
    }


    public List<CommentBean> getComments() {
        return comments;
    }

    /**
     * Only stores the reference; the comment row picks it up when it is next bound.
     */
    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
    }

    public void setVideoInfo(VideoInfo info) {
        this.videoInfo = info;
    }

    public VideoInfoAdapter(List data) {
        super(data);
        // Item type 223 uses item_column_rcy for related videos and type 224 uses
        // item_video_comments; bindItem fills only these two types.
        addItemType(223, R.layout.item_column_rcy);
        addItemType(224, R.layout.item_video_comments);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoInfoBean item) {
        bindItem(helper, item);
    }

    //处理item的控件显示赋值逻辑
    protected void bindItem(BaseViewHolder helper, VideoInfoBean item) {
        switch (item.getItemType()) {
            case 223:
                // The section shows only when videoInfo is set and has at least one related video.
                // Otherwise space, ll_content and rcy are all hidden so the row collapses.
                if (videoInfo != null) {
                    if (videoInfo.getRelatevideo() != null && videoInfo.getRelatevideo().size() > 0) {
                        helper.setText(R.id.column_title, "相关视频");
                        helper.setGone(R.id.space, true);
                        helper.setGone(R.id.ll_content, true);
                        helper.setGone(R.id.rcy, true);

                        RecyclerView rcy = helper.getView(R.id.rcy);
                        // A new nested adapter and layout manager are created on every bind of
                        // this row, each holding the current related-video list.
                        VideoRecommendListAdapter recommendListAdapter = new VideoRecommendListAdapter(videoInfo.getRelatevideo());
                        rcy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        rcy.setAdapter(recommendListAdapter);

                        recommendListAdapter.setListener((position, object) -> dispatchItemClick(position, object));
                    } else {
                        helper.setGone(R.id.space, false);
                        helper.setGone(R.id.ll_content, false);
                        helper.setGone(R.id.rcy, false);
                    }
                } else {
                    helper.setGone(R.id.space, false);
                    helper.setGone(R.id.ll_content, false);
                    helper.setGone(R.id.rcy, false);
                }

                break;
            case 224:
                //设置标题
                helper.setText(R.id.column_title, "热门留言");
                helper.setGone(R.id.space, true);
                // space_white shows only when the related-videos section is visible, using the
                // same non-empty test.
                if (videoInfo != null && videoInfo.getRelatevideo() != null && videoInfo.getRelatevideo().size() > 0) {
                    helper.setGone(R.id.space_white, true);
                } else {
                    helper.setGone(R.id.space_white, false);
                }

                // 评论框点击事件
                helper.setOnClickListener(R.id.edit_message, this::onEditClick);

                RecyclerView rcy1 = helper.getView(R.id.rcy);
                if (comments != null && comments.size() > 0) {
                    helper.setGone(R.id.space_white1, false);
                    // The nested adapter is created once, and its layout manager is set only then.
                    // Later binds push the current comments in through setNewData and refresh it.
                    if (commentAdapter == null){
                        commentAdapter = new BookDetailsCommentAdapter(comments);
                        commentAdapter.setOnItemChildClickListener(this::onCommentChildClick);
                        rcy1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        rcy1.setAdapter(commentAdapter);
                    } else {
                        commentAdapter.setNewData(comments);
                        commentAdapter.notifyDataSetChanged();
                    }
                } else {
                    // With no comments, space_white1 is shown in place of the list.
                    helper.setGone(R.id.space_white1, true);
                }
                break;
        }
    }

    /** 评论项的子项点击事件 */
    private void onCommentChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the index within the nested comment list and is used directly on comments.
        switch (view.getId()) {
            case R.id.ivEditMsg:
                // 编辑评论
                if (commentListener != null) {
                    // A null entry skips the callback, and nothing happens when no CommentListener
                    // is set.
                    CommentBean comment = comments.get(position);
                    if (null != comment) {
                        commentListener.onComment(position, comment);
                    }
                }
                break;
            // A like tap sends the comment's id to toggleFavorite to flip its like state.
            case R.id.rl_thumbs:
                // 点赞，取消赞
                toggleFavorite(position, comments.get(position).getId());
                break;
            default:
                break;
        }
    }

    /** 点赞或取消点赞 */
    private void toggleFavorite(int position, String id) {
        // The request goes through ApiClient.removeEntry with the comment id; the local like state
        // changes only after a successful response.
        ApiClient.getInstance().removeEntry(id, new ApiResultObserver<HttpResponse>(mContext) {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.isSuccess()) {
                    // fav 0 becomes 1 with fav_num + 1, and fav 1 becomes 0 with fav_num - 1; for
                    // example, fav 0 with 7 likes turns into fav 1 with 8 likes. Any other fav
                    // value is left unchanged.
                    switch (comments.get(position).getFav()) {
                        case 0:
                            comments.get(position).setFav(1);
                            comments.get(position).setFav_num(comments.get(position)
                                    .getFav_num() + 1);

                            break;
                        case 1:
                            comments.get(position).setFav(0);
                            comments.get(position).setFav_num(comments.get(position)
                                    .getFav_num() - 1);

                            break;
                    }
                    // 整个列表刷新
                    notifyDataSetChanged();
                    // The outer refresh rebinds the comment row, which pushes the changed list
                    // into the nested adapter; the server message is toasted on success and on
                    // failure alike.
                    showToast(VideoInfoAdapter.this.mContext, response.getMsg());
                } else {
                    showToast(VideoInfoAdapter.this.mContext, response.getMsg());
                }
            }
        });
    }

    /**
     * The comment box tap only asks the listener to showFloatingPlayerIfAllowed; with no listener
     * set it does nothing.
     */
    private void onEditClick(View view) {
        if (commentListener != null) {
            commentListener.showFloatingPlayerIfAllowed();
        }
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public interface VideoInfoItemListener {
        void onItemClick(int position, Object object);
    }

    private VideoInfoItemListener itemListener;

    public void setListener(VideoInfoItemListener listener) {
        itemListener = listener;
    }

    /**
     * Forwards related-video clicks with the position and RelatevideoBean reported by the nested
     * adapter; they are dropped when no listener is set.
     */
    private void dispatchItemClick(int position, Object object) {
        if (itemListener != null)
            itemListener.onItemClick(position, object);
    }
}
