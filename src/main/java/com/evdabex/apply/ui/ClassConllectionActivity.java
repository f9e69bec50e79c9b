/*
 * Shows a class's materials in tabs: video, book, file, an optional experience tab and a student
 * tab, each a fragment built from the class id. removeFloatingView reads the "id" and
 * "is_experience_show" extras before calling initTabs, which depends on both. initTabs adds each
 * title, fragment and tab together so they stay in matching order. It then binds the pager through
 * a FragmentAdapter and links the tab bar to it.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FragmentAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityCompulsoryCollectionBinding;
import com.evdabex.apply.fragment.ClassBookFragment;
import com.evdabex.apply.fragment.ClassExperienceFragment;
import com.evdabex.apply.fragment.ClassFileFragment;
import com.evdabex.apply.fragment.ClassUserInfoFragment;
import com.evdabex.apply.fragment.ClassVideoFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class ClassConllectionActivity extends BaseActivity {

    private ActivityCompulsoryCollectionBinding binding;
    int selectedTab = 0;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Comes from the "is_experience_show" extra. When false, the experience tab is left out,
     * giving four tabs instead of five.
     */
    private boolean showExperience;
    private String classId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compulsory_collection);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initListener();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {

    }

    @Override
    public void removeFloatingView() {
        binding.layoutPublicTitle.titleText.setText(getString(R.string.myclass));

        Intent intent = getIntent();

        if (intent != null) {
            classId = intent.getStringExtra("id");
            // If the extra is absent, the default is true. If there is no intent, the field keeps
            // its default of false.
            showExperience = intent.getBooleanExtra("is_experience_show", true);
        }

        initTabs();
    }

    @Override
    public void initListener() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initTabs() {
        titles.add(getString(R.string.text_video));
        fragments.add(ClassVideoFragment.newInstance(classId));
        binding.tabs.addTab(binding.tabs.newTab());

        titles.add(getString(R.string.text_book));
        fragments.add(ClassBookFragment.newInstance(classId));
        binding.tabs.addTab(binding.tabs.newTab());

        titles.add(getString(R.string.text_file));
        fragments.add(ClassFileFragment.newInstance(classId));
        binding.tabs.addTab(binding.tabs.newTab());

        // When this tab is skipped, the student tab moves from index 4 to index 3.
        if (showExperience) {
            titles.add(getString(R.string.text_experience));
            fragments.add(ClassExperienceFragment.newInstance(classId));
            binding.tabs.addTab(binding.tabs.newTab());
        }

        titles.add(getString(R.string.text_student));
        fragments.add(ClassUserInfoFragment.newInstance(classId));
        binding.tabs.addTab(binding.tabs.newTab());

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Records the position of the last selected tab.
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        // There are at most five tabs, so a limit of 5 keeps every page loaded in either case.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(adapter);

        // Replaces the tabs added above with tabs built from the adapter.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
