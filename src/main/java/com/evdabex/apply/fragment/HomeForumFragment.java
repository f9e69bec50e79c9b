/*
 * Shows a paged, pull-to-refresh list of teachers from the forum endpoint, plus an icon that opens
 * the lecture screen. Tapping a teacher opens the video screen for that teacher. onCreateView
 * builds the view once, then setupList creates the adapter, subscribes to RxBus and starts the
 * first fetch, and after that bindListeners wires refresh, load-more and clicks. Every fetch goes
 * through loadData, which reads the shared loadingMore flag to choose between replacing the list
 * from offset 0 and appending the next page. Refresh, load-more, refreshIfEmpty and RxBus events
 * set that flag, the offset, or both before calling it, and onDestroy releases the RxBus
 * subscription.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.evdabex.apply.adapter.ForumAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.ForumBean;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.bean.TeacherBean;
import com.evdabex.apply.databinding.FrgHomeForumBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.ForumVideoActivity;
import com.evdabex.apply.ui.LectureActivity;

import java.util.Iterator;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.RxBus;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;

/**
 * 讲师论坛
 */
public class HomeForumFragment extends BaseFragment {

    /**
     * Page size sent to the server and the step by which offset advances on each load-more; it is
     * also the threshold below which a page counts as the last one.
     */
    private int pageSize = 10 ;
    /**
     * Index of the first item requested; with pageSize 10 it goes 0, 10, 20 as pages are appended,
     * and it steps back by 10 when a load-more request fails.
     */
    private int offset = 0 ;
    /**
     * Set by onLoadMore and cleared by onRefresh and RxBus events; onSuccess uses the copy taken
     * when the request was sent, while handleError reads the field as it is when the error
     * arrives.
     */
    boolean loadingMore = false ;
    public int selectedPosition = 0 ;

    ForumAdapter adapter ;

    private Activity activity;
    /**
     * Last non-empty page from the server, filtered in place to the teachers that have videos
     * before it is displayed.
     */
    private List<TeacherBean> teachers ;
    /**
     * Unfiltered size of the last non-empty page, for example 10 when the server returned 10
     * teachers and only 7 had videos.
     */
    private int serverPageCount = 0 ;

    public static HomeForumFragment newInstance(){
        HomeForumFragment fragment = new HomeForumFragment();
        return fragment ;
    }

    public HomeForumFragment() {
    }

    /**
     * Both attach callbacks keep the host activity, which is used for intents, the adapter and the
     * empty views; the Context form casts, so the host must be an Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) { // 如果存在，直接复用已创建的视图
            assert container != null;
            // The cached view is removed from this container before it is returned again, so it is
            // not added twice.
            container.removeView(rootView) ;
            return rootView;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.frg_home_forum, container, false);
        rootView = binding.getRoot() ;

        initViews(rootView);

        // setupList must run before bindListeners, which registers callbacks on the adapter that
        // setupList creates.
        setupList();

        bindListeners();

        return rootView;
    }

    /**
     * Creates the adapter with no data, sets a placeholder empty view and a vertical layout, then
     * subscribes to RxBus and requests the first page, because loadingMore starts false.
     */
    public void setupList(){
        adapter = new ForumAdapter(activity, null) ;
        adapter.setEmptyView(AppUtils.createEmptyView(getActivity(), "没有数据"));
        binding.forumRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.forumRecycler.setAdapter(adapter);

        registerRxBus() ;
        loadData() ;
    }

    /**
     * Reloads from the first page only while the list is still empty, for example after a failed
     * first request; it does nothing until onCreateView has created the binding and adapter.
     */
    public void refreshIfEmpty(){
        if (binding == null || adapter == null){
            return;
        }

        if (adapter.getData().size() == 0){
            offset = 0 ;
            loadData();
        }
    }

    public void bindListeners() {
        binding.refreshLayout.setOnRefreshListener(HomeForumFragment.this::onRefresh);
        adapter.setOnLoadMoreListener(HomeForumFragment.this::onLoadMore, binding.forumRecycler);
        adapter.setOnItemClickListener(HomeForumFragment::onItemClick);
        binding.forumCourseIcon.setOnClickListener(this::openLectureActivity);
    }

    /**
     * Static because it needs only the clicked view's context; the item at position is read back
     * as a TeacherBean and its id goes into the "id" extra.
     */
    private static void onItemClick(BaseQuickAdapter adapter, View view, int position){
        Intent intent = new Intent(view.getContext(), ForumVideoActivity.class);
        intent.putExtra("id", ((TeacherBean) adapter.getData().get(position)).getId());
        view.getContext().startActivity(intent);
    }

