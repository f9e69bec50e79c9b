/*
 * Runs a timed exam, or shows a finished exam record read-only, depending on which intent extras
 * arrive. A paper id and exam type with no record id load a fresh paper with a countdown. A record
 * id loads the graded record instead. The shared questions list feeds the pager fragments, the
 * question-number grid, per-question answer posts and the final JSON submission. Choices arrive
 * through onChoice and are posted when the page changes. A background thread sends one message per
 * second to timerHandler, which ticks the clock on the main thread and redraws it.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ExamNumAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ExamBean;
import com.evdabex.apply.bean.ExamNumBean;
import com.evdabex.apply.bean.ExamScoreBean;
import com.evdabex.apply.databinding.ActivityExamBinding;
import com.evdabex.apply.fragment.ReadFragment;
import com.evdabex.apply.response.HttpResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.ChoiceListener;
import unnamed.GuideBuilder;
import unnamed.GuideComponent;
import unnamed.ScoreDialog;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.TwoButtonDialog;

public class ExamActivity extends BaseActivity implements View.OnClickListener, ChoiceListener {
    private ActivityExamBinding binding;
    private String examPaperId;
    /**
     * Filled by loadExamPaper or loadPaperRecord, and read by the pager adapter, the number grid
     * and submission; each entry carries both the chosen answer and the last answer the server
     * accepted.
     */
    private List<ExamBean.QuestionBean> questions = new ArrayList<>();
    /**
     * Index of the question whose answer was chosen last, set by onChoice; it starts at 0, so the
     * first page change checks question 0 even if nothing was chosen.
     */
    private int currentIndex;
    private String userExamType;
    private ExamNumAdapter examNumAdapter;
    /**
     * Record id returned by the server with the questions and sent with every answer post and the
     * final submission, unlike paperRecordId, which comes from the intent and only selects review
     * mode.
     */
    private String userPaperRecordId;
    private List<ExamNumBean> examNumBeans=new ArrayList<>();
    /**
     * Page currently shown in the pager, used to mark the current cell when the number grid opens.
     */
    private int currentPosition=0;
    /**
     * Loop flag for the timer thread; it is cleared at 00:00:00 or in onDestroy.
     */
    private boolean timerRunning=true;
    private String examScoreDesc;
    private long remainingHours=0;
    private String paperRecordId;
    private String examAllTimes;
    private String examAlreadyTimes;
    private long remainingMinutes;
    private long remainingSeconds=0;
    /**
     * Runs on the thread that created the activity, so the countdown fields and views are only
     * touched there; only messages with what equal to 1 are handled.
     */
    private Handler timerHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                tickCountdown();
                String es;
                // Each unit is zero-padded to two digits, so 1 hour, 5 minutes and 9 seconds shows
                // as 01:05:09.
                if (remainingSeconds <10) {
                    es="0"+String.format("%d",remainingSeconds);
                } else {
                    es=String.format("%d",remainingSeconds);
                }
                String fs;
                if (remainingMinutes <10) {
                    fs="0"+String.format("%d", remainingMinutes);
                } else {
                    fs=String.format("%d", remainingMinutes);
                }
                String hs;
                if (remainingHours <10) {
                    hs="0"+String.format("%d", remainingHours
                    );
                } else {
                    hs=String.format("%d", remainingHours);
                }
                // Reaching zero stops the sending thread's loop; tickCountdown also returns early
                // at zero, so any message still queued leaves the display at 00:00:00.
                if (remainingHours==0&&remainingMinutes==0&&remainingSeconds==0) {
                    timerRunning=false;
                }
                binding.tvTimeCountDown.setText(String.format("剩余时间%s:%s:%s",hs,fs,es));
            }
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(this.getResources().getColor(R.color.color_00BFF6));
        // The binding must exist before the next three calls, since each of them writes to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exam);
        // Sets the title bar text and icon, shows the page counter and displays the guide overlay.
        showFloatingPlayerIfAllowed();
        // Reads the extras and starts a network load; initListeners then creates examNumAdapter,
        // which the load callbacks fill.
        removeFloatingView();
        initListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        binding.itemActivityTitle.title.setText("考试");
        binding.itemActivityTitle.ivRight.setVisibility(View.VISIBLE);
        binding.itemActivityTitle.tvRitht.setVisibility(View.VISIBLE);
        binding.itemActivityTitle.ivRight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_class_white));
        GuideBuilder.from(this)
                .setLabel("guide1")
                .setShowCounts(false)
                .addComponent(GuideComponent.newComponent()
                        .layout(R.layout.item_guide))
                .show();
    }

    public void removeFloatingView() {
        if (getIntent()!=null){
            examPaperId = getIntent().getStringExtra("exampaper_id");
            userExamType = getIntent().getStringExtra("user_exam_type");
            examScoreDesc = getIntent().getStringExtra("exam_score_des");
            paperRecordId=getIntent().getStringExtra("user_paper_record_id");
            examAllTimes=getIntent().getStringExtra("EXAM_ALL_TIMES");
            examAlreadyTimes=getIntent().getStringExtra("EXAM_ALREADY_TIMES");
        }
     // A fresh exam needs both a paper id and an exam type with no record id; any record id means
     // review mode; if neither holds, nothing loads and the pager stays empty.
     if (examPaperId!=null&&userExamType!=null&&paperRecordId==null){
         binding.tvScoreDes.setText(String.format("您已经使用了%s次提交中的%s次提交",examAllTimes,examAlreadyTimes));
         loadExamPaper();
     }else if (paperRecordId!=null){
         loadPaperRecord();
     }
    }

    public void initListeners() {
        binding.tvAllCommit.setOnClickListener(this);
        binding.tvCommit.setOnClickListener(this);
        binding.itemActivityTitle.backLayout.setOnClickListener(this);
        binding.itemActivityTitle.ivRight.setOnClickListener(this);
        binding.itemActivityTitle.tvRitht.setOnClickListener(this);
        binding.viewBg.setOnClickListener(this);
        binding.readerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Moves the shadow with the swipe: the pager width minus the pixel offset of the
                // page being left.
                binding.shadowView.setTranslationX(binding.readerViewPager.getWidth() - i1);
            }

            @Override
            public void onPageSelected(int i) {
                currentPosition=i;
                int p=i+1;
               binding.itemActivityTitle.tvRitht.setText(String.format("%d/%d",p, questions.size()));
                // The fraction is rounded to four places before scaling, so page 3 of 8 gives
                // 0.375, then 37.5, and the bar shows 37.
                Float bl = Float.parseFloat(new DecimalFormat("0.0000").format((p / (float) questions.size())));
                final float f = bl * 100;
                binding.progressBar.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressBar.setProgress((int) f);
                    }
                });
                // Leaving a page posts the last chosen answer only when it was never posted or
                // differs from what the server accepted: posted "a" and chosen "b" sends "b",
                // while "b" and "b" sends nothing.
                if (currentIndex>=0&&!TextUtils.isEmpty(questions.get(currentIndex).getAnswer_id())){
                    if (TextUtils.isEmpty(questions.get(currentIndex).getAlreadyPostAnswer())) {
                        postAnswer(currentIndex,questions.get(currentIndex).getAnswer_id());
                    }else {
                        if (!questions.get(currentIndex).getAlreadyPostAnswer().equals(questions.get(currentIndex).getAnswer_id())){
                            postAnswer(currentIndex,questions.get(currentIndex).getAnswer_id());
                        }
                    }
                }
                // Only the last page of a fresh exam shows the submit bar in place of the
                // countdown; review mode always shows the countdown view.
                if (p==questions.size()&&paperRecordId==null){
                    binding.rlComment.setVisibility(View.VISIBLE);
                    binding.tvTimeCountDown.setVisibility(View.GONE);
                }else {
                    binding.rlComment.setVisibility(View.GONE);
                    binding.tvTimeCountDown.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        examNumAdapter = new ExamNumAdapter(examNumBeans);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,6));
        binding.recyclerView.setAdapter(examNumAdapter);
        // Tapping a number jumps the pager to that question and closes the grid.
        examNumAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.readerViewPager.setCurrentItem(position);
            binding.llNum.setVisibility(View.GONE);
        });
    }


    public void loadExamPaper(){
        ApiClient.getInstance().fetchExam(examPaperId, userExamType, new ApiResultObserver<HttpResponse<ExamBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<ExamBean> response) {
                if (response.isSuccess()) {
                    questions.clear();
                    // Keeps the server's record id for later answer posts and submission.
                    userPaperRecordId = response.getData().getUser_paper_record_id();
                    questions.addAll(response.getData().getQuestion());
                    binding.itemActivityTitle.tvRitht.setText(String.format("%d/%d",1,questions.size()));
                    FragmentPagerAdapter fragmentAdapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int i) {
                            // The third argument is true here and false in loadPaperRecord, the
                            // only difference between the two pagers.
                            return ReadFragment.newInstance(questions.get(i),i,true);
                        }

                        @Override
                        public int getCount() {
                            return questions.size();
                        }
                    };
                    binding.readerViewPager.setAdapter(fragmentAdapter);
                    // One grid cell per question, numbered from 1; cells are appended to the
                    // existing list.
                    for (int i = 0; i < questions.size(); i++) {
                        ExamNumBean examNumBean = new ExamNumBean();
                        examNumBean.setAnswer(true);
                        examNumBean.setNum(String.format("%d",i + 1));
                        examNumBeans.add(examNumBean);
                    }
                    examNumAdapter.setNewData(examNumBeans);
                    examNumAdapter.notifyDataSetChanged();
                    // Answers already held by the server count as posted, so the first page change
                    // does not send them again.
                    for (ExamBean.QuestionBean item:questions){
                        if (!TextUtils.isEmpty(item.getAnswer_id())) {
                            item.setAlreadyPostAnswer(item.getAnswer_id());
                        }
                    }
                    // The exam time is taken as minutes. Above 60 it is split, so 90 becomes 1
                    // hour 30 minutes; exactly 60 stays 60 minutes and first shows 00:60:00, and
                    // the first tick makes it 00:59:59.
                    remainingMinutes= StringUtils.toLongOrZero(response.getData().getExam_time());
                    binding.tvTimeCountDown.setVisibility(View.VISIBLE);
                    if (remainingMinutes>60){
                        remainingHours=(int)Math.floor(remainingMinutes/60);
                        remainingMinutes=remainingMinutes%60;
                    }
                    startTimer();
                }else {
                    ToastUtil.showToast(ExamActivity.this,response.getMsg());
                }

            }

            @Override
            public void handleError(int code, String message) {
                super.handleError(code, message);
                ToastUtil.showToast(ExamActivity.this,message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_right:
            case R.id.tv_ritht:
                // The grid can only open after questions have loaded, since every cell is indexed
                // by question.
                if (examNumBeans.isEmpty()) {
                    break;
                }
                // Cell states: 2 marks the current question, 1 an answered one and 3 an unanswered
                // one; the loop skips the current index so its 2 is kept.
                examNumBeans.get(currentPosition).setNumType(2);
                for (int i = 0; i < questions.size(); i++) {
                    if (!TextUtils.isEmpty(questions.get(i).getAnswer_id())) {
                        if (i!=currentPosition){
                            examNumBeans.get(i).setNumType(1);
                        }
                    }else {
                        if (i!=currentPosition){
                            examNumBeans.get(i).setNumType(3);
                        }
                    }
                }
                examNumAdapter.notifyDataSetChanged();
                binding.llNum.setVisibility(View.VISIBLE);
                // In review mode the grid opens without the submit-all button.
                if (paperRecordId!=null) {
                    binding.tvAllCommit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_all_commit:
            case R.id.tv_commit:
                // Both submit buttons go through the confirmation dialog, never straight to
                // submitAnswers.
                confirmSubmit();
                break;
            case R.id.view_bg:
                binding.llNum.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 选择了答案后
     *
     * @param p 当前所在的选择题序标
     * @param id 答案的id
     */
    @Override
    public void onChoice(int p, String id) {
        // Stores the choice locally only; the server sees it when the next page change runs
        // postAnswer for this index.
        questions.get(p).setAnswer_id(id);
        currentIndex=p;
    }

    /**
     * The parameter shadows the field, so the callback writes to the question that was posted even
     * if the user has moved on.
     */
    public void postAnswer(int currentIndex, String answerId){
        ApiClient.getInstance().submitExam(questions.get(currentIndex).getId(), userPaperRecordId, answerId, new ApiResultObserver<HttpResponse>(ExamActivity.this) {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.isSuccess()) {
                    // Recording the accepted answer is what lets onPageSelected skip unchanged
                    // answers later; on failure it stays stale, so the next page change retries.
                    questions.get(currentIndex).setAlreadyPostAnswer(answerId);
                }else {
                    ToastUtil.showToast(ExamActivity.this,response.getMsg());
                }
            }

            @Override
            public void handleError(int code, String message) {
                super.handleError(code, message);
                ToastUtil.showToast(ExamActivity.this,message);
            }
        });
    }
    /**
     * Sends every question as an object with id, answer and score, plus the record id. Per
     * org.json, a null answer removes the "answer" key from that item.
     */
    public void submitAnswers(){
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject=new JSONObject();
        for (int i = 0; i < questions.size(); i++) {
            JSONObject itemObj=new JSONObject();
            try {
                itemObj.put("id",questions.get(i).getId());
                itemObj.put("answer",questions.get(i).getAnswer_id());
                itemObj.put("score",questions.get(i).getScore());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(itemObj);
        }
        try {
            jsonObject.put("answers",jsonArray);
            jsonObject.put("user_paper_record_id",userPaperRecordId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is sent as UTF-8 JSON; a success reply opens the score dialog.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiClient.getInstance().uploadExamScore(body, new ApiResultObserver<HttpResponse<ExamScoreBean>>(ExamActivity.this) {
            @Override
            public void onSuccess(HttpResponse<ExamScoreBean> response) {
                if (response.isSuccess()) {
                    showScoreDialog(response.getData().getUser_score());
                }else {
                    ToastUtil.showToast(ExamActivity.this,response.getMsg());
                }
            }

            @Override
            public void handleError(int code, String message) {
                super.handleError(code, message);
                ToastUtil.showToast(ExamActivity.this,message);
            }
        });
    }

    /**
     * Review mode: loads a graded record by id without starting the timer.
     */
    public void loadPaperRecord(){
        ApiClient.getInstance().fetchExamById(paperRecordId, new ApiResultObserver<HttpResponse<ExamBean>>(ExamActivity.this) {
            @Override
            public void onSuccess(HttpResponse<ExamBean> response) {
                if (response.isSuccess()) {
                    questions.clear();
                    userPaperRecordId = response.getData().getUser_paper_record_id();
                    questions.addAll(response.getData().getQuestion());
                    binding.itemActivityTitle.tvRitht.setText(String.format("%d/%d",1,questions.size()));
                    FragmentPagerAdapter fragmentAdapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int i) {
                            return ReadFragment.newInstance(questions.get(i),i,false);
                        }

                        @Override
                        public int getCount() {
                            return questions.size();
                        }
                    };
                    binding.readerViewPager.setAdapter(fragmentAdapter);
                    for (int i = 0; i < questions.size(); i++) {
                        ExamNumBean examNumBean = new ExamNumBean();
                        examNumBean.setAnswer(false);
                        examNumBean.setNum(String.format("%d",i + 1));
                        // Each cell carries the question's correctness flag, and setAnswer(false)
                        // distinguishes review cells from exam cells.
                        examNumBean.setExamAnswer(questions.get(i).is_correct);
                        examNumBeans.add(examNumBean);
                    }
                    examNumAdapter.setNewData(examNumBeans);
                    examNumAdapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showToast(ExamActivity.this,response.getMsg());
                }

            }

        });
    }

    /**
     * Counts questions whose answer is empty so the prompt can warn about them; only the right
     * button submits, and cancelling leaves the exam running.
     */
    public void confirmSubmit(){
        int nullQuestionNum=0;
        for (ExamBean.QuestionBean item: questions) {
            if (TextUtils.isEmpty(item.getAnswer_id())) {
                nullQuestionNum++;
            }
        }
        TwoButtonDialog twoButtonDialog=new TwoButtonDialog(ExamActivity.this, R.style.DefaultDialog, new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onRight() {
                submitAnswers();
            }

            @Override
            public void removeFloatingView() {

            }

            @Override
            public void onShown() {

            }
        });
        if (nullQuestionNum==0) {
            twoButtonDialog.setDesc(getString(R.string.text_exam_post_tips));
        }else {
            // The prompt names the number of unanswered questions, for example 3 out of 20, and
            // asks whether to submit anyway.
            twoButtonDialog.setDesc("还有"+nullQuestionNum+"道题未答，是否提交答案");
        }
        twoButtonDialog.setLeftText(getString(R.string.text_cancel));
        twoButtonDialog.setRightText(getString(R.string.text_ok));
        twoButtonDialog.setRightColor(getResources().getColor(R.color.color_1982FF));
        twoButtonDialog.show();
    }

    public void showScoreDialog(String score){
        ScoreDialog scoreDialog=new ScoreDialog(ExamActivity.this, R.style.DefaultDialog, new ScoreDialog.DisplayListener() {
            @Override
            public void onConfirm() {
                // Confirming the score closes the exam screen.
                finish();
            }

            @Override
            public void onShown() {

            }
        });
        // The score is shown with a points suffix, and the description passed in by the intent is
        // shown in parentheses.
        scoreDialog.setScore(score+"分");
        scoreDialog.setDesc(String.format("(%s)",examScoreDesc));
        scoreDialog.show();
    }

    /**
     * Each message is sent after a one-second sleep. The loop ends when timerRunning turns false,
     * which the handler does at 00:00:00 and onDestroy does when the screen goes.
     */
    private void startTimer(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (timerRunning) {
                    try {
                        Thread.sleep(1000);
                        // Sleeping before sending means the first tick arrives one second after
                        // startTimer, and then one each second while the flag holds.
                        Message message = Message.obtain();
                        message.what = 1;
                        timerHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Counts down one second with borrowing: 00:01:00 becomes 00:00:59, and 01:00:00 becomes
     * 00:59:59.
     */
    private void tickCountdown() {
        if (remainingSeconds==0&&remainingMinutes==0&&remainingHours==0) {
            return;
        }
        remainingSeconds--;
        if (remainingSeconds < 0) {
            remainingMinutes--;
            remainingSeconds = 59;
            if (remainingMinutes < 0) {
                remainingMinutes = 59;
                remainingHours--;
                // Hours are floored at zero so the display never shows a negative value.
                if (remainingHours<0) {
                    remainingHours=0;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Ends the sending loop and drops queued ticks so no message writes to views after the
        // screen is gone.
        timerRunning=false;
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // During a fresh exam, back opens the submit confirmation instead of leaving; in review
        // mode it leaves normally.
        if (paperRecordId==null) {
        confirmSubmit();
        }else {
            super.onBackPressed();
        }
    }
}
