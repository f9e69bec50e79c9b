/*
 * Shows micro-course videos one category at a time, in a horizontal category menu above a
 * vertical, paged video list with pull-to-refresh and load-more. Categories come from the
 * UserPrefs cache or the network. The first entry is dropped, the next one is preselected and its
 * videos load. Choosing a menu item, pulling to refresh or an RxBus event of type 2 restarts
 * paging at offset 0, while the list's load-more advances it by pageSize.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.MicroMenuAdapter;
import com.evdabex.apply.adapter.VideoAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.CategoryBean;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.bean.SortBean;
import com.evdabex.apply.bean.VideoRecommends;
import com.evdabex.apply.bean.VideosBean;
import com.evdabex.apply.databinding.FragmentMicroCourseBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.RxBus;
import unnamed.SchedulerTransformers;
import unnamed.UserPrefs;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;

/**
 * Menu taps switch the category whose videos are listed.
 */
public class MicroCourseFragment extends BaseFragment implements MicroMenuAdapter.OnMenuSelectListener {

    FragmentMicroCourseBinding binding;
    View rootView;
    MicroMenuAdapter menuAdapter;
    VideoAdapter videoAdapter;
    //分页参数
    int offset = 0;              // 当前偏移量
    int pageSize = 10;            // 每页数量
    /**
     * Stays null until categories load, and fetchVideos does nothing while it is empty.
     */
    String categoryId;          //选中的菜单ID
    boolean loadingMore = false; //是否加载更多

    public static MicroCourseFragment newInstance() {
        MicroCourseFragment fragment = new MicroCourseFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and kept in rootView; on later calls it is removed from container
        // and returned again, so initViews, setupData and setupRefresh run only the first time.
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_micro_course, container, false);
            rootView = binding.getRoot();
            initViews(rootView);
            setupData();
            setupRefresh();
        }
        return rootView;
    }

    public void initViews(View rootView) {
        binding.microMenuRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.microCourseRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Starts with no data, so the "no courses" empty view shows until the first page arrives.
        videoAdapter = new VideoAdapter(null);
        videoAdapter.setEmptyView(AppUtils.createEmptyView(getActivity(), "没有课程"));
        binding.microCourseRecycler.setAdapter(videoAdapter);
        videoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before fetching so that fetchVideos advances the offset and appends; it
                // stays true until a refresh, a menu change or a type-2 event clears it.
                loadingMore = true;
                fetchVideos();
            }
        });
    }

    public void setupData() {
        loadCategories();
        registerRxBus();
    }

    @Override
    public void onDestroy() {
        // Drops the bus subscription registered under this fragment, so events stop reaching it
        // once it is destroyed.
        RxBus.getInstance().removeSubscription(this);
        super.onDestroy();
    }

    private void registerRxBus() {
        Disposable disposable = RxBus.getInstance().subscribeEvent(RxBean.class, bean -> {
            onRxEvent(bean);
        });
        RxBus.getInstance().addSubscription(this, disposable);
    }

    private void onRxEvent(RxBean bean) {
        if (bean.type == 2) {
            loadingMore = false;
            // Unlike the first load, a type-2 event skips the cache, fetches categories from the
            // network and restarts the videos at offset 0.
            fetchCategories();
        }
    }

    public void setupRefresh() {
        binding.swipeLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Pulling down refetches the categories, which resets the menu to its first remaining entry
     * and reloads that category's first page.
     */
    private void onRefresh() {
        loadingMore = false;
        fetchCategories();
    }

    private void loadCategories() {
        CategoryBean categoryBean = UserPrefs.getInstance().getCategory();
        if (categoryBean != null) {
            List<SortBean> sorts = categoryBean.getResults();
            if (sorts == null || sorts.size() <= 0) {
                fetchCategories();
            } else {
                // Drops the first category from the list held by categoryBean, so categories [A,
                // B, C] show as [B, C] with B selected and B's videos loaded.
                sorts.remove(0); //删除第一项
                sorts.get(0).setSelected(true);
                menuAdapter = new MicroMenuAdapter(sorts);
                menuAdapter.setOnMenuSelectListener(this);
                binding.microMenuRecycler.setAdapter(menuAdapter);
                categoryId = sorts.get(0).getId();
                fetchVideos();
            }
        } else {
            fetchCategories();
        }
    }

    private void fetchCategories() {
        ApiClient.getInstance().fetchCategories(new ApiResultObserver<HttpResponse<CategoryBean>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<CategoryBean> bean) {
                if (bean == null || !bean.isSuccess() || bean.getData() == null) {
                    // Stops the refresh spinner here because no video request will follow.
                    binding.swipeLayout.setRefreshing(false);
                    return;
                }
                UserPrefs.getInstance().saveCategory(bean.getData());
                // The full list is saved before its first entry is removed; the same trimming and
                // preselection as in loadCategories then apply to the fresh list.
                bean.getData().getResults().remove(0); //删除第一项
                bean.getData().getResults().get(0).setSelected(true);
                menuAdapter = new MicroMenuAdapter(bean.getData().getResults());
                menuAdapter.setOnMenuSelectListener(MicroCourseFragment.this);
                binding.microMenuRecycler.setAdapter(menuAdapter);
                categoryId = bean.getData().getResults().get(0).getId();
                fetchVideos();
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                binding.swipeLayout.setRefreshing(false);
            }
        });
    }

    private void fetchVideos() {
        if (TextUtils.isEmpty(categoryId))
            return;
        if (loadingMore) {
            // With pageSize 10, the first page uses offset 0 and each load-more adds 10 (10, 20,
            // ...), while any refresh or menu change starts again at 0.
            offset = offset + pageSize;
        } else {
            offset = 0;
        }

        // The flag and the offset are copied because a refresh or a menu change can reset them
        // before this response arrives; the callbacks judge by the values at request time.
        final boolean append = loadingMore;
        final int requestOffset = offset;
        ApiClient.getService().getMicroVideos(categoryId, offset, pageSize)
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<HttpResponse<VideosBean>>(getActivity(), binding.swipeLayout) {
                    @Override
                    public void onSuccess(HttpResponse<VideosBean> data) {
                        showVideos(!append, data.getData().getResults());
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        // A failed load-more that no refresh has replaced steps the offset back, and
                        // the footer offers a retry.
                        if (append && offset == requestOffset) {
                            // For example, a failed load-more that moved offset from 20 to 30
                            // returns it to 20, so the retry asks for offset 30 again.
                            offset = offset - pageSize;
                            videoAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onMenuSelect(String id) {
        this.categoryId = id;
        // A new category always starts from its first page and replaces the list rather than
        // appending.
        loadingMore = false;
        fetchVideos();
    }

    //展示视频列表数据
    private void showVideos(boolean isRefresh, List<VideoRecommends.ResultsBean> results) {
        // Null results count as zero items.
        int dataSize = (results == null) ? 0 : results.size();
        if (isRefresh) {
            videoAdapter.setNewData(results);
        } else {
            if (dataSize > 0) {
                videoAdapter.addData(results);
            }
        }
        // A page shorter than pageSize ends paging: a refresh returning 4 items calls
        // loadMoreEnd(false) and an append returning 4 calls loadMoreEnd(true). A full page of 10
        // calls loadMoreComplete, so the next scroll to the bottom can request more.
        if (dataSize < pageSize) {
            videoAdapter.loadMoreEnd(!isRefresh);
        } else {
            videoAdapter.loadMoreComplete();
        }
    }
}
