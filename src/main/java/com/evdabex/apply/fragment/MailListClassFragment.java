/*
 * Shows the class mail list in pages of 10 and opens a detail screen for a tapped entry. The first
 * load starts when the list is built. Pull-to-refresh restarts at offset 0, load-more advances the
 * offset by one page, and updateList replaces or appends each page and sets the footer. Each
 * request captures whether it appends and its offset, so a failed load-more can step the offset
 * back unless a refresh has reset it meanwhile.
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
import com.evdabex.apply.adapter.ClassMailListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.ClassMailListBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.ClassMailListActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class MailListClassFragment extends BaseFragment {
    View rootView;
    private FragmentCompulsoryListBinding binding;
    private ClassMailListAdapter adapter;
    /**
     * Never given to the adapter. It only holds the last page received.
     */
    private List<ClassMailListBean.Results> items = new ArrayList<>();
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
        // Starts with no data. The loadData call below fills it.
        adapter = new ClassMailListAdapter(null, getContext());
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(), getString(R.string.text_no_content)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Runs once, when the view is first built, with loadingMore false, so the first request
        // asks for offset 0.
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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 每一个item的实体
                ClassMailListBean.Results itemsBean = (ClassMailListBean.Results) adapter.getData().get(position);
                Intent i=new Intent(getActivity(), ClassMailListActivity.class);
                Bundle bundle=new Bundle();
                // The tapped row object itself travels as a Serializable extra under this key.
                // putSerializable compiles only because Results is Serializable.
                bundle.putSerializable("class_mail_list_bean",itemsBean);
                i.putExtras(bundle);
                startActivity(i);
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
    private void updateList(boolean refresh, List<ClassMailListBean.Results> items) {
        // Counts the rows received, 0 for a null page. Fewer than 10 ends load-more, while a full
        // page lets the next scroll load again.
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
            // Steps by one whole page: a refresh gives 0, then load-mores ask for 10 and 20.
            offset += pageSize;
        } else {
            offset = 0;
        }

        final boolean append = loadingMore;
        // Captured so the error handler can tell whether a later load has moved the offset.
        final int requestOffset = offset;
        ApiClient.getInstance().fetchClassMailList(offset, pageSize, new ApiResultObserver<HttpResponse<ClassMailListBean>>(getContext(), binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<ClassMailListBean> calendarResultsHttpResponse) {
                    ClassMailListBean body = calendarResultsHttpResponse.getData();
                    items = body.getResults();
                    // loadingMore is captured when the request is made, and it decides whether this
                    // page replaces or appends.
                    updateList(!append, items);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back, and the
                // footer offers a retry.
                if (append && offset == requestOffset) {
                    // For example, a load-more at 20 that fails brings the offset back to 10, so
                    // the retry asks for 20 again. If a refresh set it to 0 first, it is left
                    // alone.
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
            }
        });

    }

    public void initViews(View rootView) {

    }
}
