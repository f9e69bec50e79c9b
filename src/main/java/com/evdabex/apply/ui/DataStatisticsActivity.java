/*
 * Shows paged statistics for the department named by the "id" extra, in pages of pageSize rows.
 * Pages load on resume, on pull-to-refresh and on scroll-to-end, all through one loadData path.
 * The listeners set loadMore before calling loadData, which derives the offset from it and hands
 * the result to updateList. updateList replaces or appends rows and ends paging on a short page.
 * Tapping a row whose is_lower_dept is 1 starts another instance of this activity for that row's
 * id, drilling down one department level per screen; other rows do nothing.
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
import com.evdabex.apply.adapter.DataStatisticsAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.DataStatisticsBean;
import com.evdabex.apply.databinding.ActivityCatalogBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

/**
 * @Description: ${数据统计}
 */

public class DataStatisticsActivity extends BaseActivity {
    private ActivityCatalogBinding binding;
    private DataStatisticsAdapter adapter;
    /**
     * Starts as an empty list handed to the adapter; each successful response replaces this field
     * with just the newest page.
     */
    private List<DataStatisticsBean.Results> results = new ArrayList<>();
    /**
     * Stays empty until readIntentId runs; getStringExtra makes it null when the starting intent
     * has no "id" extra.
     */
    private String parentId = "";
    private int offset = 0;
    private int pageSize = 10;
    private boolean loadMore = false;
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
    public void initTitle() {
        binding.includeTitle.titleText.setText("数据统计");
    }

    @Override
    public void initViews() {
        binding.swipCatalog.setRefreshing(false);
        adapter = new DataStatisticsAdapter(results,this);
        // The adapter shows this while it has no rows, such as after a refresh that returns an
        // empty page.
        adapter.setEmptyView(AppUtils.createEmptyView(this,getString(R.string.text_no_content)));
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);

        // Runs before onResume, so the first request already carries the parent id.
        readIntentId();
    }

    private void readIntentId() {
        Intent intent = getIntent();
        if (intent != null) {
            parentId = intent.getStringExtra("id");
        }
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
                // Setting the flag first makes loadData advance the offset by pageSize instead of
                // restarting at 0.
                loadMore = true;
                loadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataStatisticsBean.Results results = (DataStatisticsBean.Results)adapter.getData().get(position);
                // Only rows with lower departments open a new screen; the new instance reads this
                // row's id as its parent id.
                if (results.getIs_lower_dept()==1){
                    Intent intent = new Intent(DataStatisticsActivity.this, DataStatisticsActivity.class);
                    intent.putExtra("id",results.getId());
                    DataStatisticsActivity.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The offset is not cleared here because loadData sets it to 0 whenever loadMore is false.
        loadMore = false;
        loadData();
    }

    /**
     * isRefresh true replaces every row and false appends; a null page counts as zero rows.
     */
    private void updateList(boolean isRefresh, List<DataStatisticsBean.Results> list) {
        int count = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else if (count > 0) {
            adapter.addData(list);
        }

        // With pageSize 10, a page of 10 rows keeps paging open and 9 or fewer ends it; the end
        // flag is true only for appended pages.
        if (count < pageSize) {
            adapter.loadMoreEnd(!isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void loadData() {
        // Example: after pages at 0 and 10, another load-more requests 20, while a refresh goes
        // back to 0.
        offset = loadMore ? offset + pageSize : 0;
        // Captured so the callback handles the request it belongs to, even if a refresh changes
        // the fields first.
        final boolean append = loadMore;
        final int requestOffset = offset;
        ApiClient.getInstance().fetchStatistics(parentId,offset, pageSize, new ApiResultObserver<HttpResponse<DataStatisticsBean>>(this, binding.swipCatalog) {
            @Override
            public void onSuccess(HttpResponse<DataStatisticsBean> response) {
                results = response.getData().getResults();
                updateList(!append,results);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back and offers a retry.
                if (append && offset == requestOffset) {
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
