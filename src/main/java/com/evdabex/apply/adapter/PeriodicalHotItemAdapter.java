/*
 * Lists the issues of one periodical. Each row shows a label built from the title given to
 * setTitle, the year and the issue number, together with the publish day. setTitle must be called
 * before rows bind, or the label starts with the text null.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.PeriodicalHotBean;

import java.util.List;

public class PeriodicalHotItemAdapter extends BaseQuickAdapter<PeriodicalHotBean.ResultsBean.PeriodicalNumBean, BaseViewHolder> {
    private String title;
    public PeriodicalHotItemAdapter(@Nullable List<PeriodicalHotBean.ResultsBean.PeriodicalNumBean> data) {
        super(R.layout.item_perrodical_list, data);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void convert(BaseViewHolder helper, PeriodicalHotBean.ResultsBean.PeriodicalNumBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, final PeriodicalHotBean.ResultsBean.PeriodicalNumBean item) {
        // The periodical title, year, issue number and fixed surrounding characters are
        // concatenated with no spaces between them.
        holder.setText(R.id.tv_title, title+item.getYear()+"第"+item.getNumber()+"期");
        // Only the part before the first space is shown. A value with no space is shown whole,
        // and a null value throws.
        String[] split = item.getPublish_time().split(" ");

        holder.setText(R.id.tv_comment, split.length>0 ? split[0] : "");
        // item_perrodical_list is shared with PeriodicalItemAdapter, and only this adapter calls
        // setGone on iv_img, passing false.
        holder.setGone(R.id.iv_img,false);
    }
}
