/*
 * Shows a paged list of level results with pull-to-refresh and load-more. loadLevels works out the
 * offset from loadingMore: a refresh starts at 0 and replaces the list, and load-more moves
 * forward by pageSize and appends. A response with rows goes to renderLevels; an empty or failed
 * one goes to onLoadFailed. Once a request finishes, an adapter with no rows gets the no-content
 * view.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ActivityLevelAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.LevelBean;
import com.evdabex.apply.bean.LevelResultBean;
import com.evdabex.apply.databinding.ActivityCatalogBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class MyLevelActivity extends BaseActivity {

    private ActivityCatalogBinding binding;
    private List<LevelBean> levels = new ArrayList<>();
    private ActivityLevelAdapter levelAdapter;

    /**
     * Rows requested per page; renderLevels treats any shorter page as the last one.
     */
    private int pageSize = 10;
    /**
     * Offset of the page most recently requested; handleError rolls it back after a failed
     * load-more.
     */
    private int loadOffset;
    boolean loadingMore = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    public void showFloatingPlayerIfAllowed() {

    }

    /**
     * Builds the adapter before bindListeners, which attaches the load-more listener to it, then
     * starts the first load.
     */
    public void removeFloatingView() {
        binding.swipCatalog.setRefreshing(false);

        binding.includeTitle.titleText.setText(getString(R.string.text_level));

        levelAdapter = new ActivityLevelAdapter(this, levels);

        binding.recView.setLayoutManager(new LinearLayoutManager(MyLevelActivity.this));
        binding.recView.setAdapter(levelAdapter);

        loadLevels();
    }

    public void bindListeners() {
        binding.swipCatalog.setOnRefreshListener(() -> onRefresh());
        levelAdapter.setOnLoadMoreListener(() -> onLoadMore(), binding.recView);
        binding.includeTitle.leftLayout.setOnClickListener(view -> onBackClick(view));
    }



    private void onRefresh() {
        loadingMore = false;
        loadOffset = 0;
        loadLevels();
    }

    private void onLoadMore() {
        loadingMore = true;
        loadLevels();
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * Offsets run 0, 10, 20 over successive load-mores, and a refresh sets them back to 0. append
     * keeps the mode of this request for its callback.
     */
    private void loadLevels() {
        if (loadingMore) {
            loadOffset += pageSize;
        }
        else {
            loadOffset = 0;
        }

        final boolean append = loadingMore;
        ApiClient.getInstance().fetchLevelResult(pageSize, loadOffset,
                new ApiResultObserver<HttpResponse<LevelResultBean>>(this, binding.swipCatalog) {
                    @Override
                    public void onSuccess(HttpResponse<LevelResultBean> httpResponse) {
                        if (httpResponse != null) {
                            if (httpResponse.isSuccess()) {
                                if(httpResponse.getData() != null
                                        && httpResponse.getData().getResults() != null
                                        && httpResponse.getData().getResults().size() > 0){
                                    // The levels field is replaced by this page only. renderLevels
                                    // gets !append, so a first load or a refresh replaces the list
                                    // and a load-more appends.
                                    levels = httpResponse.getData().getResults();
                                    renderLevels(!append,levels);
                                }
                                else {
                                    onLoadFailed(append);
                                }
                            }
                            else {
                                onLoadFailed(append);
                            }
                        }
                        else {
                            onLoadFailed(append);
                        }

                        // Runs after every successful response, so a refresh that returns nothing
                        // shows the no-content view.
                        if (levelAdapter.getData().size() <= 0) {
                            levelAdapter.setEmptyView(AppUtils.createEmptyView(MyLevelActivity.this,
                                    getString(R.string.text_no_content)));
                        }

                    }

                    @Override
                    public void handleError(int errorCode, String errorMessage) {
                        super.handleError(errorCode, errorMessage);

                        // Moves the offset back, for example from 20 to 10, so the next load-more
                        // asks for the same page again.
                        if (loadingMore) {
                            loadOffset -= pageSize;
                            levelAdapter.loadMoreFail();
                        }

                        if (levelAdapter.getData().size() <= 0) {
                            levelAdapter.setEmptyView(AppUtils.createEmptyView(MyLevelActivity.this,
                                    getString(R.string.text_no_content)));
                        }

                        showToast(MyLevelActivity.this,errorMessage);
                    }
                });
    }

    /**
     * A refresh with no rows clears the list. A load-more with no rows ends the spinner and turns
     * load-more off.
     */
    private void onLoadFailed(boolean loadingMore) {
        if (!loadingMore) {
            levelAdapter.getData().clear();
            levelAdapter.notifyDataSetChanged();
        }
        else {
            levelAdapter.loadMoreComplete();
            levelAdapter.setEnableLoadMore(false);
        }
    }


    /**
     * A page shorter than pageSize marks the end: 7 rows, since 7 < 10, calls loadMoreEnd, while a
     * full 10 calls loadMoreComplete so another page can load. On load-more an empty page adds
     * nothing.
     */
    private void renderLevels(boolean refresh,List<LevelBean> levels) {
        int count = levels == null ? 0 : levels.size();

        if (refresh) {
            levelAdapter.setNewData(levels);
        }
        else if (count > 0) {
            levelAdapter.addData(levels);
        }

        if (count < pageSize) {
            levelAdapter.loadMoreEnd(!refresh);
        }
        else {
            levelAdapter.loadMoreComplete();
        }
    }
}
