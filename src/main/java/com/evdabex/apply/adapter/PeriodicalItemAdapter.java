/*
 * Lists the articles of one category, showing each title and its message count in the same row
 * layout that PeriodicalHotItemAdapter uses.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.PeriodicalDateDetailsBean;

import java.util.List;

/**
 * 期刊item
 */

public class PeriodicalItemAdapter extends BaseQuickAdapter<PeriodicalDateDetailsBean.ArticleListBean.DataBean, BaseViewHolder> {

    public PeriodicalItemAdapter(@Nullable List<PeriodicalDateDetailsBean.ArticleListBean.DataBean> data) {
        super(R.layout.item_perrodical_list, data);
    }


    @Override
    public void convert(BaseViewHolder helper, PeriodicalDateDetailsBean.ArticleListBean.DataBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, final PeriodicalDateDetailsBean.ArticleListBean.DataBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // iv_img in the shared layout is left as the layout defines it, because only
        // PeriodicalHotItemAdapter changes its visibility.
        holder.setText(R.id.tv_comment, item.getMessage_num());
    }
}
