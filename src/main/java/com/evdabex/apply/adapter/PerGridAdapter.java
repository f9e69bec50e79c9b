/*
 * Shows a grid of issue numbers, writing each item's number into tv_num.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.PeriodicalListData;

import java.util.List;

public class PerGridAdapter extends BaseQuickAdapter<PeriodicalListData.PeriodicalNumBean.DataBean, BaseViewHolder> {

    public PerGridAdapter(@Nullable List<PeriodicalListData.PeriodicalNumBean.DataBean> data) {
        super(R.layout.item_window_num, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PeriodicalListData.PeriodicalNumBean.DataBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, final PeriodicalListData.PeriodicalNumBean.DataBean item) {

        // %d uses the default locale's digits. It accepts only integral values, so a non-integral
        // number type would throw IllegalFormatConversionException.
        holder.setText(R.id.tv_num, String.format("%d", item.getNumber()));

    }
}
