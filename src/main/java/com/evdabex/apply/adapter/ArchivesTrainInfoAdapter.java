/*
 * Shows a list of training records, one data-binding row per item. getItemView inflates each row
 * and stores its binding as a tag on the row's root view, and the holder's getBinding reads that
 * tag back. convert hands each item to bindItem, which fills in the title, a start and end date
 * line and a day count. The context passed to the constructor is kept for looking up format
 * strings.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.TraininfoBean;
import com.evdabex.apply.databinding.ItemArchivesTrainInfoBinding;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.DateUtils;

public class ArchivesTrainInfoAdapter extends BaseQuickAdapter<TraininfoBean.Results,ArchivesTrainInfoAdapter.ArchivesTrainViewHolder>{
    /**
     * Read in bindItem to fetch the enroll_time and day_num format strings.
     */
    Context context;

    @Override
    public void convert(ArchivesTrainViewHolder holder, TraininfoBean.Results item) {
        bindItem(holder, item);
    }

    public ArchivesTrainInfoAdapter(List<TraininfoBean.Results> data, Context context) {
        super(R.layout.item_archives_train_info,data);
        this.context = context;
    }


    protected void bindItem(ArchivesTrainViewHolder holder, TraininfoBean.Results result) {
        ItemArchivesTrainInfoBinding binding = holder.getBinding();
        binding.e.setText(result.getTitle());
        // Start and end times each go through DateUtils.reformat with source pattern yyyy-MM-dd
        // and target pattern yyyy.MM.dd, then fill the enroll_time placeholders in start, end
        // order.
        binding.c.setText(String.format(context.getString(R.string.enroll_time),DateUtils.reformat(result.getStart_time(),"yyyy-MM-dd","yyyy.MM.dd"),
                DateUtils.reformat(result.getEnd_time(),"yyyy-MM-dd","yyyy.MM.dd")));
        binding.d.setText(String.format(context.getString(R.string.day_num),result.getTrain_days()));
        // Applies the new values to the views at once instead of on the next frame, so a recycled
        // row never briefly shows the previous item's text.
        binding.executePendingBindings();
    }

    class ArchivesTrainViewHolder extends BaseViewHolder{
        public ArchivesTrainViewHolder(View view) {
            super(view);
        }
        public ItemArchivesTrainInfoBinding getBinding(){
            // Returns the binding that getItemView stored under this same tag key; it is null for
            // a row the base adapter inflated itself.
            return (ItemArchivesTrainInfoBinding)itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // With no binding from DataBindingUtil the base adapter inflates the row and no tag is
        // set.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support,binding);
        return view;
    }
}
