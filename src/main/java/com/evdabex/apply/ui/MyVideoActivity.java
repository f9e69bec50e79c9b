/*
 * Shows LearningVideoFragment pages in two tabs, created with 0 and 1 and titled by the learning
 * and complete strings. onCreate binds the shared collection layout first.
 * showFloatingPlayerIfAllowed then builds the tabs, removeFloatingView sets the title, and
 * initListeners makes the back area call finish. The tab listener keeps tabPosition on the
 * selected tab.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FragmentAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityCompulsoryCollectionBinding;
import com.evdabex.apply.fragment.LearningVideoFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class MyVideoActivity extends BaseActivity {

    private ActivityCompulsoryCollectionBinding binding;
    /**
     * Index of the last selected tab. It stays 0 until the user selects another tab.
     */
    int tabPosition = 0;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compulsory_collection);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        setupTabs();
    }

    @Override
    public void removeFloatingView() {
        binding.layoutPublicTitle.titleText.setText(getString(R.string.my_video));
    }

    @Override
    public void initListeners() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(v->finish());
    }


    /**
     * The lists are filled in step, so page i uses titles.get(i). Running this again would append
     * a second pair of pages.
     */
    private void setupTabs() {
        titles.add(getString(R.string.learning));
        titles.add(getString(R.string.complete));
        fragments.add(LearningVideoFragment.newInstance(0));
        fragments.add(LearningVideoFragment.newInstance(1));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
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
        FragmentAdapter adapter = new FragmentAdapter(
                getSupportFragmentManager(), fragments, titles);
        // With two pages, a limit of 5 keeps both fragments in memory.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager repopulates the tabs from the adapter, so the two blank tabs added
        // above are replaced.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
