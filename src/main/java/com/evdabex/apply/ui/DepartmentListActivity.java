/*
 * Lists all departments from one unpaged request, made when the views are built and again on
 * pull-to-refresh, and lets the user search staff by keyword. A search from the keyboard hides it
 * and passes the trimmed keyword as the "key" extra to DepartmentStaffsActivity, which does the
 * lookup and paging. The list itself is not reloaded when the screen resumes.
 */
package com.evdabex.apply.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.CollegeListAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.DepartmentListBean;
import com.evdabex.apply.databinding.ActivityStudentsAdminBinding;
import com.evdabex.apply.response.HttpResponse;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.ToastUtil;

public class DepartmentListActivity extends BaseActivity {
    private ActivityStudentsAdminBinding binding;
    private CollegeListAdapter adapter;
    /**
     * Last successful response; only its department list reaches the adapter.
     */
    private DepartmentListBean data = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_students_admin);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        initTitle();
        initViews();
        initListeners();
    }
    /**
     * Left empty because the title is set in initViews along with the other views.
     */
    @Override
    public void initTitle() {
    }

    @Override
    public void initViews() {
        binding.swipeRefresh.setRefreshing(false);
        binding.title.titleText.setText(getString(R.string.student_admin));
        adapter = new CollegeListAdapter(null);
        adapter.setEmptyView(AppUtils.createEmptyView(this,getString(R.string.text_no_content)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The first load happens here, before initListeners has attached the refresh listener.
        loadData();
    }

    @Override
    public void initListeners() {
        binding.swipeRefresh.setOnRefreshListener(() -> DepartmentListActivity.this.loadData());
        binding.title.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Trimmed so input of only spaces counts as empty.
                String keyword = binding.search.getText().toString().trim();
                // An empty keyword shows the toast for any editor action and returns false.
                if (TextUtils.isEmpty(keyword)){
                    ToastUtil.showToast(DepartmentListActivity.this,"请填写搜索内容");
                }else {
                    // Only the search action starts the staff search; any other action with text
                    // returns false, leaving the event to default handling.
                    if (i == EditorInfo.IME_ACTION_SEARCH){
                        hideKeyboard(binding.search);
                        Intent intent = new Intent(DepartmentListActivity.this,DepartmentStaffsActivity.class);
                        intent.putExtra("key",keyword);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void loadData() {
        ApiClient.getInstance().fetchDepartments(new ApiResultObserver<HttpResponse<DepartmentListBean>>(this,binding.swipeRefresh) {
            @Override
            public void onSuccess(HttpResponse<DepartmentListBean> response) {
                data = response.getData();
                // Replaces all rows on every load, so a refresh never duplicates departments.
                adapter.setNewData(data.getDepartments());
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(View view) {
        // Hides the keyboard of the window the view belongs to; flags 0 requests no special hiding
        // behavior.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
