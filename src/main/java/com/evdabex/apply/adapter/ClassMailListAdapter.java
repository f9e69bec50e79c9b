/*
 * Shows a list of classes, each row displaying only the class title. Rows use data binding:
 * getItemView inflates the row and tags its root with the binding, ClassMailViewHolder.getBinding
 * reads the tag back, and convert forwards each item to bindItem.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ClassMailListBean;
import com.evdabex.apply.databinding.ItemListFirstBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class ClassMailListAdapter extends BaseQuickAdapter<ClassMailListBean.Results, ClassMailListAdapter.ClassMailViewHolder> {

    @Override
    public void convert(ClassMailViewHolder holder, ClassMailListBean.Results item) {
        bindItem(holder, item);
    }

    public ClassMailListAdapter(List<ClassMailListBean.Results> data, Context context) {
        super(R.layout.item_list_first,data);
    }


    protected void bindItem(ClassMailViewHolder holder, ClassMailListBean.Results results) {
        ItemListFirstBinding binding = holder.getBinding();
        // The background is set on every bind, so each row gets the underline drawable whether
        // freshly inflated or recycled.
        binding.llRoot.setBackgroundResource(R.drawable.bg_underline_wide);
        binding.tvFirstName.setText(results.getTitle());
        // Pushes the new title to the view right away so a recycled row does not briefly show the
        // previous class.
        binding.executePendingBindings();
    }

    class ClassMailViewHolder extends BaseViewHolder{
        public ClassMailViewHolder(View view) {
            super(view);
        }
        public ItemListFirstBinding getBinding(){
            // Reads the binding from the tag that getItemView set; it is null for a row inflated
            // by the base adapter.
            return (ItemListFirstBinding)itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Falls back to the base adapter's inflation when DataBindingUtil produces no binding.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stores the binding under the key the holder reads, which ties getItemView to getBinding.
        view.setTag(R.id.BaseQuickAdapter_databinding_support,binding);
        return view;
    }
}
