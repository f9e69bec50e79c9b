/*
 * Builds exam rows from ExamResultBean items. It unpacks two comma-separated fields into a
 * best-score line, an exam-type badge and a time text, and maps a status code to an action button.
 * bindItem computes all of this and wires two taps: the result link opens ExamActivity with the
 * parsed record id, and the status button opens StartExamActivity with the exam paper id. Rows are
 * inflated via data binding in getItemView, which tags the binding on the root view for
 * ExamViewHolder.getBinding to read back.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ExamResultBean;
import com.evdabex.apply.databinding.ItemMyExamBinding;
import com.evdabex.apply.ui.ExamActivity;
import com.evdabex.apply.ui.StartExamActivity;

import java.util.ArrayList;

import android.databinding.DataBindingUtil;

public class MyExamAdapter extends BaseQuickAdapter<ExamResultBean, MyExamAdapter.ExamViewHolder> {

    public MyExamAdapter(Context context, ArrayList<ExamResultBean> list) {
        super(R.layout.item_my_exam, list);
        // The given context is stored in the library's mContext field, which bindItem and the
        // click handlers use for resources and for starting activities.
        mContext = context;
    }

    @Override
    public void convert(ExamViewHolder helper, ExamResultBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(final ExamViewHolder viewHolder, ExamResultBean item) {
        ItemMyExamBinding binding = viewHolder.getBinding();
        binding.tvExamTitle.setText(item.getExam_title());
        // These defaults mean no record and stay in place when the field is null or empty.
        String record_id = "0";
        String best_score = "0";
        // comma-separated: record id, best score
        String high_score_and_id = item.getHigh_score_and_id();
        if (!TextUtils.isEmpty(high_score_and_id)) {
            // For example, "12,85" gives record id 12 and best score 85, "12" keeps best score
            // "0", and ",85" leaves an empty record id.
            String[] split = high_score_and_id.split(",");
            if (split.length > 0) {
                record_id = split[0];
                best_score = split.length > 1 ? split[1] : best_score;
            }
        }
        // The result link and best score appear only for a non-empty record id other than "0"; an
        // empty id and "0" both hide them.
        if (!TextUtils.isEmpty(record_id)) {
            if (record_id.equals("0")) {
                binding.tvViewResult.setVisibility(View.GONE);
                binding.tvBestScore.setVisibility(View.GONE);
            } else {
                binding.tvViewResult.setVisibility(View.VISIBLE);
                binding.tvBestScore.setVisibility(View.VISIBLE);
                // Puts the best score and the item's exam credit into one line.
                binding.tvBestScore.setText(String.format("最高学分%s/获%s学分", best_score, item.getExam_credit()));
            }
        } else {
            binding.tvViewResult.setVisibility(View.GONE);
            binding.tvBestScore.setVisibility(View.GONE);
        }

        // comma-separated: exam type flag ("0" = regular exam), time text
        String exam_time = item.getExam_time();
        String exam_is_startexam = "0";
        String startTime = "0";
        if (!TextUtils.isEmpty(exam_time)) {
            // For example, "0" plus a time text gives the regular-exam badge. A lone flag such as
            // "1" leaves the time empty, which hides the time text. A leading comma leaves the
            // flag empty, which hides the badge.
            String[] split = exam_time.split(",");
            if (split.length > 0) {
                exam_is_startexam = split[0];
                startTime = split.length > 1 ? split[1] : "";
            }
        }

        if (!TextUtils.isEmpty(exam_is_startexam)) {
            binding.tvExamType.setVisibility(View.VISIBLE);
            // Any non-empty flag other than "0" gets the make-up exam text with the brown outline.
            if (exam_is_startexam.equals("0")) {
                binding.tvExamType.setText(mContext.getResources().getString(R.string.text_str_examination));
                binding.tvExamType.setBackgroundResource(R.drawable.bg_text_gray_line);
                binding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.color_7));
            } else {
                binding.tvExamType.setText(mContext.getResources().getString(R.string.text_str_make_up_exam));
                binding.tvExamType.setBackgroundResource(R.drawable.bg_text_brown_line);
                binding.tvExamType.setTextColor(mContext.getResources().getColor(R.color.color_F89E44));
            }
        } else {
            binding.tvExamType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(startTime)) {
            binding.tvExamTime.setVisibility(View.VISIBLE);
            binding.tvExamTime.setText(startTime);
        } else {
            binding.tvExamTime.setVisibility(View.GONE);
        }

        String exam_status = item.getExam_status();
        // Codes 2 and 4 enable the button on a blue background. Codes 1, 3 and 5 disable it on
        // gray, and a disabled view does not deliver the click handler set below.
        if (!TextUtils.isEmpty(exam_status)) {
            binding.tvExamStatus.setVisibility(View.VISIBLE);
            if (exam_status.equals("1")) {
                binding.tvExamStatus.setText("考试未开始");
                binding.tvExamStatus.setBackgroundResource(R.drawable.bg_text_gray);
                binding.tvExamStatus.setEnabled(false);
            } else if (exam_status.equals("2")) {
                binding.tvExamStatus.setText("参加考试");
                binding.tvExamStatus.setBackgroundResource(R.drawable.bg_text_blue);
                binding.tvExamStatus.setEnabled(true);
            } else if (exam_status.equals("3")) {
                binding.tvExamStatus.setText("补考未开始");
                binding.tvExamStatus.setBackgroundResource(R.drawable.bg_text_gray);
                binding.tvExamStatus.setEnabled(false);
            } else if (exam_status.equals("4")) {
                binding.tvExamStatus.setText("参加补考");
                binding.tvExamStatus.setBackgroundResource(R.drawable.bg_text_blue);
                binding.tvExamStatus.setEnabled(true);
            } else if (exam_status.equals("5")) {
                binding.tvExamStatus.setText("考试已结束");
                binding.tvExamStatus.setBackgroundResource(R.drawable.bg_text_gray);
                binding.tvExamStatus.setEnabled(false);
            }
        } else {
            binding.tvExamStatus.setVisibility(View.GONE);
        }

        // record_id is reassigned above, so the lambda needs this effectively final copy.
        String finalRecordId = record_id;
        binding.tvViewResult.setOnClickListener(view -> openExam(finalRecordId, view));
        binding.tvExamStatus.setOnClickListener(view -> startExam(item, view));
    }

    private void openExam(String recordId, View view) {
        // Does nothing for an empty id; the link is only visible for ids other than "0".
        if (!TextUtils.isEmpty(recordId)) {
            Intent intent = new Intent(mContext, ExamActivity.class);
            intent.putExtra("user_paper_record_id", recordId);
            mContext.startActivity(intent);
        }
    }

    private void startExam(ExamResultBean examBean, View view) {
        // Nothing happens if the item has no exam paper id.
        if (!TextUtils.isEmpty(examBean.getExampaper_id())) {
            Intent intent = new Intent(mContext, StartExamActivity.class);
            intent.putExtra("exampaper_id", examBean.getExampaper_id());
            mContext.startActivity(intent);
        }
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Without a data-binding layout, this falls back to plain inflation and no binding is
        // tagged for getBinding.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class ExamViewHolder extends BaseViewHolder {

        public ExamViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMyExamBinding getBinding() {
            return (ItemMyExamBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
