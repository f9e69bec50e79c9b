/*
 * A screen that shows announcements page by page from fetchAnnouncements and opens
 * MsgDetailsActivity for a tapped item. Swipe refresh sets loadingMore to false and the adapter's
 * load-more trigger sets it to true; both then call loadNews, which resets offset to 0 or advances
 * it by pageSize. renderItems replaces the list on refresh or appends on load-more, and closes
 * paging when a page comes back short. A failed load-more steps offset back so the retry asks for
 * the same page.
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
import com.evdabex.apply.adapter.MyNewsAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.AnnouncementListBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.MsgDetailsActivity;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class MyNewsFragment extends BaseFragment{

    View rootView;
    private FragmentCompulsoryListBinding binding;
    private MyNewsAdapter adapter;
    private int offset=0;
    private int pageSize=10;
    boolean loadingMore=false;
    /**
     * Holds the results of the page last received; the adapter keeps its own copy of the rows.
     */
    List<AnnouncementListBean.Results> items=null;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static MyNewsFragment newInstance(){
        return new MyNewsFragment();
    }

    @Override
    public @Nullable
    View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        // A view built earlier is reused, after removing it from container, so scrolled and loaded
        // rows are kept.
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
        binding.swipeRefreshLayout.setRefreshing( false );

        // The adapter starts with no data, and the no-message view appears until a page arrives.
        adapter = new MyNewsAdapter( null ,getContext());
        adapter.setEmptyView( AppUtils.createNoMessageView( getContext() ) );

        binding.recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        binding.recyclerView.setAdapter( adapter );

        //获取网络数据
        loadNews();
    }
    public void bindListeners(){
        binding.swipeRefreshLayout.setOnRefreshListener( () -> onRefresh() );
        adapter.setOnLoadMoreListener( () -> onLoadMore() ,binding.recyclerView );
        // The lambda parameter named adapter is the adapter that fired the click, which here is
        // the same adapter field.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,view,position));
    }

    private void onRefresh() {
        this.loadingMore=false;
        loadNews();
    }

    private void onLoadMore() {
        this.loadingMore=true;
        loadNews();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        // The row is cast from the adapter data, and its numeric id is sent to the detail screen
        // as a String, together with the title and type 0.
        AnnouncementListBean.Results items= (AnnouncementListBean.Results) adapter.getData().get(position);

        Intent in=new Intent(getActivity(),MsgDetailsActivity.class);
        in.putExtra("title",items.getTitle());
        in.putExtra("id",String.valueOf(items.getId()));
        in.putExtra("type",0);
        startActivity(in);
    }




    private void renderItems(boolean refresh ,List<AnnouncementListBean.Results> items){
        int itemCount=items==null ?0:items.size();
        if (refresh){
            adapter.setNewData(items);
        }else if (itemCount>0){
            adapter.addData(items);
        }
        // With pageSize 10, a page of 4 items ends load-more and a full page of 10 keeps it open.
        if (itemCount<pageSize){
            adapter.loadMoreEnd(!refresh);
        }else {
            adapter.loadMoreComplete();
        }
    }

    private void loadNews() {

        // Offsets run 0, 10, 20 for successive load-mores; a refresh goes back to 0.
        if (loadingMore){
            offset +=pageSize;
        }else{
            offset=0;
        }
        // Both values are frozen for this request so the callbacks are not misled by a refresh or
        // load-more started after it.
        final boolean more=loadingMore;
        final int requestOffset=offset;
        ApiClient.getInstance()
                .fetchAnnouncements(offset, pageSize, new ApiResultObserver<HttpResponse<AnnouncementListBean>>(getContext(),binding.swipeRefreshLayout) {
                    @Override
                    public void onSuccess(HttpResponse<AnnouncementListBean> response) {
                        // renderItems is told whether this was a refresh by negating the captured
                        // more flag.
                        items=response.getData().getResults();
                        renderItems(!more,items);
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        // A failed load-more that no refresh has replaced steps the offset back,
                        // and the footer offers a retry.
                        if (more && offset==requestOffset){
                            // Stepping back means the retry asks for the same offset again rather
                            // than skipping a page.
                            offset -=pageSize;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }
}
