/*
 * Shows a paged list of recommended videos, with pull-to-refresh and load-more, under a fixed
 * title. onCreate builds the adapter and listeners, sets the title, then makes the first request.
 * onFloatingReady asks for pageSize items starting at offset. The loadingMore flag, set by the
 * load-more and refresh listeners, decides whether offset advances or resets and whether results
 * replace the list or are appended.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.VideoAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.VideoRecommends;
import com.evdabex.apply.databinding.ActivityRecommendVideoBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.SchedulerTransformers;
import android.databinding.DataBindingUtil;

public class RecommendVideoActiivty extends BaseActivity {
    ActivityRecommendVideoBinding binding;
    VideoAdapter adapter;
    int offset = 0;
    int pageSize = 10;
    /**
     * Set true by load-more and false by refresh right before onFloatingReady reads it.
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
        adapter = new VideoAdapter(null);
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
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                onFloatingReady();
            }
        });
    }

    public void removeFloatingView() {
        binding.includeTitle.titleText.setText("推荐视频");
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
        // Captured so the callback keeps this request's mode and offset even if a refresh changes
        // the fields first.
        final boolean appending = loadingMore;
        final int requestOffset = offset;
        ApiClient.getService()
                .getVideoRecommendation(offset, pageSize)
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<HttpResponse<VideoRecommends>>(this, binding.swipeLayout) {
                    @Override
                    public void onSuccess(HttpResponse<VideoRecommends> response) {
                        // A first or refreshed load replaces the list; a load-more appends.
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

    private void updateList(boolean first, List<VideoRecommends.ResultsBean> newDataList) {
        // A null result list counts as zero items.
        int count = newDataList == null ? 0 : newDataList.size();
        if (first) {
            adapter.setNewData(newDataList);
        } else {
            if (count > 0) {
                adapter.addData(newDataList);
            }
        }
        // A short page ends loading: 4 of 10 calls loadMoreEnd, while a full 10 calls
        // loadMoreComplete so the next scroll can request more.
        if (count < pageSize) {
            adapter.loadMoreEnd(!first);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void initExtra() {

    }
}
