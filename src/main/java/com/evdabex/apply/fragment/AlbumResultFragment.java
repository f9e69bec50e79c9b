/*
 * Shows a paged, pull-to-refresh list of album results and opens a detail screen for a tapped
 * item. onCreateView inflates the layout, builds the adapter, starts the first load and then wires
 * the listeners, in that order. page is an offset shared by the refresh, load-more and response
 * callbacks. Refresh resets it to 0, load-more adds pageSize after a one-second delay, and a
 * failed load-more subtracts it again. showResults replaces or appends rows depending on whether
 * page is 0, and turns further loading off once a page comes back short.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.AlbumResultAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.AlbumResultBean;
import com.evdabex.apply.databinding.FragmentAlbumResultBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.AlbumDetailActivity;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.SchedulerTransformers;
import android.databinding.DataBindingUtil;

public class AlbumResultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Set in both onAttach overloads; the Context overload casts, so it throws ClassCastException
     * if the host context is not an Activity.
     */
    private Activity activity;
    private FragmentAlbumResultBinding binding;
    private AlbumResultAdapter adapter;
    private int page;
    /**
     * Also the step for page: requests use offsets 0, 10, 20 and so on.
     */
    private int pageSize = 10;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public static AlbumResultFragment createInstance() {
        return new AlbumResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album_result, container, false);
        initViews(binding.getRoot());
        // The first request is sent before initListeners runs. Its callbacks touch only the
        // adapter, which initViews has already created.
        initData();
        initListeners();
        return binding.getRoot();
    }

    public void initViews(View view) {
        // Starts with no data, so the empty view is shown until results arrive.
        adapter = new AlbumResultAdapter(null);
        adapter.setEmptyView(AppUtils.createEmptyView(getActivity(), "没有数据"));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    public void initData() {
        loadAlbums();
    }

    public void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list. Long.parseLong throws NumberFormatException if
        // album_id is not a decimal number, and the detail screen receives the parsed value as a
        // long extra.
        AlbumResultBean.ResultsBean resultsBean = (AlbumResultBean.ResultsBean) adapter.getData().get(position);
        Intent intent = new Intent(activity, AlbumDetailActivity.class);
        intent.putExtra("album_id", Long.parseLong(resultsBean.getAlbum_id()));
        activity.startActivity(intent);
    }

    public void loadAlbums() {
        // Arguments go as (pageSize, page): a request for the third page sends (10, 20).
        ApiClient.getService().getHomeMenu(pageSize, page)
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<HttpResponse<AlbumResultBean>>(activity, binding.refreshLayout) {
                    @Override
                    public void onSuccess(HttpResponse<AlbumResultBean> response) {
                        // A response that is not a success leaves the list as it is. A failed
                        // load-more steps the offset back so the same page can be retried.
                        if (response.isSuccess()) {
                            showResults(response.getData().getResults());
                        } else if (page > 0) {
                            page -= pageSize;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        // At offset 0 nothing is undone; only the base error handling runs.
                        if (page > 0) {
                            page -= pageSize;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // An offset of 0 makes showResults replace the list instead of appending to it.
        page = 0;
        loadAlbums();
    }

    @Override
    public void onLoadMoreRequested() {
        // page changes only when the delayed Runnable runs, so it keeps its old value for one
        // second after the request.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // page is an offset that advances by one page
                page += pageSize;
                loadAlbums();
            }
        }, 1000);
    }

    private void showResults(List<AlbumResultBean.ResultsBean> results) {
        // Example: a refresh that returns 7 rows replaces the list and disables load-more, while
        // 10 rows keep it enabled. A later page of 3 rows is appended, and loadMoreEnd marks the
        // end of the list.
        if (page == 0) {
            if (results.size() < pageSize) {
                adapter.setNewData(results);
                adapter.setEnableLoadMore(false);
                adapter.loadMoreComplete();
            } else {
                adapter.setNewData(results);
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
        } else {
            if (results.size() < pageSize) {
                adapter.addData(results);
                adapter.setEnableLoadMore(false);
                adapter.loadMoreEnd();
            } else {
                adapter.addData(results);
                adapter.setEnableLoadMore(true);
                adapter.loadMoreComplete();
            }
        }
    }
}
