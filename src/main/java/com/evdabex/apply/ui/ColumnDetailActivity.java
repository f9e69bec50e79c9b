/*
 * Shows a column's detail page: a header with a cover image, an HTML intro and a star toggle,
 * above the column's list of resources. onCreate inflates the header and, through
 * showFloatingPlayerIfAllowed, adds it to the adapter. removeFloatingView then reads the id and
 * title from the intent and starts loading, before the listeners are registered. loadColumnDetail
 * refills the header and replaces the list on each call, including pull-to-refresh. The star
 * requests enrollment or cancellation based on detailBean's is_enroll, and on success updates
 * detailBean and the icon locally without reloading.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.ColumnDetailsAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ColumnDetailsBean;
import com.evdabex.apply.databinding.ActivityColumnDetailBinding;
import com.evdabex.apply.databinding.ItemHeaderColumnDetailsBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;

/**
 * 栏目详情
 */

public class ColumnDetailActivity extends BaseActivity {
    private ActivityColumnDetailBinding binding;
    /**
     * Inflated on its own and added as the adapter's header view, so it scrolls with the list.
     */
    private ItemHeaderColumnDetailsBinding headerBinding;
    private ColumnDetailsAdapter adapter;
    /**
     * Result of the last successful load. It stays null until then, and star taps are ignored
     * while it is null.
     */
    private ColumnDetailsBean detailBean;
    /**
     * 栏目Id
     */
    private String columnId;
    /**
     * 栏目标题
     */
    private String title;
    /**
     * 列表信息
     */
    private List<ColumnDetailsBean.ResourceDataPlatBean> resourceList = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_column_detail);
        // Inflated with no parent; its root is attached later as the list header.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_header_column_details, null, false);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        setStatusBarStyle(this, 0);
        // The header and adapter must exist before removeFloatingView starts the load, because the
        // load callback writes to both.
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        // The star starts with the not-enrolled icon until a load reports the real state.
        headerBinding.transparentTitle.rightText.setBackgroundResource(R.mipmap.icon_stars_normal);
        //添加头布局原生button
        adapter = new ColumnDetailsAdapter(resourceList);
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);
        adapter.addHeaderView(headerBinding.getRoot());
    }

    public void removeFloatingView() {
        Intent i = getIntent();
        if (i != null) {
            columnId = i.getStringExtra("id");
            title = i.getStringExtra("title");
        }
        // The title is null if there is no intent.
        headerBinding.transparentTitle.titleText.setText(title);
        loadColumnDetail();

    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    public void setListeners() {
        //返回
        headerBinding.transparentTitle.leftLayout.setOnClickListener(this::onBackClick);
        //添加收藏
        headerBinding.transparentTitle.rightText.setOnClickListener(v ->{
            onEnrollClick(v);
        });
        //刷新
        binding.swipeLayout.setOnRefreshListener(() -> {
            loadColumnDetail();
        });
    }

    /**
     * 报名收藏
     */
    private void onEnrollClick(View v) {
        if (detailBean != null) {
            // An enrolled column sends 0 (cancel); a column not enrolled sends 1 (enroll).
            if (detailBean.isIs_enroll()) {
                //已报名
                enrollColumn(0);
            } else {
                //未报名
                enrollColumn(1);
            }
        }
    }

    /**
     * 获取栏目详情
     */
    private void loadColumnDetail() {
        ApiClient.getInstance().fetchColumnDetail(columnId, new ApiResultObserver<HttpResponse<ColumnDetailsBean>>(this, binding.swipeLayout) {
            @Override
            public void onSuccess(HttpResponse<ColumnDetailsBean> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        detailBean = response.getData();
                        showColumnDetail(detailBean);
                        // The resource list comes from the bean, and a null bean gives the adapter
                        // a null list.
                        resourceList = detailBean != null ? detailBean.resource_data : null;
                        adapter.setNewData(resourceList);
                        // Scrolls back to the top after each load, including refreshes.
                        binding.recView.smoothScrollToPosition(0);
                        // The no-message view sits in the header, so it shows above an empty list
                        // whether the list is null or has zero items.
                        if (resourceList == null || resourceList.size() == 0) {
                            headerBinding.stateNoMessage.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            headerBinding.stateNoMessage.getRoot().setVisibility(View.GONE);
                        }
                    } else {
                        // When the response reports failure, the server's message is shown and the
                        // header and list keep their earlier contents.
                        showToast(ColumnDetailActivity.this, response.getMsg());
                    }
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                showToast(ColumnDetailActivity.this,msg);
            }
        });
    }

    /**
     * 显示栏目详情信息
     *
     * @param bean 栏目详情请求返回数据
     */
    private void showColumnDetail(ColumnDetailsBean bean) {
        if (bean != null) {
            // The column content is rendered as HTML into the intro text.
            headerBinding.intro.setText(Html.fromHtml(bean.getContent()));
            Glide.with(this).load(bean.getCover_app())
                    .placeholder(R.mipmap.img_default_column)
                    .into(headerBinding.columnBg);
            // The star becomes visible only once a detail has loaded.
            headerBinding.transparentTitle.rightText.setVisibility(View.VISIBLE);
            if (bean.isIs_enroll()) {
                headerBinding.transparentTitle.rightText.setBackgroundResource(R.mipmap.icon_stars_click);
            } else {
                headerBinding.transparentTitle.rightText.setBackgroundResource(R.mipmap.icon_stars_normal);
            }
        }
    }

    /*** 报名栏目
     *
     * @param i 0:取消报名 1:报名
     */
    private void enrollColumn(int i) {
        ApiClient.getInstance().fetchByCode(columnId, i, new ApiResultObserver<HttpResponse>(this, false) {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response != null) {
                    // The server message is shown whether or not the request succeeded.
                    showToast(ColumnDetailActivity.this, response.getMsg());
                    if (response.isSuccess()) {
                        if (detailBean != null) {
                            // The new state follows the argument sent, not a fresh load: 1 marks
                            // the column enrolled with a filled star, and 0 clears it.
                            if (i == 1) {
                                detailBean.setIs_enroll(true);
                                headerBinding.transparentTitle.rightText.setBackgroundResource(R.mipmap.icon_stars_click);
                            } else {
                                detailBean.setIs_enroll(false);
                                headerBinding.transparentTitle.rightText.setBackgroundResource(R.mipmap.icon_stars_normal);
                            }
                        }
                    }
                }
            }
        });
    }
}
