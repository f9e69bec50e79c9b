/*
 * Shows a paged list of users matching the "id" and "key" extras, with scores shown in each row.
 * Pages of pageSize rows load through loadData when the views are built, on pull-to-refresh and on
 * scroll-to-end. Each listener sets loadMore before calling loadData, which derives the offset,
 * remembers the request's mode and offset for its callback, and passes the page to updateList.
 * Tapping a row opens StudentInfoActivity for that row's user_id.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.UserInfoListAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.MailUserInfoBean;
import com.evdabex.apply.databinding.ActivityCatalogBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

/**
 * @Description: ${部门员工搜索列表}
 */

public class DepartmentStaffsActivity extends BaseActivity {
    private ActivityCatalogBinding binding;
    private UserInfoListAdapter adapter;
    /**
     * Stays null when the intent has no "id" extra, as with the search from
     * DepartmentListActivity, which sends only "key".
     */
    private String userId;
    private String keyword;

    private int offset = 0;
    private int pageSize = 10;
    private boolean loadMore = false;
    /**
     * Last response received; only its results reach the list.
     */
    private MailUserInfoBean data = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        initTitle();
        initViews();
        initListeners();
    }

    @Override
    public void initTitle() {}

    @Override
    public void initViews() {
        binding.swipCatalog.setRefreshing(false);
        binding.includeTitle.titleText.setText(getString(R.string.student_admin));
        adapter = new UserInfoListAdapter(null,this);
        // Turns on score display in each row.
        adapter.setShowScore(true);
        adapter.setEmptyView(AppUtils.createEmptyView(this, getString(R.string.text_no_content)));
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("id");
            keyword = intent.getStringExtra("key");
        }
        // The first page loads here rather than in onResume, so returning to this screen keeps the
        // list as it was.
        loadData();
    }

    @Override
    public void initListeners() {
        binding.swipCatalog.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMore = false;
                loadData();
            }
        });
        binding.includeTitle.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Setting the flag first makes loadData request the page after the current offset.
                loadMore = true;
                loadData();
            }
        },binding.recView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DepartmentStaffsActivity.this,StudentInfoActivity.class);
                MailUserInfoBean.Results results = (MailUserInfoBean.Results)adapter.getData().get(position);
               // Passes the row's user_id as the "id" extra, not its list position.
               intent.putExtra("id",results.getUser_id());
               startActivity(intent);
            }
        });
    }

    /**
     * isRefresh true replaces every row and false appends; a null page counts as zero rows.
     */
    private void updateList(boolean isRefresh, List<MailUserInfoBean.Results> list) {
        int count = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else if (count > 0) {
            adapter.addData(list);
        }

        // A page shorter than pageSize ends paging. With 10, a page of 4 stops further requests
        // and a page of 10 allows the next one. The end flag is true only for appended pages.
        if (count < pageSize) {
            adapter.loadMoreEnd(!isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void loadData() {
        // Example: from offset 20 a load-more requests 30; a refresh always restarts at 0.
        offset = loadMore ? offset + pageSize : 0;
        // Captured so the callback acts for its own request even after a later refresh has reset
        // the fields.
        final boolean append = loadMore;
        final int requestOffset = offset;
        ApiClient.getInstance().fetchMailUserPage(userId,keyword,offset,pageSize, new ApiResultObserver<HttpResponse<MailUserInfoBean>>(this,binding.swipCatalog) {
            @Override
            public void onSuccess(HttpResponse<MailUserInfoBean> response) {
               data = response.getData();
                updateList(!append,data.getResults());
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back, and the
                // footer offers a retry.
                if (append && offset == requestOffset) {
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
