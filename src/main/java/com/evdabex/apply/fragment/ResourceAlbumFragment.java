/*
 * Shows album search results page by page, using the keyword, sort order and region from the
 * activity's "resource_parameter" extra. `requestData` asks for `pageSize` items starting at
 * `offset`, and the `refreshing` flag decides whether the reply replaces the list or is added to
 * it. Pull-to-refresh and `reload` reset the offset to 0 and set `refreshing`, while load-more
 * adds one page size and clears it. A non-empty reply goes to `renderAlbums`, and any null, failed
 * or empty reply goes to `showEmptyState`. Tapping an album opens `AlbumDetailActivity` with that
 * album.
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
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.AlbumAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.SearchAlbumBean;
import com.evdabex.apply.databinding.FrgResourceTypeBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.AlbumDetailActivity;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.SearchParams;

public class ResourceAlbumFragment extends BaseFragment {
    FrgResourceTypeBinding binding;
    ViewGroup container;
    /**
     * True means the next reply replaces the list, and false means it is appended.
     */
    boolean refreshing = false;
    int pageSize = 10;
    /**
     * Advances by pageSize for each loaded page: 0, 10, 20 and so on.
     */
    int offset = 0;
    /**
     * Search type sent with every request; the track list sends 22.
     */
    int searchType = 21;
    AlbumAdapter adapter;
    SearchParams resourceParam;

    public void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_resource_type,container,false);
        this.container = container;
        // initView sets resourceParam, which requestData reads, so it must run before requestData.
        initView(binding.getRoot());
        initData();
        setupRefresh();
        requestData();
        return binding.getRoot();
    }

    public SearchParams getResourceParam() {
        return resourceParam;
    }

    public void initView(View view) {
        // requestData dereferences this value, so the activity must supply the extra.
        resourceParam = (SearchParams) getActivity().getIntent().getSerializableExtra("resource_parameter");
        // Passing null gives the adapter an empty list, which later replies fill.
        adapter = new AlbumAdapter(null);
        adapter.setEmptyView(AppUtils.createEmptyView(getActivity(), "暂时没有专辑"));
        binding.rcyResource.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rcyResource.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadNextPage, binding.rcyResource);
        adapter.setOnItemClickListener(this::onAlbumClick);
    }

    private void loadNextPage() {
        refreshing = false;
        offset += pageSize;
        requestData();
    }

    private void onAlbumClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), AlbumDetailActivity.class);
        // The list holds Album items, so the cast matches what renderAlbums adds.
        intent.putExtra("album_data", (Album)adapter.getData().get(position));
        startActivity(intent);
    }

    /**
     * Same reset as pull-to-refresh, for callers outside the fragment.
     */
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
        ApiClient.getInstance().searchAlbums(resourceParam.getKeyword(), resourceParam.getSortOrder(), resourceParam.getRegion(), searchType, pageSize, offset, new ApiResultObserver<HttpResponse<SearchAlbumBean>>(getActivity(),binding.swipeLayout) {
            @Override
            public void onSuccess(HttpResponse<SearchAlbumBean> response) {
                if (response != null) {
                    if (response.isSuccess()){
                        if (response.getData() == null || response.getData().getAlbum() == null) {
                            showEmptyState();
                        } else {
                            if (response.getData().getAlbum().getResults() == null || response.getData().getAlbum().getResults().size() == 0) {
                                showEmptyState();
                            } else {
                                renderAlbums(refreshing, response.getData().getAlbum().getResults());
                            }
                        }
                    }
                    else
                        showEmptyState();
                } else {
                    showEmptyState();
                }
            }
            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // Steps the offset back one page so the failed page is asked for again; after a
                // failure at offset 20 it returns to 10. Load-more is then switched off.
                offset -= pageSize;
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(false);
            }
        });
    }

    private void showEmptyState() {
        // The list is cleared only for a refresh or the first page, so an empty later page keeps
        // the earlier items and just stops load-more.
        if (refreshing || offset == 0) {
            adapter.getData().clear();
        }
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(false);
        adapter.notifyDataSetChanged();
    }
    /**
     * The refreshing parameter shadows the field, and the caller passes the field's value.
     */
    private void renderAlbums(boolean refreshing, List<Album> albums) {
        int serverAlbumCount = albums == null ? 0 : albums.size();
        if (refreshing) {
            adapter.setNewData(albums);
        } else {
            if (serverAlbumCount > 0) {
                adapter.addData(albums);
            }
        }
        // A page shorter than pageSize means nothing is left, for example 7 of 10. The flag passed
        // to loadMoreEnd is the reverse of refreshing, so it differs for a replaced first page and
        // an appended page.
        if (serverAlbumCount < pageSize) {
            adapter.loadMoreEnd(!refreshing);
        } else
            adapter.loadMoreComplete();
    }
}
