/*
 * Lists the user's columns with pull-to-refresh, footer load-more and tap-to-open. No load happens
 * in onCreate; onResume starts from the first page each time the screen comes to the front, the
 * first time included. Refresh, load-more and onResume all go through requestColumns, which shifts
 * offset before sending and captures the mode and offset for its callback. The callback fills the
 * adapter through showResults or, after a failed load-more, rolls offset back. Tapping a row opens
 * ColumnDetailActivity with the column's id and title.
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
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

/**
 * 我的专栏
 *
 */

public class MyColumnActivity extends BaseActivity {
    private ActivityCatalogBinding binding;
    MyColumnAdapter adapter;
    /**
     * Holds only the latest page; the adapter keeps every row shown.
     */
    List<ColumnListBean.Results> results = null;
    private int offset = 0;
    private int pageSize = 10;
    boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_catalog);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        initTitle();
        initRecycler();
        initListeners();
    }

    public void initTitle() {
        binding.includeTitle.titleText.setText(getString(R.string.my_column));
    }

    public void initRecycler() {
        binding.swipCatalog.setRefreshing(false);
        adapter = new MyColumnAdapter(null,this);
        adapter.setEmptyView(AppUtils.createEmptyView(this, getString(R.string.text_no_content)));
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        // No request is made here; onResume, which follows onCreate, issues the first load.
        binding.recView.setAdapter(adapter);
    }

    public void initListeners() {
        binding.swipCatalog.setOnRefreshListener(this::onRefresh);
        binding.includeTitle.leftLayout.setOnClickListener(this::onBackClick);
        adapter.setOnItemClickListener(this::openColumn);
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recView);
    }

    private void onRefresh(){
        loadingMore = false;
        requestColumns();
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void openColumn(BaseQuickAdapter baseQuickAdapter, View view, int position){
        // position counts rows across every page loaded since the last refresh.
        ColumnListBean.Results columns = (ColumnListBean.Results) baseQuickAdapter.getData().get(position);
        Intent intent = new Intent(this,ColumnDetailActivity.class);
        intent.putExtra("id",columns.getId());
        intent.putExtra("title",columns.getTitle());
        startActivity(intent);
    }

    private void onLoadMore(){
        loadingMore = true;
        requestColumns();
    }

    /**
     * clearAll replaces all rows; otherwise a non-empty page is appended. With pageSize 10, a page
     * of 3 rows ends load-more, while 10 rows completes it so the footer can request more.
     */
    private void showResults(boolean clearAll, List<ColumnListBean.Results> results){
        int resultsSize = results == null ? 0 : results.size();
        if (clearAll){
            adapter.setNewData(results);
        }else if(resultsSize > 0){
            adapter.addData(results);
        }

        if (resultsSize < pageSize){
            adapter.loadMoreEnd(!clearAll);
        }else{
            adapter.loadMoreComplete();
        }
    }

    private void requestColumns(){
        // Example: offset 20 becomes 30 for a load-more, and a refresh sends 0. handleError undoes
        // this step if that load-more fails.
        if (loadingMore){
            offset += pageSize;
        }else{
            offset = 0;
        }

        final boolean append = loadingMore;
        // Frozen copy of the offset sent; handleError compares it with the live offset to tell
        // whether a refresh or later request has moved it since.
        final int requestOffset = offset;
        ApiClient.getInstance().fetchColumnPage(offset, pageSize, new ApiResultObserver<HttpResponse<ColumnListBean>>(this, binding.swipCatalog) {
            @Override
            public void onSuccess(HttpResponse<ColumnListBean> httpResponse) {
                results = httpResponse.getData().getResults();
                // loadingMore is captured when the request is sent, not read when the response
                // arrives.
                showResults(!append, results);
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

    @Override
    public void onResume() {
        super.onResume();
        // reload from the first page whenever the screen is shown again
        loadingMore = false;
        // requestColumns also resets offset whenever loadingMore is false, so this reset and that
        // one agree.
        offset = 0;
        requestColumns();
    }
}
