/*
 * Fills function cards from TitleBean items, each supplying a title, a background resource and an
 * icon resource. getItemView inflates rows via data binding and tags the binding on the root view.
 * convert hands each item to bindItem, which reads the binding back through
 * FunctionCardViewHolder.getBinding.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.TitleBean;
import com.evdabex.apply.databinding.ItemMyFunctionCardBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class MyFunctionCardAdapter extends BaseQuickAdapter<TitleBean,MyFunctionCardAdapter.FunctionCardViewHolder> {

    Context context;

    public MyFunctionCardAdapter(List<TitleBean> resultsList, Context context) {
        super(R.layout.item_my_function_card, resultsList);
        this.context = context;

    }

    @Override
    public void convert(FunctionCardViewHolder helper, TitleBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(final FunctionCardViewHolder viewHolder, TitleBean item) {
        ItemMyFunctionCardBinding binding = viewHolder.getBinding();
        binding.tvMyCard.setText(item.getTitle());
        // getBg and getIcon are passed as resource ids, not as colours or drawables, so each bean
        // has to carry ids from R.
        binding.rootLayout.setBackgroundResource(item.getBg());
        binding.imgMyCard.setImageResource(item.getIcon());
        // Applies the bound values at once, so a recycled card does not briefly show the previous
        // item.
        binding.executePendingBindings();
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Without a data-binding layout, this falls back to plain inflation and no binding is
        // tagged for getBinding.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class FunctionCardViewHolder extends BaseViewHolder {

        public FunctionCardViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMyFunctionCardBinding getBinding() {
            return (ItemMyFunctionCardBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
