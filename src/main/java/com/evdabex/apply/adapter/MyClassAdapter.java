/*
 * Shows ClassListBean items as class rows with title, date range, description, a status label and
 * a picture. Rows are inflated via data binding in getItemView with the binding stored in the root
 * view's tag, and bindItem reads it back through ClassViewHolder.getBinding. Each ClassViewHolder
 * also keeps the status label's layout text colours, so bindItem can undo a highlight left by an
 * earlier item bound to the same row.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ClassListBean;
import com.evdabex.apply.databinding.ItemClassBinding;

import java.util.List;

import unnamed.DateUtils;
import android.databinding.DataBindingUtil;

public class MyClassAdapter extends BaseQuickAdapter<ClassListBean, MyClassAdapter.ClassViewHolder> {

    Context context;

    public MyClassAdapter(List<ClassListBean> resultsList, Context context) {
        super(R.layout.item_class, resultsList);
        this.context = context;

    }

    @Override
    public void convert(ClassViewHolder helper, ClassListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(final ClassViewHolder viewHolder, ClassListBean item) {
        ItemClassBinding binding = viewHolder.getBinding();
        binding.classTitle.setText(item.getTitle());
        // The start and end dates are each converted from dash to dot separators and inserted as
        // the two arguments of the class_time format string.
        binding.classTime.setText(String.format(context.getResources().getString(R.string.class_time), DateUtils.reformat(item.getStart_time(), "yyyy-MM-dd", "yyyy.MM.dd"), DateUtils.reformat(item.getEnd_time(), "yyyy-MM-dd", "yyyy.MM.dd")));
        binding.intro.setText(item.getDesc());
        // Captured on this holder's first bind, before any highlight is applied, so it holds the
        // layout's own colours.
        if (viewHolder.stateDefaultColors == null) {
            viewHolder.stateDefaultColors = binding.classState.getTextColors();
        }
        // Restoring the colours first means a recycled row that showed status 1 loses its
        // highlight when bound to an item with another status.
        binding.classState.setTextColor(viewHolder.stateDefaultColors);
        // Statuses 0 through 4 each map to one fixed label.
        switch (item.getStatus()) {
            case 0:
                binding.classState.setText("未开始");
                break;
            case 1:
                binding.classState.setText("报名中");
                // Only status 1 sets a highlight text colour.
                binding.classState.setTextColor(context.getResources().getColor(R.color.color_0099FF));
                break;
            case 2:
                binding.classState.setText("报名结束");
                break;
            case 3:
                binding.classState.setText("培训中");
                break;
            case 4:
                binding.classState.setText("培训结束");
                break;
        }
        // The default column image shows while loading and when the picture fails or is missing.
        Glide.with(mContext)
                .load(item.getPicture())
                .placeholder(R.mipmap.img_default_column)
                .error(R.mipmap.img_default_column)
                .into(binding.classHead);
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

    class ClassViewHolder extends BaseViewHolder {

        /**
         * Per-row copy of the status label's layout colours; it is null until the first bind.
         */
        ColorStateList stateDefaultColors;

        public ClassViewHolder(View itemView) {
            super(itemView);
        }

        public ItemClassBinding getBinding() {
            return (ItemClassBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
