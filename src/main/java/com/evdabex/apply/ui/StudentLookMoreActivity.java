/*
 * Lists every learning record or every training-class record of one student, chosen by the
 * is_train extra that StudentInfoActivity sets. removeFloatingView reads the extras, builds the
 * adapter and starts the same student-info request. onSuccess swaps in the chosen list and passes
 * the flag to the adapter before the data.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.StudentInfoMoreAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.StudentInfoBean;
import com.evdabex.apply.databinding.ActivityStudentLookMoreBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;

public class StudentLookMoreActivity extends BaseActivity{
    ActivityStudentLookMoreBinding binding;
    //    学习、培训记录adapter
    StudentInfoMoreAdapter adapter;
    //    学员信息bean
    StudentInfoBean student;
    //    学习、培训记录列表
    List<StudentInfoBean.LearnInfoBean> infoList = new ArrayList<>();
    //    获取学员信息id
    private int studentId;
    //    是否查看培训班级记录
    private boolean isTrain;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_look_more);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }
    public void showFloatingPlayerIfAllowed() {

    }

    public void removeFloatingView() {
        // Without an Intent, the id stays 0 and isTrain stays false; a missing "id" extra gives
        // -1, and a missing "is_train" extra gives learning records.
        if (getIntent()!=null){
            studentId = getIntent().getIntExtra("id", -1);
            isTrain = getIntent().getBooleanExtra("is_train", false);
        }
        binding.title.titleText.setText(getString(R.string.student_more_info));
        // The adapter starts over the empty initial list until the response arrives.
        adapter = new StudentInfoMoreAdapter(infoList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // One fetch per creation; nothing reloads on resume.
        onFloatingReady();
    }


    public void bindListeners() {
    }

    @Override
    public void onFloatingReady() {
        //        获取学员信息列表
        ApiClient.getInstance().fetchStudentInfo(studentId + "", new ApiResultObserver<HttpResponse<StudentInfoBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<StudentInfoBean> studentInfoHttpResponse) {
                if (null != studentInfoHttpResponse && studentInfoHttpResponse.isSuccess()) {
                    student = studentInfoHttpResponse.getData();
                    if (null != student) {
                        if (isTrain) {
                            if (null != student.getTrain_class_info()) {
                                // infoList is replaced by the server's list, not copied into, and
                                // the adapter receives it through setNewData; a null list leaves
                                // the empty initial list in place.
                                infoList = student.getTrain_class_info();
                            }
                        } else {
                            if (null != student.getLearn_info()) {
                                infoList = student.getLearn_info();
                            }
                        }
                        // The flag is set on the adapter before the new data is handed over.
                        adapter.setExpanded(isTrain);
                        adapter.setNewData(infoList);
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
}
