/*
 * Renders a row of selectable menu titles from SortBean items, and the selection lives in each
 * bean's own selected flag. bindItem styles each title as highlighted or plain from that flag and
 * installs a tap handler. onItemSelected moves the flag to the tapped bean, redraws every row and
 * reports that bean's id through OnMenuSelectListener. Rows are inflated via data binding in
 * getItemView, and MicroMenuViewHolder.getBinding reads the binding back from the view tag.
 */
package com.evdabex.apply.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.SortBean;
import com.evdabex.apply.databinding.ItemMicroMenuBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class MicroMenuAdapter extends BaseQuickAdapter<SortBean, MicroMenuAdapter.MicroMenuViewHolder> {


    public MicroMenuAdapter(@Nullable List<SortBean> data) {
        super(R.layout.item_micro_menu, data);
    }

    public interface OnMenuSelectListener {
        void onMenuSelect(String type);
    }

    OnMenuSelectListener listener;
    private boolean selectionEnabled = false;

    public void setOnMenuSelectListener(OnMenuSelectListener listener) {
        this.listener = listener;
    }

    private int selectedIndex = 0;

    @Override
    public void convert(MicroMenuViewHolder helper, SortBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(MicroMenuViewHolder viewHolder, SortBean item) {
        ItemMicroMenuBinding binding = viewHolder.getBinding();
        binding.title.setText(item.getTitle());
        // Selected titles get color_F text on the blue rounded shape, and the rest get color_0 on
        // gray. Both branches set colour and background, so recycled rows lose an old highlight.
        if (item.isSelected()) {
            binding.title.setTextColor(mContext.getResources().getColor(R.color.color_F));
            binding.title.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_micro_menu_blue));
        } else {
            binding.title.setTextColor(mContext.getResources().getColor(R.color.color_0));
            binding.title.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_micro_menu_gray));
        }
        binding.title.setOnClickListener(view -> onItemSelected(item, view));
    }

    private void onItemSelected(SortBean item, View view) {
        // Tapping the title that is already selected changes nothing and sends no callback.
        if (item.isSelected()) {
            return;
        }
        // Clearing every bean first leaves exactly one selected afterwards. For example, with
        // three titles and the first selected, tapping the third clears all three, flags the
        // third, redraws and reports the third's id.
        for (SortBean leavewordCategory : mData) {
            leavewordCategory.setSelected(false);
        }
        item.setSelected(true);
        // A full refresh is used because the row that was selected before, wherever it sits, must
        // be redrawn plain.
        notifyDataSetChanged();
        if (listener != null) {
            // The listener is optional; without one the selection still moves.
            listener.onMenuSelect(item.getId());
        }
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

    class MicroMenuViewHolder extends BaseViewHolder {

        public MicroMenuViewHolder(View view) {
            super(view);
        }

        public ItemMicroMenuBinding getBinding() {
            return (ItemMicroMenuBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
