/*
 * Lists classes in pages of 10 with pull-to-refresh and load-more, and opens
 * ClassAdministrationActivity for a tapped class, passing its id as "id". onCreate first sets the
 * title. removeFloatingView then creates the adapter and starts the first load, so initListener,
 * which attaches listeners to that adapter, has to run after it. Refresh and load-more both go
 * through loadData. loadData moves offset before each request and passes the returned list to
 * bindData, which replaces or appends rows.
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

public class ClassAdminActivity extends BaseActivity {

    private ActivityCatalogBinding binding;
    private List<ClassListBean> classList = null;
    private MyClassAdapter adapter;
    private int offset = 0;
    private int pageSize = 10;
    boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initListener();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        binding.includeTitle.titleText.setText(getString(R.string.class_admin));
    }

    @Override
    public void removeFloatingView() {
        binding.swipCatalog.setRefreshing(false);
        adapter = new MyClassAdapter(null, this);
        // The empty view is set before any data arrives, so it shows whenever the adapter has no
        // rows.
        adapter.setEmptyView(AppUtils.createEmptyView(this, getString(R.string.text_no_content)));
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void initListener() {
        binding.swipCatalog.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing loadingMore makes loadData reset offset to 0 and replace the list.
                loadingMore = false;
                offset = 0;
                loadData();
            }
        });

        binding.includeTitle.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so rows from every loaded page can
                // be opened.
                ClassListBean item = (ClassListBean) adapter.getData().get(position);
                Intent intent = new Intent(ClassAdminActivity.this, ClassAdministrationActivity.class);
                intent.putExtra("id", item.getId());
                startActivity(intent);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                loadData();
            }
        }, binding.recView);
    }

    /**
     * Replaces rows on refresh or appends them on load-more, and a null or short list ends paging.
     * Example: a first page of 10 calls loadMoreComplete, then a next page of 3 is appended and
     * calls loadMoreEnd(true).
     */
    private void bindData(boolean isRefresh, List<ClassListBean> classList) {
        final int size = classList == null ? 0 : classList.size();
        if (isRefresh) {
            adapter.setNewData(classList);
        } else {
            if (size > 0) {
                adapter.addData(classList);
            }
        }
        if (size < pageSize) {
            adapter.loadMoreEnd(!isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    private void loadData() {
        if (loadingMore) {
            offset += pageSize;
        } else {
            offset = 0;
        }

        // These copies let the callbacks act on the mode and offset this request was sent with.
        final boolean isLoadMore = loadingMore;
        final int requestOffset = offset;
        ApiClient.getInstance().fetchClassList(offset, pageSize, new ApiResultObserver<HttpResponse<List<ClassListBean>>>(this, binding.swipCatalog) {
            @Override
            public void onSuccess(HttpResponse<List<ClassListBean>> response) {
                // The list goes straight to bindData. A null list counts as size 0 there, which
                // ends paging.
                classList = response.getData();
                bindData(!isLoadMore, classList);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back, and the
                // footer offers a retry.
                if (isLoadMore && offset == requestOffset) {
                    // Example: pages at 0 and 10 are loaded, then a load-more at 20 fails. Offset
                    // goes back to 10, so the retry requests 20 again.
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
