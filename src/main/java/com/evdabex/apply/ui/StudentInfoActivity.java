/*
 * Shows a student's profile, followed by a short preview of learning and training-class records,
 * with links to the full lists. removeFloatingView reads the student id, builds the adapter over
 * infoItems and starts the fetch in onFloatingReady. The response becomes one profile row plus at
 * most five learning records and one training record. The title bar's right button opens a popup
 * with the loaded student, and the adapter's expand callback opens StudentLookMoreActivity for the
 * full list of one kind.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.StudentInfoAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.StudentInfoBean;
import com.evdabex.apply.databinding.ActivityStudentInfoBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.StudentInfoPopup;
import android.databinding.DataBindingUtil;

public class StudentInfoActivity extends BaseActivity implements StudentInfoAdapter.ExpandListener {
    //  获取学员信息id
    int studentId;
    //    学员信息adapter
    StudentInfoAdapter adapter;
    //    学员信息及学习、培训记录列表
    List<StudentInfoBean.LearnInfoBean> infoItems = new ArrayList<>();
    //    学员信息弹出popupwindow
    StudentInfoPopup infoPopup;
    ActivityStudentInfoBinding binding;
    //    学员信息bean
    StudentInfoBean student;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the setup calls, which all reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_info);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        binding.title.rightText.setVisibility(View.VISIBLE);
        binding.title.rightText.setBackgroundResource(R.mipmap.icon_class_white);
    }

    public void removeFloatingView() {
        // The id is -1 when the launching Intent has no "id" extra; it is still sent to the
        // server, as the string "-1".
        studentId = getIntent().getIntExtra("id", -1);
        binding.title.titleText.setText(getString(R.string.student_info));
        // The adapter shares infoItems, and this activity registers itself to receive its expand
        // callback.
        adapter = new StudentInfoAdapter(infoItems);
        adapter.setExpandListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // The fetch starts once, from onCreate, so infoItems is filled once and never needs
        // clearing.
        onFloatingReady();
    }


    public void bindListeners() {
        binding.title.rightText.setOnClickListener((view -> showPopup(view)));
    }

    private void showPopup(View view) {
        // Taps are ignored until the fetch has stored a student; the popup is built on the first
        // tap with that student and reused afterwards.
        if (student != null) {
            if (infoPopup == null) {
                infoPopup = new StudentInfoPopup(this, binding.title.rightText);
                infoPopup.setStudentId(studentId);
                infoPopup.setStudentName(student.getName());
                infoPopup.setStudentInfo(student);
            }
            infoPopup.show();
        }
    }

    @Override
    public void onFloatingReady() {
        //        获取学员信息列表
        ApiClient.getInstance().fetchStudentInfo(studentId + "", new ApiResultObserver<HttpResponse<StudentInfoBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<StudentInfoBean> studentInfoHttpResponse) {
                // Both a null response and a failed response leave the list empty.
                if (null != studentInfoHttpResponse && studentInfoHttpResponse.isSuccess()) {
                    student = studentInfoHttpResponse.getData();
                    if (null != student) {
//                        学员信息
                        StudentInfoBean.LearnInfoBean infoBean = new StudentInfoBean.LearnInfoBean();
                        infoBean.setCjob(student.getJob());
                        // A missing identity card is replaced on the student object itself, so the
                        // popup, which receives the same object, shows the same text.
                        if (TextUtils.isEmpty(student.getIdentity_card())) {
                            student.setIdentity_card(getString(R.string.text_not_available));
                        }
                        infoBean.setcIdentityCard(student.getIdentity_card());
                        infoBean.setcAcademytitle(student.getAcademy_title());
                        infoBean.setcName(student.getName());
                        infoBean.setcPhone(student.getPhone());
                        // The profile row always comes first, then learning records, then training
                        // records.
                        infoItems.add(infoBean);
//                        学习信息
                        List<StudentInfoBean.LearnInfoBean> learnInfoBeans = student.getLearn_info();
//                        培训班级
                        List<StudentInfoBean.LearnInfoBean> trainInfoBeans = student.getTrain_class_info();
//                        对列表数据进行显示过滤
                        if (null != learnInfoBeans && learnInfoBeans.size() > 0) {
                            // Past five learning records, only the first five are kept and the
                            // adapter is marked expanded, so 8 records show 5. setShowTraining
                            // records whether any learning record exists.
                            if (learnInfoBeans.size() > 5) {
                                learnInfoBeans = learnInfoBeans.subList(0, 5);
                                adapter.setExpanded(true);
                            }
                            infoItems.addAll(learnInfoBeans);
                            adapter.setShowTraining(true);
                        } else {
                            adapter.setShowTraining(false);
                        }
                        if (null != trainInfoBeans && trainInfoBeans.size() > 0) {
                            // Only the first training record is previewed; with two or more,
                            // setShowButton(true) is set on the adapter.
                            if (trainInfoBeans.size() > 1) {
                                trainInfoBeans = trainInfoBeans.subList(0, 1);
                                adapter.setShowButton(true);
                            }
                            infoItems.addAll(trainInfoBeans);
                            adapter.setShowYear(true);
                        } else {
                            adapter.setShowYear(false);
                        }
                        // The adapter gets the same infoItems list it was built over.
                        adapter.setNewData(infoItems);
                    }
                }
            }

            /**
             * 请求网络数据失败后操作
             */
            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
            }
        });
    }


    /**
     * Opens the full list for this student; the flag chooses training classes (true) or learning
     * records (false) there.
     */
    @Override
    public void onExpandChanged(boolean lookTraing) {
//        查看更多跳转页面
        Intent intent = new Intent(this, StudentLookMoreActivity.class);
        intent.putExtra("id", studentId);
        intent.putExtra("is_train", lookTraing);
        startActivity(intent);
    }
}
