/*
 * Shows the user's exams in a paged list with pull-to-refresh and footer load-more. requestExams
 * advances or resets offset from the loadingMore flag and sends the request. Its callback passes a
 * non-empty page to showResults. For an empty, unsuccessful or null response, it clears the list
 * on a refresh or stops load-more on an append. The empty view is attached only once a response
 * leaves the list with no rows, and errors show the load-more failure footer.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.MyExamAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ExamMyBean;
import com.evdabex.apply.bean.ExamResultBean;
import com.evdabex.apply.databinding.ActivityMyExamBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

/**
 * 我的考试
 *
 */
public class MyExamActivity extends BaseActivity {
    private ActivityMyExamBinding binding;
    private MyExamAdapter adapter;

    private int pageSize = 10;
    private int offset = 0;
    /**
     * Read once when a request is sent and again, live, inside handleError.
     */
    boolean loadingMore = false; // 是否加载更多

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_exam);

        initTitle();
        initList();
        initListeners();
    }

    public void initTitle() {
        binding.titleBinding.titleText.setText(R.string.text_str_examination);
    }

    public void initList() {
        // Must be created before initListeners runs, because that method attaches the load-more
        // listener to it.
        adapter = new MyExamAdapter(this,null);
        binding.rvMyExam.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvMyExam.setAdapter(adapter);
        // 第一次请求数据
        requestExams();
    }

    private void onBackClick(View view){
        onBackPressed();
    }
    public void initListeners() {
        binding.titleBinding.leftLayout.setOnClickListener(this::onBackClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore,binding.rvMyExam);
    }

    private void onRefresh(){
        loadingMore = false;
        offset = 0;
        requestExams();
    }

    private void onLoadMore(){
        loadingMore = true;
        requestExams();
    }

    private void requestExams(){
        // Offset moves before sending: with pageSize 10, the first load-more sends 10, the next
        // sends 20, and a refresh sends 0.
        if (loadingMore){
            offset += pageSize;
        }else{
            offset = 0;
        }

        // Captured so the callback handles the response in the mode it was sent with, even if the
        // field changes before the response returns.
        final boolean append = loadingMore;
        ApiClient.getInstance().fetchMyExams(offset, pageSize, new ApiResultObserver<HttpResponse<ExamMyBean>>(this, binding.refreshLayout) {
            @Override
            public void onSuccess(HttpResponse<ExamMyBean> httpResponse) {
                if (httpResponse != null){
                    if (httpResponse.isSuccess()){
                        // Only a page with at least one row reaches showResults; anything else
                        // falls through to the empty handling below.
                        if (httpResponse.getData() != null && httpResponse.getData().getResults() != null
                                && httpResponse.getData().getResults().size() > 0){
                            ArrayList<ExamResultBean> results = httpResponse.getData().getResults();
                            // loadingMore is captured when the request is made, so it reflects
                            // this request.
                            showResults(!append, results);
                        }else{
                            // An empty first page clears the rows in place; an empty later page
                            // closes the footer and turns load-more off, so no further page is
                            // requested.
                            if (!append){
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }else{
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(false);
                            }
                        }
                    }else{
                        if (!append){
                            // 为空的时候只用清除数据 然后在下方显示空页面
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }else{
                            // 加载更多的时候直接把footer设置成没有更多 不显示查看更多了
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(false);
                        }
                    }
                }else{
                    if (!append){
                        // 为空的时候只用清除数据 然后在下方显示空页面
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }else{
                        // 加载更多的时候直接把footer设置成没有更多 不显示查看更多了
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(false);
                    }
                }

                // Runs after the rows are settled, so the empty view is attached only when the
                // list really holds nothing.
                if (adapter.getData().size() <= 0){
                    adapter.setEmptyView(AppUtils.createEmptyView(MyExamActivity.this,MyExamActivity.this.getString(R.string.text_no_content)));
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                if (adapter.getData().size() <= 0){
                    adapter.setEmptyView(AppUtils.createEmptyView(MyExamActivity.this,MyExamActivity.this.getString(R.string.text_no_content)));
                }
                // 请求失败的时候显示加载更多失败的页面
                if (loadingMore){
                    offset -= pageSize;
                }
                adapter.loadMoreFail();
            }
        });
    }

    /**
     * clearAll decides between replace and append. Fewer rows than pageSize, for example 6 against
     * 10, ends load-more; a full page of 10 leaves it open.
     */
    private void showResults(boolean clearAll, ArrayList<ExamResultBean> results){
        int resultsSize = results == null ? 0 : results.size();
        if (clearAll){
            adapter.setNewData(results);
        }else if(resultsSize > 0){
            adapter.addData(results);
        }

        if (resultsSize < pageSize){
            adapter.loadMoreEnd(!clearAll);
        }else{
            adapter.loadMoreComplete();
        }
    }
}
