/*
 * Review-management screen with three tabs for messages, articles and applications, each backed by
 * a fragment in a ViewPager. The BaseActivity hooks showFloatingPlayerIfAllowed and
 * removeFloatingView are overridden here to build the tabs and to set the title text. The title
 * bar's left layout goes back through onBackPressed.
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
import com.evdabex.apply.fragment.ApplyInfoFragment;
import com.evdabex.apply.fragment.ArticleAuditingFragment;
import com.evdabex.apply.fragment.LeavewordAuditingFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

/**
 * 审核管理页面
 */

public class AuditingAcitivity extends BaseActivity
{
    private ActivityCompulsoryCollectionBinding binding;

    /**
     * Updated by the tab listener with the selected position; nothing in this class reads it.
     */
    int selectedTab = 0;

    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The screen reuses the activity_compulsory_collection layout and its binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compulsory_collection);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed()
    {
        setupTabs();
    }

    @Override
    public void removeFloatingView()
    {
        binding.layoutPublicTitle.titleText.setText("审核管理");
    }

    private void onBackClick(View v)
    {
        this.onBackPressed();
    }

    @Override
    public void setListeners()
    {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(this::onBackClick);
    }

    private void setupTabs()
    {
        // Titles and fragments are matched by index, so each list must keep the same order and the
        // same length.
        titles.add("留言");
        titles.add("文章");
        titles.add("申请");
        fragments.add(new LeavewordAuditingFragment());
        fragments.add(new ArticleAuditingFragment());
        fragments.add(new ApplyInfoFragment());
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

        // These blank tabs are replaced when setupWithViewPager refills the TabLayout from the
        // adapter's titles.
        binding.tabs.addTab(binding.tabs.newTab());
        binding.tabs.addTab(binding.tabs.newTab());
        binding.tabs.addTab(binding.tabs.newTab());

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);

        // A limit of 5 is above the three pages, so all fragments stay alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(adapter);

        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
