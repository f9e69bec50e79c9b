/*
 * Lists files, each with a title, an update date and a read or unread badge, in rows inflated
 * through data binding and read back through the holder's tag. Each row is filled entirely from
 * one FileBean.Results item, and the adapter keeps no state of its own beyond the context.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.FileBean;
import com.evdabex.apply.databinding.ItemFileBinding;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.DateUtils;

public class FileListAdapter extends BaseQuickAdapter<FileBean.Results,FileListAdapter.FileViewHolder> {

    Context context;

    public FileListAdapter(List<FileBean.Results> data, Context context) {
        super(R.layout.item_file, data);
        this.context = context;
    }

    @Override
    protected void convert(FileViewHolder helper, FileBean.Results item) {
        bindFile(helper, item);
    }

    protected void bindFile(FileViewHolder holder, FileBean.Results item) {
        ItemFileBinding binding = holder.getBinding();

        binding.titleText.setText(item.getTitle());
        // Rewrites the date from the year-month-day form into the same date with Chinese year,
        // month and day markers.
        binding.dateText.setText(DateUtils.reformat(item.getUpdated_time(),"yyyy-MM-dd","yyyy年MM月dd日"));

        // Read files get color_9 text on bg_corner_ash, and unread files get color_FF9000 text on
        // bg_corner_yellow. Both branches set text, colour and background, so a recycled row never
        // keeps the other state.
        if (item.getIs_read()){
            binding.isReadText.setText("已读");
            binding.isReadText.setTextColor(mContext.getResources().getColor(R.color.color_9));
            binding.isReadText.setBackgroundResource(R.drawable.bg_corner_ash);
        }else {
            binding.isReadText.setText("未读");
            binding.isReadText.setTextColor(mContext.getResources().getColor(R.color.color_FF9000));
            binding.isReadText.setBackgroundResource(R.drawable.bg_corner_yellow);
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

    class FileViewHolder extends BaseViewHolder {

        public FileViewHolder(View view) {
            super(view);
        }

        public ItemFileBinding getBinding() {
            return (ItemFileBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
