/*
 * Shows one project's student audit records in four collapsible lists and lets the auditor pass or
 * reject students. newInstance stores the project id in the arguments. onCreateView builds the
 * views once: initAdapters creates the adapters, reads the id and fetches the lists, and
 * initListeners wires the header toggles and row buttons. A row action opens a confirm dialog
 * whose callback submits the status as text and reloads all four lists on success. After a pass or
 * a reject, a second dialog can post a JSON notice.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.StudentAuditAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.AuditPushJsonBean;
import com.evdabex.apply.bean.StudentAdminListBean;
import com.evdabex.apply.databinding.FragmentStudentsAuditingBinding;
import com.evdabex.apply.response.HttpResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AuditPushDialog;
import android.databinding.DataBindingUtil;
import unnamed.TwoButtonDialog;

/**
 * 学员审核列表
 */
public class StudentAuditFragment extends BaseFragment {
    /**
     * This is set once in onCreateView and reused by every later reload.
     */
    private FragmentStudentsAuditingBinding binding;

    /**
     * readStudentId fills this from the "id" argument, and it is sent as the first id of every
     * fetch and submit. The studentId parameters in the methods below are a per-row value that
     * shadows it, so the code reaches this field through this.studentId.
     */
    private String studentId; // 当前项目的子项id
    /**
     * Both onAttach overloads store the host here, and pushAudit uses it for its observer and its
     * toast.
     */
    private Activity activity;

