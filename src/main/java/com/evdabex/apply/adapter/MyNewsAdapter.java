/*
 * Lists announcements by title and update day through a data-binding row. getItemView stores each
 * inflated binding as a view tag. The holder's getBinding returns that binding for convert, which
 * hands the item to bindItem. The update time is reformatted by DateUtils from yyyy-MM-dd into a
 * display pattern.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.AnnouncementListBean;
import com.evdabex.apply.databinding.ItemMyNewsBinding;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.DateUtils;

public class MyNewsAdapter extends BaseQuickAdapter<AnnouncementListBean.Results, MyNewsAdapter.NewsViewHolder> {
    Context context;

    public MyNewsAdapter(List<AnnouncementListBean.Results> list, Context context) {
        super(R.layout.item_my_news, list);
        this.context = context;
    }

    @Override
    public void convert(NewsViewHolder helper, final AnnouncementListBean.Results item) {
        this.bindItem(((NewsViewHolder) helper), item);
    }

    protected void bindItem(NewsViewHolder holder, final AnnouncementListBean.Results item) {
        ItemMyNewsBinding binding = holder.getBinding();
        binding.tvMyNewsTitle.setText(item.getTitle());
        // An empty or null update time clears the field, so a recycled row never keeps an earlier
        // item's date. Otherwise the yyyy-MM-dd value is rewritten into the display pattern,
        // keeping the order of year, month and day.
        if (!TextUtils.isEmpty(item.getUpdated_time())){
            String formatDateTime = DateUtils.reformat(item.getUpdated_time(), "yyyy-MM-dd", "yyyy\u5e74MM\u6708dd\u65e5");
            binding.tvMyNewsTime.setText(formatDateTime);
        }else {
            binding.tvMyNewsTime.setText("");
        }

        // Applies the new text at once, so the row is laid out with it.
        binding.executePendingBindings();
    }
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Falls back to plain inflation when the layout has no binding. The holder's getBinding
        // then returns null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class NewsViewHolder extends BaseViewHolder {
        public NewsViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast depends on the tag that getItemView set.
         */
        public ItemMyNewsBinding getBinding() {
            return (ItemMyNewsBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
