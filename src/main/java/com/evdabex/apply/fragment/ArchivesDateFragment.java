/*
 * Lists archive date records using the same paging scheme as the lecture list. loadingMore chooses
 * between offset 0 and advancing the offset by pageSize, and each request captures both values for
 * its callbacks. The view is inflated once and cached in rootView, and later onCreateView calls
 * remove it from the container and return it. After inflation the top layout takes focus, then
 * setupAdapter starts the first load before the listeners are attached. Refresh and load-more
 * differ only in the flag they set before calling loadData.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ArchivesDateAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.ArchivesOtherDateBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class ArchivesDateFragment extends BaseFragment {
    private FragmentCompulsoryListBinding binding;
    private ArchivesDateAdapter adapter;
    private List<ArchivesOtherDateBean.Results> records = new ArrayList<>();
    private int page = 0;
    private int pageSize = 10;
    View rootView;
    boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // reuse the view created earlier
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
        rootView = binding.getRoot();
        requestInputFocus(rootView);
        setupAdapter();
        initListeners();
        return rootView;
    }

    /**
     * Makes the top layout focusable in touch mode and gives it focus when the view is first
     * built.
     */
    public void requestInputFocus(View view) {
        binding.topLayout.setFocusable(true);
        binding.topLayout.setFocusableInTouchMode(true);
        binding.topLayout.requestFocus();
    }

    public void setupAdapter() {
        // The adapter and the first request are created together, so onSuccess always has an
        // adapter to update.
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter = new ArchivesDateAdapter(null, getContext());
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    public void initListeners() {
        // A pull resets loadingMore to false, so the next request goes out at offset 0 and
        // replaces the list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refresh());

        adapter.setOnLoadMoreListener(() -> loadMore(), binding.recyclerView);
    }

    private void refresh() {
        loadingMore = false;
        loadData();
    }

    private void loadMore() {
        loadingMore = true;
        loadData();
    }

    private void updateList(boolean refresh, List<ArchivesOtherDateBean.Results> beans) {
        // Null counts as empty. A full page of 10 calls loadMoreComplete; anything shorter ends
        // paging through loadMoreEnd, passing true only when appending.
        int size = beans == null ? 0 : beans.size();
        if (refresh) {
            adapter.setNewData(beans);
        } else if (size > 0) {
            adapter.addData(beans);
        }
        if (size < pageSize) {
            adapter.loadMoreEnd(!refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void loadData() {
        // page is an offset that advances by one page when loading more
        if (loadingMore) {
            // Example: two load-more calls after a refresh give offsets 10 and then 20.
            page = page + pageSize;
        } else {
            page = 0;
        }
        final boolean requestLoadingMore = loadingMore;
        final int requestPage = page;
        // fetchArchivesOther takes the offset first and then the page size.
        ApiClient.getInstance().fetchArchivesOther(page, pageSize, new ApiResultObserver<HttpResponse<ArchivesOtherDateBean>>(getContext(), binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<ArchivesOtherDateBean> result) {
                // records holds the most recent page returned, while the adapter holds every row
                // shown.
                records = result.getData().getResults();
                updateList(!requestLoadingMore, records);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the page back, and the
                // footer offers a retry.
                if (requestLoadingMore && page == requestPage) {
                    page = page - pageSize;
                    adapter.loadMoreFail();
                }
            }
        });

    }

}
