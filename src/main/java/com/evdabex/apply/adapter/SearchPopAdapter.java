/*
 * Binds popup list rows, each showing a title, plus a count on every row after the first, with a
 * background that marks whether the entry is checked.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.SearchPopData;

import java.util.List;

public class SearchPopAdapter extends BaseQuickAdapter<SearchPopData, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, SearchPopData item) {
        bindItem(helper, item);
    }

    public SearchPopAdapter(@Nullable List<SearchPopData> data) {
        super(R.layout.item_search_pop_recycleview, data);
    }

    protected void bindItem(BaseViewHolder holder, SearchPopData data) {
        // Uses the row's layout position, so only the first row omits the count. A later row
        // titled "Math" with count 12 shows "Math（12）".
        if (holder.getLayoutPosition() == 0) {
            holder.setText(R.id.tv_name, data.getTitle());
        } else {
            holder.setText(R.id.tv_name, String.format("%s（%d）", data.getTitle(), data.getCount()));
        }
        // The checked row gets bg_color; unchecked rows are reset to color_F so a recycled view
        // does not keep the highlight.
        if (data.isChecked()) {
            holder.setBackgroundColor(R.id.rl_content, mContext.getResources().getColor(R.color.bg_color));
        } else {
            holder.setBackgroundColor(R.id.rl_content, mContext.getResources().getColor(R.color.color_F));
        }
    }
}