    /**
     * Pull-to-refresh restarts at the first page and replaces the list.
     */
    private void onRefresh() {
        loadingMore = false;
        offset = 0;
        loadData();
    }

    /**
     * Appends the next page; loadData advances offset by pageSize before sending the request.
     */
    private void onLoadMore() {
        loadingMore = true;
        loadData();
    }

    private void openLectureActivity(View v){
        Intent intent = new Intent(activity, LectureActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Adjusts offset first: load-more adds pageSize (0 becomes 10), and anything else resets it to
     * 0. The observer also receives the refresh layout.
     */
    private void loadData() {

        if (loadingMore){
            offset += pageSize;
        }else{
            offset = 0;
        }

        // Copied into a final local so the callback replaces or appends according to the mode in
        // force when the request was sent.
        final boolean append = loadingMore;
        ApiClient.getInstance().fetchForums(offset, pageSize, new ApiResultObserver<HttpResponse<ForumBean>>(activity, binding.refreshLayout) {
            @Override
            public void onSuccess(HttpResponse<ForumBean> bean) {
                // A null response, a non-success response and an empty result list are handled
                // alike: a refresh clears the list, and a load-more stops further paging.
                if (bean != null){
                    if (bean.isSuccess()){
                        if ((bean.getData() != null) && bean.getData().getResults() != null &&
                                bean.getData().getResults().size() > 0){
                            // Teachers without videos are dropped here; showData compares the
                            // server's count, not the filtered count, with pageSize.
                            teachers = bean.getData().getResults();
                            serverPageCount = teachers.size();
                            // 去掉没有视频的讲师
                            Iterator<TeacherBean> it = teachers.iterator();
                            // Removing through the iterator lets entries be dropped while the list
                            // is being walked without a ConcurrentModificationException.
                            while(it.hasNext()){
                                TeacherBean x = it.next();
                                if(x.getVideo_list() == null || x.getVideo_list().size() == 0){
                                    it.remove();
                                }
                            }
                            showData(!append, teachers);
                        }else {
                            if (!append) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(false);
                            }
                        }
                    }else{
                        if (!append) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }else{
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(false);
                        }
                        // Code 110 also shows the login error message.
                        if (bean.getCode() == 110) {
                            showToast(activity, getString(R.string.login_error));
                        }
                    }
                }else {
                    if (!append) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(false);
                    }
                }
                // Whatever the outcome, an empty adapter gets the no-content placeholder in place
                // of the one set in setupList.
                if (adapter.getData().size() <= 0){
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                if (adapter.getData().size() > 0){
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                }
                // A failed load-more undoes the step taken in loadData, for example 20 back to 10,
                // so the next load-more asks for the same page again.
                if (loadingMore){
                    offset -= pageSize;
                }
                adapter.loadMoreFail();
            }
        });
    }

    /**
     * A refresh replaces the data even when result is empty, while an append happens only for a
     * non-empty list. Paging ends when the unfiltered page was short: with pageSize 10, a page of
     * 6 calls loadMoreEnd, and a full page of 10 calls loadMoreComplete so that another page can
     * be requested.
     */
    private void showData(boolean isRefresh, List<TeacherBean> result) {
        int size = ((result == null) ? 0 : result.size());
        if (isRefresh) {
            adapter.setNewData(result);
        } else {
            if (size > 0) {
                adapter.addData(result);
            }
        }
        if (serverPageCount < pageSize) {
            adapter.loadMoreEnd(!isRefresh);
        }else {
            adapter.loadMoreComplete();
        }
    }

    public void initViews(View rootView) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscriptions registered with this fragment as the key, including the
        // one from registerRxBus.
        RxBus.getInstance().removeSubscription(this);
    }

    /**
     * Records the Disposable under this fragment so that onDestroy can remove it.
     */
    private void registerRxBus(){
        Disposable disposable = RxBus.getInstance().subscribeEvent(RxBean.class, bean -> HomeForumFragment.this.onRxEvent(bean));
        RxBus.getInstance().addSubscription(this, disposable);
    }

    /**
     * Types 2 and 3 both reload from the first page in replace mode; other types are ignored.
     */
    private void onRxEvent(RxBean bean){
        if (bean.type == 2){
            offset = 0 ;
            loadingMore = false ;
            loadData() ;
        }else if (bean.type == 3){
            offset = 0 ;
            loadingMore = false ;
            loadData() ;
        }
    }

    View rootView;
    FrgHomeForumBinding binding;
}
