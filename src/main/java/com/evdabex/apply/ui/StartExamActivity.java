/*
 * Shows the details of one exam paper before the user starts it, then hands the chosen attempt to
 * ExamActivity. onCreate sets up the title and a RecyclerView adapter over the shared list, reads
 * the paper id from the launching Intent and wires the click handlers. onResume then fetches the
 * paper details, so the rows are rebuilt each time the screen returns to the foreground. The
 * fetched ExamDetailsBean and the score text built from it are kept in fields. The start button's
 * click reads both to fill the extras for ExamActivity, so it does nothing until a load has stored
 * examDetails.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ExamDeatilsAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ExamDetailsAdapterBean;
import com.evdabex.apply.bean.ExamDetailsBean;
import com.evdabex.apply.databinding.ActivityStartExamBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.OneButtonDialog;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import android.databinding.DataBindingUtil;

public class StartExamActivity extends BaseActivity implements View.OnClickListener {
    //总分及及格分说明
    private String scoreDescription;
    private ActivityStartExamBinding binding;
    private ExamDeatilsAdapter adapter;
    /**
     * Last paper details from the server; stays null until the first response, and the start
     * button checks it before launching.
     */
    private ExamDetailsBean examDetails;
    private String examPaperId;
    /**
     * Row data shared with the adapter, which is built over this same list; it is cleared and
     * refilled on each load.
     */
    private List<ExamDetailsAdapterBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        // The binding must exist before the next three calls, which all reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_exam);
        showFloatingPlayerIfAllowed();
        // Reads examPaperId here in onCreate, before onResume uses it for the request; if the
        // extra is absent the id stays null and is passed to the request as is.
        removeFloatingView();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the details are fetched again each time the
        // screen comes back.
        loadExamDetails();
    }

    public void showFloatingPlayerIfAllowed() {
        binding.bar.title.setText("试卷名称");
        // The adapter is built over the list field, so later clear and add calls on list change
        // the same data it shows.
        adapter = new ExamDeatilsAdapter(list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    public void removeFloatingView() {
        if (getIntent() != null) {
            examPaperId = getIntent().getStringExtra("exampaper_id");
        }
    }

    public void bindListeners() {
        binding.startExamImage.setOnClickListener(this);
        binding.bar.backLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id: the back control finishes the screen, and the start image opens
        // ExamActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_start_exam:
                // Starting is allowed only after a load stored details and examDetails.isSuccess
                // is true; otherwise the click does nothing.
                if (examDetails != null && examDetails.isSuccess()) {
                    String exam_all = null;
                    int exam_already = 0;
                    // Type "1" counts normal attempts and type "2" make-up attempts; the used
                    // figure is the count minus one, so a user_exam_count of "3" gives 2. For type
                    // "2" both figures come from make_up_num, so "2" gives total "2" and used 1.
                    // Any other type leaves the total null and the used count 0.
                    if (examDetails.getUser_exam_type().equals("1")) {
                        exam_already = StringUtils.toIntOrZero(examDetails.getUser_exam_count()) - 1;
                        exam_all = examDetails.getExam_num();
                    } else if (examDetails.getUser_exam_type().equals("2")) {
                        exam_already = StringUtils.toIntOrZero(examDetails.getMake_up_num()) - 1;
                        exam_all = examDetails.getMake_up_num();
                    }
                    Intent intent = new Intent(this, ExamActivity.class);
                    intent.putExtra("user_exam_type", examDetails.getUser_exam_type());
                    intent.putExtra("exampaper_id", examPaperId);
                    intent.putExtra("exam_score_des", scoreDescription);
                    intent.putExtra("EXAM_ALL_TIMES", exam_all);
                    // Sent as a string, like the total; String.format renders the int with the
                    // default locale.
                    intent.putExtra("EXAM_ALREADY_TIMES", String.format("%d", exam_already));
                    startActivity(intent);
                }
                break;
        }
    }

    public void loadExamDetails() {
        // The request uses the paper id read in onCreate; the observer is bound to this activity
        // and fills the views in onSuccess.
        ApiClient.getInstance().fetchExamDetails(examPaperId, new ApiResultObserver<HttpResponse<ExamDetailsBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<ExamDetailsBean> response) {
                // The outer isSuccess is the response envelope; the inner examDetails.isSuccess
                // decides between the start and end icons and between the score text and the
                // server message.
                if (response.isSuccess()) {
                    examDetails = response.getData();
                    if (examDetails.isSuccess()) {
                        binding.startExamImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_start_exam));
                        // Score "100" and pass score "60" give "共100分,及格60分"; the text is kept in
                        // scoreDescription and later forwarded to ExamActivity.
                        scoreDescription = String.format("共%s分,及格%s分", examDetails.getScore(), examDetails.getPass_score());
                        binding.timeText.setText(scoreDescription);
                    } else {
                        binding.timeText.setText(examDetails.getMsg());
                        binding.startExamImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_end_exam));
                        // When the paper is unavailable, a one-button dialog shows the server
                        // message; both listener callbacks are empty, so confirming triggers
                        // nothing here.
                        OneButtonDialog oneButtonDialog = new OneButtonDialog(StartExamActivity.this, R.style.DefaultDialog, new OneButtonDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {

                            }

                            @Override
                            public void onShown() {
                            }
                        });
                        oneButtonDialog.setMessage(examDetails.getMsg());
                        oneButtonDialog.setButtonText("确认");
                        oneButtonDialog.show();
                    }
                    // Only the "试卷不存在" message stops here, after the dialog, leaving the old title
                    // and rows; other failure messages still fill the detail rows below.
                    if (!examDetails.isSuccess() && examDetails.getMsg().equals("试卷不存在")) {
                        return;
                    }
                    binding.bar.title.setText(examDetails.getTitle());
                    // Cleared first because each resume reloads; without this the rows would
                    // repeat.
                    list.clear();
                    StringBuilder stringBuilder = new StringBuilder();
                    // A question type is added only when present with a non-empty count other than
                    // "0"; its total is count times per-question score, so number "10" and score
                    // "2" give "单选题：10题，共20.0分;". The later types start with a space.
                    if (examDetails.getSingle() != null) {
                        if (!TextUtils.isEmpty(examDetails.getSingle().getNumber()) && !(examDetails.getSingle().getNumber().equals("0"))) {
                            stringBuilder.append("单选题：").append(examDetails.getSingle().getNumber()).append("题，共").append(String.format("%.1f", StringUtils.toIntOrZero(examDetails.getSingle().getNumber()) * StringUtils.toDoubleOrZero(examDetails.getSingle().getScore()))).append("分;");
                        }
                    }
                    if (examDetails.getMultiple() != null) {
                        if (!TextUtils.isEmpty(examDetails.getMultiple().getNumber()) && !(examDetails.getMultiple().getNumber().equals("0"))) {
                            stringBuilder.append(" 多选题：").append(examDetails.getMultiple().getNumber()).append("题，共").append(String.format("%.1f", StringUtils.toIntOrZero(examDetails.getMultiple().getNumber()) * StringUtils.toDoubleOrZero(examDetails.getMultiple().getScore()))).append("分;");
                        }
                    }
                    if (examDetails.getJudge() != null) {
                        if (!TextUtils.isEmpty(examDetails.getJudge().getNumber()) && !(examDetails.getJudge().getNumber().equals("0"))) {
                            stringBuilder.append(" 判断题：").append(examDetails.getJudge().getNumber()).append("题，共").append(String.format("%.1f", StringUtils.toIntOrZero(examDetails.getJudge().getNumber()) * StringUtils.toDoubleOrZero(examDetails.getJudge().getScore()))).append("分;");
                        }
                    }

                    // The date row appears only when exam_time is non-null; it takes the start and
                    // end strings up to their first space and joins them with "-".
                    if (examDetails.getExam_time() != null) {
                        list.add(new ExamDetailsAdapterBean("考试日期：", examDetails.getExam_start_time().split(" ")[0] + "-" + examDetails.getExam_end_time().split(" ")[0]));
                    }
                    if (examDetails.getExam_time() != null) {
                        list.add(new ExamDetailsAdapterBean("考试时间：", examDetails.getExam_time() + "分钟"));
                    }
                    // Credit is parsed as a double and shown with one decimal, so "2" appears as
                    // "2.0分".
                    list.add(new ExamDetailsAdapterBean("考试学分：", String.format("%.1f", StringUtils.toDoubleOrZero(examDetails.getExam_credit())) + "分"));
                    list.add(new ExamDetailsAdapterBean("考试次数：", String.format("%s次", examDetails.getExam_num())));
                    // The make-up date row needs a make-up start time and is trimmed the same way;
                    // the make-up count row below is always added.
                    if (examDetails.getMake_up_start_time() != null) {
                        list.add(new ExamDetailsAdapterBean("补考日期：", examDetails.getMake_up_start_time().split(" ")[0] + "-" + examDetails.getMake_up_end_time().split(" ")[0]));
                    }
                    list.add(new ExamDetailsAdapterBean("补考次数：", String.format("%s次", examDetails.getMake_up_num())));
                    list.add(new ExamDetailsAdapterBean("试卷描述：", examDetails.getDesc()));
                    list.add(new ExamDetailsAdapterBean("试题类型：", stringBuilder.toString()));
                    // Hands the rebuilt list to the adapter, ending with the description and
                    // question-type rows.
                    adapter.setNewData(list);
                } else {
                    // Envelope failure only shows a toast with the server message; the views keep
                    // their earlier content.
                    ToastUtil.showToast(StartExamActivity.this, response.getMsg());
                }
            }
        });
    }
}
