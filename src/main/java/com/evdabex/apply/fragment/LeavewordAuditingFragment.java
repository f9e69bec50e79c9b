/*
 * Shows a paged list of the items returned by fetchLeaveAudits with status "1" and lets the user
 * audit one of them. onResume and pull-to-refresh load from offset 0, load-more loads the rows
 * after those on screen, and updateList replaces or appends each page and sets the footer. Every
 * load bumps requestCount, so only the newest response changes the list. Submitting the audit
 * dialog sends the row's id and text with status "2", and on success removes that row locally.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.LeavewordAuditingAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.LeavewordAuditBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.PretrialDialog;

public class LeavewordAuditingFragment extends BaseFragment {
    /**
     * Kept across onCreateView calls, so the layout, adapter and listeners are built only once per
     * fragment instance.
     */
    View rootView;
    private FragmentCompulsoryListBinding binding;
    private LeavewordAuditingAdapter adapter;
    /**
     * Starts as the adapter's list and is then reassigned to each page the server returns, so it
     * holds only the latest page.
     */
    private List<LeavewordAuditBean.Results> items = new ArrayList<>();
    private int offset = 0;
    /**
     * Both the request limit and the end test: a page with fewer than 10 rows is taken as the last
     * one.
     */
    private int pageSize = 10;
    private boolean loadingMore = false;
    /**
     * Each loadData call increments this. A response whose captured id no longer equals it belongs
     * to a superseded request and is ignored.
     */
    private int requestCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // A view can have only one parent, so the cached root is detached from the container
            // before it is returned again.
            container.removeView(rootView);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
            rootView = binding.getRoot();
            initViews(rootView);
            // Must run before bindListeners, which registers listeners on the adapter created
            // here.
            initRecyclerView();
            bindListeners();
        }
        return rootView;
    }

    public void initRecyclerView() {
        binding.swipeRefreshLayout.setRefreshing(false);
        adapter = new LeavewordAuditingAdapter(items, getContext());
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    public void bindListeners() {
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

        adapter.setOnAuditClickListener(new LeavewordAuditingAdapter.OnAuditClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the id goes to the dialog. The row's position is looked up again when the
                // audit succeeds.
                showAuditDialog(adapter.getData().get(position).getId());
            }
        });
    }

    // 更新列表
    private void updateList(boolean refresh, List<LeavewordAuditBean.Results> items) {
        // Shadows the field and counts the rows received, 0 for a null page. With 7 rows, 7 < 10
        // ends load-more. With 10 rows the footer is reset, so the next scroll can load again.
        int pageSize = items == null ? 0 : items.size();
        if (refresh) {
            // A refresh replaces the data even with an empty page, which leaves the empty view
            // showing.
            adapter.setNewData(items);
        } else {
            if (pageSize > 0) {
                adapter.addData(items);
            }
        }
        if (pageSize < this.pageSize) {
            // The flag is true only for load-more pages, so a refresh and a load-more end the
            // footer differently.
            adapter.loadMoreEnd(!refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    // 加载数据
    private void loadData() {
        // Load-more continues after the rows on screen, and any other load starts again at 0. For
        // example, after a refresh with no audits, the third load-more requests offset 30.
        if (loadingMore) {
            offset = adapter.getData().size();
        } else {
            offset = 0;
        }
        String status = "1";
        final boolean refresh = !loadingMore;
        final int requestId = ++requestCount;
        // 获取请假单列表
        ApiClient.getInstance().fetchLeaveAudits(status, offset, pageSize, new ApiResultObserver<HttpResponse<LeavewordAuditBean>>(getContext(), binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<LeavewordAuditBean> leavewordAuditBeanHttpResponse) {
                if (requestId == requestCount && leavewordAuditBeanHttpResponse.isSuccess()) {
                    LeavewordAuditBean body = leavewordAuditBeanHttpResponse.getData();
                    items = body.getResults();
                    // The mode is fixed when the request starts, and a page from a request that a
                    // later load has superseded is dropped.
                    updateList(refresh, items);
                    adapter.notifyDataSetChanged();
                } else if (requestId == requestCount && !refresh) {
                    // Only a current load-more that fails marks the footer as failed so the user
                    // can retry. A failed or stale refresh leaves the list as it was.
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private int indexOfId(String id) {
        // Returns -1 when no row has the id, for example after a refresh dropped it.
        // TextUtils.equals also matches two null ids.
        List<LeavewordAuditBean.Results> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(id, data.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    private void auditItem(final String id, String content) {
        String status = "2";
        // 提交审核信息
        ApiClient.getInstance().submitThree(id, content, status, new ApiResultObserver<HttpResponse>(getContext()) {

            @Override
            public void onSuccess(HttpResponse leaveSubmitBeanHttpResponse) {
                if (leaveSubmitBeanHttpResponse.isSuccess()) {
                    // The row is found again by its id, because rows may have moved since the
                    // dialog opened.
                    int index = indexOfId(id);
                    if (index >= 0) {
                        // The backing list is edited directly, so the adapter must be told of the
                        // removal by hand.
                        adapter.getData().remove(index);
                        adapter.notifyItemRemoved(index);
                        // The rows after the removed one shift up and are rebound. With 5 rows and
                        // index 2 removed, positions 2 and 3 are refreshed. Nothing follows when
                        // the last row was removed.
                        if (index < adapter.getData().size()) {
                            adapter.notifyItemRangeChanged(index, adapter.getData().size() - index);
                        }
                    }
                    // The server's message is shown even when the row was no longer in the list.
                    showToast(getContext(),leaveSubmitBeanHttpResponse.getMsg());
                }
            }
        });
    }

    /**
     * 弹出审核窗口
     */
    private void showAuditDialog(final String id) {
        // Only submit acts. Cancel and shown do nothing, and the dialog's type value is not used.
        final PretrialDialog pretrialDialog = new PretrialDialog(getActivity(), R.style.DefaultDialog, new PretrialDialog.PretrialListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onShown() {

            }

            @Override
            public void onSubmit(String content, int type) {
                auditItem(id, content);
            }
        });
        pretrialDialog.setReasonRequired(1);
        pretrialDialog.setLeftText(getString(R.string.submit));
        pretrialDialog.setRightText(getString(R.string.text_cancel));
        pretrialDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list first loads here. Every return to the fragment reloads it from offset 0 and
        // replaces the pages loaded before.
        loadingMore = false;
        loadData();
    }

    public void initViews(View rootView) {

    }
}
