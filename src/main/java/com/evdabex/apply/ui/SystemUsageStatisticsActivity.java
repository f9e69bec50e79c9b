package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivitySysUsageStatisticsBinding;

import unnamed.DataBindingUtil;

/**
 * Shows the system usage title and eight usage figures.
 */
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
        binding.titleBar.titleText.setText(R.string.text_sys_usage);
    }

    @Override
    public void removeFloatingView() {
        // Every figure is a fixed literal set here; no request is made. Each text view always
        // shows the same number.
        binding.eighthStatText.setText("100");
        binding.secondStatText.setText("156");
        binding.thirdStatText.setText("2580");
        binding.sixthStatText.setText("3999");
        binding.fifthStatText.setText("289");
        binding.firstStatText.setText("898");
        binding.fourthStatText.setText("500");
        binding.seventhStatText.setText("200");
    }

    @Override
    public void setupListeners() {
        // 返回
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        this.onBackPressed();
    }
}
