/*
 * Lets the user review interest categories fetched from the server and saves the checked ones when
 * leaving. onFloatingReady loads the groups into the adapter. onBackPressed then walks every
 * group's structure entries and collects the ids whose is_check is "1". It passes them as one
 * comma-separated string to saveMyInterests. The save is started and the screen closes at once,
 * without waiting for the reply.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.LearnInterestAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.InterestBean;
import com.evdabex.apply.databinding.ActivityLearingInterestBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.SchedulerTransformers;
import unnamed.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;

public class LearnInterestActivity extends BaseActivity {

    private ActivityLearingInterestBinding binding;
    private LearnInterestAdapter adapter;
    /**
     * Cleared and rebuilt from the adapter on each back press, so it reflects the checks at that
     * moment.
     */
    private List<String> selectedIds = new ArrayList<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learing_interest);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        binding.includedTitle.titleText.setText("学习兴趣设置");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; onFloatingReady fills it once the request returns.
        adapter = new LearnInterestAdapter(null);
        binding.recyclerView.setAdapter(adapter);
    }

    public void removeFloatingView() {
        onFloatingReady();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public void initListeners() {
        binding.includedTitle.leftLayout.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void onFloatingReady() {
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the adapter is updated.
        ApiClient.getService().getMyInterests()
            .compose(SchedulerTransformers.applyIoMainSchedulers())
            .subscribe(new ApiResultObserver<HttpResponse<List<InterestBean>>>(this) {
                @Override
                public void onSuccess(HttpResponse<List<InterestBean>> response) {
                    // An empty or missing list leaves the adapter unchanged, and the empty view is
                    // shown only if the adapter still has no items.
                    if (response.getData() != null && response.getData().size() > 0) {
                        adapter.setNewData(response.getData());
                    }
                    if (adapter.getData().size() <= 0) {
                        adapter.setEmptyView(AppUtils.createEmptyView(LearnInterestActivity.this, getString(R.string.text_no_content)));
                    }
                }
            });
    }

    @Override
    public void onBackPressed() {
        selectedIds.clear();
        List<InterestBean> list = adapter.getData();
        for (InterestBean bean : list) {
            for (InterestBean.StructureBean struct : bean.structure) {
                if (struct.is_check.equals("1")) {
                    selectedIds.add(struct.id);
                }
            }
        }
        // Nothing is saved when no interests were loaded; with groups loaded but none checked, an
        // empty string is sent.
        if (!list.isEmpty()) {
            saveInterests();
        }
        super.onBackPressed();
    }

    public void saveInterests() {
        // Joins ids with commas and no trailing separator, e.g. ids 3, 7 and 9 give "3,7,9".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedIds.size(); i++) {
            if (i == 0) {
                builder.append(selectedIds.get(i));
            } else {
                builder.append("," + selectedIds.get(i));
            }
        }
        ApiClient.getService().saveMyInterests(builder.toString())
            .compose(SchedulerTransformers.applyIoMainSchedulers())
            .subscribe(new ApiResultObserver<HttpResponse>(this) {
                @Override
                public void onSuccess(HttpResponse response) {
                    // The confirmation toast appears only when the server reports success.
                    if (response.isSuccess()) {
                        ToastUtil.show(LearnInterestActivity.this, "保存成功");
                    }
                }
            });
    }

}
