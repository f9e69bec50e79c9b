/*
 * Shows a paged list of books for one class, fetched with ApiClient.fetchBookStatusByKey using the
 * id that newInstance stores in the arguments. initData creates the adapter, reads that id into
 * classId and starts the first load. setListeners then wires pull-to-refresh, item clicks and
 * load-more. Tapping a book opens BookDetailsActivity with its id, unless the item's is_click is
 * 0, in which case a toast is shown instead. Paging uses the shared offset and loadingMore fields
 * in the same way in every load path: loadData records the mode and offset it used, and its
 * callbacks rely on them.
 */
package com.evdabex.apply.fragment;

import android.content.Intent;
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
import com.evdabex.apply.adapter.BookListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.BookDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class ClassBookFragment extends BaseFragment {
    private FragmentCompulsoryListBinding binding;
    private BookListAdapter adapter;
    /**
     * Replaced by each successful response with only the page just received; the adapter holds the
     * combined list.
     */
    private List<BookStateBean.Results> items = new ArrayList<>();
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Set by the refresh and load-more handlers; loadData reads it to move the offset forward or
     * reset it.
     */
    boolean loadingMore = false;
    View rootView;
    /**
     * Stays null when the fragment has no arguments, and in that case null is sent in every
     * request.
     */
    private String classId;

    public ClassBookFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Puts the class id under the "id" key, where readArguments looks for it. A fragment made with
     * the bare constructor has no such id.
     */
    public static ClassBookFragment newInstance(String id) {
        ClassBookFragment fragment = new ClassBookFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Reuse the view inflated earlier
        if (rootView != null) {
            // The cached view is removed from container so returning it does not attach a view
            // that still has a parent.
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
        rootView = binding.getRoot();
        initView();
        // initData must run before setListeners, which uses the adapter it creates.
        initData();
        setListeners();
        return rootView;
    }


    public void initData() {
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter = new BookListAdapter(null, getActivity());
        adapter.setShowProgress(true);
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Must come before loadData, or the first request would be sent with a null classId.
        readArguments();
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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The parameter adapter hides the field. The cast only works because this adapter
                // holds BookStateBean.Results items.
                BookStateBean.Results results = (BookStateBean.Results) adapter.getData().get(position);
                // An is_click of 0 blocks opening the book; any other value opens the details
                // screen with the item's id.
                if (results.getIs_click() == 0) {
                    showToast(getContext(), "该资源已下线");
                } else {
                    Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                    intent.putExtra("id", results.getId());
                    startActivity(intent);
                }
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

    private void readArguments() {
        if (getArguments() != null) {
            classId = (String) getArguments().getSerializable("id");
        }
    }

    private void showResults(boolean isRefresh, List<BookStateBean.Results> items) {
        final int count = items == null ? 0 : items.size();
        if (isRefresh) {
            adapter.setNewData(items);
        } else if (count > 0) {
            adapter.addData(items);
        }
        // A page shorter than pageSize ends paging: 7 of 10 ends it, and 10 of 10 allows one more
        // request. On a refresh the end footer stays shown; after a load-more it is removed.
        if (count < pageSize) {
            // For example, a refresh that returns 7 items keeps the end footer, while a load-more
            // that returns 0 items appends nothing and removes it.
            adapter.loadMoreEnd(!isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void loadData() {
        if (loadingMore) {
            // Offsets run 0, 10, 20 as pages load; a refresh goes back to 0.
            offset += pageSize;
        } else {
            offset = 0;
        }
        // The values are copied because a refresh started before this response arrives would
        // overwrite both fields.
        final boolean isLoadMore = loadingMore;
        final int requestOffset = offset;
        ApiClient.getInstance().fetchBookStatusByKey(classId, offset, pageSize, new ApiResultObserver<HttpResponse<BookStateBean>>(getContext(), binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<BookStateBean> response) {
                items = response.getData().getResults();
                showResults(!isLoadMore, items);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back, and the
                // footer offers a retry.
                if (isLoadMore && offset == requestOffset) {
                    // A load-more at 20 that fails puts the offset back to 10, so the retry asks
                    // for 20 again. After a refresh the offset is 0 and does not match, so it is
                    // left alone.
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
