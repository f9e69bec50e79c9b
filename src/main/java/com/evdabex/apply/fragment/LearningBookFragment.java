/*
 * Shows a paged, pull-to-refresh list of books for a finish state given in the fragment arguments,
 * with batch selection and server-side deletion of the selected rows. The flow matches a plain
 * list fragment: initView creates the adapter and sends the first request, bindListeners wires
 * refresh, load-more, taps and batch buttons, and every request goes through loadBooks. loadBooks
 * picks one of two endpoints by finishState, fetchBookState for 0 with adapter progress shown and
 * fetchBookStatus otherwise without it, and both callbacks handle results the same way. The shared
 * offset moves forward before a load-more request is sent and moves back on error. Selection is
 * kept in each row's open flag, and rows whose is_click is 0 show a toast instead of opening
 * details.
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
import com.evdabex.apply.adapter.BookListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.databinding.FragmentMyBatchBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.BookDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class LearningBookFragment extends BaseFragment {

    private BookListAdapter adapter;
    /**
     * Read from the "is_finish" argument; it selects the endpoint and whether the batch button is
     * shown.
     */
    private  int finishState = 0;
    private Activity activity;
    /**
     * Offset of the page most recently requested; loadBooks changes it before sending, and an
     * error during load-more moves it back.
     */
    private int offset = 0;
    private int pageSize = 10;
    /**
     * Set by onRefresh, onLoadMore and a successful delete just before loadBooks; loadBooks reads
     * it to pick the offset and captures it as append.
     */
    boolean loadingMore = false;
    /**
     * Rows held by the fragment in load order; positions in it are assumed to match adapter
     * positions when taps are handled.
     */
    private List<BookStateBean.Results> books = new ArrayList<>();
    /**
     * While true, taps toggle row selection instead of opening details.
     */
    private boolean editMode = false;
    private FragmentMyBatchBinding binding;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so the host must be an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The state is stored under "is_finish", the key applyFinishState reads.
     */
    public static LearningBookFragment newInstance(int finishState) {
        LearningBookFragment fragment = new LearningBookFragment();
        Bundle args = new Bundle();
        args.putSerializable("is_finish", finishState);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The view kept after the first onCreateView and returned again by later calls.
     */
    View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null != rootView) {
            assert container != null;
            // A view can have only one parent, so the cached view is detached from its old
            // container before it is reused.
            container.removeView(rootView);
            return rootView;
        } else {
            // First creation: initView must run before bindListeners, because bindListeners uses
            // the adapter that initView creates.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_batch, container, false);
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
        adapter = new BookListAdapter(null, activity);
        adapter.setHideStars(true);
        adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
        binding.recView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recView.setAdapter(adapter);
        // finishState must be read before loadBooks, because it chooses the endpoint.
        applyFinishState();
        loadBooks();
    }

    @Override
    public void bindListeners() {
        binding.rootLayout.setOnRefreshListener(this::onRefresh);
        // 进入批量操作
        binding.batchText.setOnClickListener(v -> {enterEditMode(v);});
        // 取消批量
        binding.cancelText.setOnClickListener(this::cancelEditMode);
        // 删除所选
        binding.deleteText.setOnClickListener(this::deleteSelected);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recView);

    }

    /**
     * 下拉刷新
     */
    private void onRefresh() {
        loadingMore = false;
        loadBooks();
    }

    /**
     * 进入批量操作模式
     */
    private void enterEditMode(View v) {
        binding.controllerLayout.setVisibility(View.VISIBLE);
        editMode = true;
        adapter.setCheckable(true);
        adapter.notifyDataSetChanged();
        binding.batchText.setVisibility(View.GONE);
    }

    /**
     * 取消批量操作
     */
    private void cancelEditMode(View v) {
        binding.batchText.setVisibility(View.VISIBLE);
        editMode = false;
        adapter.setCheckable(false);
        adapter.notifyDataSetChanged();
        binding.controllerLayout.setVisibility(View.GONE);
        // Clears all open flags, so the next batch session starts with no rows selected.
        if (books != null && books.size() > 0) {
            for (int i = 0; i < books.size(); i++) {
                books.get(i).setOpen(false);
            }
        }
    }

    /**
     * 删除所选
     */
    private void deleteSelected(View v) {
        // Joins the ids of selected rows with commas and drops the trailing comma; for example,
        // ids 5 and 9 give "5,9", which is sent to fetchRecordById.
        if (books != null && books.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < books.size(); i++) {
                if (books.get(i).isOpen()) {
                    builder.append(books.get(i).getId()).append(",");
                }
            }
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.deleteCharAt(builder.length() - 1);
            }
            ApiClient.getInstance().fetchRecordById(builder.toString(), new ApiResultObserver<HttpResponse>(activity) {
                @Override
                public void onSuccess(HttpResponse result) {
                    if (result != null) {
                        if (result.isSuccess()) {
                            loadingMore = false;
                            editMode = false;
                            adapter.setCheckable(false);
                            binding.batchText.setVisibility(View.VISIBLE);
                            binding.controllerLayout.setVisibility(View.GONE);
                            // Removes the selected rows back to front so that indexes not yet
                            // visited stay valid, then reloads from offset 0, because loadingMore
                            // was cleared.
                            for (int i = books.size() - 1; i >= 0; i--) {
                                if (books.get(i).isOpen()) {
                                    books.remove(books.get(i));
                                }
                            }
                            loadBooks();
                        } else {
                            showToast(activity, result.getMsg());
                        }
                    }
                }
            });

        }
    }

    /**
     * ITEM点击
     * @param adapter adapter
     * @param view view
     * @param position item位置
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (editMode) {
            if (books.get(position).isOpen()) {
                books.get(position).setOpen(false);
            } else {
                books.get(position).setOpen(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            // is_click is read from books, while the id is read from the adapter's data at the
            // same position; a value of 0 shows a toast and does not navigate.
            if (books.get(position).getIs_click() == 0) {
                showToast(getContext(), "该资源已下线");
            } else {
                BookStateBean.Results bean = (BookStateBean.Results) adapter.getData().get(position);
                Intent intent = new Intent(activity, BookDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        }
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        loadingMore = true;
        loadBooks();
    }

    /**
     * 读取状态
     */
    private void applyFinishState() {
        if (getArguments() != null) {
            // The Serializable is unboxed to int; without arguments finishState stays 0. The batch
            // button is visible only for 0, and the controller bar starts hidden in both cases.
            finishState = (int) getArguments().getSerializable("is_finish");
        }
        if (finishState == 0) {
            binding.batchText.setVisibility(View.VISIBLE);
            binding.controllerLayout.setVisibility(View.GONE);
        } else {
            binding.batchText.setVisibility(View.GONE);
            binding.controllerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 处理资源
     * @param foreceSet foreceSet
     * @param data data
     */
    private void handleBooks(boolean foreceSet, List<BookStateBean.Results> data) {
        // A short page, for example 3 rows with pageSize 10, ends paging through loadMoreEnd,
        // whose argument is true only when appending; a full page calls loadMoreComplete so that
        // paging continues.
        int pageLength = data == null ? 0 : data.size();
        if (foreceSet) {
            adapter.setNewData(data);
        } else if (pageLength > 0) {
            adapter.addData(data);
        }
        if (pageLength < this.pageSize) {
            adapter.loadMoreEnd(!foreceSet);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 加载资源
     */
    private void loadBooks() {
        // Worked case: with offset 10, a load-more moves it to 20 before the request, and a
        // refresh resets it to 0.
        if (loadingMore) {
            offset += pageSize;
        } else {
            offset = 0;
        }
        // Captures the mode now, so the callback replaces or appends according to how this request
        // started.
        final boolean append = loadingMore;
        if (finishState == 0) {
            adapter.setShowProgress(true);
            ApiClient.getInstance().fetchBookState(
                    offset, pageSize, new ApiResultObserver<HttpResponse<BookStateBean>>(activity, binding.rootLayout) {
                @Override
                public void onSuccess(HttpResponse<BookStateBean> result) {
                    if (result != null) {
                        if (result.isSuccess()) {
                            // A non-empty page clears books first on refresh, then appends the
                            // results and hands them to handleBooks to update the adapter.
                            if (result.getData() != null && result.getData().getResults() != null && result.getData().getResults().size() > 0) {
                                if (!append) {
                                    books.clear();
                                }
                                books.addAll(result.getData().getResults());
                                handleBooks(!append, result.getData().getResults());
                            } else {
                                // With no results, a refresh empties both lists and redraws, while
                                // a load-more only ends paging and keeps the rows already shown.
                                if (!append) {
                                    books.clear();
                                    adapter.getData().clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // A failed or null response is handled like an empty page: a refresh
                            // clears all rows and a load-more ends paging.
                            if (!append) {
                                books.clear();
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    } else {
                        if (!append) {
                            books.clear();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    // When no rows remain, the placeholder is shown, checking is turned off and
                    // the batch button is hidden.
                    if (adapter.getData().size() <= 0) {
                        adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                        adapter.setCheckable(false);
                        binding.batchText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void handleError(int code, String msg) {
                    super.handleError(code, msg);
                    if (adapter.getData().size() > 0) {
                        adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                    }
                    // Undoes the advance made for the failed load-more; for example, 20 goes back
                    // to 10, so the next load-more requests 20 again. The field is read at error
                    // time, not the captured append.
                    if (loadingMore) {
                        offset -= pageSize;
                    }
                    adapter.loadMoreFail();
                }
            });
        } else {
            // Any non-zero finishState uses fetchBookStatus, with adapter progress turned off, and
            // shares the same result handling as the branch above.
            adapter.setShowProgress(false);
            ApiClient.getInstance().fetchBookStatus(
                    offset, pageSize, new ApiResultObserver<HttpResponse<BookStateBean>>(getContext(), binding.rootLayout) {
                @Override
                public void onSuccess(HttpResponse<BookStateBean> result) {
                    if (result != null) {
                        if (result.isSuccess()) {
                            // Same replace-or-append step as the other endpoint, keeping books and
                            // the adapter in step.
                            if (result.getData() != null && result.getData().getResults() != null && result.getData().getResults().size() > 0) {
                                if (!append) {
                                    books.clear();
                                }
                                books.addAll(result.getData().getResults());
                                handleBooks(!append, result.getData().getResults());
                            } else {
                                if (!append) {
                                    books.clear();
                                    adapter.getData().clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            if (!append) {
                                books.clear();
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        }
                    } else {
                        if (!append) {
                            books.clear();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    // Empty result after any success: placeholder on, checking off, batch button
                    // hidden.
                    if (adapter.getData().size() <= 0) {
                        adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                        adapter.setCheckable(false);
                        binding.batchText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void handleError(int code, String msg) {
                    super.handleError(code, msg);
                    if (adapter.getData().size() > 0) {
                        adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                    }
                    // Rolls offset back by one page after a failed load-more, so the same page is
                    // requested on the next try.
                    if (loadingMore) {
                        offset -= pageSize;
                    }
                    adapter.loadMoreFail();
                }
            });
        }
    }

}
