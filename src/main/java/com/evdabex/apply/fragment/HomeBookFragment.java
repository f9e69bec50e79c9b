/*
 * Shows one category's books as a paged list. The category key comes from the fragment arguments,
 * and loadData requests pageSize rows starting at offset; updateList then either replaces the list
 * or appends to it. Pull-to-refresh resets offset to zero and the adapter's load-more footer
 * advances it by one page, and the loadingMore flag set by each listener decides which of the two
 * happens. onCreateView must run before onResume, because initList builds the adapter that
 * onResume and setListeners use. A tap on a row opens the details screen for that book's id.
 */
package com.evdabex.apply.fragment;

import android.content.Intent;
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
import com.evdabex.apply.adapter.BookListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.databinding.FragmentHomeBookBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.BookDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.SchedulerTransformers;
import android.databinding.DataBindingUtil;

/**
 * 这个是分类页面
 */
public class HomeBookFragment extends BaseFragment {
    /**
     * Read from the "key" argument; while it is empty, loadData returns without sending a request.
     */
    String categoryKey;
    View rootView;
    FragmentHomeBookBinding binding;

    BookListAdapter adapter;
    /**
     * Backing list handed to the adapter when it is created; after that, rows change only through
     * adapter calls.
     */
    List<BookStateBean.Results> books = new ArrayList<>();
    /**
     * True for a load-more request and false for a refresh; loadData reads it to choose the offset
     * and whether to append.
     */
    boolean loadingMore;
    int pageSize = 10;
    /**
     * Start index of the last requested page; with pageSize 10 it runs 0, 10, 20 as more pages are
     * loaded.
     */
    int offset = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the category key under "key" so readArguments can find it again after the system
     * re-creates the fragment.
     */
    public static HomeBookFragment newInstance(String key){
        HomeBookFragment fragment = new HomeBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key",key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept across view re-creation. It is first detached from any old parent,
        // since a View can have only one parent, and setup is skipped so listeners and rows are
        // not added twice.
        if (rootView!=null){
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_book, container, false);
        rootView = binding.getRoot();
        initList(rootView);
        // Runs after initList but before any load; the first load happens in onResume, once
        // categoryKey is set.
        readArguments();
        setListeners();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the list is empty, so returning to the screen keeps the pages already
        // shown.
        if (adapter.getData()==null || adapter.getData().size()==0){
            loadData();
        }
    }

    public void initList(View view){
        //init adapter
        adapter = new BookListAdapter(books,getActivity());
        adapter.setEmptyView(AppUtils.createEmptyView(getActivity(),"没有图书"));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                loadData();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    //读取上个页面传递过来的参数
    public void readArguments() {
        if (getArguments() != null) {
            categoryKey = getArguments().getString("key");
        }
    }

    public void setListeners(){
        //refresh layout listener
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                loadData();
            }
        });
        //on list item clicked
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data, which holds whatever updateList last
                // set or appended.
                BookStateBean.Results m = (BookStateBean.Results) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("id", m.getId());
                startActivity(intent);
            }
        });
    }

    public void loadData() {
        if (TextUtils.isEmpty(categoryKey)) {
            return;
        }

        // Example: after two pages, offset is 10; a load-more makes it 20, and a refresh makes it
        // 0.
        if (loadingMore) {
            offset += pageSize;
        }else {
            offset = 0;
        }

        // Snapshots of the flag and the offset, taken because a later refresh or load-more can
        // change the fields before this response arrives.
        final boolean appending = loadingMore;
        final int requestOffset = offset;
        ApiClient.getService()
                .getBooksCategory(categoryKey, offset, pageSize)
                .compose(SchedulerTransformers.<HttpResponse<BookStateBean>>applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<HttpResponse<BookStateBean>>(getActivity(), binding.refreshLayout) {
                    @Override
                    public void onSuccess(HttpResponse<BookStateBean> response) {
                        // A refresh replaces the rows and a load-more appends them.
                        updateList(!appending, response.getData().getResults());
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        // A failed load-more that no refresh has replaced steps the offset back, and
                        // the footer offers a retry.
                        if (appending && offset == requestOffset) {
                            offset -= pageSize;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    private void updateList(boolean replace, List<BookStateBean.Results> items) {
        // A null result counts as zero rows.
        int count = items == null ? 0 : items.size();
        if (replace) {
            adapter.setNewData(items);
        } else {
            if (count > 0) {
                adapter.addData(items);
            }
        }

        // Fewer rows than a page marks the end: for example, 7 rows with pageSize 10 calls
        // loadMoreEnd. !replace is the library's gone flag, so the end footer is hidden after an
        // appended short page and kept after a short refresh.
        if (count < pageSize) {
            adapter.loadMoreEnd(!replace);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
