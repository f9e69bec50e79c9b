/*
 * Shows a paged, pull-to-refresh list of news items for this screen. Items are loaded by offset in
 * pages of pageSize through fetchDynamics, with a fixed type argument of 2. A refresh resets the
 * offset to 0 and replaces the list, while load-more advances one page and appends. A failed
 * load-more moves the offset back through rollbackOffset, so a retry asks for the same page.
 * Tapping an item with source type "0" opens its link as an attachment; any other source type
 * opens NewsDetailsActivity.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.NewsListAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.DynamicBean;
import com.evdabex.apply.bean.DynamicListBean;
import com.evdabex.apply.databinding.ActivityCatalogBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class TrainAcademyActivity extends BaseActivity {

    private ActivityCatalogBinding binding;
    private NewsListAdapter newsAdapter;
    /**
     * Holds the last non-empty page that was received.
     */
    private List<DynamicBean> dynamicList;
    private int pageSize = 10; // 每页数量
    /**
     * Offset of the page last requested. It advances by pageSize on each load-more.
     */
    private int pageOffset = 0; // 当前偏移量(从0开始)
    /**
     * Chooses between appending (true) and replacing (false) for the next loadData call.
     */
    boolean isLoadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        initParams();
        initViews();
        initListeners();
    }

    public void initParams() {

    }

    public void initViews() {
        binding.includeTitle.titleText.setText(R.string.text_train_collect_dynamic);
        newsAdapter =  new NewsListAdapter(null, this);
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(newsAdapter);
        // The first load runs with isLoadingMore false, so it requests offset 0.
        loadData(); // 首次加载数据
    }

    /** 返回按钮点击 */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /* --------------------- 点击事件 --------------------- */
    public void initListeners() {
        binding.includeTitle.leftLayout.setOnClickListener(this::onBackClick);
        newsAdapter.setOnItemClickListener(this::onItemClick);
        binding.swipCatalog.setOnRefreshListener(this::refreshData);
        newsAdapter.setOnLoadMoreListener(this::loadMore, binding.recView);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicBean item = (DynamicBean) adapter.getData().get(position);
        if (item == null || TextUtils.isEmpty(item.getSource_type())) {
            return;
        }
        // Only source type "0" opens a link, and only when the link is non-empty. Any other type
        // opens the detail screen with the item's title and id.
        if (item.getSource_type().equals("0")) {
            String link = item.getLink();
            if (!TextUtils.isEmpty(link)) {
                AppUtils.getInstance().openAttachment(this, link, item.getTitle(), 3);
            }
        } else {
            Intent intent = new Intent(TrainAcademyActivity.this, NewsDetailsActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("id", item.getId());
            startActivity(intent);
        }
    }

    /* --------------------- 下拉刷新 --------------------- */
    private void refreshData() {
        isLoadingMore = false;
        pageOffset = 0; // 重置页码
        loadData();     // 加载数据（重置列表）
    }

    /* --------------------- 上拉加载更多 --------------------- */
    private void loadMore() {
        isLoadingMore = true;
        loadData(); // 加载下一页数据（追加到列表）
    }

    /**
     * Computes the offset from the mode. For example, offset 20 with load-more requests 30, and a
     * refresh requests 0.
     */
    private void loadData() {
        if (isLoadingMore) {
            pageOffset = pageOffset + pageSize; // 下一页
        } else {
            pageOffset = 0; // 重置页码
        }
        // The callback uses these captured values, so a refresh started before an older load-more
        // answers does not change how that answer is handled.
        final boolean loadingMore = isLoadingMore;
        final int requestOffset = pageOffset;
        ApiClient.getInstance().fetchDynamics(pageOffset, pageSize, 2, new ApiResultObserver<HttpResponse<DynamicListBean>>(this, binding.swipCatalog) {

            @Override
            public void onSuccess(HttpResponse<DynamicListBean> response) {
                // A missing or unsuccessful response empties the list on refresh, but on load-more
                // it rolls back the offset and shows a retry.
                if (response == null) {
                    if (!loadingMore) {
                        newsAdapter.getData().clear();
                        newsAdapter.notifyDataSetChanged();
                    } else {
                        rollbackOffset(requestOffset);
                        newsAdapter.loadMoreFail(); // 加载失败，点击重试
                    }
                } else if (response.isSuccess()) {
                    // An empty page on load-more means the end of the data, so the offset is not
                    // rolled back.
                    if (response.getData() == null || response.getData().getResults() == null || response.getData().getResults().size() <= 0) {
                        if (!loadingMore) {
                            newsAdapter.getData().clear();
                            newsAdapter.notifyDataSetChanged();
                        } else {
                            newsAdapter.loadMoreEnd(); // 没有更多数据，标记加载完成
                        }
                    } else {
                        dynamicList = response.getData().getResults();
                        applyData(!loadingMore, dynamicList);
                    }
                } else {
                    if (!loadingMore) {
                        newsAdapter.getData().clear();
                        newsAdapter.notifyDataSetChanged();
                    } else {
                        rollbackOffset(requestOffset);
                        newsAdapter.loadMoreFail(); // 加载失败，点击重试
                    }
                }
                // The empty view is set whenever the list ends up with no items.
                if (newsAdapter.getData().size() <= 0) {
                    newsAdapter.setEmptyView(AppUtils.createEmptyView(TrainAcademyActivity.this, getString(com.evdabex.apply.R.string.text_no_content)));
                }
            }

            @Override
            public void handleError(int code, String message) {
                super.handleError(code, message);
                // On a refresh error the existing items stay; only load-more errors roll back and
                // show a retry.
                if (loadingMore) {
                    rollbackOffset(requestOffset);
                    newsAdapter.loadMoreFail();
                }
                if (newsAdapter.getData().size() <= 0) {
                    newsAdapter.setEmptyView(AppUtils.createEmptyView(TrainAcademyActivity.this, getString(com.evdabex.apply.R.string.text_no_content)));
                }
                showToast(TrainAcademyActivity.this, message);
            }
        });
    }

    /** Moves the offset back one page if no newer request has moved it since. */
    private void rollbackOffset(int requestOffset) {
        // For example, a request at 30 that fails while pageOffset is still 30 resets it to 20, so
        // the retry asks for 30 again. If a refresh has set the offset to 0 in the meantime, it is
        // left alone.
        if (pageOffset == requestOffset) {
            pageOffset = requestOffset - pageSize;
        }
    }

    /**
     * A page shorter than pageSize ends paging. For example, 7 items against 10 calls loadMoreEnd,
     * while a full page calls loadMoreComplete to allow the next load-more.
     */
    private void applyData(boolean isRefresh, List<DynamicBean> data) {
        int count = data == null ? 0 : data.size();
        if (isRefresh) {
            newsAdapter.setNewData(data);
        } else if (count > 0) {
            newsAdapter.addData(data);
        }
        // 判断是否没有更多数据
        if (count < pageSize) {
            // 数据量不足一页，标记加载完成
            newsAdapter.loadMoreEnd(!isRefresh);
        } else {
            // 还有更多数据，标记加载完成（下次继续触发加载）
            newsAdapter.loadMoreComplete();
        }
    }
}
