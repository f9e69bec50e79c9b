/*
 * A book list with several row types. bindItem switches on each item's type: 1 fills a book card
 * with title, author, read count, rating, description and cover; 2 shows a cover plus a nested
 * list of periodical issues; 101 only sets a heading; 103 and any other type bind nothing.
 * Clicking an issue in the nested list opens PeriodicalListActivity with the issue id, periodical
 * id, title and year. The constructor passes no data, so items reach the base adapter later.
 */
package com.evdabex.apply.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.LastestBookData;
import com.evdabex.apply.ui.PeriodicalListActivity;
import com.evdabex.apply.view.StarBar;

import unnamed.AppUtils;
import unnamed.StringUtils;

public class BookAdapter extends BaseMultiItemQuickAdapter<LastestBookData.ResultsBean, BaseViewHolder> {

    protected BookAdapter() {
        super(null);
    }

    @Override
    public void convert(BaseViewHolder holder, LastestBookData.ResultsBean item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, LastestBookData.ResultsBean results) {
        switch (results.getItemType()) {
            case 1:
                holder.setText(R.id.tv_title, results.getTitle());
                // Author and read count use fixed Chinese label formats; for example, pv "120"
                // becomes "120人阅读".
                holder.setText(R.id.tv_author, String.format("作者：%s", results.getAuthor()));
                holder.setText(R.id.tv_online_num, String.format("%s人阅读", results.getPv()));
                ((StarBar) holder.getView(R.id.starBar)).setStarMark(StringUtils.toFloatOrZero(results.getRate_num()));
                holder.setText(R.id.tv_star_num, String.format("%s", AppUtils.toOneDecimal(StringUtils.toDoubleOrZero(results.getRate_num()))));
                holder.setText(R.id.tv_des, results.getDesc());
                ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
                Glide.with(mContext).load(results.getCover()).error(R.mipmap.img_df).placeholder(R.mipmap.img_df).into(ivImg);
                break;
            case 2:
                // ivImg was declared in case 1; all cases of a switch share one scope, so case 2
                // only reassigns it.
                ivImg = (ImageView) holder.getView(R.id.iv_img);
                Glide.with(mContext).load(results.getCover()).placeholder(R.mipmap.img_df).error(R.mipmap.img_df).into(ivImg);
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
                // Every bind builds a new layout manager and a new nested adapter for this row's
                // issues, replacing whatever the recycled row held.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                PeriodicalHotItemAdapter adapter = new PeriodicalHotItemAdapter(results.getPeriodicalNumBean());
                adapter.setTitle(results.getPerTitle());
                recyclerView.setAdapter(adapter);
                // The lambda captures this row's item, so a click reads the issue list of the item
                // the row was bound for.
                adapter.setOnItemClickListener((quickAdapter, view, position) -> onPeriodicalClick(results, quickAdapter, view, position));
                break;
            case 101:
                holder.setText(R.id.title, results.getDataTitle());
                break;
            case 103:
                break;
        }
    }

    private void onPeriodicalClick(LastestBookData.ResultsBean results, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, PeriodicalListActivity.class);
        // position indexes the same getPeriodicalNumBean list that was given to the nested
        // adapter, so it picks the clicked issue. The issue id is sent as a string, while
        // periodical_id is the outer item's own id.
        intent.putExtra("id", String.valueOf(results.getPeriodicalNumBean().get(position).getId()));
        intent.putExtra("periodical_id", results.getId());
        intent.putExtra("title", results.getPerTitle());
        intent.putExtra("year", results.getPeriodicalNumBean().get(position).getYear());
        mContext.startActivity(intent);
    }

}
