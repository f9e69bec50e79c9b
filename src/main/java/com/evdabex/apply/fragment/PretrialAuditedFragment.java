/*
 * Shows the approved pretrial items as a paged, pull-to-refresh list, with item clicks that open
 * the video and the same approve or reject dialog as the pending list. initView reads the type
 * argument, builds the adapter, runs the first load and subscribes to RxBus, and onDestroy removes
 * that subscription. loadData keeps a running offset that grows by pageSize on each load-more and
 * is stepped back in handleError while loadingMore is set. RxBus events of type 4, which the
 * pending list posts after a successful approval, put that bean at the top of this list without a
 * reload.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import io.reactivex.disposables.Disposable;

/**
 * 预审列表-审核通过
 */
public class PretrialAuditedFragment extends BaseFragment implements PretrialListAdapter.OnAuditRejectListener {
    /**
     * Set by whichever onAttach overload runs, and used as the context for the adapter, observers,
     * dialog, toasts and the empty view.
     */
    private Activity activity;
    /**
     * Cached root; later onCreateView calls return it, so setup, the first load and the RxBus
     * subscription happen once per instance.
     */
    private View rootView;
    FrgPreVpBinding binding;
    private PretrialListAdapter adapter;
    private ArrayList<PretrialBean> pretrialList;
    private int pageSize = 10;
    /**
     * Offset of the last requested page: 0 after a refresh, plus pageSize per load-more, minus
     * pageSize when a load-more errors.
     */
    private int offset = 0;
    private int auditType = 0;
    /**
     * Set by the refresh and load-more listeners just before loadData; true means the next page is
     * appended.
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

    public static PretrialAuditedFragment newInstance(int auditType) {
        PretrialAuditedFragment fragment = new PretrialAuditedFragment();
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
            // A view can have only one parent, so the cached root is detached from its old
            // container before it is returned again.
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
        // The adapter starts on this empty list; pretrialList is later pointed at each response's
        // results.
        adapter = new PretrialListAdapter(activity, pretrialList);
        binding.pageRecycler.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.pageRecycler.setAdapter(adapter);
        loadData();
        // Registered only when the first view is built, since later onCreateView calls skip
        // initView.
        registerRxBus();
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(() -> {
            loadingMore = false;
            loadData();
        });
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
        // The bean is read from the adapter's rows, which pretrialList does not mirror after
        // appends or inserts.
        PretrialBean bean = (PretrialBean) adapter.getData().get(position);
        if (bean != null) {
            AppUtils.getInstance().openVideo(activity, bean.getVideo_link(), bean.getTitle(), bean.getId());
        }

    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (loadingMore) {
            // Example with pageSize 10: a refresh asks for offset 0, the first load-more for 10
            // and the next for 20.
            offset = offset + pageSize;
        } else {
            offset = 0;
        }
        // Kept as a final so the callbacks act on this request's mode even if loadingMore changes
        // before the response arrives.
        final boolean append = loadingMore;
        ApiClient.getInstance().fetchPretrials(offset, pageSize, auditType, new ApiResultObserver<HttpResponse<PretrialListBean>>(activity, binding.refreshLayout) {
            @Override
            public void onSuccess(HttpResponse<PretrialListBean> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        // Null data, null results and an empty list all skip showList and take the
                        // else branch.
                        if (response.getData() != null && response.getData().getResults() != null && response.getData().getResults().size() > 0) {
                            pretrialList = response.getData().getResults();
                            showList(!append, pretrialList);
                        } else {
                            if (!append) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.loadMoreComplete();
                                // An empty or failed load-more also turns load-more off for this
                                // adapter.
                                adapter.setEnableLoadMore(false);
                            }
                        }
                    } else {
                        // A response that is not a success is handled like an empty one, and so is
                        // a null response below.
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
                // Checked after every branch, so a list left with no rows shows the no-content
                // view.
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                }
            }

            @Override
            public void handleError(int errorCode, String errorMsg) {
                super.handleError(errorCode, errorMsg);
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(activity, getString(R.string.text_no_content)));
                }
                // Undoes the pageSize that loadData added while loadingMore is still set, so a
                // retry asks for the same page; rows on screen stay.
                if (loadingMore) offset -= pageSize;
                adapter.loadMoreFail();
            }
        });
    }

    /**
     * list填充
     */
    private void showList(boolean isRefresh, List<PretrialBean> list) {
        // Example with pageSize 10: a load-more returning 3 rows appends them and calls
        // loadMoreEnd(true), while a refresh returning 10 calls loadMoreComplete.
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
        PretrialBean bean = (PretrialBean) data;
        if (bean != null) {
            // The tapped position travels with the bean through the dialog to submitAudit, which
            // removes that index.
            showAuditDialog(isAgree, position, bean);
        }
    }

    /**
     * 展示审核弹窗
     */
    private void showAuditDialog(boolean isAgree, int position, PretrialBean bean) {
        // onCancel and onShown do nothing, so only onSubmit leads to a request.
        PretrialDialog dialog = new PretrialDialog(activity, R.style.DefaultDialog, new PretrialDialog.PretrialListener() {
            @Override
            public void onSubmit(String reason, int creditLevel) {
                submitAudit( isAgree,position, bean, reason, creditLevel);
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
     * 提交审核结果
     */
    private void submitAudit(final boolean isAgree, final int position, final PretrialBean bean, String reason, int creditLevel) {
        // An approval is sent as "1" and a rejection as "2", and the same strings are written to
        // the bean after success.
        String reviewStatus = isAgree ? "1" : "2";
        ApiClient.getInstance().submitFive(bean.getId(), reviewStatus, reason, creditLevel, new ApiResultObserver<HttpResponse>(activity,true) {
            @Override
            public void onSuccess(HttpResponse response) {
                // A null response does nothing; otherwise the server message is toasted, and only
                // a success updates the bean and removes the row.
                if(response != null){
                    showToast(activity, response.getMsg());
                    if (response.isSuccess()) {
                        if (isAgree) {
                            bean.setReview_status("1");
                        } else {
                            bean.setReview_status("2");
                        }
                        // The row is removed at the position captured when its button was tapped.
                        adapter.remove(position);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription that registerRxBus stored under this fragment, so the event
        // callback stops with the fragment.
        RxBus.getInstance().removeSubscription(this);
    }

    /**
     * 注册RxBus方法
     */
    private void registerRxBus() {
        // Each RxBean event goes to onRxBean, and the Disposable is filed under this fragment so
        // onDestroy can remove it.
        Disposable rxBusSubscription = RxBus.getInstance().subscribeEvent(RxBean.class, data -> {
            onRxBean(data);

        });
        RxBus.getInstance().addSubscription(this, rxBusSubscription);
    }

    private void onRxBean(RxBean data) {
        // Only type 4 is handled; any other type leaves the list unchanged.
        switch (data.type) {
            // 4: 审核通过的条目
            case 4:
                if (adapter != null && data.data != null) {
                    PretrialBean bean = (PretrialBean) data.data;
                    // Inserted at index 0 of the adapter, so the most recent approval shows first.
                    adapter.addData(0, bean);
                }
                break;
        }
    }
}
