/*
 * Binds one training-class row: the title, a start-time label, a cover image with two
 * transformations, and a text label for the class status. The adapter is built with the
 * item_home_index_class layout and the given list, which may be null.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ClassListBean;

import java.util.List;

import unnamed.CircleTransform;
import unnamed.RoundedCornersTransformation;
import unnamed.DateUtils;

public class HomeIndexClassAdapter extends BaseQuickAdapter<ClassListBean, BaseViewHolder> {


    public HomeIndexClassAdapter(@Nullable List<ClassListBean> data) {
        super(R.layout.item_home_index_class, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassListBean classListBean) {
        bindClass(helper, classListBean);
    }

    protected void bindClass(BaseViewHolder holder, ClassListBean item) {
        holder.setText(R.id.tv_class_title, item.getTitle());

        // The start time is passed to DateUtils.reformat with the input pattern yyyy-MM-dd and the
        // output pattern yyyy.MM.dd, then prefixed with the class-start label.
        holder.setText(R.id.tv_class_time, "开班时间：" + DateUtils.reformat(item.getStart_time(), "yyyy-MM-dd", "yyyy.MM.dd"));

        // Both transformations are created again on every bind. bitmapTransform applies them
        // together: the circle first, then rounded corners with the arguments 10 and 10.
        CircleTransform circleTransformation = new CircleTransform(mContext);
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, 10, 10);
        ImageView cover = (ImageView) holder.getView(R.id.cover);
        Glide.with(mContext).load(item.getPicture())
                .bitmapTransform(circleTransformation, transformation)
                .placeholder(R.mipmap.img_df).into(cover);

        // Status codes 0 to 4 map to not started, enrolling, enrollment closed, in training and
        // training ended. Any other code sets no text, so a recycled view keeps the label it
        // showed last.
        if(item.getStatus() == 0){
            holder.setText(R.id.cls_status, "未开始");
        } else if(item.getStatus() == 1){
            holder.setText(R.id.cls_status, "报名中");
        } else if(item.getStatus() == 2){
            holder.setText(R.id.cls_status, "报名结束");
        } else if(item.getStatus() == 3){
            holder.setText(R.id.cls_status, "培训中");
        } else if(item.getStatus() == 4){
            holder.setText(R.id.cls_status, "培训结束");
        }
    }
}
