/*
 * Shows a paged list of training records from ApiClient.fetchTrainInfo in a RecyclerView.
 * Pull-to-refresh reloads from offset zero, and the adapter's load-more footer asks for the next
 * page. onCreateView inflates once, then initData builds the adapter and starts the first load
 * before setListeners attaches the refresh and load-more handlers. Those handlers set loadingMore
 * and call loadData, which moves offset forward or resets it and keeps both values for its
 * callback. showResults then replaces or appends the page and sets the footer state.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ArchivesTrainInfoAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.TraininfoBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class ArchivesTrainInfoFragment extends BaseFragment {
    private FragmentCompulsoryListBinding binding;
    private ArchivesTrainInfoAdapter adapter;
    /**
     * Start index of the latest request: 0, then 10, 20 and so on for each load-more; a refresh
     * sets it back to 0.
     */
    private int offset = 0;
    /**
     * Sent to the server as the page length, and also the threshold that showResults uses to tell
     * when the last page has arrived.
     */
    private int pageSize = 10;
    View rootView;
    /**
     * Written by the refresh and load-more handlers just before each loadData call; it is false at
     * first, so the first load starts at offset 0.
     */
    private boolean loadingMore = false;
    private List<TraininfoBean.Results> results = new ArrayList<>();

    public ArchivesTrainInfoFragment() {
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
            // A cached view can still sit in a parent, and adding a view that already has a parent
            // fails, so it is removed from container before being returned.
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
        rootView = binding.getRoot();
        onContentViewCreated(rootView);
        // initData must come before setListeners, because setListeners uses the adapter that
        // initData creates.
        initData();
        setListeners();
        return rootView;
    }


    public void onContentViewCreated(View rootView) {
        // Gives topLayout the focus when the list is first built, so no other view holds it at
        // that point.
        binding.topLayout.setFocusable(true);
        binding.topLayout.setFocusableInTouchMode(true);
        binding.topLayout.requestFocus();
    }

    public void initData() {
        binding.swipeRefreshLayout.setRefreshing(false);
        // The adapter starts with no data; showResults fills it, and until then the empty view
        // with the no-content text is shown.
        adapter = new ArchivesTrainInfoAdapter(null, getContext());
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
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                loadData();
            }
        }, binding.recyclerView);
    }

    private void showResults(boolean isRefresh, List<TraininfoBean.Results> items) {
        final int count = items == null ? 0 : items.size();
        if (isRefresh) {
            adapter.setNewData(items);
        } else if (count > 0) {
            adapter.addData(items);
        }
        if (count < pageSize) {
            // A refresh that returns 4 items calls loadMoreEnd(false), so the end footer stays
            // visible. A load-more that returns 0 items adds nothing and calls loadMoreEnd(true).
            adapter.loadMoreEnd(!isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void loadData() {
        // Load-mores move the offset 0 → 10 → 20, and any refresh puts it back to 0.
        if (loadingMore) {
            offset += pageSize;
        } else {
            offset = 0;
        }
        // These values are copied because a refresh can change the fields before this response
        // arrives.
        final boolean append = loadingMore;
        final int requestOffset = offset;
        ApiClient.getInstance().fetchTrainInfo(offset, pageSize, new ApiResultObserver<HttpResponse<TraininfoBean>>(getActivity(),binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<TraininfoBean> response) {
                // results holds only this page; the adapter keeps the list built up from earlier
                // pages.
                results = response.getData().getResults();
                // loadingMore is captured when the request is made, and that value decides replace
                // or append.
                showResults(!append, results);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back, and the
                // footer offers a retry.
                if (append && offset == requestOffset) {
                    // If a load-more at offset 20 fails, the offset goes back to 10, so a retry,
                    // which adds pageSize again, asks for 20 once more. If a refresh has reset the
                    // offset to 0 in the meantime, 0 differs from 20 and nothing is changed.
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
