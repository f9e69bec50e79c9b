/*
 * Shows a pass rate per row through data binding. getItemView inflates each row as a binding and
 * stores it in the root view's tag, StatisticsViewHolder reads that tag back, and bindItem writes
 * the title, a progress bar and a percent label.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.DataStatisticsBean;
import com.evdabex.apply.databinding.ItemDataStatisticsBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

/**
 * description: 数据统计
 */

public class DataStatisticsAdapter extends BaseQuickAdapter<DataStatisticsBean.Results, DataStatisticsAdapter.StatisticsViewHolder> {

    Context context;

    @Override
    public void convert(StatisticsViewHolder holder, DataStatisticsBean.Results item) {
        bindItem(holder, item);
    }

    public DataStatisticsAdapter(List<DataStatisticsBean.Results> data, Context context) {
        super(R.layout.item_data_statistics, data);
        this.context = context;
    }

    protected void bindItem(StatisticsViewHolder holder, DataStatisticsBean.Results item) {
        ItemDataStatisticsBinding binding = holder.getBinding();
        binding.titleText.setText(item.getTitle());
        // The bar gets the pass rate rounded up: "87.2" becomes 88 and "100" stays 100. A null
        // percent_of_pass throws NullPointerException here, and a non-numeric one throws
        // NumberFormatException.
        int progress = (int) Math.ceil(Double.valueOf(Double.parseDouble(item.getPercent_of_pass())));
        binding.progressBar.setProgress(progress);
        // The label keeps the raw string, so "87.2" shows as "87.2%" while the bar sits at 88.
        binding.passRateText.setText(item.getPercent_of_pass()+"%");
        // Pushes the bound values to the views at once rather than on the next frame.
        binding.executePendingBindings();
    }

    // Inflates the item through data binding and keeps the binding on the root view
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // For a layout that is not a binding layout, the library inflates it plainly and
        // getBinding then returns null.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class StatisticsViewHolder extends BaseViewHolder {
        public StatisticsViewHolder(View itemView) {
            super(itemView);
        }

        public ItemDataStatisticsBinding getBinding() {
            return (ItemDataStatisticsBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
