/*
 * Lists dynamic news items with a title, a detail hint, a cover image and an update day, using a
 * data-binding row. Each text field falls back to an empty string when its source is empty, so
 * rows recycled from other items never keep old text. getItemView stores the binding as a view
 * tag, which the holder reads back during convert.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.DynamicBean;
import com.evdabex.apply.databinding.ItemNewsBinding;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.DatePattern;
import unnamed.DateUtils;

public class NewsListAdapter extends BaseQuickAdapter<DynamicBean, NewsListAdapter.NewsListViewHolder> {
    Context context;

    public NewsListAdapter(List<DynamicBean> list, Context context) {
        super(R.layout.item_news, list);
        this.context = context;
    }

    @Override
    public void convert(NewsListViewHolder helper, final DynamicBean item) {
        this.bindItem(helper, item);
    }

    protected void bindItem(NewsListViewHolder holder, final DynamicBean item) {
        ItemNewsBinding binding = holder.getBinding();
        if (!TextUtils.isEmpty(item.getTitle())) {
            binding.tvNewTitle.setText(item.getTitle());
        } else {
            binding.tvNewTitle.setText("");
        }
        // The "0" source type and every other non-empty type show the same click-to-view-detail
        // string. Only an empty or null source type clears the text.
        if (!TextUtils.isEmpty(item.getSource_type())) {
            if (item.getSource_type().equals("0")) {
                binding.tvNewInfo.setText(context.getString(R.string.text_click_look_detail));
            } else {
                binding.tvNewInfo.setText(context.getString(R.string.text_click_look_detail));
            }
        } else {
            binding.tvNewInfo.setText("");
        }
        // A non-empty cover URL is loaded; otherwise the default image replaces any recycled cover.
        if (!TextUtils.isEmpty(item.getCover())) {
            // The same default image serves as placeholder while loading and as the error image if
            // the load fails.
            Glide.with(context).load(item.getCover())
                    .error(R.mipmap.img_default_column)
                    .placeholder(R.mipmap.img_default_column)
                    .into(binding.ivNewBg);
        } else {
            // Passing null through Glide, rather than skipping the call, still replaces any
            // earlier request bound to this recycled view.
            Glide.with(context).load((String) null)
                    .error(R.mipmap.img_default_column)
                    .placeholder(R.mipmap.img_default_column)
                    .into(binding.ivNewBg);
        }
        if (!TextUtils.isEmpty(item.getUpdated_time())) {

            // reformatTo rewrites the stored time into the DatePattern.YYYY_MM_DD form.
            String formatDateTime = DateUtils.reformatTo(item.getUpdated_time(), DatePattern.YYYY_MM_DD);
            binding.tvNewTime.setText(formatDateTime);
        } else {
            binding.tvNewTime.setText("");
        }

        // Applies the bound values immediately, before the row is laid out.
        binding.executePendingBindings();
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Falls back to plain inflation when the layout has no binding, and getBinding then
        // returns null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class NewsListViewHolder extends BaseViewHolder {
        public NewsListViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast depends on the tag that getItemView set.
         */
        public ItemNewsBinding getBinding() {
            return (ItemNewsBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
