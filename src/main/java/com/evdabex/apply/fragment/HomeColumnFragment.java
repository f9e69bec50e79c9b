/*
 * Lists columns from the search endpoint in pages of pageSize, passing the fixed type "100" and
 * the current keyword, which a refresh resets to empty. A refresh reloads from offset 0 and
 * replaces the rows, while the load-more footer advances offset and appends. items mirrors the
 * adapter's rows so that a tap can look up the column's id and title for ColumnDetailActivity. The
 * first load starts in onCreateView rather than in onResume.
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
import com.evdabex.apply.adapter.SearchAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.databinding.FragmentHomeColumnBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.ColumnDetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

/**
 * 这是list的frg
 */
public class HomeColumnFragment extends BaseFragment {

    /**
     * Sent as the search term; every refresh sets it to empty, and nothing else here changes it.
     */
    private String keyword = "";
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Each listener sets it before calling loadData: true for load-more, false for refresh.
     */
    private boolean loadingMore = false;

    View rootView;
    FragmentHomeColumnBinding binding;
    SearchAdapter adapter;

    /**
     * Parallel copy of the adapter rows, indexed by the same position that a click reports.
     */
    private List<SearchData.VideoBean.ResultsBean> items = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The built view is reused. It is detached from its old parent first, and the adapter,
        // listeners and first load are skipped so they do not run twice.
        if (rootView!=null){
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_column, container, false);
        rootView = binding.getRoot();
        onViewReady(binding.getRoot());

        initAdapter();

        setListeners();

        loadData();

        return rootView;
    }

    public static HomeColumnFragment newInstance() {
        return new HomeColumnFragment();
    }

    public void initAdapter(){

        // Starts with no data; updateList supplies the rows.
        adapter = new SearchAdapter(null);
        adapter.setEmptyView(AppUtils.createEmptyView(getActivity(),getString(R.string.text_no_content)));
        binding.columnRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.columnRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClicked(baseQuickAdapter, view, i));
    }

    private void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int type = baseQuickAdapter.getItemViewType(i);
        // Only rows of view type 100 open the detail screen; a tap on any other type does nothing.
        if (type==100){//column
            Intent intent = new Intent(getActivity(), ColumnDetailActivity.class);
            intent.putExtra("id", items.get(i).getId());
            intent.putExtra("title", items.get(i).getTitle());
            startActivity(intent);
        }
    }

    public void setListeners(){
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                keyword = "";
                loadData();
            }
        });

        // Passing the RecyclerView lets the library watch its scrolling to ask for the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                loadData();
            }
        }, binding.columnRecycler);
    }

    public void loadData() {

        // Example: from offset 20, a load-more asks for 30 and a refresh asks for 0.
        if (loadingMore) {
            offset += pageSize;
        } else {
            offset = 0;
        }
        // Captured so the callback appends or replaces according to what was requested, even if
        // the flag changes before the reply arrives.
        final boolean append = loadingMore;
        ApiClient.getInstance().searchByKeyword(keyword, "100", "" + pageSize, offset, new ApiResultObserver<HttpResponse<SearchData>>(getActivity(), binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<SearchData> response) {
                // A missing column block or an empty results list is passed on as null, which
                // updateList counts as zero rows.
                if (response.getData().getColumn() != null && response.getData().getColumn().results.size() > 0) {
                    updateList(!append, response.getData().getColumn().results);
                } else {
                    updateList(!append, null);
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // Steps offset back one page when the flag is set at reply time, then marks the
                // footer as failed so it offers a retry.
                if (loadingMore) offset -= pageSize;
                adapter.loadMoreFail();
            }
        });
    }

    private void updateList(boolean replace, List<SearchData.VideoBean.ResultsBean> newItems) {
        int count = newItems == null ? 0 : newItems.size();

        if (replace) {
            items.clear();
            // items gets a copy of the new rows, kept apart from the adapter's own list, so it
            // holds the same rows as the adapter.
            if (newItems != null) items.addAll(newItems);

            adapter.setNewData(newItems);
        } else {
            if (count > 0) {
                items.addAll(newItems);

                adapter.addData(newItems);
            }
        }

        // Fewer rows than a page ends paging, for example 4 rows out of 10; loadMoreEnd(false)
        // keeps the end footer visible.
        if (count < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    public void onViewReady(View view) {}

}
