/*
 * A screen that shows the video history page by page from fetchVideoHistory and plays a tapped
 * video through AppUtils.openVideo. Refresh and load-more set loadingMore and call loadVideos,
 * which resets offset to 0 or adds pageSize to it. The page is handed to renderVideos with the
 * captured refresh flag, so it replaces or appends rows. A page shorter than pageSize stops
 * further loading, and a failed load-more steps offset back so a retry repeats the same page.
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
import com.evdabex.apply.adapter.VideoListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.VideoStateBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class ObligatoryVideoFragment extends BaseFragment {

    View rootView;
    private FragmentCompulsoryListBinding binding;
    private VideoListAdapter adapter;
    private List<VideoStateBean.Results> videos=null;
    private int offset=0;
    private int pageSize=10;
    boolean loadingMore=false;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState );
    }

    @Override
    public @Nullable
    View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        if ( rootView != null ) {
            assert container != null;
            container.removeView( rootView );
            return rootView;
        }

        binding = DataBindingUtil.inflate( inflater, R.layout.fragment_compulsory_list, container, false );
        rootView =  binding.getRoot();
        bindView( rootView );
        setupAdapter();
        bindListeners();

        return rootView;
    }

    public void bindView( View v ) {

    }

    public void setupAdapter(){
        // The refresh indicator is cleared before the first load starts.
        binding.swipeRefreshLayout.setRefreshing( false );

        // The adapter starts empty; loadVideos at the end of this method supplies the first page.
        adapter = new VideoListAdapter( null ,getContext());
        adapter.setShowProgress(true);
        adapter.setEmptyView( AppUtils.createEmptyView( getActivity(), getString( R.string.text_no_content ) ) );

        binding.recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        binding.recyclerView.setAdapter( adapter );

        //获取网络数据
        loadVideos();
    }

    public void bindListeners(){
        // Refresh and load-more go through onRefresh and onLoadMore, which set loadingMore before
        // calling loadVideos.
        binding.swipeRefreshLayout.setOnRefreshListener( () -> onRefresh() );
        adapter.setOnItemClickListener( (adapter, view, position) -> onItemClick(adapter,view,position));
        adapter.setOnLoadMoreListener( () -> onLoadMore() ,binding.recyclerView );
    }

    private void onRefresh() {
        this.loadingMore=false;
        loadVideos();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        // The tapped row supplies the link, title and id that openVideo needs to play it.
        VideoStateBean.Results items= (VideoStateBean.Results) adapter.getData().get(position);
        AppUtils.getInstance().openVideo(getActivity(), items.getVideo_link(), items.getTitle(),items.getId());
    }

    private void onLoadMore() {
        this.loadingMore=true;
        loadVideos();
    }

    private void renderVideos( boolean refresh, List<VideoStateBean.Results> videos) {
        // A null page is treated as zero videos, so paging ends.
        int itemCount=videos==null ?0:videos.size();
        if (refresh){
            adapter.setNewData(videos);
        }else if (itemCount>0){
            adapter.addData(videos);
        }

        // With pageSize 10, a page of 3 videos ends load-more, while a page of 10 allows another
        // request.
        if (itemCount<pageSize){
            //刷新时显示“没有更多”，加载更多时隐藏
            adapter.loadMoreEnd(!refresh);
        }else{
            adapter.loadMoreComplete();
        }

    }

    private void loadVideos() {
        // Successive load-mores ask for offsets 0, 10, 20; a refresh returns to 0.
        if (loadingMore){
            offset+=pageSize;
        }else{
            offset=0;
        }
        // Frozen copies let the error handler tell whether this exact load-more is still the
        // latest one.
        final boolean refresh=!loadingMore;
        final int requestOffset=offset;
        ApiClient.getInstance()
                .fetchVideoHistory( offset,pageSize,new ApiResultObserver<HttpResponse<VideoStateBean>>( getContext(), binding.swipeRefreshLayout ) {
                    @Override
                    public void onSuccess( HttpResponse<VideoStateBean> response ) {

                        // The page's results are stored in videos and passed to renderVideos.
                        videos=response.getData().getResults();
                        renderVideos( refresh, videos );
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        // A failed load-more that no refresh has replaced steps the offset back, and
                        // the footer offers a retry.
                        if (!refresh && offset==requestOffset) {
                            offset-=pageSize;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }
}
