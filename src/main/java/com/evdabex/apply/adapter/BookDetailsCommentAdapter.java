/*
 * Lists comments on a book. Each row shows the commenter's name, a round avatar, the time, the
 * comment text, an edit icon and a thumbs icon with a count. Taps on the thumbs area and the edit
 * icon are registered as child clicks, which the base adapter reports to its item-child-click
 * listener. The showThumbs flag is read on every bind, so setting it changes rows bound
 * afterwards.
 */
package com.evdabex.apply.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.CommentBean;

import java.util.List;

import unnamed.CircleTransform;
import unnamed.DateUtils;

public class BookDetailsCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * Defaults to false and is read only in bindItem.
     */
    private boolean showThumbs;

    @Override
    @SuppressLint("DefaultLocale")
    public void convert(BaseViewHolder holder, CommentBean item) {
        bindItem(holder, item);
    }

    public BookDetailsCommentAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.item_book_details, data);
    }

    public void setShowThumbs(boolean showThumbs) {
        this.showThumbs = showThumbs;
    }

    @SuppressLint("DefaultLocale")
    protected void bindItem(BaseViewHolder holder, final CommentBean results) {
        holder.setText(R.id.tv_name, results.getName());
        ImageView ivHeadImgView = (ImageView) holder.getView(R.id.iv_head_img);
        Glide.with(mContext).load(results.getAvatar_url()).bitmapTransform(new Transformation[]{new CircleTransform(mContext)}).into(ivHeadImgView);
        // A null time sets empty text so a recycled row does not keep another comment's time.
        if (results.getCreated_time() != null)
            holder.setText(R.id.tv_time, DateUtils.reformat(results.getCreated_time(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
        else
            holder.setText(R.id.tv_time, "");
        // The thumbs icon and count are toggled together, with opposite setGone arguments in the
        // two branches.
        if (showThumbs){
            holder.setGone(R.id.iv_thumbs,false);
            holder.setGone(R.id.tv_thumbs,false);
        }else {
            holder.setGone(R.id.iv_thumbs,true);
            holder.setGone(R.id.tv_thumbs,true);
        }
        ImageView ivEdit = (ImageView) holder.getView(R.id.ivEditMsg);
        // The edit icon is visible only when is_edit is exactly "1"; null, empty or any other
        // value hides it.
        if (!TextUtils.isEmpty(results.getIs_edit())){
            if (results.getIs_edit().equals("1")){
                ivEdit.setVisibility(View.VISIBLE);
            }else {
                ivEdit.setVisibility(View.GONE);
            }
        }else {
            ivEdit.setVisibility(View.GONE);
        }
        // A fav of 1 picks the highlighted thumbs image; 0 and every other value pick the plain
        // one.
        switch (results.getFav()) {
            case 0:
                holder.setImageResource(R.id.iv_thumbs, R.mipmap.icon_thumbs);
                break;
            case 1:
                holder.setImageResource(R.id.iv_thumbs, R.mipmap.icon_thumbs_click);
                break;
            default:
                holder.setImageResource(R.id.iv_thumbs, R.mipmap.icon_thumbs);
                break;
        }
        // %d needs an integral fav_num; the DefaultLocale suppression covers formatting without an
        // explicit locale.
        holder.setText(R.id.tv_thumbs,String.format("%d",results.getFav_num()));
        holder.addOnClickListener(R.id.rl_thumbs);
        holder.addOnClickListener(R.id.ivEditMsg);
        holder.setText(R.id.tv_comment, results.getContent());
    }
}
