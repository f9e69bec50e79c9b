/*
 * Shows one exam question with its options and reports the chosen option ids to the host activity.
 * `newInstance` packs the question, its zero-based position and a clickable flag into the
 * arguments, and `onCreate` reads them back. `onCreateView` then runs `bindData`, which pre-checks
 * the options listed in the question's `answer_id` and builds the adapter, before it attaches the
 * click handler. Each click in clickable mode updates the checked flags on the shared option
 * objects and calls `submitAnswer`. That method joins the checked ids and passes them to the
 * `ChoiceListener` taken from the host activity.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ExamAdapter;
import com.evdabex.apply.bean.ExamBean;
import com.evdabex.apply.databinding.FragmentReadBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.ChoiceListener;
import unnamed.StringUtils;

public class ReadFragment extends Fragment {

    private FragmentReadBinding binding;
    private int position;
    private boolean ableClick;
    private ExamAdapter adapter;
    private StringBuilder answerBuilder;
    private List<ExamBean.QuestionBean.OptionBean> options = new ArrayList<>();
    private ExamBean.QuestionBean question;
    private ChoiceListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ChoiceListener, or this cast throws ClassCastException;
        // the listener is only used later, in submitAnswer.
        listener = (ChoiceListener) getActivity();
    }

    /**
     * The argument keys written here must match the ones onCreate reads; position is zero-based
     * and isAbleClick chooses answering mode (true) or result mode (false).
     */
    public static ReadFragment newInstance(ExamBean.QuestionBean bean, int position, boolean isAbleClick) {
        ReadFragment fragment = new ReadFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putInt("position", position);
        args.putBoolean("isAbleClick", isAbleClick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, question stays null and bindData leaves the views empty.
        if (getArguments() != null) {
            question = (ExamBean.QuestionBean) getArguments().getSerializable("bean");
            position = getArguments().getInt("position");
            ableClick = getArguments().getBoolean("isAbleClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_read, container, false);
        bindData();
        // bindData must run first because it creates the adapter this method uses.
        setItemClickListener();
        return binding.getRoot();
    }

    private void bindData() {
        if (question != null) {
            // Position is zero-based, so position 0 shows as "1.<title>".
            binding.questionText.setText(String.format("%d.%s", position + 1, question.getTitle()));
            binding.scoreText.setText(question.getScore() + "分");
            // answer_id holds comma-separated option ids, for example "12,15", and each option
            // whose id matches is checked, which restores an earlier answer.
            List<String> answerArray = Arrays.asList(question.getAnswer_id().split(","));
            if (answerArray != null && answerArray.size() > 0) {
                for (String id : answerArray) {
                    for (ExamBean.QuestionBean.OptionBean optionBean : question.getOption()) {
                        if (optionBean.getId().equals(id)) {
                            optionBean.setChecked(true);
                        }
                    }
                }
            }
            adapter = new ExamAdapter(question.getOption());
            adapter.setExamType(question.getQuestion_type());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setAdapter(adapter);
            // The correct or wrong banner appears only in result mode, chosen by is_correct.
            if (!ableClick){
                if (question.is_correct){
                    binding.answerDesText.setText("答案正确");
                    binding.answerDesText.setTextColor(getResources().getColor(R.color.color_7ED321));
                    binding.answerDesImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_exam_true));
                }else {
                    binding.answerDesText.setText("答案错误");
                    binding.answerDesImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_exam_false));
                    binding.answerDesText.setTextColor(getResources().getColor(R.color.color_D0021B));
                }
            }
        }
    }

    private void setItemClickListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In result mode clicks change nothing and submit nothing.
                if (ableClick) {
                    final int itemId = StringUtils.toIntOrZero(question.getQuestion_type());
                    // Type 3 allows several options to be checked, and every other type value
                    // falls to the single-choice default branch.
                    switch (itemId) {
                        default:
                            // Clicking the checked option clears it and leaves none checked;
                            // otherwise all options are cleared and the clicked one is checked, so
                            // at most one stays checked.
                            if (ReadFragment.this.adapter.getData().get(position).isChecked) {
                                ReadFragment.this.adapter.getData().get(position).setChecked(false);
                            } else {
                                for (ExamBean.QuestionBean.OptionBean bean : ReadFragment.this.adapter.getData()) {
                                    bean.setChecked(false);
                                }
                                ReadFragment.this.adapter.getData().get(position).setChecked(true);
                            }
                            break;
                        case 3:
                            // The adapter was built on question.getOption() in bindData, so both
                            // lists reach the same option objects by index and only the clicked
                            // option is toggled.
                            if (ReadFragment.this.adapter.getData().get(position).isChecked) {
                                question.getOption().get(position).setChecked(false);
                            } else {
                                question.getOption().get(position).setChecked(true);
                            }
                            break;
                    }
                    // After every change the selection is submitted, so the listener always holds
                    // the current answer.
                    ReadFragment.this.adapter.notifyDataSetChanged();
                    submitAnswer();
                }
            }
        });
    }

    //提交
    public void submitAnswer() {
        // Joins the ids of the checked options in list order; with options 12 and 15 checked the
        // result is "12,15", and with none it is "". The isEmpty check keeps a comma from
        // appearing before the first id.
        answerBuilder = new StringBuilder();
        for (ExamBean.QuestionBean.OptionBean option : question.getOption()) {
            if (option.isChecked) {
                if (!TextUtils.isEmpty(answerBuilder.toString())) {
                    answerBuilder.append(",");
                }
                answerBuilder.append(option.id);
            }
        }
        listener.onChoice(position, answerBuilder.toString());
    }

}
