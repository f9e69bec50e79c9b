/*
 * Lists message entries with a title and an update time, binding each row through the generated
 * ItemMyNewsBinding. convert passes each row to bindNews, which writes the title as it is and the
 * time after reformatting with DateUtils. getItemView inflates rows through data binding and tags
 * the root with the binding that NewsViewHolder.getBinding reads back.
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
import unnamed.ItemHelper;

/**
 * 我的消息
 */
public class SystemMsgAdapter extends BaseQuickAdapter<AnnouncementListBean.Results, SystemMsgAdapter.NewsViewHolder> {

    Context context;
    private ItemHelper helper;

    public SystemMsgAdapter(List<AnnouncementListBean.Results> list, Context context) {
        super(R.layout.item_my_news, list);
        this.context = context;
        helper = new ItemHelper();
    }

    @Override
    protected void convert(NewsViewHolder newsViewHolder, AnnouncementListBean.Results item) {
        /**
         * 核心方法 :绑定数据到 ItemView上,
         */
        bindNews(newsViewHolder, item);
    }

    protected void bindNews(NewsViewHolder newsViewHolder, AnnouncementListBean.Results item) {
        ItemMyNewsBinding binding = newsViewHolder.getBinding();

        binding.tvMyNewsTitle.setText(item.getTitle());

        // A null or empty time clears the field, so a recycled row does not keep an old time. A
        // non-empty value goes to DateUtils.reformat with the patterns yyyy-MM-dd and yyyy年MM月dd日.
        if (!TextUtils.isEmpty(item.getUpdated_time())) {
            binding.tvMyNewsTime.setText(DateUtils.reformat(item.getUpdated_time(), "yyyy-MM-dd", "yyyy年MM月dd日"));

        } else {
            binding.tvMyNewsTime.setText("");
        }

        binding.executePendingBindings();   // 立刻执行绑定可以使item数据立刻更新
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // If DataBindingUtil returns null, the untagged super view is used, and getBinding returns
        // null for it.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // This key must match the one NewsViewHolder.getBinding reads, or bindNews gets no
        // binding.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Gives bindNews typed access to the binding stored by getItemView.
     */
    class NewsViewHolder extends BaseViewHolder {
        public NewsViewHolder(View view) {
            super(view);
        }

        public ItemMyNewsBinding getBinding() {
            return (ItemMyNewsBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
