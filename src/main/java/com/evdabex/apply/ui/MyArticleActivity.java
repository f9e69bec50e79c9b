/*
 * Shows the user's articles in a paged list with pull-to-refresh, footer load-more and
 * tap-to-open. Refresh and load-more both set loadingMore and call requestArticles, which picks
 * the page offset and captures the mode and refresh count for its response callback. That callback
 * moves offset and then replaces or extends the adapter data through showResults, which also sets
 * the footer state. A tapped row opens WebViewActivity with that article's title and id.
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
import com.evdabex.apply.adapter.MyArticleAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ArticleListBean;
import com.evdabex.apply.databinding.ActivityCatalogBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

/**
 * 我的文章
 *
 */

public class MyArticleActivity extends BaseActivity {
    private ActivityCatalogBinding binding;
    /**
     * Holds only the last page received; the adapter owns every row on screen.
     */
    List<ArticleListBean.Results> results = new ArrayList<>();
    private MyArticleAdapter adapter;
    /**
     * Start index of the page last loaded. It moves in steps of pageSize, e.g. 0, 10, 20 with
     * the default of 10.
     */
    private int offset = 0;
    /**
     * Sent to the server as the page length, and also the threshold showResults uses to decide
     * whether more pages may exist.
     */
    private int pageSize = 10;
    /**
     * Set by the refresh and load-more handlers just before requestArticles reads it.
     */
    private boolean loadingMore = false;
    /**
     * Counts refreshes, so a load-more response that was sent before the latest refresh is dropped.
     */
    private int refreshCount = 0;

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
        binding.includeTitle.titleText.setText(getString(R.string.my_article));
    }

    public void initRecycler() {
        binding.swipCatalog.setRefreshing(false);
        // Must be created before initListeners runs, because that method attaches the click and
        // load-more listeners to it.
        adapter = new MyArticleAdapter(null,this);
        adapter.setEmptyView(AppUtils.createEmptyView(this, getString(R.string.text_no_content)));
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);
        // The first load runs with loadingMore still false, so it fetches offset 0 and bumps
        // refreshCount.
        requestArticles();
    }

    public void initListeners() {
        binding.swipCatalog.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                requestArticles();
            }
        });
        binding.includeTitle.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Replaces the click listener set just above; both of them finish the screen.
        binding.includeTitle.leftLayout.setOnClickListener(this::onBackClick );
        adapter.setOnItemClickListener(this::openArticle);
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recView);
    }

    private void onBackClick(View view){
        finish();
    }

    private void openArticle(BaseQuickAdapter baseQuickAdapter, View view, int position){
        // position indexes the adapter's current data, which holds every page loaded since the
        // last refresh.
        ArticleListBean.Results article = (ArticleListBean.Results) baseQuickAdapter.getData().get(position);

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", article.getTitle());
        intent.putExtra("id", article.getId());
        intent.putExtra("type",2);
        startActivity(intent);
    }

    private void onLoadMore(){
        loadingMore = true;
        requestArticles();
    }

    /**
     * When clearAll is set the whole list is swapped; otherwise a non-empty page is appended. A
     * page shorter than pageSize ends paging: for example, 7 rows with pageSize 10 calls
     * loadMoreEnd, while exactly 10 rows calls loadMoreComplete so the footer may ask for more.
     */
    private void showResults(boolean clearAll, List<ArticleListBean.Results> results){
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

    private void requestArticles(){
        // Load more asks for the page after offset and moves offset once that page arrives;
        // anything else resets it to 0.
        final boolean append = loadingMore;
        if (!append){
            offset = 0;
            refreshCount++;
        }
        // Example: once pages 0 and 10 have arrived, offset is 10, so the next load-more asks for
        // 20; a refresh always asks for 0.
        final int requestOffset = append ? offset + pageSize : 0;
        // Snapshot kept for the callback, so a refresh made after this request can be detected by
        // comparing it with the live refreshCount.
        final int requestRefresh = refreshCount;

        ApiClient.getInstance().fetchArticles("1", requestOffset, pageSize, new ApiResultObserver<HttpResponse<ArticleListBean>>(this, binding.swipCatalog) {
            @Override
            public void onSuccess(HttpResponse<ArticleListBean> httpResponse) {
                if (append && requestRefresh != refreshCount){
                    return;
                }
                // Offset only advances on success, so a failed load-more leaves it unchanged and a
                // retry asks for the same page.
                offset = requestOffset;
                results = httpResponse.getData().getResults();
                // The mode captured when this request was sent decides whether to append.
                showResults(!append, results);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced lets the footer offer a retry.
                if (append && requestRefresh == refreshCount){
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