    /**
     * Each successful load replaces this with the latest response data.
     */
    private StudentAdminListBean adminList = null; //审核列表

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 学生审核列表实例
     *
     * @param parentProjectId 子项ID
     * @return StudentAuditFragment
     */
    public static StudentAuditFragment newInstance(String parentProjectId) {
        StudentAuditFragment fragment = new StudentAuditFragment();
        Bundle args = new Bundle();
        // The value is stored with putSerializable and read back with getSerializable and a String
        // cast, so both sides must use the key "id".
        args.putSerializable("id", parentProjectId);
        fragment.setArguments(args);
        return fragment;
    }

    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A repeat call returns the cached view, with no new adapters and no new fetch.
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_students_auditing, container, false);
        rootView = binding.getRoot();

        // initAdapters must run before initListeners, which attaches callbacks to waitAdapter and
        // notPostAdapter.
        onViewSetup(rootView);
        initAdapters();
        initListeners();

        return rootView;
    }

    private StudentAuditAdapter passAdapter; //已通过审核
    private StudentAuditAdapter failedAdapter; //已驳回学员
    private StudentAuditAdapter waitAdapter; //待审核学员
    private StudentAuditAdapter notPostAdapter; //未提交附件

    public void initAdapters() {
        // Each adapter starts with no data, and loadAuditList fills all four with setNewData.
        passAdapter = new StudentAuditAdapter(null, getContext());
        passAdapter.setAuditStatus(3);
        binding.rvPassed.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvPassed.setAdapter(passAdapter);

        failedAdapter = new StudentAuditAdapter(null, getContext());
        failedAdapter.setAuditStatus(3);
        binding.rvFailed.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvFailed.setAdapter(failedAdapter);

        waitAdapter = new StudentAuditAdapter(null, getContext());
        waitAdapter.setAuditStatus(1);
        binding.rvWait.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvWait.setAdapter(waitAdapter);

        notPostAdapter = new StudentAuditAdapter(null, getContext());
        notPostAdapter.setAuditStatus(-1);
        binding.rvNotPost.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNotPost.setAdapter(notPostAdapter);

        // The id has to be read before loadAuditList, which sends it.
        readStudentId();

        loadAuditList();
    }


    public void onViewSetup(View rootView) {

    }

    /**
     * Each flag starts false and flips on every tap of its header. Its toggle method sets the
     * list's visibility and the arrow image from the flag.
     */
    private boolean passExpanded = false; // 已通过审核列表是否展开
    private boolean failedExpanded = false; // 已驳回列表是否展开
    private boolean waitExpanded = false; // 待审核列表是否展开
    private boolean notPostExpanded = false; // 未提交列表是否展开

    public void initListeners() {
        binding.layoutPassed.setOnClickListener(this::togglePassList);
        binding.layoutFailed.setOnClickListener(this::toggleFailedList);
        binding.layoutWait.setOnClickListener(this::toggleWaitList);
        binding.layoutNotPost.setOnClickListener(this::toggleNotPostList);
        // Wait-list rows pass the adapter's flag through as submit, while the return callback
        // always passes false. submit matters only when the status is -1.
        waitAdapter.setAdoptListener((status, studentId, hasReturnBtn) -> onWaitItemAction(status, studentId, hasReturnBtn));
        waitAdapter.setReturnListener((status, id) -> onWaitItemClick(status, id));
        // For rows with no attachment, the submit flag decides whether confirming sends anything.
        notPostAdapter.setAdoptListener((status, studentId, submit) -> onNotPostItemAction(status, studentId, submit));
    }

    /**
     * 折叠或展开已通过列表
     *
     * @param v view
     */
    private void togglePassList(View v) {
        // GONE removes the collapsed list from the layout, and the arrow image changes with each
        // state.
        if (passExpanded) {
            passExpanded = false;
            binding.rvPassed.setVisibility(View.GONE);
            binding.ivPassedArrow.setBackgroundResource(R.mipmap.arrow_button_ash);
        } else {
            passExpanded = true;
            binding.rvPassed.setVisibility(View.VISIBLE);
            binding.ivPassedArrow.setBackgroundResource(R.mipmap.arrow_top_ash);
        }
    }

    /**
     * 折叠或者展开已驳回列表
     *
     * @param v view
     */
    private void toggleFailedList(View v) {
        if (failedExpanded) {
            failedExpanded = false;
            binding.rvFailed.setVisibility(View.GONE);
            binding.ivFailedArrow.setBackgroundResource(R.mipmap.arrow_button_ash);
        } else {
            failedExpanded = true;
            binding.rvFailed.setVisibility(View.VISIBLE);
            binding.ivFailedArrow.setBackgroundResource(R.mipmap.arrow_top_ash);
        }
    }

    /**
     * 折叠或者展开待审核列表
     *
     * @param v view
     */
    private void toggleWaitList(View v) {
        if (waitExpanded) {
            waitExpanded = false;
            binding.rvWait.setVisibility(View.GONE);
            binding.ivWaitArrow.setBackgroundResource(R.mipmap.arrow_button_ash);
        } else {
            waitExpanded = true;
            binding.rvWait.setVisibility(View.VISIBLE);
            binding.ivWaitArrow.setBackgroundResource(R.mipmap.arrow_top_ash);
        }
    }

    /**
     * Same toggle as the ones above, applied to the not-submitted list.
     */
    private void toggleNotPostList(View v) {
        if (notPostExpanded) {
            notPostExpanded = false;
            binding.rvNotPost.setVisibility(View.GONE);
            binding.ivNotPostArrow.setBackgroundResource(R.mipmap.arrow_button_ash);
        } else {
            notPostExpanded = true;
            binding.rvNotPost.setVisibility(View.VISIBLE);
            binding.ivNotPostArrow.setBackgroundResource(R.mipmap.arrow_top_ash);
        }
    }

    // 待审核列表的按钮点击
    private void onWaitItemAction(int status, String studentId, boolean hasReturnBtn) {
        showConfirmDialog(status, studentId, hasReturnBtn);
    }

    // 待审核列表的退回回调
    private void onWaitItemClick(int status, String studentId) {
        // A return action never counts as a submit.
        showConfirmDialog(status, studentId, false);
    }

    private void onNotPostItemAction(int status, String studentId, boolean submit) {
        showConfirmDialog(status, studentId, submit);
    }

    /**
     * 读取项目id
     */
    private void readStudentId() {
        // Without arguments, studentId stays null and is sent as null.
        if (getArguments() != null) {
            studentId = (String) getArguments().getSerializable("id");
        }
    }

    /**
     * 调用接口获取审核列表
     */
    private void loadAuditList() {
        // One request brings all four lists. The observer gets only a context, with no refresh
        // view attached.
        ApiClient.getInstance().fetchStudentAdmins(studentId, new ApiResultObserver<HttpResponse<StudentAdminListBean>>(getContext()) {
            @Override
            public void onSuccess(HttpResponse<StudentAdminListBean> response) {
                // All four lists are replaced together, and each header shows people_num formatted
                // with that list's size, so every getter must return a non-null list.
                adminList = response.getData();
                passAdapter.setNewData(adminList.getPasses());
                failedAdapter.setNewData(adminList.getFailed());
                waitAdapter.setNewData(adminList.getWait());
                notPostAdapter.setNewData(adminList.getNot_post());
                binding.tvPassedCount.setText(String.format(getString(R.string.people_num), adminList.getPasses().size()));
                binding.tvFailedCount.setText(String.format(getString(R.string.people_num), adminList.getFailed().size()));
                binding.tvWaitCount.setText(String.format(getString(R.string.people_num), adminList.getWait().size()));
                binding.tvNotPostCount.setText(String.format(getString(R.string.people_num), adminList.getNot_post().size()));
            }
        });
    }

    /**
     * 展示驳回/通过弹框
     *
     * @param status    1 通过 2 驳回 -1 未提交附件
     * @param studentId studentId
     */
    private void showConfirmDialog(int status, String studentId, boolean submit) {
        // The decision is sent only from removeFloatingView; onShown and onRight are empty.
        TwoButtonDialog confirmDialog = new TwoButtonDialog(getContext(), R.style.DefaultDialog, new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onRight() {

            }

            @Override
            public void removeFloatingView() {
                // Status 1 passes the student and status 2 rejects. Status -1 calls passStudent
                // only when submit is true, and any other value sends nothing. For example, a
                // not-submitted row with submit false shows "该学员未提交附件", and confirming sends
                // nothing.
                switch (status) {
                    case 1:
                        passStudent(status, studentId);
                        break;
                    case -1:
                        if (submit)
                            passStudent(status, studentId);
                        break;
                    case 2:
                        rejectStudent(status, studentId);
                        break;
                }
            }
        });
        // For -1, the text is text_tips_put with submit and the fixed string without it. Status 1
        // uses text_tips_audit_pass, and every other status uses text_tips_reject.
        confirmDialog.setDesc(status == -1 ? (submit ? getString(R.string.text_tips_put) : "该学员未提交附件") : getString(status == 1 ? R.string.text_tips_audit_pass : R.string.text_tips_reject));
        // The left button shows the OK text and the right button the cancel text.
        confirmDialog.setLeftText(getString(R.string.text_ok));
        confirmDialog.setRightText(getString(R.string.text_cancel));
        confirmDialog.show();
    }

    /**
     * 审核通过
     *
     * @param status    status
     * @param studentId studentId
     */
    private void passStudent(int status, String studentId) {
        // This sends the project field and the row's id, with the status as a decimal string and
        // an empty fourth argument. On success the lists reload, and the push dialog follows only
        // for status 1, so a -1 submission just reloads.
        ApiClient.getInstance().submitFour(this.studentId, studentId, status + "", "", new ApiResultObserver<HttpResponse>(getContext()) {
            @Override
            public void onSuccess(HttpResponse response) {
                loadAuditList();
                if (status == 1) {
                    showPushDialog(status, studentId);
                }
            }
        });
    }

    /**
     * 审核不通过
     *
     * @param status    status
     * @param studentId studentId
     */
    private void rejectStudent(int status, String studentId) {
        // Same request as passStudent. It is only reached with status 2, so every successful
        // reject offers the push dialog.
        ApiClient.getInstance().submitFour(this.studentId, studentId, status + "", "", new ApiResultObserver<HttpResponse>(getContext()) {
            @Override
            public void onSuccess(HttpResponse response) {
                loadAuditList();
                if (status == 2) {
                    showPushDialog(status, studentId);
                }
            }
        });
    }

    /**
     * 展示审核推送后的弹框
     */
    private void showPushDialog(int status, String studentId) {
        AuditPushDialog dialog = new AuditPushDialog(getContext(), R.style.DefaultDialog, new AuditPushDialog.AuditListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit(AuditPushJsonBean bean) {
                // The bean built by the dialog is posted unchanged.
                pushAudit(bean);

            }
        });
        // The dialog is told whether this was a pass, which means status 1, and it gets the row's
        // student id as its record id.
        dialog.setAuditPassed(status == 1 ? true : false);
        dialog.setRecordId(studentId);
        dialog.show();
    }

    /**
     * 推送审核结果
     */
    private void pushAudit(AuditPushJsonBean bean) {
        //创建Gson对象
        Gson gson = new Gson();
        //生成Json字符串
        String gsonStr = gson.toJson(bean);
        // The bean is serialized with a default Gson and sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonStr);
        // This uses the activity stored by onAttach, so it needs the fragment to have been
        // attached.
        ApiClient.getInstance().uploadPlain(requestBody, new ApiResultObserver<HttpResponse>(activity, true) {
            @Override
            public void onSuccess(HttpResponse response) {
                // A null or unsuccessful response shows nothing, and only a success toasts the
                // server's message.
                if (response == null || !response.isSuccess())
                    return;
                showToast(activity, response.getMsg());
            }
        });
    }

}
