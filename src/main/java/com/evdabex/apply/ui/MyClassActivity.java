/*
 * Lists the classes the user belongs to, with pull-to-refresh, footer load-more and tap-to-open
 * details. Refresh and load-more set loadingMore and call requestClasses, which moves offset
 * before sending and captures the mode and offset for its callback. On success, showResults
 * replaces or extends the adapter data and sets the footer. On a failed load-more, the offset is
 * stepped back so a retry asks again for the same page. Tapping a row opens ClassDetailActivity
 * with the class id.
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
import com.evdabex.apply.adapter.MyClassAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ClassListBean;
import com.evdabex.apply.databinding.ActivityCatalogBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

/**
 * 我的班级
 *
 */

public class MyClassActivity extends BaseActivity {

    private ActivityCatalogBinding binding;
    private MyClassAdapter adapter;
    /**
     * Keeps only the latest page received; the adapter holds all rows shown.
     */
    private List<ClassListBean> classes = null;
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Read by requestClasses at send time; the refresh and load-more handlers set it just before
     * calling.
     */
    boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        initTitle();
        initRecycler();
        initListeners();
    }

    public void initTitle() {
        binding.includeTitle.titleText.setText(getString(R.string.my_class));
    }

    public void initRecycler() {
        binding.swipCatalog.setRefreshing(false);
        // Must exist before initListeners runs, because that method attaches its listeners to it.
        adapter = new MyClassAdapter(null,this);
        adapter.setEmptyView(AppUtils.createEmptyView(this, getString(R.string.text_no_content)));
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);
        // Initial load: loadingMore is still false, so offset resets to 0.
        requestClasses();
    }

    public void initListeners() {
        binding.swipCatalog.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                requestClasses();
            }
        });
        binding.includeTitle.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes all rows loaded since the last refresh, not just the latest
                // page.
                ClassListBean classInfo = (ClassListBean) baseQuickAdapter.getData().get(position);
                Intent intent = new Intent(MyClassActivity.this,ClassDetailActivity.class);
                intent.putExtra("id",classInfo.getId());
                startActivity(intent);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                requestClasses();
            }
        }, binding.recView);
    }

    /**
     * Replaces the list when clearAll is set; otherwise a non-empty page is appended. Fewer than
     * pageSize rows, for example 4 of 10, means the last page was reached and load-more ends; a
     * full page lets the footer request the next one.
     */
    private void showResults(boolean clearAll, List<ClassListBean> results){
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

    private void requestClasses(){
        // Offset moves before the request is sent: from 10, a load-more sends 20, while a refresh
        // sends 0.
        if (loadingMore){
            offset += pageSize;
        }else{
            offset = 0;
        }

        final boolean append = loadingMore;
        // Snapshot that handleError compares with the live offset; if a refresh has reset offset
        // since this request, the two differ and the failure leaves offset alone.
        final int requestOffset = offset;
        ApiClient.getInstance().fetchClassRoster(offset, pageSize, new ApiResultObserver<HttpResponse<List<ClassListBean>>>(this, binding.swipCatalog) {
            @Override
            public void onSuccess(HttpResponse<List<ClassListBean>> httpResponse) {
                classes = httpResponse.getData();
                // loadingMore is captured when the request is made, so it reflects this request.
                showResults(!append, classes);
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
