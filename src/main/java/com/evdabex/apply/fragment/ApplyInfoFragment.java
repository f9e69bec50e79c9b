/*
 * Lists lectures in a pull-to-refresh, load-more list and keeps its inflated view across view
 * recreations. The first onCreateView inflates the layout, sets up the adapter (which starts the
 * first load) and attaches the listeners. Later calls detach the cached view from any old parent
 * and return it. Both listeners set loadingMore and call loadData, which turns the flag into an
 * offset and captures both flag and offset for its callbacks. updateList then replaces or appends
 * rows and decides, from the page's length, whether more pages may follow.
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
import com.evdabex.apply.adapter.ApplyInfoAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.LectureBean;
import com.evdabex.apply.bean.LectureListBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class ApplyInfoFragment extends BaseFragment {
    private FragmentCompulsoryListBinding binding;
    private ApplyInfoAdapter adapter;
    private List<LectureBean> lectures = new ArrayList<>();
    private int page = 0;
    private int pageSize = 10;
    /**
     * Cached root view. Once it is set, onCreateView never inflates again, and binding keeps
     * referring to the same views.
     */
    View rootView;
    /**
     * Mode for the next loadData call: true appends a page, false restarts at offset 0.
     */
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
            // A view that is still inside its old parent cannot be added to a new one, so it is
            // removed from that parent first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
        rootView = binding.getRoot();
        initViews(rootView);
        setupAdapter();
        initListeners();
        return rootView;
    }

    public void setupAdapter() {
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter = new ApplyInfoAdapter(null, getContext());
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        loadData();
    }

    public void initListeners() {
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

    private void updateList(boolean refresh, List<LectureBean> beans) {
        // A null list counts as size 0. On refresh it is passed to setNewData unchanged; on
        // load-more nothing is appended.
        int size = beans == null ? 0 : beans.size();
        if (refresh) {
            adapter.setNewData(beans);
        } else if (size > 0) {
            adapter.addData(beans);
        }
        // Example with pageSize 10: a 4-item page is treated as the last one and calls
        // loadMoreEnd, whose argument is false on refresh and true on append. A full 10-item page
        // calls loadMoreComplete.
        if (size < pageSize) {
            adapter.loadMoreEnd(!refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void loadData() {
        // page is an offset that advances by one page when loading more
        if (loadingMore) {
            page = page + pageSize;
        } else {
            page = 0;
        }
        final boolean more = loadingMore;
        // The captured offset lets handleError tell whether a later loadData has changed page
        // since this request was sent.
        final int requestPage = page;
        // fetchLectures takes the offset first and then the page size: a second load-more sends
        // (20, 10).
        ApiClient.getInstance().fetchLectures(page, pageSize, new ApiResultObserver<HttpResponse<LectureListBean>>(getContext(), binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<LectureListBean> result) {
                // lectures keeps only the page just returned; the adapter holds all rows shown.
                lectures = result.getData().getResults();
                // loadingMore as it stood when the request was made decides replace or append.
                updateList(!more, lectures);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the page back, and the
                // footer offers a retry.
                if (more && page == requestPage) {
                    page -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });

    }

    public void initViews(View rootView) {

    }
}
