/*
 * Shows a paged list of video search results, using search parameters that the host activity's
 * intent carries under "resource_parameter". onCreateView builds the list once, reads those
 * parameters, wires pull-to-refresh and then starts the first load. Pull-down, refresh and
 * load-more all go through loadData. The loadingMore flag and the parameters' offset are shared
 * state: load-more advances the offset by one page and appends, while a refresh resets it to zero
 * and replaces the rows. The adapter is built over the results list itself, so edits to that list
 * show after notifyDataSetChanged.
 */
package com.evdabex.apply.fragment;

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

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.SearchParams;

public class ResourceVideoFragment extends BaseFragment {

    FrgResourceTypeBinding binding;
    View rootView;

    private SearchAdapter adapter;
    /**
     * This list is handed to the adapter at construction, and updateResults changes it in place
     * rather than replacing it.
     */
    private List<SearchData.VideoBean.ResultsBean> results = new ArrayList<>();

    SearchParams resourceParameter;
    /**
     * Only loadMore sets this flag. updateResults and the empty-page branch read it to choose
     * between appending and replacing, and every response or error clears it again.
     */
    boolean loadingMore = false; // 是否正在加载更多

    String sortOrder = "-publish_time";

    /**
     * This stays null until onCreateView has run initResourceParameter.
     */
    public SearchParams getResourceParameter() {
        return resourceParameter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // On a repeat call, the cached view is removed from container and returned as it is, so no
        // new binding, adapter or first load is created.
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_resource_type, container, false);
        rootView = binding.getRoot();

        // loadData uses both the adapter and resourceParameter, so both must be set up before the
        // load below.
        initRecyclerView(binding.getRoot());
        initResourceParameter();
        initRefresh();

        loadData();

        return rootView;
    }

    /**
     * 初始化RecyclerView
     *
     * @param v view
     */
    public void initRecyclerView(View v) {

        adapter = new SearchAdapter(results);
        binding.rcyResource.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcyResource.setAdapter(adapter);
        // Load-more fires when the list reaches its end while it is enabled. A non-empty page
        // turns it back on, and an empty page or an error turns it off.
        adapter.setOnLoadMoreListener(() -> loadMore(), binding.rcyResource);
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(), "暂时没有视频"));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void loadMore() {
        // This is skipped while pull-to-refresh is running, so a refresh that has reset the offset
        // is not pushed a page forward. For example, offset 20 with page size 10 makes the next
        // request start at 30.
        if (!binding.swipeLayout.isRefreshing()) {
            loadingMore = true;
            resourceParameter.setOffset(resourceParameter.getOffset() + resourceParameter.getPageSize());
            loadData();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is the shared results list, so position indexes the same objects that
        // updateResults stored.
        SearchData.VideoBean.ResultsBean item = (SearchData.VideoBean.ResultsBean) adapter.getData().get(position);
        AppUtils.getInstance().openVideo(getContext(), item.getVideo_link(), item.getTitle(), item.getId());
    }

    /**
     * 初始化检索参数
     */
    public void initResourceParameter() {
        // This dereferences getActivity(), so it needs an attached fragment, and every later load
        // depends on the extra being present.
        resourceParameter = (SearchParams) getActivity().getIntent().getSerializableExtra("resource_parameter");
    }

    /**
     * 下拉刷新检索新视频
     */
    public void initRefresh() {
        binding.swipeLayout.setOnRefreshListener(() -> onRefresh());
    }

    private void onRefresh() {
        loadingMore = false;
        // Starting again at offset 0 makes updateResults replace the list rather than append to
        // it.
        resourceParameter.setOffset(0);
        loadData();
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        // Same reset as a pull-down, but callable from outside the fragment.
        loadingMore = false;
        resourceParameter.setOffset(0);
        loadData();
    }

    /**
     * 调用接口获取视频列表
     */
    public void loadData() {

        // This returns early when refresh is called before onCreateView has created the binding.
        if (binding == null) return;

        // Type id "1" is written on every request, overwriting whatever the passed parameters
        // held.
        resourceParameter.setTypeIds("1");

        resourceParameter.search(new ApiResultObserver<HttpResponse<SearchData>>(getActivity(), binding.swipeLayout) {
            @Override
            public void onSuccess(HttpResponse<SearchData> searchDataHttpResponse) {
                if (!searchDataHttpResponse.isSuccess()) {
                    // Ends loading as an error does.
                    loadingMore = false;
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(false);
                    return;
                }
                // A non-empty page is stored, and load-more is re-enabled so that scrolling to the
                // end asks for the next page.
                if (null != searchDataHttpResponse.getData().getVideo() && searchDataHttpResponse.getData().getVideo().results.size() > 0) {
                    updateResults(searchDataHttpResponse.getData().getVideo().results);

                    loadingMore = false;
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(true);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page on a refresh clears the list so the empty view shows. An empty
                    // page during load-more keeps the rows already listed and only switches
                    // load-more off.
                    if (!loadingMore) results.clear();
                    loadingMore = false;
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(false);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void handleError(int code, String msg) {
                // The pending load-more is ended and disabled, so scrolling to the end does not
                // request again after a failure.
                super.handleError(code, msg);
                loadingMore = false;
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(false);
            }
        });
    }

    /**
     * 更新列表
     *
     * @param results results
     */
    private void updateResults(List<SearchData.VideoBean.ResultsBean> results) {

        for (int i = 0; i < results.size(); i++) {
            // Every received item is tagged with resource_type 1 before it is stored.
            results.get(i).resource_type = 1;
        }

        // Load-more appends. Otherwise the contents are replaced in place, because the adapter
        // holds this same list object.
        if (loadingMore) {
            this.results.addAll(results);
        } else {
            this.results.clear();
            this.results.addAll(results);
        }
    }

}
