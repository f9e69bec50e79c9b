/*
 * Shows a paged, pull-to-refresh list of search results for a keyword and category taken from the
 * launching intent, and opens a detail or player screen for the tapped row. onCreate builds the
 * RecyclerView and adapter, then initData reads the extras and requests offset 0, then the
 * refresh, back and item listeners are attached. Each request goes through loadResults, whose
 * callback appends the response's categories to the adapter and rebuilds results as a mirror of
 * the adapter's rows, which handleItemClick indexes by position. pageOffset is shared by refresh,
 * the delayed load-more runnable and both callbacks, which step it back when a load-more fails.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.SearchAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.databinding.ActivityListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.PlaybackManager;

public class ListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityListBinding binding;
    private SearchAdapter adapter;
    /**
     * Mirror of the adapter's rows after each successful load, so a row position indexes it
     * directly; during a load-more callback it briefly holds only the new page's items.
     */
    private List<SearchData.VideoBean.ResultsBean> results = new ArrayList<>();
    /**
     * Items per request; also the step added to pageOffset and the threshold for deciding whether
     * more pages may exist.
     */
    private int pageSize = 10;
    /**
     * Offset of the most recent request, not a page number: 0, 10, 20 and so on with a page size
     * of 10.
     */
    private int pageOffset = 0;
    /**
     * Kept as one instance so onRefresh can cancel a load-more that is still waiting in the view's
     * message queue.
     */
    private final Runnable loadNextPageRunnable = this::loadNextPage;
    /**
     * Search category from the "type" extra, sent as a string with every request; 0 when the extra
     * is absent.
     */
    private int type;
    private String key;
    private RelativeLayout backView;
    private TextView titleView3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list);
        // Builds the list before initData, which loads the first page into this adapter and sets
        // the title on titleView3, looked up here.
        showFloatingPlayerIfAllowed();
        initData();
        // Attaches the listeners last; backView must already have been looked up.
        removeFloatingView();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        // The adapter is built on the results list; setOnLoadMoreListener makes the adapter call
        // onLoadMoreRequested when the user scrolls to the end.
        adapter = new SearchAdapter(results);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        backView = (RelativeLayout) findViewById(R.id.iv_back);
        titleView3 = (TextView) findViewById(R.id.title);
    }

    @Override
    public void removeFloatingView() {
        binding.swipeLayout.setOnRefreshListener(this);
        backView.setOnClickListener(this);
        adapter.setOnItemClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, final int position) {
        // Dispatch uses the row's view type from the adapter; each case opens a different screen,
        // passing the row's id.
        int viewType = adapter.getItemViewType(position);
        switch (viewType) {
            case 100:
                Intent columnIntent = new Intent(this, ColumnDetailActivity.class);
                columnIntent.putExtra("id", results.get(position).getId());
                columnIntent.putExtra("title", results.get(position).getTitle());
                startActivity(columnIntent);
                break;
            case 1:
                AppUtils.getInstance().openVideo(this, results.get(position).getVideo_link(), results.get(position).getTitle(), results.get(position).getId());
                break;
            case 2:
                Intent bookIntent = new Intent(this, BookDetailsActivity.class);
                bookIntent.putExtra("id", results.get(position).getId());
                startActivity(bookIntent);
                break;
            case 50:
                Intent openBook = new Intent(this, ClassDetailActivity.class);
                openBook.putExtra("id", results.get(position).getId());
                startActivity(openBook);
                break;
            case 21:
                // Reads the row from the adapter rather than from results, and checks the resource
                // type again before reading the album.
                SearchData.VideoBean.ResultsBean resultsBean = (SearchData.VideoBean.ResultsBean) adapter.getData().get(position);
                if (resultsBean != null && resultsBean.getResource_type() == 21) {
                    Album album = resultsBean.getAlbum_data();
                    Intent intent = new Intent(this, AlbumDetailActivity.class);
                    intent.putExtra("album_id", album.getId());
                    startActivity(intent);
                }
                break;
            case 22:
                // Builds a play queue from every row of resource type 22 that carries a track with
                // a non-empty title, in list order.
                List<SearchData.VideoBean.ResultsBean> resultsBeanList = (ArrayList<SearchData.VideoBean.ResultsBean>) adapter.getData();
                if (resultsBeanList.size() > 0) {
                    List<Track> tracks = new ArrayList<>();
                    for (int i = 0; i < resultsBeanList.size(); i++) {
                        SearchData.VideoBean.ResultsBean data = resultsBeanList.get(i);
                        if (data != null && data.getResource_type() == 22) {
                            Track track = data.getTrack_data();
                            if (track != null && !TextUtils.isEmpty(track.getTrackTitle())) {
                                tracks.add(track);
                            }
                        }
                    }
                    // Start position in the queue is the clicked row's track, matched by dataId,
                    // and stays 0 if nothing matches. Example: rows [video, track A, track B],
                    // tapping track B gives tracks [A, B] and posIndex 1.
                    int posIndex = 0;
                    SearchData.VideoBean.ResultsBean bean = (SearchData.VideoBean.ResultsBean) adapter.getData().get(position);
                    if (tracks.size() > 0) {
                        for (int index = 0; index < tracks.size(); index++) {
                            if (bean != null && bean.getTrack_data() != null && bean.getTrack_data().getDataId() == tracks.get(index).getDataId()) {
                                posIndex = index;
                                break;
                            }
                        }
                        // The queue is handed to PlaybackManager before the player screen starts,
                        // and only when at least one track was collected.
                        Intent playIntent = new Intent(this, TrackPlayActivity.class);
                        PlaybackManager.getInstance().setPlayList(tracks, posIndex);
                        startActivity(playIntent);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        key = getIntent().getStringExtra("key");
        String title = getIntent().getStringExtra("title");
        titleView3.setText(title);
        // initData passes pageOffset while it is still 0, so the first request is for offset 0.
        loadResults(pageOffset);
    }

    /**
     * Sends one search request at the given offset; page is captured by both callbacks, so each
     * response knows which offset it answered even if pageOffset has moved since.
     */
    private void loadResults(int page) {
        ApiClient.getInstance().searchByKeyword(key, String.valueOf(type), String.valueOf(pageSize),
                page, new ApiResultObserver<HttpResponse<SearchData>>(this, binding.swipeLayout) {
                    @Override
                    public void onSuccess(HttpResponse<SearchData> realmList) {
                        // A response that is not a success leaves the list as it is; a failed
                        // load-more steps the offset back so the same page can be retried.
                        if (!realmList.isSuccess() && page != 0 && pageOffset == page) {
                            // The pageOffset == page check skips the rollback when a refresh has
                            // already reset the offset while this request was in flight.
                            pageOffset -= pageSize;
                            adapter.loadMoreFail();
                        }
                        if (realmList.isSuccess()) {
                            // Cleared so that, on a load-more, results collects only the items of
                            // this response and its size can be compared with pageSize below.
                            results.clear();
                            // On the first page the adapter's old rows are dropped before the
                            // categories are appended.
                            if (page == 0)
                                adapter.setNewData(new ArrayList<>());
                            // Categories are appended in a fixed order: video, book, column,
                            // class, album, track; a missing or empty category is skipped. On page
                            // 0 nothing goes into results here, because results is rebuilt from
                            // the adapter at the end.
                            if (realmList.getData().getVideo() != null && realmList.getData().getVideo().results.size() > 0) {
                                if (page != 0) {
                                    results.addAll(realmList.getData().getVideo().results);
                                    adapter.addData(realmList.getData().getVideo().results);
                                } else
                                    adapter.addData(realmList.getData().getVideo().results);
                            }
                            if (realmList.getData().getBook() != null && realmList.getData().getBook().results.size() > 0) {
                                if (page != 0) {
                                    results.addAll(realmList.getData().getBook().results);
                                    adapter.addData(realmList.getData().getBook().results);
                                } else
                                    adapter.addData(realmList.getData().getBook().results);
                            }
                            if (realmList.getData().getColumn() != null && realmList.getData().getColumn().results.size() > 0) {
                                if (page != 0) {
                                    results.addAll(realmList.getData().getColumn().results);
                                    adapter.addData(realmList.getData().getColumn().results);
                                } else
                                    adapter.addData(realmList.getData().getColumn().results);
                            }
                            if (realmList.getData().getClassBean() != null && realmList.getData().getClassBean().results.size() > 0) {
                                if (page != 0) {
                                    results.addAll(realmList.getData().getClassBean().results);
                                    adapter.addData(realmList.getData().getClassBean().results);
                                } else
                                    adapter.addData(realmList.getData().getClassBean().results);

                            }
                            if (realmList.getData().getAlbum() != null && realmList.getData().getAlbum().results.size() > 0) {
                                if (page != 0) {
                                    results.addAll(realmList.getData().getAlbum().results);
                                    adapter.addData(realmList.getData().getAlbum().results);
                                } else
                                    adapter.addData(realmList.getData().getAlbum().results);

                            }
                            if (realmList.getData().getTrack() != null && realmList.getData().getTrack().results.size() > 0) {
                                if (page != 0) {
                                    results.addAll(realmList.getData().getTrack().results);
                                    adapter.addData(realmList.getData().getTrack().results);
                                } else
                                    adapter.addData(realmList.getData().getTrack().results);

                            }

                            // Decides whether load-more stays on: page 0 checks the adapter's
                            // total, later pages check only the items just received. Example with
                            // pageSize 10: a load-more returning 4 items ends paging, one
                            // returning 10 keeps it on.
                            if (page == 0) {
                                if (adapter.getData().size() >= pageSize) {
                                    binding.swipeLayout.setRefreshing(false);
                                    adapter.setEnableLoadMore(true);
                                    adapter.loadMoreComplete();
                                } else {
                                    adapter.setEnableLoadMore(false);
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                if (results.size() >= pageSize) {
                                    adapter.loadMoreComplete();
                                    adapter.setEnableLoadMore(true);
                                } else {
                                    adapter.loadMoreEnd();
                                    adapter.setEnableLoadMore(false);
                                }
                            }
                            // results becomes a copy of all adapter rows so that
                            // results.get(position) in handleItemClick lines up with what is
                            // shown.
                            results.clear();
                            results.addAll(adapter.getData());
                            // The empty-state layout is attached after each successful load, for
                            // when the adapter holds no rows.
                            adapter.setEmptyView(R.layout.layout_empty_state_page, binding.recyclerView);
                            adapter.notifyDataSetChanged();
                        }

                    }

                    // Network or server errors follow the same rollback rule as the failure branch
                    // in onSuccess, after the superclass handling has run.
                    @Override
                    public void handleError(int status, String message) {
                        super.handleError(status, message);
                        if (page != 0 && pageOffset == page) {
                            pageOffset -= pageSize;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Refresh resets the offset, disables load-more until the first page decides it again, and
        // cancels a pending delayed load-more so it cannot fetch a later offset after the reset.
        pageOffset = 0;
        adapter.setEnableLoadMore(false);
        binding.recyclerView.removeCallbacks(loadNextPageRunnable);
        loadResults(pageOffset);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is fetched one second later through the shared runnable.
        binding.recyclerView.postDelayed(loadNextPageRunnable, 1000);
    }

    private void loadNextPage() {
        // Advances the offset before the request, so the callbacks can compare it with the
        // captured page.
        pageOffset += pageSize;
        loadResults(pageOffset);
    }

    @Override
    public void onClick(View view) {
        // Of this activity's views, only backView is given this listener; tapping it closes the
        // screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
