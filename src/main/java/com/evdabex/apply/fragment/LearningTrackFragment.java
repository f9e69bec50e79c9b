/*
 * Shows a paged list of track records for one learning state, chosen by the "is_finish" argument,
 * with pull-to-refresh, load-more, batch delete and playback. The view is inflated once and kept;
 * later onCreateView calls detach the cached root from its container and return it. All fetches go
 * through loadData, where the loadingMore flag decides two things: whether offset moves forward by
 * pageSize or resets to 0, and whether a page replaces or extends both items and the adapter.
 * loadMore sets loadingMore, while refreshData and a successful delete clear it. Edit mode flips
 * each row's open flag, which deleteSelected reads to build the comma-separated id list sent to
 * the server.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.TrackListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.TrackBean;
import com.evdabex.apply.bean.TrackSelfBean;
import com.evdabex.apply.databinding.FragmentMyTrackBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.TrackPlayActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.PlaybackManager;
import android.databinding.DataBindingUtil;

public class LearningTrackFragment extends BaseFragment {
    private View rootView;
    private FragmentMyTrackBinding binding;
    private TrackListAdapter adapter;
    private Activity activity;
    private List<TrackSelfBean> items = new ArrayList<>();
    /**
     * Read from the "is_finish" argument in readArguments, then sent with every fetch and given to
     * the adapter as its display mode.
     */
    private int finishState = 0;//学习状态0：正在学习； 1：学习完成
    /**
     * Index of the first record requested. It moves in steps of pageSize, e.g. 0, then 10 and 20
     * after two load-more calls, and steps back by pageSize when a load-more request fails.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * The response callback reads this field when the reply arrives, not the value it had when the
     * request was sent.
     */
    boolean loadingMore = false;
    /**
     * While true, tapping a row toggles its selection instead of starting playback.
     */
    private boolean editMode = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Both overloads store the host; this one casts the Context, so the fragment must be attached
     * to an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Puts state under the "is_finish" key, which readArguments reads back as an int during
     * initViews.
     */
    public static LearningTrackFragment newInstance(int state) {
        LearningTrackFragment fragment = new LearningTrackFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("is_finish",state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the inflated view keeps the list, offset and edit state when the view is
        // recreated. The root is removed from its old parent before it is returned, because a view
        // can have only one parent.
        if (rootView != null) {
            assert (container) != null;
            container.removeView(rootView);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_track, container, false);
            rootView = binding.getRoot();
            afterViewInflated(rootView);

            // initViews must run before bindListeners, because bindListeners registers listeners
            // on the adapter that initViews creates.
            initViews();
            bindListeners();
        }
        return rootView;
    }

    public void afterViewInflated(View view) {

    }

    public void initViews() {
        binding.rootLayout.setRefreshing(false);
        adapter = new TrackListAdapter(items);
        binding.recView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recView.setAdapter(adapter);
        // Arguments are read after the adapter exists and before loadData, so the first request
        // already uses the right finishState.
        readArguments();
        loadData();
    }

    public void bindListeners() {
        binding.rootLayout.setOnRefreshListener(this::refreshData);
        binding.batchText.setOnClickListener(this::enterEditMode);
        binding.deleteText.setOnClickListener(this::deleteSelected);
        binding.cancelText.setOnClickListener(this::exitEditMode);
        adapter.setOnItemClickListener(this::onItemClick);
        // Reaching the end of recView calls loadMore.
        adapter.setOnLoadMoreListener(this::loadMore, binding.recView);
    }

    /**
     * With loadingMore cleared, loadData resets offset to 0 and replaces the list.
     */
    private void refreshData() {
        loadingMore = false;
        loadData();
    }

    private void enterEditMode(View view) {
        binding.controllerLayout.setVisibility(View.VISIBLE);
        editMode = true;
        adapter.setSelectMode(true);
        adapter.notifyDataSetChanged();
        binding.batchText.setVisibility(View.GONE);
    }

    /**
     * Joins the dataIds of open rows with commas and drops the trailing comma, so ids 5 and 9 give
     * "5,9". Nothing is sent when items is empty.
     */
    private void deleteSelected(View view) {
        StringBuilder ids = new StringBuilder();
        if(items != null && items.size() > 0){
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isOpen()) {
                    ids.append(items.get(i).getDataId()).append(",");
                }
            }
            if(!TextUtils.isEmpty(ids.toString())){
                ids.deleteCharAt(ids.length() - 1);
            }

            ApiClient.getInstance().removeByName(ids.toString(), new ApiResultObserver<HttpResponse>(activity) {
                @Override
                public void onSuccess(HttpResponse response) {
                    if(response != null){
                        if (response.isSuccess()) {
                            loadingMore = false;
                            editMode = false;
                            adapter.setSelectMode(false);
                            binding.batchText.setVisibility(View.VISIBLE);
                            binding.controllerLayout.setVisibility(View.GONE);
                            // The index steps back after each removal so that the row shifted into
                            // slot i is still checked. With rows A(open), B(open), C, both A and B
                            // are removed.
                            for (int i = 0; i < items.size(); i++) {
                                if (items.get(i).isOpen()) {
                                    items.remove(items.get(i));
                                    i--;
                                }
                            }
                            // loadingMore is false here, so the first page is reloaded from offset
                            // 0.
                            loadData();
                        } else {
                            showToast(activity, response.getMsg());
                        }
                    }
                }
            });
        }
    }

    private void exitEditMode(View view) {
        binding.batchText.setVisibility(View.VISIBLE);
        editMode = false;
        adapter.setSelectMode(false);
        adapter.notifyDataSetChanged();
        binding.controllerLayout.setVisibility(View.GONE);
        if(items != null && items.size() > 0){
            // Clears every selection so that the next edit session starts with nothing selected.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setOpen(false);
            }
        }
    }

    /**
     * Outside edit mode, the adapter's whole current data goes to PlaybackManager with the tapped
     * position as the start, and then TrackPlayActivity is opened.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (editMode) {
            if (items.get(position).isOpen()) {
                items.get(position).setOpen(false);
            } else {
                items.get(position).setOpen(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            List<TrackSelfBean> list = this.adapter.getData();
            ArrayList musicList = new ArrayList<>(list);
            Intent intent = new Intent(activity, TrackPlayActivity.class);
            PlaybackManager.getInstance().setPlayList(musicList, position);
            activity.startActivity(intent);
        }
    }

    private void loadMore() {
        loadingMore = true;
        loadData();
    }

    private void readArguments() {
        if (getArguments() != null) {
            finishState = (int) getArguments().getSerializable("is_finish");
        }
        // Only state 0 offers the batch-edit button.
        if (finishState == 0) {
            binding.batchText.setVisibility(View.VISIBLE);
        } else {
            binding.batchText.setVisibility(View.GONE);
        }
    }

    /**
     * refresh replaces the adapter data; otherwise a non-empty page is appended. A page shorter
     * than pageSize ends loading: 7 results with pageSize 10 call loadMoreEnd, while exactly 10
     * call loadMoreComplete so that another page can be requested.
     */
    private void updateList(boolean refresh, List<TrackSelfBean> data) {
        int count = data == null ? 0 : data.size();
        if (refresh) {
            adapter.setNewData(data);
        } else {
            if (count > 0) {
                adapter.addData(data);
            }
        }
        //检测数据是否已经全部加载
        if (count < pageSize) {
            if (refresh) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreEnd(true);
            }
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Two loadMore calls after a refresh request offsets 10 and then 20.
     */
    private void loadData() {
        if (loadingMore) {
            offset = offset + pageSize;
        } else {
            offset = 0;
        }
        adapter.setDisplayMode(finishState);
        ApiClient.getInstance().fetchTrack(offset, pageSize, finishState, new ApiResultObserver<HttpResponse<TrackBean>>(activity, binding.rootLayout) {
            @Override
            public void onSuccess(HttpResponse<TrackBean> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        // Only a successful reply with at least one result adds rows: a refresh
                        // replaces items and a load-more appends to them.
                        if (response.getData() != null && response.getData().getResults() != null && response.getData().getResults().size() > 0) {
                            if (!loadingMore) {
                                items.clear();
                            }
                            items.addAll(response.getData().getResults());
                            updateList(!loadingMore, response.getData().getResults());
                        } else {
                            // An empty, failed or null reply clears everything on a refresh. On a
                            // load-more it keeps the shown rows and turns off further load-more.
                            if (!loadingMore) {
                                items.clear();
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(false);
                            }
                        }
                    } else {
                        if (!loadingMore) {
                            items.clear();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(false);
                        }
                    }
                } else {
                    if (!loadingMore) {
                        items.clear();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(false);
                    }
                }

                //如果数据长度为空则显示emptyView
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));

                    adapter.setSelectMode(false);
                    binding.batchText.setVisibility(View.GONE);
                }
            }

            @Override
            public void handleError(int statusCode, String msg) {
                super.handleError(statusCode, msg);
                // Stepping offset back lets the next load-more ask for the same page again.
                if (loadingMore) {
                    offset = offset - pageSize;
                }
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                }
                adapter.loadMoreFail();
            }
        });
    }
}
