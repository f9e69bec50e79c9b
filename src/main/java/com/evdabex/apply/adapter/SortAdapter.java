/*
 * Binds sort titles and shows a spacer on every entry not flagged as bottom.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.SortBean;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<SortBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, SortBean item) {
        bindItem(helper, item);
    }

    public SortAdapter(@Nullable List<SortBean> data) {
        super(R.layout.item_sort, data);
    }

    protected void bindItem(BaseViewHolder holder, SortBean bean) {

        holder.setText(R.id.name, bean.getTitle());

        // Both branches set the spacer's state, so recycled rows never keep a stale spacer.
        if (bean.isBottom()) {
            holder.setGone(R.id.space, true);
        } else {
            holder.setGone(R.id.space, false);
        }

    }
}
