/*
 * A screen that lists the user's comments page by page through fetchLeaveWords. From the list the
 * user can delete a comment after a confirmation dialog, edit one in
 * PublishExperienceCommentActivity, or open the book or video it refers to. Refresh and load-more
 * both run loadComments, where the loadingMore flag decides whether offset restarts at 0 or
 * advances by pageSize. renderComments then replaces or appends rows. onCommentClick records
 * pendingPosition before launching the edit screen, so that onActivityResult can write the edited
 * comment back into the same row.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.MyLeaveWordAdminAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.CommentBean;
import com.evdabex.apply.bean.LeavewordBean;
import com.evdabex.apply.databinding.FragmentCompulsoryListBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.BookDetailsActivity;
import com.evdabex.apply.ui.PublishExperienceCommentActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.TwoButtonDialog;

public class MyLeaveWordAdminFragment extends BaseFragment implements MyLeaveWordAdminAdapter.CommentActionListener {

    View rootView;
    private Activity activity;
    private FragmentCompulsoryListBinding binding;
    private MyLeaveWordAdminAdapter adapter;
    /**
     * Start index of the page last requested: 0 after a refresh, raised by pageSize for each
     * load-more, and lowered again when a load-more fails.
     */
    private int offset=0;
    /**
     * Defaults to 1 until readArguments replaces it with the "type" argument; it is then used as
     * the adapter mode, as a request parameter and as the publish_type extra.
     */
    private int type=1;
    private int pageSize=10;
    /**
     * Set by onRefresh or onLoadMore just before loadComments reads it, so the flag always
     * describes the load being started.
     */
    boolean loadingMore=false;
    /**
     * Row index of the comment opened for editing, kept until its result arrives in
     * onActivityResult.
     */
    private int pendingPosition;
    private List<CommentBean> comments=new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the host context must be an Activity, or a ClassCastException is thrown
        // here.
        activity=(Activity)context;
    }
    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState );
    }

    public static MyLeaveWordAdminFragment newInstance(int type){
        MyLeaveWordAdminFragment fragment=new MyLeaveWordAdminFragment();
        Bundle bundle=new Bundle();
        // The int is autoboxed to an Integer, and readArguments casts it back with (int) after
        // getSerializable.
        bundle.putSerializable("type",type);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public @Nullable
    View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        // The view built on the first call is kept and handed back on later calls, so the list and
        // its paging state survive recreation of the fragment's view; it is first removed from
        // container so it is not added to a parent twice.
        if ( rootView != null ) {
            assert container != null;
            container.removeView( rootView );
            return rootView;
        }

        binding = DataBindingUtil.inflate( inflater, R.layout.fragment_compulsory_list, container, false );
        rootView =  binding.getRoot();
        bindView( rootView );
        // setupAdapter must run before bindListeners, because the listeners are attached to the
        // adapter that setupAdapter creates.
        setupAdapter();
        bindListeners();

        return rootView;
    }

    public void bindView( View v ) {

    }

    public void setupAdapter(){
        binding.swipeRefreshLayout.setRefreshing( false );

        // readArguments has to run before setMode below, otherwise the adapter would get the
        // default type 1 instead of the argument.
        readArguments();

        adapter = new MyLeaveWordAdminAdapter( comments ,getContext());
        adapter.setMode(type);
        adapter.setEmptyView( AppUtils.createEmptyView( getContext(), getString( R.string.text_no_content ) ) );

        binding.recyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        binding.recyclerView.setAdapter( adapter );

        //获取网络数据
        loadComments();
    }

    public void bindListeners(){
        binding.swipeRefreshLayout.setOnRefreshListener( () -> onRefresh());
        adapter.setDeleteListener( position -> onDeleteRequested( position ) );
        adapter.setActionListener(this);
        adapter.setOnLoadMoreListener( () -> onLoadMore() ,binding.recyclerView );
    }

    private void onRefresh() {
        this.loadingMore=false;
        loadComments();
    }

    private void onDeleteRequested( int position ) {
        // The row's id is read now because confirmDelete and deleteComment work by id, not by
        // position.
        String id=adapter.getData().get(position).getId();
        confirmDelete(id);
    }

    private void onLoadMore() {
        this.loadingMore=true;
        loadComments();
    }

    //初始化类型
    private void readArguments() {
        if (getArguments()!=null){
            type=(int) getArguments().getSerializable("type");
        }
    }

    private void renderComments( boolean refresh, List<CommentBean> items) {
        // A null result list counts as zero items, so it ends paging instead of throwing.
        int itemCount=items==null ?0:items.size();
        if (refresh){
            adapter.setNewData(items);
        }else if (itemCount>0){
            adapter.addData(items);
        }

        // A page shorter than pageSize means the server has nothing further: with pageSize 10, a
        // page of 7 rows ends load-more, while a page of 10 rows keeps it open for another
        // request.
        if (itemCount<pageSize){
            //刷新时显示“没有更多”，加载更多时隐藏
            adapter.loadMoreEnd(!refresh);
        }else{
            adapter.loadMoreComplete();
        }

    }

    //加载我的留言管理
    private void loadComments() {
        if (loadingMore){
            // Successive load-mores request offsets 0, 10, 20 and so on; any refresh sends the
            // next request from 0 again.
            offset+=pageSize;
        }else{
            offset=0;
        }
        // Both values are copied into finals so the callbacks see what this request was sent with,
        // even if a later refresh or load-more has changed the fields by then.
        final boolean refresh=!loadingMore;
        final int requestOffset=offset;
        ApiClient.getInstance()
                .fetchLeaveWords(1, type, "1", offset, pageSize, new ApiResultObserver<HttpResponse<LeavewordBean>>( getContext() , binding.swipeRefreshLayout) {
                    @Override
                    public void onSuccess( HttpResponse<LeavewordBean> response ) {
                        // The page's results replace the comments field and are passed to
                        // renderComments, which replaces or extends the adapter data according to
                        // refresh.
                        comments=response.getData().getResults();
                        renderComments( refresh ,comments);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void handleError( int code, String msg ) {
                        super.handleError( code, msg );
                        // A failed load-more that no refresh has replaced steps the offset back,
                        // and the footer offers a retry.
                        if (!refresh && offset==requestOffset){
                            offset-=pageSize;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }


    /**
     * Sends the delete request for id and removes the row only when the response reports success;
     * a failed delete leaves the list unchanged.
     */
    public void deleteComment( String id) {
        ApiClient.getInstance()
                .fetchItemAlt(id, new ApiResultObserver<HttpResponse>( getContext() ) {
                    @Override
                    public void onSuccess( HttpResponse response ) {
                        if (response.isSuccess()) {
                            // The row is found again by its id, because rows may have moved since
                            // the dialog opened.
                            int index=-1;
                            for (int i=0;i<adapter.getData().size();i++){
                                if (TextUtils.equals(id,adapter.getData().get(i).getId())){
                                    index=i;
                                    break;
                                }
                            }
                            if (index>=0) {
                                // Removal is animated with notifyItemRemoved rather than a full
                                // redraw.
                                adapter.getData().remove(index);
                                adapter.notifyItemRemoved(index);
                                // Rows after the removed one are rebound so they show their new
                                // positions; with 5 rows and index 2 removed, rows 2 to 3 of the
                                // remaining 4 are rebound, and nothing is rebound when the last
                                // row goes.
                                if ( index < adapter.getData().size() ) {
                                    adapter.notifyItemRangeChanged( index, adapter.getData().size() - index );
                                }
                            }
                        }
                    }
                });
    }

    //跳转至详情
    private void openDetail(Class<?> className,String id){
        // Detail screens receive the item id under the "id" extra.
        Intent intent=new Intent(getActivity(),className);
        intent.putExtra("id",id);
        startActivity(intent);
    }
    //删除评论
    private void confirmDelete( String id) {

        // removeFloatingView runs the delete for this id. onRight and onShown do
        // nothing, so the dialog just closes.
        TwoButtonDialog dialog = new TwoButtonDialog(activity,R.style.DefaultDialog,
                new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void removeFloatingView() {
                        deleteComment(id);

                    }

                    @Override
                    public void onRight() {

                    }

                    @Override
                    public void onShown() {

                    }


                });
        // Texts are set before show so the dialog opens with its message and both button labels.
        dialog.setDesc(getString( R.string.text_is_del ) );
        dialog.setLeftText(getString( R.string.text_ok ));
        dialog.setRightText(getString( R.string.text_cancel ));

        dialog.show();
    }

    @Override
    public void onResourceClick(int resource, String id,String url,String name) {
        // Resource 1 opens the book detail screen by id and 2 plays the video from url; any other
        // value is ignored.
        switch (resource){
            case 1:
                openDetail(BookDetailsActivity.class,id);
                break;
            case 2:
                AppUtils.getInstance().openVideo(getActivity(), url, name,id);
                break;
        }
    }

    @Override
    public void onCommentClick(int position, CommentBean item) {
        //标志着跳转响应
        pendingPosition = position;
        // The editor receives the type, the id, the whole comment under "date" and is_boolean
        // true, and is started with request code 100.
        Intent intent=new Intent(activity,PublishExperienceCommentActivity.class);
        intent.putExtra("publish_type",type);
        intent.putExtra("id",item.getId());
        intent.putExtra("date",item);
        intent.putExtra("is_boolean",true);
        startActivityForResult(intent,100);
    }

    //发表评论回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any OK result carrying data replaces the row at
        // pendingPosition with the returned "date" comment.
        if(resultCode == Activity.RESULT_OK && data != null){
            CommentBean commentInfo = (CommentBean) data.getSerializableExtra("date");
            adapter.getData().set( pendingPosition, commentInfo);
            // The comment is passed as a payload so the adapter can rebind that row in place.
            adapter.notifyItemChanged(pendingPosition,commentInfo);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
