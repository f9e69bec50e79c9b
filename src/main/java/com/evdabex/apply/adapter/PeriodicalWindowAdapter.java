/*
 * Shows one row per periodical year: a title with the year and, below it, a nested four-column
 * grid of that year's issues built from the row's data list. Tapping a grid cell looks up the
 * issue in the same list by its position and passes the year and the issue id to the listener
 * stored through setListener. The click path calls the listener directly, so setListener has to
 * run before the first cell tap.
 */
package com.evdabex.apply.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.PeriodicalListData;

import java.util.List;

public class PeriodicalWindowAdapter extends BaseQuickAdapter {

    /**
     * Receives the year and issue id for each grid cell tap.
     */
    private OnPeriodSelectListener listener;

    public void setListener(OnPeriodSelectListener listener) {

        this.listener = listener;
    }

    public PeriodicalWindowAdapter(@Nullable List data) {
        super(R.layout.item_column_rcy, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindPeriodical(helper, (PeriodicalListData.PeriodicalNumBean) item);
    }

    /**
     * Title color, size and typeface are set on every bind, so a reused row view always shows the
     * same fixed style whatever it showed before.
     */
    protected void bindPeriodical(BaseViewHolder helper, final PeriodicalListData.PeriodicalNumBean periodical) {
        TextView columnView = helper.getView(R.id.column_title);
        columnView.setTextColor(mContext.getResources().getColor(R.color.color_3));
        columnView.setTextSize(14);
        columnView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        helper.setText(R.id.column_title, periodical.getYear());
        RecyclerView rcy = helper.getView(R.id.rcy);
        // A fresh grid adapter and layout manager are created on each bind, so the nested grid
        // shows only this row's list; with four cells per line, 10 issues fill 3 lines.
        PerGridAdapter adapter = new PerGridAdapter(periodical.getData());
        rcy.setLayoutManager(new GridLayoutManager(mContext, 4));
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list that was handed to PerGridAdapter, so the
                // lookup matches the tapped cell only while that list is left unchanged.
                PeriodicalListData.PeriodicalNumBean.DataBean dataBean = (PeriodicalListData.PeriodicalNumBean.DataBean) periodical.getData().get(position);
                listener.onPeriodSelected(periodical.getYear(),dataBean.getId());

            }
        });
    }

    public interface OnPeriodSelectListener{

        void  onPeriodSelected(String year,int id);


    }
}
