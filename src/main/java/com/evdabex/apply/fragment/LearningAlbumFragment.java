/*
 * Shows a paged, pull-to-refresh list of albums filtered by a finish state taken from the fragment
 * arguments, and lets the user select several rows and delete them on the server. initView builds
 * the adapter from the shared albums list, reads the finish state and sends the first request, and
 * bindListeners then wires refresh, load-more, item taps and the three batch buttons. Every
 * request goes through loadAlbums, which reads the loadingMore flag that onRefresh or onLoadMore
 * sets just before it, and uses it to decide whether to replace or append rows. Selection is held
 * in each row's open flag: taps toggle it while editMode is on, deleteSelected reads it, and
 * cancelEditMode clears it.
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
import com.evdabex.apply.adapter.AlbumListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.AlbumBean;
import com.evdabex.apply.bean.AlbumSelfBean;
import com.evdabex.apply.databinding.FragmentMyAlbumBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.AlbumDetailActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class LearningAlbumFragment extends BaseFragment {

    private AlbumListAdapter adapter;
    private FragmentMyAlbumBinding binding;
    private Activity activity;
    /**
     * Rows held by the fragment and passed to the adapter's constructor; refreshes clear it,
     * load-more appends to it, and a successful delete removes the selected rows from it.
     */
    private List<AlbumSelfBean> albums = new ArrayList<>();
    /**
     * Server-side filter read from the "is_finish" argument; it is sent with every request, and
     * the batch button is shown only when it is 0.
     */
    private int finishState = 0;

    /**
     * Offset of the last page that load-more loaded successfully; any call that is not a load-more
     * resets it to 0.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Set by onRefresh, onLoadMore and a successful delete just before loadAlbums, which captures
     * it once per request.
     */
    boolean loadingMore = false;
    /**
     * While true, item taps toggle selection instead of opening the detail screen, and a
     * successful load keeps the batch button hidden.
     */
    private boolean editMode = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the fragment must be attached to an Activity host.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The state is stored under "is_finish", the key applyFinishState reads back.
     */
    public static LearningAlbumFragment newInstance(int finishState) {
        LearningAlbumFragment fragment = new LearningAlbumFragment();
        Bundle args = new Bundle();
        args.putSerializable("is_finish", finishState);
        fragment.setArguments(args);
        return fragment;
    }

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the view built on the first call; it is removed from its old parent first,
        // because a view can have only one parent.
        if (null != rootView) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        } else {
            // First creation: initView must run before bindListeners, because bindListeners
            // registers listeners on the adapter that initView creates.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_album, container, false);
            rootView = binding.getRoot();
            onViewInflated(rootView);
            initView();
            bindListeners();
            return rootView;
        }
    }

    @Override
    public void onViewInflated(View view) {

    }

    @Override
    public void initView() {
        binding.rootLayout.setRefreshing(false);
        //设置为true则显示加载进度条
        adapter = new AlbumListAdapter(albums);
        binding.recView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recView.setAdapter(adapter);
        // Reads finishState before the first loadAlbums call, because that request sends
        // finishState.
        applyFinishState();
        loadAlbums();
    }

    @Override
    public void bindListeners() {
        binding.rootLayout.setOnRefreshListener(this::onRefresh);
        // 进入批量操作
        binding.batchText.setOnClickListener(this::enterEditMode);
        // 删除所选
        binding.deleteText.setOnClickListener(this::deleteSelected);
        // 取消批量
        binding.cancelText.setOnClickListener(this::cancelEditMode);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recView);

    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        loadingMore = false;
        loadAlbums();
    }

    /**
     * 进入批量操作模式
     */
    private void enterEditMode(View v) {
        binding.controllerLayout.setVisibility(View.VISIBLE);
        editMode = true;
        adapter.setSelectable(true);
        adapter.notifyDataSetChanged();
        binding.batchText.setVisibility(View.GONE);
    }

    /**
     * 删除所选
     */
    private void deleteSelected(View v) {
        // Joins the ids of rows whose open flag is set with commas, then drops the trailing comma;
        // for example, selected ids 3 and 7 give "3,7".
        if (albums != null && albums.size() > 0) {
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < albums.size(); i++) {
                if (albums.get(i).isOpen()) {
                    ids.append(albums.get(i).getId()).append(",");
                }
            }
            if (!TextUtils.isEmpty(ids.toString())) {
                ids.deleteCharAt(ids.length() - 1);
            }

            ApiClient.getInstance().removeByKey(ids.toString(), new ApiResultObserver<HttpResponse>(activity) {
                @Override
                public void onSuccess(HttpResponse result) {
                    if (result != null) {
                        if (result.isSuccess()) {
                            loadingMore = false;
                            editMode = false;
                            adapter.setSelectable(false);
                            binding.batchText.setVisibility(View.VISIBLE);
                            binding.controllerLayout.setVisibility(View.GONE);
                            // Walks backwards so that a removal does not shift the indexes still
                            // to be visited; loadAlbums then reloads from offset 0, because
                            // loadingMore was cleared.
                            for (int i = albums.size() - 1; i >= 0; i--) {
                                if (albums.get(i).isOpen()) {
                                    albums.remove(albums.get(i));
                                }
                            }
                            loadAlbums();
                        } else {
                            showToast(activity, result.getMsg());
                        }
                    }
                }
            });
        }
    }

    /**
     * 取消批量操作
     */
    private void cancelEditMode(View v) {
        binding.batchText.setVisibility(View.VISIBLE);
        editMode = false;
        adapter.setSelectable(false);
        adapter.notifyDataSetChanged();
        binding.controllerLayout.setVisibility(View.GONE);
        // Clears every row's open flag, so the next edit session starts with nothing selected.
        if (albums != null && albums.size() > 0) {
            for (int i = 0; i < albums.size(); i++) {
                albums.get(i).setOpen(false);
            }
        }
    }

    /**
     * ITEM被点击
     * @param adapter adapter
     * @param view view
     * @param position 序号
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In edit mode a tap flips the tapped row's open flag and redraws. Otherwise it opens the
        // detail screen with the id of the row at that position in the adapter's data.
        if (editMode) {
            if (albums.get(position).isOpen()) {
                albums.get(position).setOpen(false);
            } else {
                albums.get(position).setOpen(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            AlbumSelfBean bean = (AlbumSelfBean) adapter.getData().get(position);
            Intent intent = new Intent(activity, AlbumDetailActivity.class);
            intent.putExtra("album_id", bean.getId());
            activity.startActivity(intent);
        }
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        loadingMore = true;
        loadAlbums();
    }

    /**
     * 读取状态
     */
    private void applyFinishState() {
        if (getArguments() != null) {
            // The Serializable is unboxed to int; without arguments finishState keeps its default
            // of 0.
            finishState = (int) getArguments().getSerializable("is_finish");
        }
        if (finishState == 0) {
            binding.batchText.setVisibility(View.VISIBLE);
        } else {
            binding.batchText.setVisibility(View.GONE);
        }
    }

    /**
     * 处理资源
     * @param foreceSet foreceSet
     * @param data data
     */
    private void handleAlbums(boolean foreceSet, List<AlbumSelfBean> data) {
        // A page shorter than pageSize is treated as the last one. For example, 4 rows with
        // pageSize 10 call loadMoreEnd, whose argument is true only for appended pages, while a
        // full page of 10 calls loadMoreComplete so that another load-more can follow.
        int pageLength = data == null ? 0 : data.size();
        if (foreceSet) {
            adapter.setNewData(data);
        } else if (pageLength > 0) {
            adapter.addData(data);
        }
        if (pageLength < pageSize) {
            adapter.loadMoreEnd(!foreceSet);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void loadAlbums() {
        // Load-more requests the page after offset and moves offset forward once that request
        // succeeds; every other call starts again at 0.
        final boolean more = loadingMore;
        // Worked case: with offset 20, a load-more requests 30, and offset becomes 30 only in
        // onSuccess, so a load-more that fails requests 30 again next time.
        final int requestOffset = more ? offset + pageSize : 0;
        if (!more) {
            offset = 0;
        }
        // Passes finishState to the adapter before the request goes out.
        adapter.setSelectedIndex(finishState);
        ApiClient.getInstance().fetchAlbum(requestOffset, pageSize, finishState, new ApiResultObserver<HttpResponse<AlbumBean>>(activity, binding.rootLayout) {
            @Override
            public void onSuccess(HttpResponse<AlbumBean> result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        if (more) {
                            offset = requestOffset;
                        }
                        // A non-empty page replaces the rows on refresh or appends them on
                        // load-more, first in albums and then in the adapter through handleAlbums.
                        if (result.getData() != null && result.getData().getResults() != null && result.getData().getResults().size() > 0) {
                            if (!more) {
                                albums.clear();
                            }
                            albums.addAll(result.getData().getResults());
                            handleAlbums(!more, result.getData().getResults());
                        } else {
                            // An empty page clears everything on refresh, but on load-more it only
                            // ends loading and keeps the existing rows.
                            if (!more) {
                                albums.clear();
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.loadMoreEnd(true);
                            }
                        }
                    } else {
                        // A failed refresh clears every row, while a failed load-more keeps the
                        // rows and only completes loading, so paging can be tried again.
                        if (!more) {
                            albums.clear();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    if (!more) {
                        albums.clear();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }

                // Runs after every successful response. With no rows it shows the placeholder,
                // turns selection off and hides the batch button; otherwise the batch button
                // returns only for finishState 0 outside edit mode.
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                    adapter.setSelectable(false);
                    binding.batchText.setVisibility(View.GONE);
                } else if (finishState == 0 && !editMode) {
                    binding.batchText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void handleError(int code, String msg) {
                // The base observer handles the error first; the adapter state is then updated
                // here.
                super.handleError(code, msg);
                // On error the empty view is set only when no rows are shown, and load-more is
                // marked failed.
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                }
                adapter.loadMoreFail();
            }
        });
    }
}
