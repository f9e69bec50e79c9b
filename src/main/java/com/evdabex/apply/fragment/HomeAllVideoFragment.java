/*
 * Shows the list of all videos in a vertical RecyclerView with swipe-to-refresh. Each onCreateView
 * inflates a fresh binding and adapter and requests data at once, and every swipe requests it
 * again. The response list is filtered in place to drop null groups and groups without results,
 * and what remains replaces the adapter's data.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.AllVideoAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.AllVideoBean;
import com.evdabex.apply.databinding.FragmentHomeAllVideoBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.SchedulerTransformers;

public class HomeAllVideoFragment extends BaseFragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String category;
    private String title;
    private FragmentHomeAllVideoBinding binding;
    private AllVideoAdapter adapter;

    /**
     * Stores category and title in the arguments bundle so they survive fragment recreation, and
     * onCreate reads them back.
     */
    public static HomeAllVideoFragment newInstance(String category, String title) {
        HomeAllVideoFragment fragment = new HomeAllVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, category);
        args.putString(ARG_PARAM2, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built without newInstance, which leaves both
        // fields null.
        if (getArguments() != null) {
            category = getArguments().getString(ARG_PARAM1);
            title = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_all_video, container, false);
        initRecyclerView(binding.getRoot());
        loadData();
        initRefreshListener();
        return binding.getRoot();
    }

    public void initRecyclerView(View view) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with null data, and content arrives through setNewData once the
        // request succeeds.
        adapter = new AllVideoAdapter(null);
        // Binds the adapter to the static HomeVideosFragment.instance as it is when the list is
        // set up.
        adapter.setFragment(HomeVideosFragment.instance);
        binding.recyclerView.setAdapter(adapter);
    }

    public void loadData() {
        requestData();
    }


    public void initRefreshListener(){
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each swipe repeats the full request, and its result replaces the adapter's data.
                requestData();
            }
        });
    }

    @Override
    public void requestData() {
        ApiClient.getService().getWholeVideos()
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<HttpResponse<ArrayList<AllVideoBean>>>(getActivity(),binding.refreshLayout) {
                    @Override
                    public void onSuccess(HttpResponse<ArrayList<AllVideoBean>> response) {
                        // Removing through the iterator lets entries be dropped while walking the
                        // list without a ConcurrentModificationException. For example, [A, null, B
                        // with empty results, C] becomes [A, C].
                        Iterator<AllVideoBean> iterator = response.getData().iterator();
                        while (iterator.hasNext()){
                            AllVideoBean bean = iterator.next();
                            if (bean == null || bean.getResults() == null || bean.getResults().size() == 0){
                                iterator.remove();
                            }
                        }
                        // The filtered response list itself is passed to the adapter.
                        adapter.setNewData(response.getData());
                    }
                });
    }
}
