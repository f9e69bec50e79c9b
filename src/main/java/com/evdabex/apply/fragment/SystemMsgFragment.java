/*
 * Shows system announcements in a paged list with pull-to-refresh and load-more, and tapping a row
 * opens a detail screen. onCreateView builds the views once: initRecyclerView creates the adapter
 * and starts the first load, then initListeners wires refresh, load-more and clicks. Both refresh
 * and load-more call loadAnnouncements, which uses the loadingMore flag to step the offset forward
 * one page or reset it to zero. It captures that mode and offset for its callbacks. updateList
 * then replaces or appends rows and tells the adapter whether more pages may follow.
 */
package com.evdabex.apply.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.SystemMsgAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.AnnouncementListBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.MsgDetailsActivity;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

/**
 * 系统通知列表
 */
public class SystemMsgFragment extends BaseFragment {
    private FragmentCompulsoryListBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SystemMsgFragment.
     */
    public static SystemMsgFragment newInstance() {
        // No arguments are set, so the fragment needs nothing passed in.
        SystemMsgFragment fragment = new SystemMsgFragment();
        return fragment;
    }

    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A repeat call returns the cached view as it is, with no new adapter and no reload.
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
        rootView = binding.getRoot();

        onViewSetup(rootView);
        // initRecyclerView must come before initListeners, which attaches to the adapter it
        // creates.
        initRecyclerView();
        initListeners();

        return rootView;
    }

    public void onViewSetup(View rootView) {

    }

    private SystemMsgAdapter adapter;
    /**
     * This is the offset of the last requested page. It grows by pageSize on each load-more, is
     * reset to 0 by a refresh, and steps back after a failed load-more.
     */
    private int offset = 0;
    /**
     * This is also the last-page threshold: a reply with fewer rows ends load-more.
     */
    private int pageSize = 10;

    public void initRecyclerView() {
        // The first load starts before any listener is attached, with loadingMore false, so it
        // runs as a refresh from offset 0.
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter = new SystemMsgAdapter(null, getContext());
        adapter.setEmptyView(AppUtils.createNoMessageView(getContext()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        loadAnnouncements(); // 加载通知列表
    }

    public void initListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());
        adapter.setOnLoadMoreListener(() -> onLoadMore(), binding.recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    boolean loadingMore = false;

    private void onRefresh() {
        // Clearing the flag makes loadAnnouncements reset the offset to 0 and replace the list.
        loadingMore = false;
        loadAnnouncements();
    }

    private void onLoadMore() {
        loadingMore = true;
        loadAnnouncements();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AnnouncementListBean.Results item = (AnnouncementListBean.Results) adapter.getData().get(position);

        Intent intent = new Intent(getActivity(), MsgDetailsActivity.class);
        intent.putExtra("title", item.getTitle());
        // The id goes as a String and the type as the int 1, so the detail screen must read them
        // with those types.
        intent.putExtra("id", String.valueOf(item.getId()));
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * This holds only the latest page; the adapter keeps the accumulated rows.
     */
    List<AnnouncementListBean.Results> results = null;

    /**
     * 更新列表
     *
     * @param isRefresh isRefresh
     * @param results   results
     */
    private void updateList(boolean isRefresh, List<AnnouncementListBean.Results> results) {
        // Null results count as an empty page.
        int size = results == null ? 0 : results.size();

        // A refresh always replaces the data, even with null or no rows, so the empty view can
        // show. During load-more, an empty page adds nothing.
        if (isRefresh) {
            adapter.setNewData(results);
        } else if (size > 0) {
            adapter.addData(results);
        }

        // With pageSize 10, a full page of 10 keeps load-more open, while a page of 4 calls
        // loadMoreEnd. That call passes true for a load-more page and false for a refresh as the
        // library's gone flag.
        if (size < pageSize) {
            adapter.loadMoreEnd(!isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

    }

    /**
     * 加载系统通知列表
     *
     */
    private void loadAnnouncements() {
        // For example, offset 20 with load-more sends 30, and a refresh sends 0.
        if (loadingMore) {
            offset += pageSize;
        } else {
            offset = 0;
        }
        // These copies let the callbacks judge this request, not whatever a later refresh or
        // load-more has put in the fields since.
        final boolean append = loadingMore;
        final int requestOffset = offset;
        ApiClient.getInstance().fetchAnnouncementPage(offset, pageSize, new ApiResultObserver<HttpResponse<AnnouncementListBean>>(getContext(), binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<AnnouncementListBean> response) {
                // Assumes the response carries data. isRefresh is read from loadingMore when the
                // request is sent.
                results = response.getData().getResults();
                updateList(!append, results);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back, and the
                // footer offers a retry.
                if (append && offset == requestOffset) {
                    // For example, a load-more that moved from 10 to 20 and fails while offset is
                    // still 20 goes back to 10, so the retry asks for 20 again.
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}
