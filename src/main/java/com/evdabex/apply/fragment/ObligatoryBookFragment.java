/*
 * A screen that shows the book history page by page from fetchBookHistory and opens
 * BookDetailsActivity with the id of a tapped book. The refresh and load-more listeners set
 * loadingMore and call loadBooks, which sets offset to 0 or raises it by pageSize. It also
 * captures whether the request is a refresh, so that renderBooks can replace or append the page. A
 * page shorter than pageSize stops load-more, and a failed load-more lowers offset again so the
 * next attempt asks for the same page.
 */
package com.evdabex.apply.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.BookListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.BookDetailsActivity;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class ObligatoryBookFragment extends BaseFragment {


    View rootView;
    private FragmentCompulsoryListBinding binding;
    private BookListAdapter adapter;
    private List<BookStateBean.Results> books=null;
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
            // The view made on the first call is returned again after being detached from
            // container, so loaded rows survive view recreation.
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

        // The adapter starts without data and is filled by the first loadBooks call at the end of
        // this method.
        adapter = new BookListAdapter( null ,getActivity());
        adapter.setShowProgress(true);
        adapter.setEmptyView( AppUtils.createEmptyView( getActivity(), getString( R.string.text_no_content ) ) );

        binding.recyclerView.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        binding.recyclerView.setAdapter( adapter );

        //获取网络数据
        loadBooks();
    }

    public void bindListeners(){
        binding.swipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the flag makes loadBooks restart at offset 0 and replace the whole
                // list.
                loadingMore=false;
                loadBooks();
            }
        });

        adapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter quickAdapter, View view, int position ) {

                // The clicked row is read from the adapter that fired the click and cast to the
                // book result type.
                BookStateBean.Results item= (BookStateBean.Results) quickAdapter.getData().get( position );

                Intent intent = new Intent( getActivity(), BookDetailsActivity.class );
                intent.putExtra( "id", item.getId() );
                startActivity( intent );
            }
        } );

        adapter.setOnLoadMoreListener( new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Setting the flag makes loadBooks advance offset by pageSize and append the page.
                loadingMore=true;
                loadBooks();
            }
        } ,binding.recyclerView );
    }

    private void renderBooks( boolean refresh, List<BookStateBean.Results> books ) {
        // A null page counts as zero books, so it ends paging instead of failing.
        int itemCount=books==null ?0:books.size();
        if (refresh){
            adapter.setNewData(books);
        }else if (itemCount>0){
            adapter.addData(books);
        }

        // With pageSize 10, a page of 6 books means the end of the history; a full page of 10 lets
        // the footer ask for more.
        if (itemCount<pageSize){
            //刷新时显示“没有更多”，加载更多时隐藏
            adapter.loadMoreEnd(!refresh);
        }else{
            adapter.loadMoreComplete();
        }

    }

    private void loadBooks() {
        // Load-mores request offsets 0, 10, 20 in turn; a refresh starts again from 0.
        if (loadingMore){
            offset+=pageSize;
        }else{
            offset=0;
        }
        // Copies for the callbacks, so they see the values this request was sent with even if a
        // later load changes the fields.
        final boolean refresh=!loadingMore;
        final int requestOffset=offset;
        ApiClient.getInstance()
                .fetchBookHistory( offset,pageSize,new ApiResultObserver<HttpResponse<BookStateBean>>( getContext(), binding.swipeRefreshLayout ) {
                    @Override
                    public void onSuccess( HttpResponse<BookStateBean> response ) {

                        // The page's results are kept in the books field and handed to
                        // renderBooks, which replaces or extends the list.
                        books=response.getData().getResults();
                        renderBooks( refresh, books );
                    }

                    @Override
                    public void handleError( int code, String msg ) {
                        super.handleError( code, msg );
                        // A failed load-more that no refresh has replaced steps the offset back,
                        // and the footer offers a retry.
                        if (!refresh && offset==requestOffset){
                            // A failed load-more for offset 20 puts offset back to 10, so the
                            // retry requests offset 20 again.
                            offset-=pageSize;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }




}
