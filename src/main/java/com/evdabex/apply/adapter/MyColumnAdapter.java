/*
 * Binds ColumnListBean.Results items to column rows with title, update time, content, a cover
 * image and an enrolment star. getItemView inflates each row via data binding and tags the binding
 * on the root view. convert hands each item to bindItem, which reads the binding back via
 * ColumnViewHolder.getBinding.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ColumnListBean;
import com.evdabex.apply.databinding.ItemColumnBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class MyColumnAdapter extends BaseQuickAdapter<ColumnListBean.Results, MyColumnAdapter.ColumnViewHolder> {

    Context context;

    public MyColumnAdapter(List<ColumnListBean.Results> resultsList, Context context) {
        super(R.layout.item_column, resultsList);
        this.context = context;

    }

    @Override
    public void convert(ColumnViewHolder helper, ColumnListBean.Results item) {
        bindItem(helper, item);
    }

    protected void bindItem(final ColumnViewHolder viewHolder, ColumnListBean.Results item) {
        ItemColumnBinding binding = viewHolder.getBinding();
        binding.columnTitle.setText(item.getTitle());
        // The update time is shown exactly as received, without reformatting.
        binding.time.setText(item.getUpdated_time());
        binding.description.setText(item.getContent());
        // The cover loads with no placeholder or error image.
        Glide.with(mContext)
                .load(item.getCover_app())
                .into(binding.image);
        // The star is set through the holder's view-id lookup rather than through the binding. An
        // enrolled item gets the clicked star and any other item the normal one; both branches set
        // it, so recycled rows are reset.
        if (item.isIs_enroll()){
            viewHolder.setImageResource(R.id.iv_foucs,R.mipmap.icon_stars_click);
        }else {
            viewHolder.setImageResource(R.id.iv_foucs,R.mipmap.icon_stars_normal);
        }
        binding.executePendingBindings();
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

    class ColumnViewHolder extends BaseViewHolder {

        public ColumnViewHolder(View itemView) {
            super(itemView);
        }

        public ItemColumnBinding getBinding() {
            return (ItemColumnBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
