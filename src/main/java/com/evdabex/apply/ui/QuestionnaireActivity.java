/*
 * Shows questionnaire items in a list with pull-to-refresh and load-more paging. Every onResume
 * starts a refresh. Refresh and load-more both go through loadQuestions, which works out the
 * request offset from the last confirmed offset and the isLoadingMore flag. A successful page
 * either replaces the list or is appended to it, while empty or failed responses clear the list on
 * refresh or stop load-more. An empty view appears whenever the list ends up with no items.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.QuestionnaireAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.QuestionsBean;
import com.evdabex.apply.databinding.ActivityQuestionnaireBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class QuestionnaireActivity extends BaseActivity {

    ActivityQuestionnaireBinding binding;
    QuestionnaireAdapter adapter;

    private boolean isLoadingMore = false;
    /**
     * offset is the start of the last page whose response arrived, not of the last page requested.
     */
    private int pageSize = 10, offset = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_questionnaire);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        binding.includeTitle.rightText.setText("问卷调查");
        adapter = new QuestionnaireAdapter(null);
        binding.questionnaireRcy.setLayoutManager(new LinearLayoutManager(this));
        binding.questionnaireRcy.setAdapter(adapter);
    }

    @Override
    public void removeFloatingView() {

    }

    @Override
    public void bindListeners() {
        binding.swipeLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.questionnaireRcy);
    }

    private void onRefresh() {
        isLoadingMore = false;
        offset = 0;
        loadQuestions();
    }

    private void onLoadMore() {
        isLoadingMore = true;
        loadQuestions();
    }

    /**
     * The offset moves only when a response for the request arrives.
     */
    private void loadQuestions() {
        // Example: with offset 20, load-more requests 30 and refresh requests 0. offset changes
        // only in onSuccess, so a load-more that errors asks for the same page again next time.
        int nextOffset = offset;
        if (isLoadingMore) {
            nextOffset += pageSize;
        } else {
            nextOffset = 0;
        }
        final int requestOffset = nextOffset;
        ApiClient.getInstance().fetchQuestionPage(requestOffset, pageSize, new ApiResultObserver<HttpResponse<QuestionsBean>>(this, binding.swipeLayout) {
            // Captures the mode at request time, because a refresh may change the field before
            // this response arrives.
            private final boolean isLoadingMore = QuestionnaireActivity.this.isLoadingMore;

            @Override
            public void onSuccess(HttpResponse<QuestionsBean> data) {
                // Set even when the response is null, unsuccessful or empty.
                QuestionnaireActivity.this.offset = requestOffset;
                if (data != null) {
                    if (data.isSuccess()) {
                        // No results means a refresh empties the list, while load-more stops
                        // offering more pages.
                        if (data.getData() == null || data.getData().getResults() == null || data.getData().getResults().size() <= 0) {
                            if (!isLoadingMore) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(false);
                            }
                        } else {
                            List<QuestionsBean.ResultsBean> results = data.getData().getResults();
                            showQuestions(!isLoadingMore, results);
                        }
                    } else {
                        if (!isLoadingMore) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(false);
                        }
                    }
                } else {
                    if (!isLoadingMore) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(false);
                    }
                }
                // Checked after every successful callback, whichever branch ran.
                if (adapter.getData().size() <= 0)
                    adapter.setEmptyView(AppUtils.createEmptyView(QuestionnaireActivity.this, getString(R.string.text_no_content)));
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced lets the footer offer a retry.
                if (isLoadingMore && offset + pageSize == requestOffset) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void showQuestions(boolean isFirstLoad, List<QuestionsBean.ResultsBean> data) {
        int count = data == null ? 0 : data.size();
        if (isFirstLoad)
            adapter.setNewData(data);
        else {
            if (count > 0)
                adapter.addData(data);
        }
        // Fewer items than pageSize, such as 7, marks the last page; a full page keeps load-more
        // enabled.
        if (count < pageSize) {
            adapter.loadMoreEnd(!isFirstLoad);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onResume() {
        // Refreshes from the first page on every resume. This covers the first
        // display and returns from other screens.
        onRefresh();
        // The refresh is requested before super.onResume runs.
        super.onResume();
    }
}
