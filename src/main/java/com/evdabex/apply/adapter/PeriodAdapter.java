/*
 * Lists hot periodicals. Each row shows a cover and a nested vertical list of that periodical's
 * issues, built by PeriodicalHotItemAdapter. Tapping an issue in the nested list opens
 * PeriodicalListActivity, passing the issue id, periodical id, title and year as extras.
 */
package com.evdabex.apply.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.PeriodicalHotBean;
import com.evdabex.apply.ui.PeriodicalListActivity;

import java.util.List;

/**
 * 期刊适配器
 */
public class PeriodAdapter extends BaseQuickAdapter<PeriodicalHotBean.ResultsBean, BaseViewHolder> {
    public PeriodAdapter(@Nullable List<PeriodicalHotBean.ResultsBean> data) {
        super(R.layout.item_adapter_periodical_hot, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final PeriodicalHotBean.ResultsBean item) {
        bindItem(helper, item);
    }
    protected void bindItem(BaseViewHolder holder, final PeriodicalHotBean.ResultsBean item) {
        ImageView img = holder.getView(R.id.iv_img);
        // The same default image is used as the placeholder and for failed loads.
        Glide.with(mContext).load(item.getCover()).placeholder(R.mipmap.img_df).error(R.mipmap.img_df).into(img);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // always gets a fresh nested list for its current item.
        RecyclerView recyclerView=holder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PeriodicalHotItemAdapter periodicalHotItemAdapter=new PeriodicalHotItemAdapter(item.getPeriodical_num());
        // The title is set before setAdapter, so the first child bind already has it for the issue
        // labels.
        periodicalHotItemAdapter.setTitle(item.getTitle());
        recyclerView.setAdapter(periodicalHotItemAdapter);
        periodicalHotItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            onPeriodicalClick(item, adapter, view, position);
        });
    }
    /**
     * position indexes the nested list, which was built from the same periodical_num list. For
     * example, tapping the third issue reads get(2) for both the id and the year.
     */
    private void onPeriodicalClick(PeriodicalHotBean.ResultsBean item, BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent(mContext, PeriodicalListActivity.class);
        // The issue id is put as a String by appending it to an empty string, while periodical_id
        // keeps its own type.
        intent.putExtra("id",item.getPeriodical_num().get(position).getId()+"");
        intent.putExtra("periodical_id",item.getId());
        intent.putExtra("title",item.getTitle());
        intent.putExtra("year",item.getPeriodical_num().get(position).getYear());
        mContext.startActivity(intent);
    }
}
