/*
 * Shows one class's details and drives a single action button from the class's enroll status.
 * onCreate reads the class id from the launching intent and wires the listeners. onResume calls
 * loadClassDetail, which fills the views, stores classBean and sets buttonAction through
 * updateEnrollButton. A tap on the button then enrolls, shows a prompt or opens the playback
 * screen, depending on buttonAction. Enrolling shows the server's result code through
 * showEnrollDialog and reloads the details when that code is "0".
 */
package com.evdabex.apply.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ClassListBean;
import com.evdabex.apply.databinding.ActivityClassDetailBinding;
import com.evdabex.apply.response.HttpResponse;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.DateUtils;
import unnamed.OneButtonDialog;

/**
 * 班级详情页面Activity
 */

public class ClassDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned first in onCreate; every later method reads views through it, so nothing may touch
     * it before setContentView runs.
     */
    private ActivityClassDetailBinding binding;
    /**
     * 班级id
     */
    private String classId;
    private int statusCode = 0;
    /**
     * 按钮点击跳转
     * 0 无点击事件
     * 1 报名
     * 2 资料未通过，弹出提示
     * 3 视频播放页面
     */
    private int buttonAction = 0;


    /**
     * Class details from the last successful load. It stays null until the first response arrives,
     * and onClick checks that before reading it.
     */
    private ClassListBean classBean;
    /**
     * 体验课内容
     */
    private boolean experienceShow = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before the calls below, because each of them reads views
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_detail);
        setStatusBarTransparent(this);
        showFloatingPlayerIfAllowed();
        // Here removeFloatingView only copies the "id" extra into classId. The first request runs
        // later from onResume, so the id is already set by then.
        removeFloatingView();
        // The high-score row and the exam link go to this activity's onClick, which ignores taps
        // until classBean is loaded.
        setListeners();
    }

    public void showFloatingPlayerIfAllowed() {

    }

    public void removeFloatingView() {
        Intent i = getIntent();
        if (i != null) {
            // If there is no intent, classId stays null and that null is what the detail and
            // enroll requests send.
            classId = i.getStringExtra("id");
        }
    }

    public void setListeners() {
        binding.llHighScore.setOnClickListener(this);
        binding.tvToExam.setOnClickListener(this);
        //返回
        binding.llLeftClassInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnToStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buttonAction holds the value updateEnrollButton stored last. A value of 0, or
                // any value not listed here, matches no case, so the button does nothing until a
                // load enables it.
                switch (buttonAction) {
                    case 1://报名
                        enrollClass();
                        break;
                    case 2://资料未通过，提示联系管理员
                        // Code 5 picks the contact-administrator message in showEnrollDialog.
                        showEnrollDialog(5);
                        break;
                    case 3://跳去播放页面
                        Intent intent = new Intent(ClassDetailActivity.this, ClassConllectionActivity.class);
                        intent.putExtra("id", classId);
                        // experienceShow is set to true on each successful load, so the playback
                        // screen receives true here.
                        intent.putExtra("is_experience_show", experienceShow);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 获取班级详情
     */
    private void loadClassDetail() {
        // Runs on every onResume and after a successful enrollment, so the page shows the server's
        // current state each time it comes back into view.
        ApiClient.getInstance().fetchClassInfo(classId, new ApiResultObserver<HttpResponse<ClassListBean>>(ClassDetailActivity.this) {
            @Override
            public void onSuccess(HttpResponse<ClassListBean> response) {
                // Stored before the views are filled, so onClick can use it once this callback has
                // run.
                classBean = response.getData();

                binding.tvClassTitle.setText(classBean.getTitle());

                // Each date is reformatted from yyyy-MM-dd to yyyy.MM.dd, turning the dashes into
                // dots. The start and end values are then placed into the link_time format string
                // as a range.
                binding.tvEnrollTime.setText(String.format(getString(R.string.link_time), DateUtils.reformat(classBean.getEnroll_start_time(), "yyyy-MM-dd", "yyyy.MM.dd"), DateUtils.reformat(classBean.getEnroll_end_time(), "yyyy-MM-dd", "yyyy.MM.dd")));
                binding.tvStartTime.setText(String.format(getString(R.string.link_time), DateUtils.reformat(classBean.getStart_time(), "yyyy-MM-dd", "yyyy.MM.dd"), DateUtils.reformat(classBean.getEnd_time(), "yyyy-MM-dd", "yyyy.MM.dd")));
                binding.tvClassIntro.setText(classBean.getDesc());

                //判断 考试时间是否有记录
                if (TextUtils.isEmpty(classBean.getExam_start_time()) && TextUtils.isEmpty(classBean.getExam_end_time())) {
                    // The row is hidden only when both exam times are empty. If only one is
                    // present, the row shows and the empty one is still passed to reformat.
                    binding.tvExamTime.setVisibility(View.GONE);
                } else {
                    binding.tvExamTime.setVisibility(View.VISIBLE);
                    binding.tvExamTime.setText(String.format(getString(R.string.link_time), DateUtils.reformat(classBean.getExam_start_time(), "yyyy-MM-dd", "yyyy.MM.dd"), DateUtils.reformat(classBean.getExam_end_time(), "yyyy-MM-dd", "yyyy.MM.dd")));
                }

                //无考试的班级不显示考试信息
                if (classBean.getIs_exam()) {
                    binding.llExam.setVisibility(View.VISIBLE);
                } else {
                    binding.llExam.setVisibility(View.GONE);
                }

                //未考试显示----，已考试显示最高分数
                if (classBean.getIs_exam() && classBean.getHigh_score_id().equals("0")) {
                    // A high_score_id of "0" means no exam has been taken, so dashes are shown.
                    // The same "0" test in onClick keeps the paper from opening.
                    binding.tvHighScore.setText("----");
                } else if (classBean.getIs_exam() && !classBean.getHigh_score_id().equals("0")) {
                    // Otherwise the score is shown with the 分 suffix and underlined, and a tap on
                    // the row opens that paper. When is_exam is false, neither branch runs and the
                    // text is left as it was.
                    binding.tvHighScore.setText(String.format("%s分", classBean.getHigh_score()));
                    binding.tvHighScore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                }
                //设置班级按钮类型
                updateEnrollButton(classBean.getEnroll_status());
                experienceShow = true;
                // The default column image is shown while the picture loads and also if loading
                // fails.
                Glide.with(ClassDetailActivity.this).load(classBean.getPicture())
                        .placeholder(R.mipmap.img_default_column)
                        .error(R.mipmap.img_default_column)
                        .into(binding.imgClassHead);
            }
        });
    }

    /**
     * 更新班级按钮样式
     */
    private void updateEnrollButton(int status) {
        // Maps the status to a label, a background and buttonAction. Statuses 3 and 4 enable
        // enrolling (action 1), 6 gives the contact-admin prompt (2), and 7 opens playback (3).
        // Statuses 1, 2 and 5, and any unknown value, leave the button inert (0). For example,
        // status 4 shows the re-enroll label on a red background, and a tap enrolls.
        switch (status) {
            case 1:
                binding.btnToStudy.setText(getString(R.string.text_enroll));
                binding.btnToStudy.setBackgroundResource(R.drawable.bg_corner_change_ash);
                buttonAction = 0;
                break;
            case 2:
                binding.btnToStudy.setText(getString(R.string.text_in_audit));
                binding.btnToStudy.setBackgroundResource(R.drawable.bg_corner_change_yellow);
                buttonAction = 0;
                break;
            case 3:
                binding.btnToStudy.setText(getString(R.string.text_enroll));
                binding.btnToStudy.setBackgroundResource(R.drawable.bg_corner_change_blue);
                buttonAction = 1;
                break;
            case 4:
                binding.btnToStudy.setText(getString(R.string.text_afresh_enroll));
                binding.btnToStudy.setBackgroundResource(R.drawable.bg_corner_change_red_r20);
                buttonAction = 1;
                break;
            case 5:
                binding.btnToStudy.setText(getString(R.string.text_wait_open));
                binding.btnToStudy.setBackgroundResource(R.drawable.bg_corner_change_ash);
                buttonAction = 0;
                break;
            case 6:
                binding.btnToStudy.setText(getString(R.string.text_enroll));
                binding.btnToStudy.setBackgroundResource(R.drawable.bg_corner_change_ash);
                buttonAction = 2;
                break;
            case 7:
                binding.btnToStudy.setText(getString(R.string.text_to_learing));
                binding.btnToStudy.setBackgroundResource(R.drawable.bg_corner_change_blue);
                buttonAction = 3;
                break;
            default:
                binding.btnToStudy.setText(getString(R.string.text_enroll));
                binding.btnToStudy.setBackgroundResource(R.drawable.bg_corner_change_ash);
                buttonAction = 0;
                break;
        }
    }

    /**
     * 显示是否报名成功
     */
    private void showEnrollDialog(int code) {
        // Both listener callbacks are empty, so the dialog only shows the message and the button
        // label set below.
        OneButtonDialog dialog = new OneButtonDialog(this, R.style.DefaultDialog, new OneButtonDialog.ConfirmListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onConfirm() {
            }
        });
        String msg = null;
        // Code 0 gives the success text and 1 the fill-in text. Codes 2 and 3 share the
        // inconformity text, 4 asks for files, and 5 or any other code asks the user to contact
        // the administrator. For example, a server message of "3" shows the inconformity text.
        switch (code) {
            case 0:
                msg = getString(R.string.text_enroll_success);
                break;
            case 1:
                msg = getString(R.string.text_enroll_fill);
                break;
            case 2:
            case 3:
                msg = getString(R.string.text_enroll_inconformity);
                break;
            case 4:
                msg = getString(R.string.text_enroll_need_file);
                break;
            case 5:
            default:
                msg = getString(R.string.text_enroll_contact_admin);
                break;
        }
        dialog.setMessage(msg);
        dialog.setButtonText(getString(R.string.text_ok));
        dialog.show();
    }

    /**
     * 报名班级
     */
    private void enrollClass() {
        // The enrollment request goes out through removeItem with classId. The server's reply
        // message is then read as a numeric result code.
        ApiClient.getInstance().removeItem(classId, new ApiResultObserver<HttpResponse>(ClassDetailActivity.this) {
            @Override
            public void onSuccess(HttpResponse response) {
                // The result dialog is shown before any reload, so it appears whatever the code
                // is.
                showEnrollDialog(Integer.parseInt(response.getMsg()));
                // Only code "0" reloads the details, and that reload runs updateEnrollButton again
                // with the new status.
                if (response.getMsg().equals("0")) {
                    //报名成功后刷新班级详情
                    loadClassDetail();
                }
            }
        });
    }

    /**
     * 沉浸式状态栏
     */
    private void setStatusBarTransparent(Activity activity) {
        // Below KitKat this method changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window win = activity.getWindow();
                // From Lollipop on, the content is laid out behind the status bar and the bar is
                // painted transparent. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
                // setStatusBarColor to have any effect.
                win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                win.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window win = activity.getWindow();
                WindowManager.LayoutParams winParams = win.getAttributes();
                // On KitKat only the translucent-status flag exists. It is ORed into the window's
                // current flags, and the attributes are written back.
                final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                winParams.flags |= bits;
                win.setAttributes(winParams);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both handled views depend on server data, so taps made before the first load finishes
        // are dropped.
        if (classBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_high_score://高分试卷
                if (!classBean.getHigh_score_id().equals("0")) {
                    Intent intent = new Intent(ClassDetailActivity.this, ExamActivity.class);
                    intent.putExtra("user_paper_record_id", classBean.getHigh_score_id());
                    startActivity(intent);
                }
                break;
            case R.id.tv_to_exam://去考试
                // The exam opens only after the class's videos are complete; until then a prompt
                // is shown instead.
                if (!classBean.isVideo_complete()) {
                    //弹框
                    OneButtonDialog dialog = new OneButtonDialog(this, R.style.DefaultDialog, new OneButtonDialog.ConfirmListener() {
                        @Override
                        public void onShown() {
                        }

                        @Override
                        public void onConfirm() {
                        }
                    });
                    dialog.setMessage("请先完成视频内容再进行考试");
                    dialog.setButtonText("确认");
                    dialog.show();
                } else {
                    Intent intent = new Intent(this, StartExamActivity.class);
                    // The numeric exam id is formatted as a decimal string because the next screen
                    // receives it as a string extra.
                    String id = String.format("%d", classBean.getExam_id());
                    intent.putExtra("exampaper_id", id);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate also refreshes the page after the user returns from
        // the playback or exam screens.
        loadClassDetail();
    }
}
