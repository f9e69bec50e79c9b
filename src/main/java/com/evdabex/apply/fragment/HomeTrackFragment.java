/*
 * Shows a home track list made of a single row built from server data. On its first call
 * onCreateView inflates the layout, sets up the adapter, calls requestData once and makes
 * pull-to-refresh call reloadFromStart; later calls return the kept view. requestData fetches top
 * topics with the argument "6", gives the data to the adapter, then replaces items with one
 * placeholder entry of data type 21. onExchange, called by the adapter, fetches album results with
 * the argument "3", swaps only the albums inside the adapter's stored data and redraws row 0.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.HomeTrackAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.HomeTrackAndAlbums;
import com.evdabex.apply.bean.LastestBookData;
import com.evdabex.apply.databinding.FragmentHomeTrackBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.SchedulerTransformers;

public class HomeTrackFragment extends BaseFragment implements HomeTrackAdapter.ExchangeListener {

    FragmentHomeTrackBinding binding;
    View rootView;
    HomeTrackAdapter adapter;

    private int pageSize = 3;
    private int pageIndex = 0;


    List<LastestBookData.ResultsBean> items = new ArrayList<>();

    public int currentPage = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_track, container, false);
        rootView = binding.getRoot();
        initAdapter(rootView);
        loadData();
        setupRefresh();
        return rootView;
    }

    public void loadIfEmpty() {
        // Reloads only when the view and the adapter exist and the adapter has no rows; pageIndex
        // goes back to 0 first.
        if (binding != null && adapter != null && adapter.getData().size() == 0) {
            pageIndex = 0;
            requestData();
        }
    }

    public void initAdapter(View rootView) {
        // The adapter starts with no data; its rows are supplied later through setNewData.
        adapter = new HomeTrackAdapter(null);
        adapter.setExchangeListener(this);
        binding.trackRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.trackRecycler.setAdapter(adapter);
    }

    public void loadData() {
        requestData();
    }

    @Override
    public void requestData() {
        ApiClient.getService()
                .getHomeTopTopic("6")
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<HttpResponse<HomeTrackAndAlbums>>(getActivity(), binding.swipeRefreshLayout) {

                    @Override
                    public void onSuccess(HttpResponse<HomeTrackAndAlbums> result) {
                        // The track and album data is set before setNewData, so the row already
                        // has it when the list redraws.
                        adapter.setTrackAlbums(result.getData());//设置数据
                        // Clearing before adding keeps exactly one entry in the list across
                        // refreshes.
                        items.clear();
                        LastestBookData.ResultsBean resultsBean = new LastestBookData.ResultsBean();
                        // The single entry carries no content of its own, only the data type 21.
                        resultsBean.setDataType(21);
                        items.add(resultsBean);
                        adapter.setNewData(items);
                    }
                });
    }

    public void setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this::reloadFromStart);

    }


    /**
     * 从头开始加载
     */
    private void reloadFromStart() {
        // pageIndex is reset before every request made from the refresh gesture.
        pageIndex = 0;
        requestData();
    }

    @Override
    public void onExchange() {
        ApiClient.getService()
                .getAlbumResults("3")
                .compose(SchedulerTransformers.applyIoMainSchedulers()).
                subscribe(new ApiResultObserver<HttpResponse<ArrayList<Album>>>(getActivity()) {

                    @Override
                    public void onSuccess(HttpResponse<ArrayList<Album>> result) {
                        // This expects an earlier requestData to have set the adapter's track
                        // data; only its album list is replaced, and the rest is kept.
                        adapter.getTrackAlbums().setAlbum(result.getData());
                        adapter.notifyItemChanged(0);
                    }
                });
    }
}
