/*
 * Builds a two-tab screen of the user's e-books: one tab for books in progress and one for
 * finished books, each a LearningBookFragment created with index 0 or 1. onCreate sets the layout,
 * builds the tabs and pages, then sets the title and wires the back button. The tab listener
 * records the current tab position in selectedTab.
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
import com.evdabex.apply.fragment.LearningBookFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

/**
 * 我的电子书
 *
 */

public class MyBookActivity extends BaseActivity {

    private ActivityCompulsoryCollectionBinding binding;

    int selectedTab = 0; // 默认选择是学习中的


    /**
     * titles and fragments are parallel lists: index i of each describes the same page, so both
     * must be filled in the same order.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compulsory_collection);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        initContent();
        setupTitle(); // 先设置主体内容 再设置title
        initListeners();
    }
    public void initContent() {
        initTabs();
    }
    public void setupTitle() {
        binding.layoutPublicTitle.titleText.setText(getString(R.string.my_book));
    }

    private void onBackClick(View view){
        finish();
    }
    public void initListeners() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(this::onBackClick);
    }

    /**
     * Appends to both lists, so it must run only once per activity or the pages would be
     * duplicated.
     */
    private void initTabs(){
        titles.add(getString(R.string.learning));
        titles.add(getString(R.string.complete));


        fragments.add(LearningBookFragment.newInstance(0)); // 学习中
        fragments.add(LearningBookFragment.newInstance(1)); // 已完成

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        binding.tabs.addTab(binding.tabs.newTab());
        binding.tabs.addTab(binding.tabs.newTab());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments , titles);
        // With only two pages, a limit of 5 keeps both fragments alive while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(fragmentAdapter);
        // Links the tab strip to the pager, so swiping and tapping stay in step.
        binding.tabs.setupWithViewPager(binding.viewPager);

    }

}
