/*
 * Shows a paged list of columns in pages of pageSize items. It restarts from the first page on
 * each resume and on pull-to-refresh, and appends the next page when the adapter asks for more.
 * onResume, refresh and loadMore only set the loadMore flag, and loadData turns that flag into the
 * next offset, so the flag must be set before each call. Each response goes through updateList,
 * which replaces or appends rows and tells the adapter whether more pages may follow. Tapping a
 * row opens ColumnDetailActivity with that column's id and title.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.MyColumnAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ColumnListBean;
import com.evdabex.apply.databinding.ActivityCatalogBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;

/**
 * @Description: ${专栏列表}
 */

public class ColumnListActivity extends BaseActivity{
    private ActivityCatalogBinding binding;
    MyColumnAdapter columnAdapter;
    /**
     * Holds only the most recent page from the server, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    List<ColumnListBean.Results> results=null;

    /**
     * Offset of the last requested page, moving in steps of pageSize, for example 0, 10, 20.
     */
    private int offset = 0;
    private int pageSize = 10;
    boolean loadMore = false;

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
     binding.includeTitle.titleText.setText(getString(R.string.text_str_column));
    }

    @Override
    public void initViews() {
        binding.swipCatalog.setRefreshing(false);
        // Starts with no data; rows arrive only through updateList.
        columnAdapter = new MyColumnAdapter(null,this);
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(columnAdapter);
    }

    @Override
    public void initListeners() {
        binding.swipCatalog.setOnRefreshListener(() -> ColumnListActivity.this.refresh());
        binding.includeTitle.leftLayout.setOnClickListener(view -> ColumnListActivity.this.onBackClick(view));
        columnAdapter.setOnItemClickListener((adapter, view, position) -> ColumnListActivity.this.openDetail(adapter, view, position));
        // The adapter calls this when the list is scrolled to its end, until updateList reports
        // the last page.
        columnAdapter.setOnLoadMoreListener(() -> ColumnListActivity.this.loadMore(),binding.recView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData would also reset the offset when loadMore is false; clearing both here restarts
        // paging from the first page every time the screen returns.
        offset = 0;
        loadMore = false;
        loadData();
    }

    private void refresh() {
        loadMore = false;
        loadData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openDetail(BaseQuickAdapter adapter, View view, int position) {
        ColumnListBean.Results results = (ColumnListBean.Results) adapter.getData().get(position);
        Intent intent = new Intent(this, ColumnDetailActivity.class);
        intent.putExtra("id",results.getId());
        intent.putExtra("title",results.getTitle());
        startActivity(intent);

    }

    private void loadMore() {
        loadMore=true;
        loadData();
    }

    /**
     * isRefresh true replaces all rows and false appends them; a null list counts as zero items.
     */
    private void updateList(boolean isRefresh, List<ColumnListBean.Results> list) {
        int count = list == null ? 0 : list.size();
        if (isRefresh) {
            columnAdapter.setNewData(list);
        } else if (count > 0) {
            columnAdapter.addData(list);
        }

        // A short page means the server has no more rows. With pageSize 10, a page of 7 ends
        // paging, while a full page of 10 lets the adapter request the next one. The end flag is
        // true only for appended pages.
        if (count < pageSize) {
            columnAdapter.loadMoreEnd(!isRefresh);
        } else {
            columnAdapter.loadMoreComplete();
        }
    }

    private void loadData() {
        // Example: at offset 10 with loadMore set, the request goes to offset 20; a refresh always
        // requests offset 0.
        offset = loadMore ? offset + pageSize : 0;
        // Copied into finals so the callback sees the mode and offset of its own request, even if
        // a later refresh changes the fields before it answers.
        final boolean append = loadMore;
        final int requestOffset = offset;
        ApiClient.getInstance().fetchColumns(offset, pageSize, new ApiResultObserver<HttpResponse<ColumnListBean>>(this, binding.swipCatalog) {
            @Override
            public void onSuccess(HttpResponse<ColumnListBean> httpResponse) {
                results = httpResponse.getData().getResults();
                updateList(!append,results);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back and offers a retry.
                if (append && offset == requestOffset) {
                    offset -= pageSize;
                    columnAdapter.loadMoreFail();
                }
            }
        });
    }
}
