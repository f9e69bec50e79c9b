/*
 * Shows sort entries through data binding. getItemView inflates each row with DataBindingUtil and
 * stores the binding on the root view's tag. SortViewHolder reads it back from that tag, and
 * bindItem writes the title into it.
 */
package com.evdabex.apply.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.SortBean;
import com.evdabex.apply.databinding.ItemSearchSortBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class SearchSortAdapter extends BaseQuickAdapter<SortBean, SearchSortAdapter.SortViewHolder> {

    @Override
    public void convert(SortViewHolder helper, SortBean item) {
        bindItem(helper, item);
    }

    public SearchSortAdapter(List<SortBean> data) {
        super(R.layout.item_search_sort, data);
    }

    /**
     * executePendingBindings applies the new text immediately instead of on the next frame, so the
     * recycled row never shows the old title.
     */
    protected void bindItem(SortViewHolder holder, SortBean bean) {
        ItemSearchSortBinding binding = holder.getBinding();
        binding.tvName.setText(bean.getTitle());
        binding.executePendingBindings();
    }

    class SortViewHolder extends BaseViewHolder {
        public SortViewHolder(View view) {
            super(view);
        }

        public ItemSearchSortBinding getBinding() {
            // Returns null if the row was inflated by the fallback path in getItemView, since no
            // binding was stored on the tag then.
            return (ItemSearchSortBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * When the layout has no data-binding wrapper, inflate returns null and normal inflation is
     * used instead.
     */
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
}
