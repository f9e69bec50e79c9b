/*
 * Shows a periodical's articles grouped by category. Each outer row sets a category heading and
 * hosts a nested list built by PeriodicalItemAdapter. A tap on a nested article is passed to the
 * PeriodicalItemClickListener with that article's id, so setListener must be called before the
 * user can tap.
 */
package com.evdabex.apply.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.PeriodicalDateDetailsBean;

import java.util.List;

public class PeriodicalListAdapter extends BaseQuickAdapter<PeriodicalDateDetailsBean.ArticleListBean, BaseViewHolder> {
    private PeriodicalItemClickListener listener;

    @Override
    public void convert(BaseViewHolder helper, PeriodicalDateDetailsBean.ArticleListBean item) {
        bindItem(helper, item);
    }

    public void setListener(PeriodicalItemClickListener listener) {
        this.listener = listener;
    }

    public PeriodicalListAdapter(@Nullable List<PeriodicalDateDetailsBean.ArticleListBean> data) {
        super(R.layout.item_column_rcy, data);
    }

    protected void bindItem(BaseViewHolder holder, final PeriodicalDateDetailsBean.ArticleListBean item) {
        // New layout params are built on every bind, giving the heading full width, wrapped height
        // and a top margin of 40. setMargins works in pixels, so the visible gap varies with
        // screen density.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout
                .LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 40, 0, 0);
        holder.setText(R.id.column_title, item.getCategory());
        TextView columnTitle = (TextView) holder.getView(R.id.column_title);
        columnTitle.setLayoutParams(lp);
        RelativeLayout llContent = (RelativeLayout) holder.getView(R.id.ll_content);
        // The background color and the normal typeface are set on each bind, replacing whatever
        // the shared item_column_rcy layout defines.
        llContent.setBackgroundColor(mContext.getResources().getColor(R.color.color_F));
        columnTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rcy);
        // A fresh child adapter per bind keeps a recycled row from showing another category's
        // articles.
        PeriodicalItemAdapter itemAdapter = new PeriodicalItemAdapter(item.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            onArticleClick(item, adapter, view, position);

        });


    }

    /**
     * position is the index inside this category's data list; for example, the second article
     * reads get(1). The listener is called directly, so it must already be set.
     */
    private void onArticleClick(PeriodicalDateDetailsBean.ArticleListBean item, BaseQuickAdapter adapter, View view, int position) {
        listener.onItemClickListener(item.getData().get(position).getId());
    }

    public interface PeriodicalItemClickListener {
        void onItemClickListener(String periodicalId);
    }
}
