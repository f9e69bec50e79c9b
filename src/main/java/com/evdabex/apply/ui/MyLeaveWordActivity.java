/*
 * Shows the user's leave-word entries in three tabs, each a MyLeaveWordAdminFragment created with
 * its own type number, swiped through a ViewPager linked to a TabLayout. onCreate inflates
 * activity_compulsory_collection, builds the tabs, sets the title and wires the back row, in that
 * order.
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
import com.evdabex.apply.fragment.MyLeaveWordAdminFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class MyLeaveWordActivity extends BaseActivity {

    private ActivityCompulsoryCollectionBinding binding;

    /**
     * Updated to the selected tab's position by the listener in initTabs.
     */
    int currentTabIndex = 0;

    List<String> tabTitles = new ArrayList<>();
    List<Fragment> tabFragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compulsory_collection);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        initTabs();
    }

    public void removeFloatingView() {
        binding.layoutPublicTitle.titleText.setText(getString(R.string.my_leaveword));
    }

    private void onBackClick(View view) {
        MyLeaveWordActivity.this.onBackPressed();
    }

    public void bindListeners() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * tabTitles and tabFragments are matched by position in FragmentAdapter: video uses type 2,
     * books type 1 and journals type 4. Any new tab must be added to both lists at the same index.
     */
    private void initTabs() {
        tabTitles.add("视频");
        tabTitles.add("图书");
        tabTitles.add("期刊");


        tabFragments.add(MyLeaveWordAdminFragment.newInstance( 2));
        tabFragments.add(MyLeaveWordAdminFragment.newInstance( 1));
        tabFragments.add(MyLeaveWordAdminFragment.newInstance( 4));

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // setupWithViewPager below fills the tabs from the adapter's page titles, so the labels
        // come from tabTitles.
        binding.tabs.addTab(binding.tabs.newTab());
        binding.tabs.addTab(binding.tabs.newTab());
        binding.tabs.addTab(binding.tabs.newTab());

        FragmentAdapter fragmentAdapter = new FragmentAdapter(
                getSupportFragmentManager(), tabFragments, tabTitles);
        // A limit of 5 is more than the 3 pages, so all three fragments stay alive once created.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
