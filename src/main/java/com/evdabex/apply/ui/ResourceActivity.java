/*
 * Hosts a single ResourceFragment, created with the activity and placed into the layout's
 * container after the status bar is styled.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityResourceBinding;

import android.databinding.DataBindingUtil;

public class ResourceActivity extends BaseActivity {
    ActivityResourceBinding binding;
    ResourceFragment resourceFragment = new ResourceFragment();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        setStatusBarStyle(this, 1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resource);

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initData();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void showFloatingPlayerIfAllowed() {

    }

    public void removeFloatingView() {
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost that the transaction can be lost if that state is restored.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.container, resourceFragment)
                .commitAllowingStateLoss();
    }

    public void initData() {

    }
}
