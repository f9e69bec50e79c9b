/*
 * Shows a paged list of comments for one content item, identified by the "id" and "type" extras,
 * and lets the user post or edit comments. Each onResume and each pull-to-refresh resets the
 * offset to 0 and reloads the first page. After a returned comment has been posted, the list is
 * therefore fresh. Load-more waits one second, advances the offset by 10 and appends the next
 * page. Editing opens the publish screen for a result, and the returned comment replaces the row
 * remembered in editPosition.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.BookDetailsCommentAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.CommentBean;
import com.evdabex.apply.bean.CommentListBean;
import com.evdabex.apply.databinding.ActivityPeriodicalsComentBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;

/**
 * 评论列表
 */
public class PeriodicalsComentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityPeriodicalsComentBinding binding;
    /**
     * Read from the "type" extra with a default of 1, sent to the server as a string, and passed
     * on to the publish screen.
     */
    private int commentType;
    private String contentId;
    private BookDetailsCommentAdapter commentAdapter;
    private List<CommentBean> comments = new ArrayList<>();
    private int pageSize = 10;
    /**
     * An item offset, not a page number: it steps by 10, which equals pageSize.
     */
    private int pageOffset = 0;
    /**
     * Remembers which row is being edited until the edit result comes back.
     */
    private int editPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding= DataBindingUtil.setContentView(this,R.layout.activity_periodicals_coment);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setListeners();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Returning from the publish screen lands here, so the first page is reloaded to show new
        // comments.
        pageOffset = 0;
        loadComments();
    }

    public void showFloatingPlayerIfAllowed() {
        binding.titleBinding.title.setText(R.string.all_comment);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new BookDetailsCommentAdapter(comments);
        commentAdapter.setShowThumbs(true);
        binding.recyclerView.setAdapter(commentAdapter);
    }

    public void removeFloatingView() {
        if (getIntent()!=null){
            contentId = getIntent().getStringExtra("id");
            commentType = getIntent().getIntExtra("type", 1);
        }
    }

    public void loadComments(){

        ApiClient.getInstance().fetchComments(""+commentType,null,contentId,pageSize,pageOffset,new ApiResultObserver<HttpResponse<CommentListBean>>(PeriodicalsComentActivity.this,binding.refreshLayout) {
            @Override
            public void onSuccess(HttpResponse<CommentListBean> response) {
                if (response.isSuccess()){
                    // The first page replaces the adapter data, and load-more stays on only for a
                    // full page; for example 10 results enable it, 7 disable it.
                    if (pageOffset==0){
                        commentAdapter.setNewData(response.getData().getResults());
                        commentAdapter.setEmptyView(R.layout.layout_empty_state_page,binding.recyclerView);
                        commentAdapter.setEnableLoadMore(false);

                        if(response.getData().getResults().size()<pageSize){
                            commentAdapter.setEnableLoadMore(false);

                        }else {
                            commentAdapter.setEnableLoadMore(true);
                        }
                    }else {
                        // Later pages are appended; a short page ends loading, so offset 20
                        // returning 3 items calls loadMoreEnd.
                        commentAdapter.addData(response.getData().getResults());

                        if(response.getData().getResults().size()<pageSize){
                            commentAdapter.setEnableLoadMore(false);
                            commentAdapter.loadMoreEnd();
                        }else {
                            commentAdapter.setEnableLoadMore(true);
                            commentAdapter.loadMoreComplete();
                        }
                    }

                    commentAdapter.notifyDataSetChanged();

                    // The comments list is re-copied from the adapter after each success so that
                    // edits can update both at the same index.
                    comments.clear();
                    comments.addAll(commentAdapter.getData());
                } else if (pageOffset > 0) {
                    pageOffset -= pageSize;
                    commentAdapter.loadMoreFail();
                }
            }
        });

    }

    private void onBackClicked(View v){
        finish();
    }

    public void setListeners() {
        binding.titleBinding.backLayout.setOnClickListener(view -> onBackClicked(view));
        binding.messageLayout.setOnClickListener(view -> openPublishComment(view));
        binding.refreshLayout.setOnRefreshListener(this);
        // The adapter is created before this method runs in onCreate, which is what allows these
        // listeners to be attached.
        commentAdapter.setOnLoadMoreListener(this);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> editCommentAt(adapter,view,position));

    }

    private void openPublishComment(View v){
        Intent intent = new Intent(this,PublishExperienceCommentActivity.class);
        intent.putExtra("publish_type",commentType);
        intent.putExtra("id",contentId);

        startActivity(intent);
    }

    private void editCommentAt(BaseQuickAdapter adapter, View view, int position){
        // Only taps on the edit icon start an edit.
        if (view.getId()==R.id.ivEditMsg){
            editPosition = position;
            CommentBean commentBean = commentAdapter.getData().get(position);
            Intent intent = new Intent(this, PublishExperienceCommentActivity.class);
            intent.putExtra("publish_type",commentType);
            intent.putExtra("id",contentId);
            // The comment is sent under the "date" key, and "is_boolean" set to true marks the
            // launch as an edit.
            intent.putExtra("date",commentBean);
            intent.putExtra("is_boolean",true);

            startActivityForResult(intent,100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked: every RESULT_OK carrying data is applied at
        // editPosition.
        if (resultCode==RESULT_OK){
            if (data!=null){
                CommentBean commentBean = (CommentBean) data.getSerializableExtra("date");
                // The adapter data and the mirror list are both updated so they stay in step.
                commentAdapter.getData().set(editPosition,commentBean);
                comments.set(editPosition,commentBean);
                commentAdapter.notifyItemChanged(editPosition,commentBean);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        pageOffset = 0;
        loadComments();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is requested one second after load-more fires.
        binding.recyclerView.postDelayed(() -> {
            loadNextPage();
        },1000);
    }

    private void loadNextPage(){
        pageOffset += 10;
        loadComments();
    }
}
