/*
 * Lists the videos of one category, one page at a time by offset. newInstance stores the category
 * under "key"; setupAdapter reads it and builds a VideoAdapter whose load-more callback sets
 * loadingMore before calling requestData, while pull-to-refresh clears loadingMore first.
 * requestData advances offset by pageSize for a load-more or resets it to 0 for a refresh, and
 * showResults either replaces or appends rows and tells the adapter whether more pages remain.
 * onResume starts a load whenever the adapter has no rows.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.VideoAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.VideoRecommends;
import com.evdabex.apply.bean.VideosBean;
import com.evdabex.apply.databinding.FrgHomeVideoBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.SchedulerTransformers;
import unnamed.TwoButtonDialog;

public class HomeVideoFragment extends BaseFragment implements TwoButtonDialog.TwoButtonListener {

    FrgHomeVideoBinding binding;

    View rootView;

    String category;

    VideoAdapter adapter;

    List<VideoRecommends.ResultsBean> items = new ArrayList<>();

    int pageSize = 10;
    /**
     * offset is the start index of the page requested most recently.
     */
    int offset = 0;

    /**
     * Set by the load-more callback and cleared by refresh; requestData reads it to choose between
     * appending and replacing.
     */
    boolean loadingMore;

    TwoButtonDialog dialog;

    private Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static HomeVideoFragment newInstance(String category) {
        HomeVideoFragment fragment = new HomeVideoFragment();
        Bundle args = new Bundle();
        // Keeping the category in the arguments Bundle lets it survive the fragment being
        // recreated.
        args.putString("key", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_home_video, container, false);
        rootView = binding.getRoot();
        initViews(rootView);
        setupAdapter();
        setupRefresh();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null or empty adapter data starts a request; until setupAdapter has read the category,
        // requestData returns without one.
        if (adapter.getData() != null) {
            if (adapter.getData().size() == 0) {
                requestData();
            }
        } else {
            requestData();
        }
    }

    public void prepareBinding() {

    }

    public void initViews(View rootView) {

    }


    public void setupAdapter() {
        if (getArguments() != null) {
            // category is read here, so any requestData made before setupAdapter finds it empty
            // and returns early.
            category = getArguments().getString("key");
        }
        adapter = new VideoAdapter(items);
        adapter.setEmptyView(AppUtils.createEmptyView(getActivity(), "没有视频课程"));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                requestData();
            }
        }, binding.videoRecycler);
        binding.videoRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        binding.videoRecycler.setAdapter(adapter);
    }


    public void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
    }

    private void reloadFirstPage() {
        loadingMore = false;
        requestData();
    }


    @Override
    public void requestData() {
        // A null or empty category sends no request and leaves offset unchanged.
        if (TextUtils.isEmpty(category)) return;
        if (loadingMore) {
            // Example with pageSize 10: a refresh asks from 0, and the following load-mores ask
            // from 10, then 20; the next refresh returns to 0.
            offset += pageSize;
        } else {
            offset = 0;
        }
        final boolean isRefresh = !loadingMore;
        // requestOffset records the offset this request used, so the error handler can tell
        // whether a later request has moved it.
        final int requestOffset = offset;
        ApiClient.getService().getAllVideos(category, offset, pageSize)
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<HttpResponse<VideosBean>>(getActivity(), binding.refreshLayout) {

                    @Override
                    public void onSuccess(HttpResponse<VideosBean> result) {
                        // isRefresh is taken when the request was sent, not when the response
                        // arrives. result.getData() is assumed non-null.
                        showResults(isRefresh, result.getData().getResults());
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        // A failed load-more that no refresh has replaced steps the offset back,
                        // and the footer offers a retry.
                        if (!isRefresh && offset == requestOffset) {
                            // Example: a load-more at 20 fails and offset returns to 10, so the
                            // retry's += pageSize asks for 20 again.
                            offset -= pageSize;
                            adapter.loadMoreFail();
                        }
                    }
                });

    }

    private void showResults(boolean isRefresh, List<VideoRecommends.ResultsBean> results) {
        // A null result list counts as 0 rows.
        int count = results == null ? 0 : results.size();
        if (isRefresh) {
            // A refresh replaces the rows even when results is empty or null, which leaves only
            // the empty view showing.
            adapter.setNewData(results);
        } else if (count > 0) {
            adapter.addData(results);
        }

        // Fewer rows than pageSize means the last page, for example 7 of 10; the flag passed is
        // true for a load-more and false for a refresh.
        if (count < pageSize) {
            adapter.loadMoreEnd(!isRefresh);
        } else {
            // A full page means more rows may follow, so load-more stays enabled.
            adapter.loadMoreComplete();
        }
    }


    @Override
    public void onShown() {

    }

    @Override
    public void onRight() {
        dialog.dismiss();
    }

    @Override
    public void removeFloatingView() {

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
