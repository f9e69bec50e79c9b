/*
 * Lists articles from ApiClient.fetchArticles (first argument null), with pull-to-refresh and
 * load-more paging driven by the shared offset and loadingMore fields. Tapping an item makes the
 * adapter pass its id to showAuditDialog, which opens a PretrialDialog. Submitting that dialog
 * calls auditArticle, which sends submitThreeAlt with the id, the fixed "0" and the typed text.
 * When that call succeeds, the list reloads from the first page. The view is inflated once;
 * initData creates the adapter and starts loading before setListeners wires the refresh, item and
 * load-more callbacks.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ArticleAuditingAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.ArticleListBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.PretrialDialog;
import android.databinding.DataBindingUtil;

public class ArticleAuditingFragment extends BaseFragment {
    View rootView;
    private FragmentCompulsoryListBinding binding;
    private ArticleAuditingAdapter adapter;
    /**
     * Holds the start index of the last request. It goes up by pageSize on each load-more and
     * returns to 0 on a refresh or after an audit succeeds.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Set by the refresh handler, by loadMore and by auditArticle right before they call loadData,
     * which reads it to decide the next offset.
     */
    private boolean loadingMore = false;
    private List<ArticleListBean.Results> results = new ArrayList<>();

    public ArticleAuditingFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Reuse the view inflated earlier
        if (rootView != null) {
            // The cached view is taken out of container so it is not added a second time while it
            // still has a parent.
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
        rootView = binding.getRoot();
        onContentViewCreated(rootView);
        // initData creates the adapter that setListeners needs, so the two calls must stay in this
        // order.
        initData();
        setListeners();
        return rootView;
    }


    public void onContentViewCreated(View rootView) {
    }

    public void initData() {
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter = new ArticleAuditingAdapter(null, getContext());
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    public void setListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                loadData();
            }
        });
        adapter.setListener(new ArticleAuditingAdapter.ArticleItemClickListener() {
            @Override
            public void onIdSelected(String id) {
                showAuditDialog(id);
            }
        });
        // Each time the footer comes into view, loadMore sets the flag and asks for the next page.
        adapter.setOnLoadMoreListener(() -> loadMore(), binding.recyclerView);
    }

    private void loadMore() {
        loadingMore = true;
        loadData();
    }

    private void showResults(boolean isRefresh, List<ArticleListBean.Results> items) {
        // A null page counts as empty, so nothing is appended and paging is ended.
        final int count = items == null ? 0 : items.size();
        if (isRefresh) {
            adapter.setNewData(items);
        } else if (count > 0) {
            adapter.addData(items);
        }
        if (count < pageSize) {
            // With pageSize 10, a page of 3 items ends paging, and a page of 10 leaves room for
            // another request.
            adapter.loadMoreEnd(!isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void loadData() {
        if (loadingMore) {
            // Each load-more gives offsets 10, 20, 30 and so on; any other load starts again at 0.
            offset += pageSize;
        } else {
            offset = 0;
        }
        // The mode and offset are kept at request time, because a refresh can change the fields
        // before this callback runs.
        final boolean append = loadingMore;
        final int requestOffset = offset;
        ApiClient.getInstance().fetchArticles(null, offset, pageSize, new ApiResultObserver<HttpResponse<ArticleListBean>>(getActivity(),binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<ArticleListBean> response) {
                results = response.getData().getResults();
                // loadingMore at request time chooses between replacing and appending.
                showResults(!append, results);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back, and the
                // footer offers a retry.
                if (append && offset == requestOffset) {
                    // After a failed load-more at offset 30, the offset returns to 20, so the
                    // footer's retry asks for 30 again.
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Sends the id, the fixed value "0" and the reason text from the dialog. No error handler is
     * overridden here, so a failed submit does not reload the list.
     */
    private void auditArticle(String id,String authContent) {
        ApiClient.getInstance().submitThreeAlt(id, "0",authContent
                , new ApiResultObserver<HttpResponse>(getActivity()) {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        // Clearing the flag makes loadData reset the offset to 0, so the whole
                        // list is fetched again and shows the result of the audit.
                        loadingMore = false;
                        loadData();
                    }
                });
    }
    private void showAuditDialog(String id) {
        PretrialDialog dialog = new PretrialDialog(getActivity(), R.style.DefaultDialog, new PretrialDialog.PretrialListener() {
            @Override
            public void onSubmit(String content, int flowId) {
                // flowId is not used; only the article id and the entered text are sent.
                auditArticle(id, content);
            }

            // Cancelling and showing the dialog need no action here; only submitting starts a
            // request.
            @Override
            public void onCancel() {

            }

            @Override
            public void onShown() {

            }

        });
        dialog.setReasonRequired(1);
        dialog.setLeftText(getString(R.string.submit));
        dialog.setRightText(getString(R.string.text_cancel));
        dialog.show();
    }

}
