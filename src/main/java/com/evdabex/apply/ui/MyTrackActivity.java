/*
 * Shows the user's learning tracks in two tabs, both LearningTrackFragment pages, created with 0
 * and 1 and titled by the learning and complete strings. onCreate binds the study track layout
 * first. showFloatingPlayerIfAllowed then builds the tabs, removeFloatingView sets the title, and
 * initListeners makes the back area call onBackPressed. All three read binding, so inflation has
 * to come first.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FragmentAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityStudyTrackBinding;
import com.evdabex.apply.fragment.LearningTrackFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

/**
 * 我的学习轨迹
 */
public class MyTrackActivity extends BaseActivity {

    private ActivityStudyTrackBinding binding;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_study_track);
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
        binding.layoutPublicTitle.titleText.setText(getString(R.string.text_my_track));
    }

    @Override
    public void initListeners() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(v->onBackPressed());
    }

    /**
     * titles and fragments are filled in the same order, so the fragment made with 0 pairs with
     * the learning title and the one made with 1 pairs with the complete title.
     */
    private void setupTabs() {
        titles.add(getString(R.string.learning));
        titles.add(getString(R.string.complete));
        fragments.add(LearningTrackFragment.newInstance(0));
        fragments.add(LearningTrackFragment.newInstance(1));
        // All three callbacks are empty; page switching comes from setupWithViewPager below.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        // A limit of 5 exceeds the two pages, so both fragments stay alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(adapter);
        // Rebuilds the tabs from the adapter, replacing the two added above, and links them to the
        // pager.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
