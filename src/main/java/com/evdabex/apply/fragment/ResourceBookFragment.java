/*
 * Shows book search results from a shared `SearchParams` object, which holds the offset and page
 * size and runs the request itself. The adapter is built on the `books` list, so the code changes
 * that list in place and calls `notifyDataSetChanged`. The `loadingMore` flag decides whether a
 * reply is added to the list or replaces it. Load-more moves the offset on by one page size, while
 * refresh and `reload` set it back to 0. Every reply path clears `loadingMore` and finishes the
 * load-more indicator.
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
import com.evdabex.apply.adapter.SearchAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.databinding.FrgResourceTypeBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.BookDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.SearchParams;

public class ResourceBookFragment extends BaseFragment {
    FrgResourceTypeBinding binding;
    SearchParams resourceParam;
    private SearchAdapter adapter;
    /**
     * The adapter's backing list: appendBooks and the empty-reply branch change it directly.
     */
    private List<SearchData.VideoBean.ResultsBean> books = new ArrayList<>();
    private List<SearchData.VideoBean.ResultsBean> pendingBooks = new ArrayList<>();
    /**
     * True only while a load-more request is waiting; every reply or error resets it.
     */
    boolean loadingMore = false;
    int searchType = 2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.frg_resource_type,container,false);
        initView(binding.getRoot());
        // resourceParam must be set before requestData on the next line uses it.
        initParam();
        setupRefresh();
        requestData();
        return binding.getRoot();
    }

    public SearchParams getResourceParam() {
        return resourceParam;
    }

    public void initView(View view) {
        adapter = new SearchAdapter(books);
        binding.rcyResource.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcyResource.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadMore, binding.rcyResource);
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(),"暂时没有图书"));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final SearchData.VideoBean.ResultsBean resultData = (SearchData.VideoBean.ResultsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), BookDetailsActivity.class);
                intent.putExtra("id", resultData.getId());
                startActivity(intent);
            }
        });
    }

    private void loadMore() {
        loadingMore = true;
        // The offset grows by the parameters' own page size; with size 10 it goes 0, 10, 20.
        resourceParam.setOffset(resourceParam.getOffset() + resourceParam.getPageSize());
        requestData();
    }

    public void initParam() {
        resourceParam = (SearchParams) getActivity().getIntent().getSerializableExtra("resource_parameter");
    }

    public void setupRefresh() {
        binding.swipeLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        loadingMore = false;
        // An offset of 0 with loadingMore false makes the reply replace the list.
        resourceParam.setOffset(0);
        requestData();
    }
    public void reload() {
        loadingMore = false;
        resourceParam.setOffset(0);
        requestData();
    }

    @Override
    public void requestData() {
        // The type id is set to "2" before every search, whatever the intent's parameters carried.
        resourceParam.setTypeIds("2");//图书TAG
        resourceParam.search(new ApiResultObserver<HttpResponse<SearchData>>(getActivity(),binding.swipeLayout) {
            @Override
            public void onSuccess(HttpResponse<SearchData> response) {
                if (response.isSuccess()){
                    // A non-empty page is added and load-more stays enabled for the next page.
                    if (response.getData().getBook() != null && response.getData().getBook().results.size() > 0) {
                        appendBooks(response.getData().getBook().results, response.getData().getBook().count, "");
                        loadingMore = false;
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page clears the list on a refresh but keeps it on load-more;
                        // either way load-more is switched off.
                        if (!loadingMore) books.clear();
                        loadingMore = false;
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(false);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Ends loading as an error does.
                    loadingMore = false;
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(false);
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // Load-more stays off until a later successful non-empty page switches it back on.
                loadingMore = false;
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Tags every result with resource_type 2 in place. It then appends when loading more, or
     * replaces the contents of books otherwise.
     */
    private void appendBooks(List<SearchData.VideoBean.ResultsBean> results, int count, String totalDuration) {

        for (int i = 0; i < results.size(); i++) {
            results.get(i).resource_type = 2;
        }

        if (loadingMore) {
            books.addAll(results);
        } else {
            books.clear();
            books.addAll(results);
        }
    }
}
