/*
 * Shows a usage-statistics screen: it sets the title, writes fixed count strings into eight text
 * views, and leaves when the title's back area is tapped. onCreate binds the layout before the
 * three setup calls run.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivitySysUsageStatisticsBinding;

import android.databinding.DataBindingUtil;

public class SystemUsageStatisticsActivity extends BaseActivity {

    private ActivitySysUsageStatisticsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sys_usage_statistics);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setupListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        binding.layoutPublicTitle.titleText.setText(R.string.text_sys_usage);
    }

    @Override
    public void removeFloatingView() {
        // These are literal strings and are not fetched or computed, so every visit shows the same
        // figures.
        binding.tvVideoCount.setText("100");
        binding.tvBookCount.setText("156");
        binding.tvCumulativeLoginCount.setText("2580");
        binding.tvRegisterCount.setText("3999");
        binding.tvPcLineCount.setText("289");
        binding.tvAppLineCount.setText("898");
        binding.tvMonthActiveCount.setText("500");
        binding.tvTodayActiveCount.setText("200");
    }

    @Override
    public void setupListeners() {
        // 返回
        binding.layoutPublicTitle.leftLayout.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        // Unlike SwitchRoleActivity, back is never blocked here.
        this.onBackPressed();
    }
}
