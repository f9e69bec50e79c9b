/*
 * Renders the answer options of one exam question as rows, each with its title text and one of
 * three checkbox widgets. On every bind, bindOption parses examType to pick which checkbox stays
 * visible, and the option's own isChecked flag sets that box's state.
 */
package com.evdabex.apply.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ExamBean;

import java.util.List;

import unnamed.StringUtils;

public class ExamAdapter extends BaseQuickAdapter<ExamBean.QuestionBean.OptionBean, BaseViewHolder> {

    /**
     * Question kind as a string, parsed to an int on every bind, so it should be set before the
     * list binds. Setting it does not by itself refresh rows already on screen.
     */
    private String examType;

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public ExamAdapter(@Nullable List<ExamBean.QuestionBean.OptionBean> data) {
        super(R.layout.item_ry_exam, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBean.QuestionBean.OptionBean item) {

        bindOption(helper, item);
    }

    /**
     * 绑定考试内容
     */
    protected void bindOption(BaseViewHolder helper, ExamBean.QuestionBean.OptionBean optionBean) {
        helper.setText(R.id.tv_content, optionBean.getTitle());

        // 1 shows only cb_exam_single, 3 only cb_exam_many, and 2 only cb_exam_gou. Any other
        // parsed value matches no case, so visibility and checked state stay as the layout or a
        // recycled row left them.
        switch (StringUtils.toIntOrZero(examType)) {
            case 1:
                helper.setGone(R.id.cb_exam_single,true);
                helper.setGone(R.id.cb_exam_many,false);
                helper.setGone(R.id.cb_exam_gou,false);
                if (optionBean.isChecked){
                    helper.setChecked(R.id.cb_exam_single,true);
                }else {
                    helper.setChecked(R.id.cb_exam_single,false);
                }

                break;
            case 3:
                helper.setGone(R.id.cb_exam_single,false);
                helper.setGone(R.id.cb_exam_many,true);
                helper.setGone(R.id.cb_exam_gou,false);
                if (optionBean.isChecked){
                    helper.setChecked(R.id.cb_exam_many,true);
                }else {
                    helper.setChecked(R.id.cb_exam_many,false);
                }

                break;
            case 2:
                helper.setGone(R.id.cb_exam_single,false);
                helper.setGone(R.id.cb_exam_many,false);
                helper.setGone(R.id.cb_exam_gou,true);
                if (optionBean.isChecked){
                    helper.setChecked(R.id.cb_exam_gou,true);
                }else {
                    helper.setChecked(R.id.cb_exam_gou,false);
                }

                break;
        }
    }


}
