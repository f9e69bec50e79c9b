/*
 * Draws the grid of question numbers for an exam, choosing each number's text colour and
 * background from the item's state. Items with isAnswer set use a three-way number type; the rest
 * use a two-way background chosen by isExamAnswer.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ExamNumBean;

import java.util.List;

public class ExamNumAdapter extends BaseQuickAdapter<ExamNumBean, BaseViewHolder> {
    public ExamNumAdapter(@Nullable List<ExamNumBean> data) {
        super(R.layout.item_exam_num, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamNumBean item) {
        bindNum(helper, item);
    }

    /**
     * 题号
     * 1-已答
     * 2-当前答题
     * 3-未答题
     */
    protected void bindNum(BaseViewHolder helper, ExamNumBean item) {
        // Here numType picks the style. Any type outside 1 to 3 falls to default, which looks the
        // same as type 3.
        if (item.isAnswer()) {
            switch (item.getNumType()) {
                case 1:
                    helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_F));
                    helper.setBackgroundRes(R.id.tv_num, R.mipmap.icon_num_bg_answered);
                    break;
                case 2:
                    helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_1982FF));
                    helper.setBackgroundRes(R.id.tv_num, R.mipmap.icon_num_bg_now);
                    break;
                case 3:
                    helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_B6B6B6));
                    helper.setBackgroundRes(R.id.tv_num, R.mipmap.icon_num_bg_unanswer);
                    break;
                default:
                    helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_B6B6B6));
                    helper.setBackgroundRes(R.id.tv_num, R.mipmap.icon_num_bg_unanswer);
                    break;
            }
        } else {
            helper.setTextColor(R.id.tv_num, mContext.getResources().getColor(R.color.color_F));
            if (item.isExamAnswer()) {
                helper.setBackgroundRes(R.id.tv_num, R.mipmap.icon_num_bg_answered);
            } else {
                helper.setBackgroundRes(R.id.tv_num, R.mipmap.icon_num_bg_false);
            }
        }
        helper.setText(R.id.tv_num, item.getNum());
    }
}
