/*
 * Builds the home course list as a sequence of section rows. One request fetches the whole home
 * index and hands it to the adapter; each non-empty part of the index then adds one placeholder
 * row whose item type selects that section's layout. The adapter reports two kinds of taps back
 * through EventListener. A review decision opens a PretrialDialog and posts the score and comment;
 * an enroll toggle posts the new state. On success, each updates the bean in place and redraws the
 * list. Loads start from onResume when the list is empty, from pull-to-refresh, and from RxBus
 * events of type 2 or 3.
 */
package com.evdabex.apply.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.HomeCourseAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.HomeCourseBean;
import com.evdabex.apply.bean.HomeIndex;
import com.evdabex.apply.bean.PretrialBean;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.databinding.FrgHomeCourseBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.PretrialDialog;
import unnamed.RxBus;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;

/**
 * 首页课程frg
 */
public class HomeCourseFragment extends BaseFragment implements HomeCourseAdapter.EventListener {

    /**
     * Set in both onAttach overloads; used as the context for the dialog, toasts and submit
     * observers.
     */
    private Activity activity;
    View rootView;
    FrgHomeCourseBinding binding;
    HomeCourseAdapter adapter;

    public static HomeCourseFragment newInstance() {
        return new HomeCourseFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The built view is reused. It is detached from its old parent first, and adapter setup
        // and event registration are skipped so they do not run twice.
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_home_course, container, false);
        rootView = binding.getRoot();
        onViewReady(rootView);
        setupAdapter();
        setupListeners();
        return rootView;
    }

    /**
     * The null checks cover calls made before onCreateView has built the binding and adapter; a
     * load runs only when no section rows exist.
     */
    public void refreshIfEmpty() {
        if (binding != null && adapter != null) {
            if (adapter.getData().size() <= 0) {
                loadData();
            }
        }
    }

    public void setupAdapter() {
        adapter = new HomeCourseAdapter(getActivity(), new ArrayList<>());
        adapter.setEmptyView(AppUtils.createEmptyView(getActivity(), "没有数据"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Registered once per built view and removed in onDestroy.
        registerRxEvents();
    }

    public void loadData() {
        fetchHomeIndex();
    }

    private void fetchHomeIndex() {
        ApiClient.getInstance().fetchHomeIndex(new ApiResultObserver<HttpResponse<HomeIndex.DataBean>>(getActivity(), binding.refreshLayout) {
            @Override
            public void onSuccess(HttpResponse<HomeIndex.DataBean> response) {
                // The whole index arrives in one response; buildItems turns it into rows.
                HomeIndex.DataBean bean = response.getData();
                buildItems(bean);
            }
        });
    }

    private void buildItems(HomeIndex.DataBean bean) {
        // The rows are cleared and refilled in place, and a single notifyDataSetChanged redraws
        // them. The adapter reads section content from setHomeData, while each row carries only
        // its type.
        adapter.getData().clear();
        adapter.setHomeData(bean);//设置数据

        // Row order is fixed by the order of these checks: banner 6, required resource 7, zjclass
        // 2, pre-review 11, column 10, video 8, enroll track 13, book 9, album 12. Example: an
        // index with only a banner and books yields two rows, of types 6 and then 9.
        if (bean.getBanner() != null && bean.getBanner().size() != 0) {
            HomeCourseBean item = new HomeCourseBean();
            item.setItemType(6);
            adapter.getData().add(item);
        }

        if (bean.getRequired_resource() != null && bean.getRequired_resource().size() > 0) {
            HomeCourseBean item = new HomeCourseBean();
            item.setItemType(7);
            adapter.getData().add(item);
        }

        if (bean.getZjclass() != null && bean.getZjclass().size() > 0) {
            HomeCourseBean item = new HomeCourseBean();
            item.setItemType(2);
            adapter.getData().add(item);
        }

        if (bean.getPre_review_set() != null && bean.getPre_review_set().size() > 0) {
            HomeCourseBean item = new HomeCourseBean();
            item.setItemType(11);
            adapter.getData().add(item);
        }

        if (bean.getColumn() != null && bean.getColumn().size() > 0) {
            HomeCourseBean item = new HomeCourseBean();
            item.setItemType(10);
            adapter.getData().add(item);
        }

        if (bean.getVideo() != null && bean.getVideo().size() > 0) {
            HomeCourseBean item = new HomeCourseBean();
            item.setItemType(8);
            adapter.getData().add(item);


        }

        if (bean.getEnroll_track() != null && bean.getEnroll_track().size() > 0) {
            HomeCourseBean item = new HomeCourseBean();
            item.setItemType(13);
            adapter.getData().add(item);
        }

        if (bean.getBook() != null && bean.getBook().size() > 0) {
            HomeCourseBean item = new HomeCourseBean();
            item.setItemType(9);
            adapter.getData().add(item);
        }

        if (bean.getAlbum() != null && bean.getAlbum().size() > 0) {
            HomeCourseBean item = new HomeCourseBean();
            item.setItemType(12);
            adapter.getData().add(item);
        }

        // Needed because the list was changed directly rather than through the adapter's add
        // methods.
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    public void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());

        if (adapter != null) {
            // Routes the adapter's pretrial and enroll callbacks to this fragment.
            adapter.setListener(this);
        }
    }

    private void onRefresh() {
        // The swipe spinner is stopped right away; the new request still runs.
        binding.refreshLayout.setRefreshing(false);
        fetchHomeIndex();
    }

    @Override
    public void onPretrialEvent(boolean isAgree, int pos, Object data) {//回顾状态发生改变
        // The payload is cast to PretrialBean, and a null payload is ignored.
        PretrialBean bean = (PretrialBean) data;
        if (bean != null) {
            showReviewDialog(isAgree, bean);
        }
    }

    @Override
    public void onEvent(int pos, Object data) {
        //enroll or exit  报学或者退学！
        HomeIndex.DataBean.Column bean = (HomeIndex.DataBean.Column) data;
        // The request flips the current state: an enrolled column sends 0, and an unenrolled one
        // sends 1.
        if (bean.isIs_enroll()) {//已经报学  退学
            submitEnroll(0, bean);
        } else {//报学
            submitEnroll(1, bean);
        }
    }

    private void showReviewDialog(boolean isAgree, PretrialBean bean) {
        PretrialDialog dialog = new PretrialDialog(activity, R.style.DefaultDialog, new PretrialDialog.PretrialListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onShown() {
            }

            @Override
            public void onSubmit(String comment, int score) {

                submitReview(isAgree, bean, comment, score);
            }
        });
        dialog.setLeftText(activity.getResources().getString(R.string.submit));
        dialog.setRightText(activity.getResources().getString(R.string.text_cancel));
        dialog.setReasonRequired(0);
        dialog.show();
    }

    private void submitReview(boolean isAgree, PretrialBean bean, String comment, int score) {
        // isAgree maps to status "1", otherwise "2". On success the same string is written to the
        // bean, so the row shows the new state without a reload.
        String status = isAgree ? "1" : "2";
        ApiClient.getInstance().submitFive(bean.getId(), status, comment, score,
                new ApiResultObserver<HttpResponse>(activity, true) {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        if (response == null) {
                            return;
                        }
                        // The server message is shown whether or not the request succeeded; the
                        // bean changes only on success.
                        showToast(activity, response.getMsg());

                        if (response.isSuccess()) {
                            if (isAgree) {
                                bean.setReview_status("1");
                            } else {
                                bean.setReview_status("2");
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
        );
    }

    private void submitEnroll(int selectedState, HomeIndex.DataBean.Column bean) {
        ApiClient.getInstance().fetchByCode(
                String.valueOf(bean.getId()), selectedState,
                new ApiResultObserver<HttpResponse>(activity, true) {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        if (response == null) {
                            return;
                        }
                        showToast(activity, response.getMsg());
                        if (response.isSuccess()) {
                            // Example: selectedState 1 marks the column enrolled and 0 marks it
                            // not enrolled, matching what onEvent sent.
                            if (selectedState == 1) {
                                bean.setIs_enroll(true);
                            } else {
                                bean.setIs_enroll(false);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the subscription filed under this fragment in registerRxEvents.
        RxBus.getInstance().removeSubscription(this);
    }

    public void onViewReady(View view) {
    }

    private void registerRxEvents() {
        Disposable sub = RxBus.getInstance()
                .subscribeEvent(RxBean.class, bean -> onRxEvent(bean));
        RxBus.getInstance().addSubscription(this, sub);
    }

    private void onRxEvent(RxBean bean) {
        // Types 2 and 3 both reload the full index; other event types are ignored.
        if (bean.type == 2) {
            loadData();
        } else if (bean.type == 3) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter already exists here because onCreateView runs first. A fetch happens only
        // when there are no rows, so returning to the screen keeps what is shown.
        if (adapter.getData()==null || adapter.getData().size()==0){
            loadData();
        }
    }
}
