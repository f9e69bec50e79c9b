/*
 * Searches classes by typed or spoken keyword and shows the results in a paged list with
 * pull-to-refresh. Each search path sets keyword and loadingMore, then calls loadSearchResults.
 * That method works out pageOffset, requests one page of pageSize rows and passes them to
 * setResults, which either replaces the list or appends to it. Voice search checks the record and
 * storage permissions before opening a VoicePopup; its result is written into the search box and
 * searched. Tapping a row opens ClassDetailActivity with that row's id.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.SearchAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.databinding.ActivityClassSearchBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.PermissionRequester;
import unnamed.VoicePopup;

/**
 * 班级搜索
 */

public class ClassListActivity extends BaseActivity implements VoicePopup.VoicePopupListener {
    private ActivityClassSearchBinding binding;
    private SearchAdapter adapter;
    private PermissionRequester permissions;
    VoicePopup voicePopup;
    /**
     * Replaced by each non-empty page, so it holds only the last page received, not every row
     * shown.
     */
    private List<SearchData.VideoBean.ResultsBean> results = new ArrayList<>();
    /**
     * The first load and every refresh send this empty keyword.
     */
    private String keyword = "";
    /**
     * Index of the first row of the most recently requested page. It moves in steps of pageSize.
     */
    private int pageOffset = 0;
    private int pageSize = 10;
    /**
     * Read when a request is built: true advances to the next page, false restarts at offset 0.
     */
    boolean loadingMore = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_search);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        // Creates the adapter and starts the first load. It must run before setListeners, which
        // registers listeners on that adapter.
        removeFloatingView();
        setListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        binding.layoutPublicSearch.keyEdit.setHint("搜索班级");
    }

    public void removeFloatingView() {
        binding.swipList.setRefreshing(false);
        permissions = new PermissionRequester(this);
        adapter = new SearchAdapter(null);
        adapter.setEmptyView(AppUtils.createEmptyView(this, getString(R.string.text_no_content)));
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);
        // First request, with keyword "" and offset 0.
        loadSearchResults();
    }

    private void onBackClick(View v) { finish(); }

    public void setListeners() {
        binding.layoutPublicSearch.leftLayout.setOnClickListener(this::onBackClick);
        //刷新事件
        binding.swipList.setOnRefreshListener(this::onRefresh);
        //item 点击事件
        adapter.setOnItemClickListener(this::onItemClick);
        //加载更多
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recView);
        //语音按钮点击跳转
        binding.layoutPublicSearch.voiceImage.setOnClickListener(this::onVoiceClick);
        //搜索点击
        binding.layoutPublicSearch.keyEdit.setOnEditorActionListener(this::onSearchAction);
    }

    private void onRefresh() {
        // Refresh also clears the keyword, so pulling down shows the first unfiltered page even
        // after a search.
        loadingMore = false;
        keyword = "";
        loadSearchResults();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SearchData.VideoBean.ResultsBean bean = (SearchData.VideoBean.ResultsBean) adapter.getData().get(position);
        Intent intent = new Intent(this,ClassDetailActivity.class);
        intent.putExtra("id",bean.getId());
        startActivity(intent);
    }

    //加载更多
    private void onLoadMore() {
        // Because this flag is set, loadSearchResults adds pageSize to the offset before
        // requesting.
        loadingMore = true;
        loadSearchResults();
    }

    /**
     * 语音按钮点击
     */
    private void onVoiceClick(View v) {
        startVoiceSearch();
    }

    /**
     * 点击搜索按钮
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reads the box. Both paths return false, leaving the event
        // unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.layoutPublicSearch.keyEdit.getText().toString();
            loadingMore = false;
            loadSearchResults();
            return false;
        }
        return false;
    }

    /***
     * 设置搜索结果
     */
    private void setResults(boolean newData, List<SearchData.VideoBean.ResultsBean> data) {
        // A null list counts as zero rows.
        int count = data == null ? 0 : data.size();
        if (newData) {
            // A fresh load replaces the list even when it is empty, which brings up the empty
            // view. An appended page is added only if it has rows.
            adapter.setNewData(data);
        } else if (count > 0) {
            adapter.addData(data);
        }

        // A page shorter than pageSize ends paging, with true passed to loadMoreEnd only for an
        // appended page. For example, with pageSize 10, a fresh page of 4 rows calls
        // loadMoreEnd(false), while an appended page of 10 calls loadMoreComplete.
        if (count < pageSize) {
            adapter.loadMoreEnd(!newData);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 获取搜索内容
     */
    private void loadSearchResults() {
        // Offsets run 0, then 10, then 20 across successive load-mores with pageSize 10. Any reset
        // returns to 0.
        if (loadingMore) {
            pageOffset += pageSize;
        } else {
            pageOffset = 0;
        }
        // Copies the flag and offset so the callbacks see this request's values even if a refresh
        // changes the fields before the reply arrives.
        final boolean append = loadingMore;
        final int requestOffset = pageOffset;
        ApiClient.getInstance().searchByKeyword(keyword, "50", pageSize + "", pageOffset, new ApiResultObserver<HttpResponse<SearchData>>(this, binding.swipList) {
            @Override
            public void onSuccess(HttpResponse<SearchData> response) {
                // A missing or empty class result clears the list on a fresh load, and ends paging
                // on a load-more while keeping the earlier rows.
                if (response.getData().getClassBean() != null && response.getData().getClassBean().results.size() > 0) {
                    results = response.getData().getClassBean().results;
                    setResults(!append, results);
                }else {
                    setResults(!append, new ArrayList<>());
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back and offers a retry.
                if (append && pageOffset == requestOffset) {
                    pageOffset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 权限检测，满足条件弹出voicePopup
     */
    @SuppressLint("CheckResult")
    private void startVoiceSearch() {
        // The popup opens at once only when both permissions are already granted; otherwise they
        // are requested and onPermissionResult continues.
        if (permissions.isGranted(Manifest.permission.RECORD_AUDIO) && permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            voicePopup = new VoicePopup(this, binding.layoutPublicSearch.voiceImage);
            voicePopup.setOnVoicePopWListener(this);
            voicePopup.show();
        } else {
            permissions.request(Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(this::onPermissionResult);
        }
    }

    private void onPermissionResult(Boolean granted) {
        // A single Boolean covers both requested permissions together.
        if (granted) {
            voicePopup = new VoicePopup(this, binding.layoutPublicSearch.voiceImage);
            voicePopup.setOnVoicePopWListener(this);
            voicePopup.show();
        } else {
            showToast(this, "权限未授权，录音功能不能使用");
        }
    }

    /**
     * 语音识别结果
     */
    private void search(String keywords) {
        this.keyword = keywords;
        loadingMore = false;
        loadSearchResults();
    }

    /**
     * 语音结果回调
     */
    @Override
    public void onVoiceResult(String result) {
        binding.layoutPublicSearch.keyEdit.setText(result);
        // Puts the cursor after the recognised text before searching it.
        binding.layoutPublicSearch.keyEdit.setSelection(result.length());
        search(result);
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onDestroy() {
        // Releases the most recently created popup; earlier instances are no longer referenced
        // here.
        if (voicePopup != null) {
            voicePopup.release();
        }
        super.onDestroy();
    }
}
