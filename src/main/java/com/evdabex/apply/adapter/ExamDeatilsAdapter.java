/*
 * Shows a list of exam detail entries, one row each, with the entry's title in tv_name and its
 * content in tv_content. The row layout is fixed by the constructor, and convert passes each item
 * straight to bindDetail.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ExamDetailsAdapterBean;

import java.util.List;

public class ExamDeatilsAdapter extends BaseQuickAdapter<ExamDetailsAdapterBean, BaseViewHolder> {

    public ExamDeatilsAdapter(@Nullable List<ExamDetailsAdapterBean> data) {
        super(R.layout.item_adapter_exam_detials, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamDetailsAdapterBean item) {
        bindDetail(helper, item);
    }

    /**
     * 绑定考试详情
     */
    protected void bindDetail(BaseViewHolder helper, ExamDetailsAdapterBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getConetent());
    }
}
