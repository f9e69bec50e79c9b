/*
 * Shows a paged book list for one category, with pull-to-refresh and load-more, and opens
 * BookDetailsActivity for a tapped item. onCreate builds the adapter and listeners, then reads the
 * category id and title from the Intent, then makes the first request. onFloatingReady asks for
 * pageSize items starting at offset. The loadingMore flag, set by the load-more and refresh
 * listeners, decides whether offset advances or resets and whether results replace the list or are
 * appended.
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
import com.evdabex.apply.adapter.BookListAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.databinding.ActivityRecommendVideoBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.SchedulerTransformers;
import android.databinding.DataBindingUtil;

public class RecommendBookActiivty extends BaseActivity {
    ActivityRecommendVideoBinding binding;
    BookListAdapter adapter;
    /**
     * Overwritten by the "id" extra in removeFloatingView, so it is null if the Intent lacks that
     * extra.
     */
    String categoryId = "-1";
    int offset = 0;
    int pageSize = 10;
    /**
     * Set true by load-more and false by refresh just before onFloatingReady reads it.
     */
    boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommend_video);

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initExtra();
        onFloatingReady();
    }

    public void showFloatingPlayerIfAllowed() {
        adapter = new BookListAdapter(null, this);
        adapter.setEmptyView(AppUtils.createEmptyView(this, "没有数据"));
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                onFloatingReady();
            }
        }, binding.rcy);
        binding.rcy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent in = new Intent(RecommendBookActiivty.this, BookDetailsActivity.class);
                // The tapped item's id is passed to the detail screen under the "id" extra.
                in.putExtra("id", ((BookStateBean.Results) adapter.getData().get(position)).getId());
                startActivity(in);
            }
        });
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                onFloatingReady();
            }
        });
    }

    public void removeFloatingView() {
        // Must run before the first onFloatingReady, because the request sends categoryId.
        categoryId = getIntent().getStringExtra("id");
        binding.includeTitle.titleText.setText(getIntent().getStringExtra("key"));
    }

    @Override
    public void onFloatingReady() {
        // Load-more advances by one page and refresh resets: 0, then 10, then 20, and a refresh
        // returns to 0.
        if (loadingMore) {
            offset += pageSize;
        } else {
            offset = 0;
        }
        // Captured so the callback uses this request's mode and offset even if a later refresh
        // changes the fields first.
        final boolean appending = loadingMore;
        final int requestOffset = offset;
        ApiClient.getService()
                .getBooksCategory(categoryId,offset,pageSize)
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<HttpResponse<BookStateBean>>(this, binding.swipeLayout) {
                    @Override
                    public void onSuccess(HttpResponse<BookStateBean> response) {
                        // A non-appending request replaces the list; an appending one adds to it.
                        updateList(!appending, response.getData().getResults());
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        // A failed load-more that no refresh has replaced steps the offset back and offers a retry.
                        if (appending && offset == requestOffset) {
                            offset -= pageSize;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    private void updateList(boolean first, List<BookStateBean.Results> newDataList) {
        // A null result list counts as zero items.
        int count = newDataList == null ? 0 : newDataList.size();
        if (first) {
            adapter.setNewData(newDataList);
        } else {
            if (count > 0) {
                adapter.addData(newDataList);
            }
        }
        // Fewer than pageSize items means no further pages: 7 of 10 calls loadMoreEnd, while a
        // full 10 calls loadMoreComplete. The !first argument tells the adapter whether this was
        // an appended page.
        if (count < pageSize) {
            adapter.loadMoreEnd(!first);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void initExtra() {

    }
}
