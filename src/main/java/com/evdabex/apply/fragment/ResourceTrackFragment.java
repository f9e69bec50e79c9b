/*
 * Shows audio track search results page by page, using the keyword, sort order and region from the
 * activity's "resource_parameter" extra. Paging works through `offset`, `pageSize` and the
 * `refreshing` flag: refresh and `reload` set the offset to 0 and replace the list, while
 * load-more adds one page size and appends. Non-empty replies go to `renderTracks`, and null,
 * failed or empty replies go to `showEmptyState`. Tapping a track gives `PlaybackManager` a
 * one-item playlist holding that track and opens `TrackPlayActivity`. On error the offset steps
 * back one page but never below 0.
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
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.TrackAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.SearchTrackBean;
import com.evdabex.apply.databinding.FrgResourceTypeBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.TrackPlayActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.PlaybackManager;
import unnamed.SearchParams;

public class ResourceTrackFragment extends BaseFragment {
    FrgResourceTypeBinding binding;
    ViewGroup container;
    boolean refreshing = false;
    int pageSize = 10;
    int offset = 0;
    /**
     * Search type sent with every request; the album list sends 21.
     */
    int searchType = 22;
    TrackAdapter adapter;
    SearchParams resourceParam;

    public SearchParams getResourceParam() {
        return resourceParam;
    }

    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_resource_type,container,false);
        this.container = container;
        initView(binding.getRoot());
        initData();
        setupRefresh();
        requestData();
        return binding.getRoot();
    }


    public void initView(View view) {
        // requestData dereferences this value, so the activity must supply the extra.
        resourceParam = (SearchParams) getActivity().getIntent().getSerializableExtra("resource_parameter");
        // Passing null gives the adapter an empty list, which later replies fill.
        adapter = new TrackAdapter(null);
        adapter.setEmptyView(AppUtils.createEmptyView(getContext(),"暂时没有音频"));
        binding.rcyResource.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rcyResource.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more moves on one page, from offset 10 to 20 for example, and appends the
                // reply.
                refreshing = false;
                offset += pageSize;
                requestData();
            }
        }, binding.rcyResource);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TrackPlayActivity.class);
                // Only the tapped track goes into the playlist, at index 0, so the player gets
                // that single track rather than the whole result list. The playlist is set before
                // the activity starts.
                final List data = adapter.getData();
                final List trackList = new ArrayList<>();
                trackList.add(data.get(position));
                PlaybackManager.getInstance().setTrackList(trackList);
                PlaybackManager.getInstance().setTrackIndex(0);
                startActivity(intent);
            }
        });
    }

    public void reload() {
        refreshing = true;
        offset = 0;
        requestData();
    }

    public void setupRefresh() {
        binding.swipeLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        refreshing = true;
        offset = 0;
        requestData();
    }

    @Override
    public void requestData() {
        // Same paging rules as the album list, with track results and type 22.
        ApiClient.getInstance().searchTracks(resourceParam.getKeyword(), resourceParam.getSortOrder(), resourceParam.getRegion(), searchType, pageSize, offset, new ApiResultObserver<HttpResponse<SearchTrackBean>>(getActivity(),binding.swipeLayout) {

            @Override
            public void onSuccess(HttpResponse<SearchTrackBean> response) {
                if (response != null) {
                    if (response.isSuccess()){
                        if (response.getData() == null || response.getData().getTrack() == null) {
                            showEmptyState();
                        } else {
                            if (response.getData().getTrack().getResults() == null || response.getData().getTrack().getResults().size() == 0) {
                                showEmptyState();
                            } else {
                                renderTracks(refreshing, response.getData().getTrack().getResults());
                            }
                        }
                    }
                    else
                        showEmptyState();
                } else {
                    showEmptyState();
                }            }


            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // The offset steps back one page only when it is above 0, so a failure at 10
                // returns to 0 and a failure at 0 stays at 0. Load-more is left enabled, so
                // reaching the end again retries that page.
                if (offset > 0) {
                    offset -= pageSize;
                }
                adapter.loadMoreComplete();
            }
        });
    }

    private void showEmptyState() {
        // The list is cleared only for a refresh or the first page, so an empty later page keeps
        // the loaded tracks and just stops load-more.
        if (refreshing || offset == 0) {
            adapter.getData().clear();
        }
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * The albums parameter holds tracks, and refreshing shadows the field with the same value.
     */
    private void renderTracks(boolean refreshing, List<Track> albums) {
        int serverAlbumCount = albums == null ? 0 : albums.size();
        if (refreshing) {
            adapter.setNewData(albums);
        } else {
            if (serverAlbumCount > 0) {
                adapter.addData(albums);
            }
        }
        // A page shorter than pageSize, such as 4 of 10, ends load-more; a full page leaves it on
        // for the next offset.
        if (serverAlbumCount < pageSize) {
            adapter.loadMoreEnd(!refreshing);
        } else
            adapter.loadMoreComplete();
    }
}
