/*
 * Shows the pending pretrial items as a paged, pull-to-refresh list where a reviewer can open each
 * item's video and approve or reject it. initView reads the type argument, builds the adapter over
 * an empty list and runs the first loadData, and initListener then wires refresh, load-more, item
 * clicks and the audit buttons. loadData and showList share the loadingMore flag and the adapter's
 * rows: a refresh replaces the rows and a load-more appends after them. After the server accepts a
 * decision, the row is removed and the bean is posted on RxBus as type 4 for an approval or 5 for
 * a rejection.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.evdabex.apply.adapter.PretrialListAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.PretrialBean;
import com.evdabex.apply.bean.PretrialListBean;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.databinding.FrgPreVpBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.PretrialDialog;
import unnamed.RxBus;
import android.databinding.DataBindingUtil;

/**
 * 预审列表-待审核
 */
public class PretrialAuditFragment extends BaseFragment implements PretrialListAdapter.OnAuditRejectListener {
    /**
     * Set by whichever onAttach overload runs, and used as the context for the adapter, the API
     * observers, the dialog, toasts and the empty view.
     */
    private Activity activity;
    /**
     * Cached root: once it is set, onCreateView returns it again, so initView, initListener and
     * the first load run only on the first call.
     */
    private View rootView;
    FrgPreVpBinding binding;
    private PretrialListAdapter adapter;
    private ArrayList<PretrialBean> pretrialList;
    /**
     * Rows requested per page; showList treats a page shorter than this as the last one.
     */
    private int pageSize = 10;
    /**
     * Row offset for the next request. A refresh resets it to 0 and each load-more continues after
     * the rows on screen, because audited rows leave this list on the server.
     */
    private int offset = 0;
    /**
     * Copied from the "type" argument in initView and sent with every fetch; it stays 0 when no
     * arguments were set.
     */
    private int auditType = 0;
    /**
     * Set by the refresh and load-more listeners just before loadData; true means the next page is
     * appended, false means it replaces the rows.
     */
    boolean loadingMore = false;

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload casts, so the host must be an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static PretrialAuditFragment newInstance(int auditType) {
        PretrialAuditFragment fragment = new PretrialAuditFragment();
        Bundle bundle = new Bundle();
        // The int is stored boxed under "type", and initView reads it back with getInt, defaulting
        // to 0.
        bundle.putSerializable("type", auditType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // On a repeat call the cached root is taken off its old parent before it is returned,
            // because a view can have only one parent.
            assert container != null;
            container.removeView(rootView);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.frg_pre_vp, container, false);
            rootView = binding.getRoot();
            bindRoot(rootView);
            initView();
            initListener();
        }
        return binding.getRoot();
    }

    @Override
    public void bindRoot(View root) {

    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            auditType = getArguments().getInt("type", 0);
        }
        pretrialList = new ArrayList<>();
        // The adapter starts with this empty list; pretrialList is later pointed at each
        // response's results rather than filled.
        adapter = new PretrialListAdapter(activity, pretrialList);
        binding.pageRecycler.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.pageRecycler.setAdapter(adapter);
        loadData();
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            loadingMore = false;
            loadData();
        });
        // The adapter calls this when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(() -> {
            loadingMore = true;
            loadData();
        }, binding.pageRecycler);
        adapter.setOnItemClickListener(this::onItemClick);
        if(adapter != null){
            adapter.setListener(this);
        }
    }

    /**
     * 列表点击事件
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current rows, so the bean is read from there and not from
        // pretrialList, which holds only the last page fetched.
        PretrialBean bean = (PretrialBean) adapter.getData().get(position);
        if (bean != null) {
            AppUtils.getInstance().openVideo(activity, bean.getVideo_link(), bean.getTitle(), bean.getId());
        }

    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Load-more continues after the rows on screen; a refresh restarts from row 0.
        if (loadingMore) {
            offset = adapter.getData().size();
        } else {
            offset = 0;
        }
        // Kept as a final so the callbacks act on this request's mode even if a later refresh or
        // load-more changes loadingMore before the response arrives.
        final boolean append = loadingMore;
        ApiClient.getInstance().fetchPretrials(offset, pageSize, auditType, new ApiResultObserver<HttpResponse<PretrialListBean>>(activity, binding.refreshLayout) {
            @Override
            public void onSuccess(HttpResponse<PretrialListBean> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        // Only a non-empty result list reaches showList; null data, null results
                        // and an empty list all take the else branch.
                        if (response.getData() != null && response.getData().getResults() != null && response.getData().getResults().size() > 0) {
                            pretrialList = response.getData().getResults();
                            showList(!append, pretrialList);
                        } else {
                            // A refresh with nothing clears the rows. A load-more with nothing
                            // stops the footer, turns load-more off and keeps the rows already
                            // loaded.
                            if (!append) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(false);
                            }
                        }
                    } else {
                        // A response that is not a success is handled like an empty one, and so is
                        // a null response further down.
                        if (!append) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(false);
                        }
                        // Code 110 also shows the login_error string.
                        if (response.getCode() == 110) {
                            showToast(activity, getString(R.string.login_error));
                        }
                    }
                } else {
                    if (!append) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(false);
                    }
                }
                // Checked after every branch, so a refresh that left no rows shows the no-content
                // view.
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                }
            }

            @Override
            public void handleError(int errorCode, String errorMsg) {
                super.handleError(errorCode, errorMsg);
                // Existing rows stay on an error, and offset needs no rollback because the next
                // load-more recomputes it from the row count.
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                }
                adapter.loadMoreFail();
            }
        });
    }

    /**
     * list填充
     */
    private void showList(boolean isRefresh, List<PretrialBean> list) {
        // Example with pageSize 10: a refresh returning 10 rows calls loadMoreComplete so more can
        // load, while a load-more returning 4 rows appends them and calls loadMoreEnd(true).
        int count = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else if (count > 0) {
            adapter.addData(list);
        }
        if (count < pageSize) {
            adapter.loadMoreEnd(!isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    /**
     * 审核通过或拒绝
     *
     * @param position 刷新视图需要这个position
     */
    @Override
    public void onTvAuditReject(boolean isAgree, int position, Object data) {
        // position is not used; submitAudit finds the row again by its id once the server answers.
        PretrialBean bean = (PretrialBean) data;
        if (bean != null) {
            showAuditDialog(isAgree, bean);
        }
    }

    /**
     * 展示审核弹窗
     */
    private void showAuditDialog(boolean isAgree, PretrialBean bean) {
        // The listener keeps isAgree and bean for onSubmit; onCancel and onShown do nothing, so
        // cancelling sends nothing and leaves the row in place.
        PretrialDialog dialog = new PretrialDialog(activity, R.style.DefaultDialog, new PretrialDialog.PretrialListener() {
            @Override
            public void onSubmit(String reason, int creditLevel) {
                submitAudit( isAgree, bean, reason, creditLevel);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShown() {

            }
        });
        dialog.setLeftText(getString(R.string.submit));
        dialog.setRightText(getString(R.string.text_cancel));
        dialog.setReasonRequired(0);
        dialog.show();
    }

    /**
     * Linear scan comparing ids with TextUtils.equals, which also matches two nulls; returns the
     * first matching index or -1.
     */
    private int indexOfId(String id) {
        List data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(id, ((PretrialBean) data.get(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 提交审核结果
     */
    private void submitAudit(final boolean isAgree, final PretrialBean bean, String reason, int creditLevel) {
        // An approval is sent as "1" and a rejection as "2", and the same strings are written to
        // the bean after success.
        String reviewStatus = isAgree ? "1" : "2";
        ApiClient.getInstance().submitFive(bean.getId(), reviewStatus, reason, creditLevel, new ApiResultObserver<HttpResponse>(activity,true) {
            @Override
            public void onSuccess(HttpResponse response) {
                // A null response does nothing; otherwise the server message is toasted, and only
                // a success changes the bean and the list.
                if(response != null){
                    showToast(activity, response.getMsg());
                    if (response.isSuccess()) {
                        if (isAgree) {
                            // The status is set before posting, so subscribers receive the bean
                            // with its new value.
                            bean.setReview_status("1");
                            // Type 4 is the type the approved list inserts at its top; type 5
                            // below is the one the rejected list takes.
                            RxBus.getInstance().post(new RxBean(4, bean));
                        } else {
                            bean.setReview_status("2");
                            RxBus.getInstance().post(new RxBean(5, bean));
                        }
                        // The row leaves this list only after the server accepts the result. It is
                        // found again by its id, because rows may have moved since the dialog
                        // opened.
                        int index = indexOfId(bean.getId());
                        if (index >= 0) {
                            adapter.remove(index);
                        }
                    }
                }
            }
        });
    }
}
