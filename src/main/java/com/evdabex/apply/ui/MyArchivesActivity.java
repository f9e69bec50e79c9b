/*
 * Shows the user's learning archive on three tabs: current year, past years and training
 * information, each backed by its own fragment. onCreate builds the tabs and pager before setting
 * the fixed title and the back handler. Tab titles and fragments are two lists filled in matching
 * order and passed together to FragmentAdapter. The TabLayout is then bound to the ViewPager.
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
import com.evdabex.apply.databinding.ActivityCompulsoryCollectionBinding;
import com.evdabex.apply.fragment.ArchivesDateFragment;
import com.evdabex.apply.fragment.ArchivesNowYearFragment;
import com.evdabex.apply.fragment.ArchivesTrainInfoFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

/**
 * 我的档案
 */

public class MyArchivesActivity extends BaseActivity {

    private ActivityCompulsoryCollectionBinding binding;
    /**
     * Zero-based index of the currently selected tab, written only by the tab listener.
     */
    int selectedTab = 0;
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compulsory_collection);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindClicks();
    }

    public void showFloatingPlayerIfAllowed() {
        initTabsAndPager();
    }

    public void removeFloatingView() {
        binding.layoutPublicTitle.titleText.setText("我的档案");
    }

    private void onBackClick(View v) {
        // The back button finishes this screen directly instead of going through onBackPressed.
        finish();
    }

    public void bindClicks() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(v -> onBackClick(v));  // 返回
    }

    /**
     * Appends to the lists rather than clearing them, so calling this again would add a second set
     * of tabs. onCreate calls it once.
     */
    private void initTabsAndPager() {
        // Titles are literal strings rather than resources, in the same order as the fragments
        // below.
        tabTitles.add("当年学习");
        tabTitles.add("历年学习");
        tabTitles.add("培训信息");

        fragments.add(new ArchivesNowYearFragment());  // 当年学习
        fragments.add(new ArchivesDateFragment());  // 历年学习
        fragments.add(new ArchivesTrainInfoFragment());  // 培训信息


        // add tab listen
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
        binding.tabs.addTab(binding.tabs.newTab());

        FragmentAdapter tabsFragmentPagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // With three pages, an offscreen limit of 5 keeps every fragment alive, so switching tabs
        // does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(5); // 不销毁
        binding.viewPager.setAdapter(tabsFragmentPagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
