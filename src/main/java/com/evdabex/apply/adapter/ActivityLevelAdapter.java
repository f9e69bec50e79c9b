/*
 * Renders a timeline of LevelBean entries, each row showing a time, title and score. Entries are
 * grouped by calendar day: a year and month-day header appears only where the day differs from the
 * previous entry's day. getItemView inflates each row through data binding and stores the binding
 * in the root view's tag, and LevelViewHolder.getBinding reads it back for convert. Entry times
 * are epoch seconds, and every formatter converts them to milliseconds and uses the device's
 * default time zone.
 */
package com.evdabex.apply.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.LevelBean;
import com.evdabex.apply.databinding.ItemLevelBinding;

import java.text.SimpleDateFormat;
import java.util.List;

import android.databinding.DataBindingUtil;

public class ActivityLevelAdapter extends BaseQuickAdapter<LevelBean, ActivityLevelAdapter.LevelViewHolder> {

    public ActivityLevelAdapter(Context context, List<LevelBean> results) {
        super(R.layout.item_level, results);
        this.mContext = context;
    }

    @Override
    public void convert(LevelViewHolder holder, LevelBean item) {
        bindLevel(holder, item);
    }

    protected void bindLevel(LevelViewHolder helper, LevelBean result) {
        // This is null if the row was not inflated as a data binding layout, because getItemView
        // then falls back to plain inflation.
        ItemLevelBinding binding = helper.getBinding();
        if (mData != null && mData.size() > 0) {
            String year = formatYear(result.getT());
            String date = formatMonthDay(result.getT());
            String time = formatTime(result.getT());
            String dayDate = formatDate(result.getT());
            // The layout position is used to look up the previous entry in mData, so the grouping
            // assumes entries from the same day sit next to each other in the list.
            int position = helper.getLayoutPosition();
            // The date header is shown only on the first item of each day
            if(position == 0){
                binding.llActivityDate.setVisibility(View.VISIBLE);
                binding.tvYear.setText(year);
                binding.tvDate.setText(date);
            }else{
                // Full year-month-day strings are compared, so entries at 09:00 and 15:00 on one
                // day share a header, while 23:59 and 00:01 the next day do not. Both branches set
                // visibility because recycled rows keep their last state.
                if(dayDate.equals(formatDate(mData.get(position - 1).getT()))){
                    binding.llActivityDate.setVisibility(View.GONE);
                }else{
                    binding.llActivityDate.setVisibility(View.VISIBLE);
                    binding.tvYear.setText(year);
                    binding.tvDate.setText(date);
                }
            }
            binding.tvTime.setText(time);
            binding.tvEvent.setText(result.getTitle());
            binding.tvScore.setText(result.getScore());
        }
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // For a layout without a data binding root this is null, so the base inflation is used and
        // no binding is tagged.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }

        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    @SuppressLint("SimpleDateFormat")
    private String formatTime(long timeSec) {
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("HH:mm");
        // Seconds times 1000 gives milliseconds; for example, 3600 seconds after the epoch formats
        // as 01:00 in a UTC zone.
        return sdf.format(timeSec * 1000);
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDate(long timeSec) {
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(timeSec * 1000);
    }

    @SuppressLint("SimpleDateFormat")
    private String formatYear(long timeSec) {
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy");
        return sdf.format(timeSec * 1000);
    }

    @SuppressLint("SimpleDateFormat")
    private String formatMonthDay(long timeSec) {
        SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM月dd日");
        return sdf.format(timeSec * 1000);
    }

    class LevelViewHolder extends BaseViewHolder {

        public LevelViewHolder(View view) {
            super(view);
        }

        public ItemLevelBinding getBinding() {
            return (ItemLevelBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
