/*
 * Lists the results of fetchMailUser in pages of 10, with pull-to-refresh and load-more but no
 * item taps. The first load starts when the list is built. Refresh restarts at offset 0, load-more
 * adds one page to the offset, and updateList replaces or appends each page and sets the footer.
 * Each request captures its mode and offset, so a failed load-more can undo its offset step unless
 * a refresh has reset the offset meanwhile.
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
import com.evdabex.apply.adapter.UserInfoListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.MailUserInfoBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class MailListCompanyFragment extends BaseFragment {
    View rootView;
    private FragmentCompulsoryListBinding binding;
    private UserInfoListAdapter adapter;
    /**
     * Null until the first success, then the last page received. The adapter never reads it.
     */
    private List<MailUserInfoBean.Results> items = null;
    private int offset = 0;
    private int pageSize = 10;
    boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // A view can have only one parent, so the cached root is detached before it is
            // returned again.
            container.removeView(rootView);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compulsory_list, container, false);
            rootView = binding.getRoot();
            initViews(rootView);
            initRecyclerView();
            bindListeners();
        }
        return rootView;
    }

    public void initRecyclerView() {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Starts with no data. The loadData call below fills it from offset 0, once, when the view
        // is first built.
        adapter = new UserInfoListAdapter(null, getContext());
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        loadData();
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
    }

    // 更新列表
    private void updateList(boolean refresh, List<MailUserInfoBean.Results> items) {
        // Counts the rows received, 0 for a null page. 7 rows ends load-more, while 10 rows lets
        // the next scroll fetch again.
        int pageSize = items == null ? 0 : items.size();
        if (refresh) {
            adapter.setNewData(items);
        } else {
            if (pageSize > 0) {
                adapter.addData(items);
            }
        }
        if (pageSize < this.pageSize) {
            adapter.loadMoreEnd(!refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    // 加载数据
    private void loadData() {
        if (loadingMore) {
            // Steps by one page: a refresh gives 0, then load-mores ask for 10, 20 and so on.
            offset += pageSize;
        } else {
            offset = 0;
        }

        final boolean refresh = !loadingMore;
        // Captured so the error handler can tell whether a later load has moved the offset.
        final int requestOffset = offset;
        ApiClient.getInstance().fetchMailUser(offset, pageSize, new ApiResultObserver<HttpResponse<MailUserInfoBean>>(getContext(), binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<MailUserInfoBean> httpResponse) {
                MailUserInfoBean body = httpResponse.getData();
                items = body.getResults();
                updateList(refresh, items);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back, and the
                // footer offers a retry.
                if (!refresh && offset == requestOffset) {
                    // A load-more at 10 that fails returns the offset to 0, so a retry asks for 10
                    // again.
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    public void initViews(View rootView) {

    }
}
