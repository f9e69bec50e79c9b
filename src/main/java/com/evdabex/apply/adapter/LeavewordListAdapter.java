/*
 * Lists ExperienceBean.Results items as rows with author, like count, time, content, a like icon
 * and a round head image. getItemView inflates rows through data binding and tags the binding onto
 * the root view. convert passes each item to bindItem, which reads the binding back through
 * LeavewordViewHolder.getBinding. Taps on the like area go through onItemClicked to the
 * OnLeavewordClickListener set by setOnLeavewordClickListener.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ExperienceBean;
import com.evdabex.apply.databinding.ItemUserLeavewordBinding;

import java.util.List;

import unnamed.CircleTransform;
import unnamed.DateUtils;
import android.databinding.DataBindingUtil;

public class LeavewordListAdapter extends BaseQuickAdapter<ExperienceBean.Results, LeavewordListAdapter.LeavewordViewHolder> {

    Context context;
    private OnLeavewordClickListener listener;

    public LeavewordListAdapter(List<ExperienceBean.Results> leavewordList, Context context) {
        super(R.layout.item_user_leaveword, leavewordList);
        this.context = context;

    }

    @Override
    public void convert(LeavewordViewHolder helper, ExperienceBean.Results item) {
        bindItem(helper, item);
    }

    protected void bindItem(final LeavewordViewHolder viewHolder, ExperienceBean.Results item) {
        ItemUserLeavewordBinding binding = viewHolder.getBinding();

        binding.tvUsername.setText(item.getAuthor());
        // The count is converted to a String because TextView.setText(int) would treat a bare
        // number as a string resource id.
        binding.tvNum.setText(String.valueOf(item.getFav_num()));
        // The updated time is reparsed from a dash-separated date with seconds into a
        // dot-separated date without seconds.
        binding.tvDate.setText(DateUtils.reformat(item.getUpdated_time(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
        binding.tvLeaveword.setText(item.getContent());
        // Only a fav value of exactly 1 shows the highlighted thumbs icon; 0 or any other value
        // shows the plain one. Both branches load an image, so a recycled row does not keep the
        // previous item's icon.
        if (item.getFav() == 1){
            Glide.with(mContext)
                    .load(R.mipmap.icon_thumbs_click)
                    .into(binding.imgThumbs);
        }else {
            Glide.with(mContext)
                    .load(R.mipmap.icon_thumbs)
                    .into(binding.imgThumbs);
        }
        // The default head image covers both the loading wait and a failed or missing URL, and the
        // loaded image is cropped to a circle.
        Glide.with(mContext)
                .load(item.getHeadurl())
                .error(R.mipmap.iv_man_default)
                .placeholder(R.mipmap.iv_man_default)
                .bitmapTransform(new Transformation[]{new CircleTransform(mContext)})
                .into(binding.imgUser);
        binding.llThumbs.setOnClickListener(view -> onItemClicked(viewHolder,view));
        binding.executePendingBindings();
    }

    private void onItemClicked(LeavewordViewHolder viewHolder,View view) {
        // The position is looked up when tapped, not when bound, so it follows later insertions
        // and removals.
        listener.onItemClick(viewHolder.getAdapterPosition());
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Without a data-binding layout, this falls back to plain inflation and no binding is
        // tagged for getBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setOnLeavewordClickListener(OnLeavewordClickListener listener){
        this.listener = listener;
    }
    public interface OnLeavewordClickListener{
        void onItemClick(int position);
    }

    class LeavewordViewHolder extends BaseViewHolder {

        public LeavewordViewHolder(View itemView) {
            super(itemView);
        }

        public ItemUserLeavewordBinding getBinding() {
            return (ItemUserLeavewordBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
