/*
 * Shows the user's albums on two tabs, in progress and completed, each backed by a
 * LearningAlbumFragment created with index 0 or 1. onCreate builds the tabs and pager first, then
 * sets the title and the back action. Titles and fragments are kept in two lists filled in the
 * same order and handed together to FragmentAdapter. The TabLayout is then tied to the ViewPager,
 * so swiping and tapping stay in step.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FragmentAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityStudyAlbumBinding;
import com.evdabex.apply.fragment.LearningAlbumFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

/**
 * 我的专辑(学习中心)
 */

public class MyAlbumActivity extends BaseActivity {

    private ActivityStudyAlbumBinding binding;
    /**
     * Zero-based index of the tab last selected, updated by the tab listener.
     */
    int selectedTab = 0;
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_album);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindClicks();
    }

    public void showFloatingPlayerIfAllowed() {
        initTabsAndPager();
    }

    public void removeFloatingView() {
        binding.layoutPublicTitle.titleText.setText(getString(R.string.text_my_album));
    }

    private void onBackClick(View v) {
        onBackPressed(); // 返回上一屏
    }

    public void bindClicks() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(v -> onBackClick(v));  // 返回
    }

    /**
     * Appends to the lists without clearing them, so it relies on being called once, from
     * onCreate.
     */
    private void initTabsAndPager() {
        tabTitles.add(getString(R.string.learning));
        tabTitles.add(getString(R.string.complete));

        // The order here must match the titles above, so index 0 pairs the in-progress title with
        // the in-progress fragment.
        fragments.add(LearningAlbumFragment.newInstance(0)); // 学习中
        fragments.add(LearningAlbumFragment.newInstance(1)); // 已完成

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {  // tab.getPosition() 当前tab位置 0 开始
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Add tabs before setting up with ViewPager
        binding.tabs.addTab(binding.tabs.newTab());
        binding.tabs.addTab(binding.tabs.newTab());

        FragmentAdapter tabsFragmentPagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // A limit of 5 exceeds the two pages here, so neither fragment is torn down while the
        // other is shown.
        binding.viewPager.setOffscreenPageLimit(5); // 不销毁
        binding.viewPager.setAdapter(tabsFragmentPagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
