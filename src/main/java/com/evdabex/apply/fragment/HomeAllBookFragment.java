/*
 * Shows the book index as a vertical list with swipe-to-refresh. The binding, adapter and root
 * view are built once, and later onCreateView calls return the cached root view. Data is fetched
 * from getBookIndex on each swipe and in onResume while the adapter holds no books. Groups without
 * results are dropped before the list reaches the adapter.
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

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.HomeAllBookAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.databinding.FragmentHomeBookBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.SchedulerTransformers;

/**
 * 所有书籍Fragment
 */
public class HomeAllBookFragment extends BaseFragment {


    HomeAllBookAdapter adapter;

    FragmentHomeBookBinding binding;

    View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static HomeAllBookFragment newInstance(HomeBooksFragment allBookFragment) {
        return new HomeAllBookFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached view keeps the list and its loaded data. It is first removed from
        // container so it can be attached again.
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_book, container, false);
        rootView = binding.getRoot();
        initRecyclerView(rootView);
        initData();
        initRefreshListener();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        //这里判断一下adapter中是否有书籍列表,如果没有,则重新加载
        if (adapter.getBooks() == null || adapter.getBooks().size() == 0) {
            // This also performs the first load, since initData does nothing. onResume runs after
            // onCreateView, so the adapter already exists at this point.
            requestData();
        }
    }

    public void initRecyclerView(View rootView) {
        binding.container.setFocusable(true);
        binding.container.setFocusableInTouchMode(true);
        binding.container.requestFocus();
        adapter = new HomeAllBookAdapter(getActivity());
        // The adapter receives whatever the static HomeBooksFragment.instance holds at the moment
        // the list is set up.
        adapter.setFragment(HomeBooksFragment.instance);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The list scrolls vertically and is not reversed.
        binding.recyclerView.setAdapter(adapter);
    }

    public void initRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each swipe re-fetches the whole index, which then replaces the list shown.
                requestData();
            }
        });
    }

    //保存当前书籍的阅读状态
    private List<BookStateBean> bookStates = new ArrayList<>();

    @Override
    public void requestData() {
        ApiClient.getService().getBookIndex()
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<HttpResponse<ArrayList<BookStateBean>>>(getActivity(), binding.refreshLayout) {
                    @Override
                    public void onSuccess(HttpResponse<ArrayList<BookStateBean>> response) {
                        // bookStates is a single list reused across requests: it is cleared,
                        // refilled and then handed to setBooks as the same object. An entry with
                        // null or empty results is skipped, so three groups where one has no
                        // results give two rows.
                        bookStates.clear();
                        for (BookStateBean bean : response.getData()) {
                            if (bean.getResults() == null || bean.getResults().size() <= 0) {
                                continue;
                            }
                            bookStates.add(bean);
                        }
                        adapter.setBooks(bookStates);

                    }
                });

    }

    public void initData() {

    }

}
