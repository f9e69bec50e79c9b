/*
 * Shows three pretrial lists as pages of a tabbed pager. The constructor creates the three
 * fragments, and onCreate then calls showFloatingPlayerIfAllowed, which fills the parallel title
 * and fragment lists and binds the pager to the TabLayout. After that, removeFloatingView sets the
 * title-bar text.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FragmentAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityPretrialSetBinding;
import com.evdabex.apply.fragment.PretrialAuditFragment;
import com.evdabex.apply.fragment.PretrialAuditedFragment;
import com.evdabex.apply.fragment.PretrialUnAuditedFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class PretrialSetActivity extends BaseActivity {

    ActivityPretrialSetBinding binding;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    PretrialAuditFragment auditFragment;
    PretrialAuditedFragment auditedFragment;
    PretrialUnAuditedFragment unAuditedFragment;

    /**
     * Builds the fragments when the activity object is constructed, before onCreate; each gets the
     * index of the position it takes in the fragments list.
     */
    public PretrialSetActivity() {
        auditFragment = PretrialAuditFragment.newInstance(0);
        auditedFragment = PretrialAuditedFragment.newInstance(1);
        unAuditedFragment = PretrialUnAuditedFragment.newInstance(2);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pretrial_set);
        // Both calls use binding, so they must follow setContentView; tab setup runs before the
        // title text is set.
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        setupTabs();
    }

    @Override
    public void removeFloatingView() {
        binding.titleBinding.rightText.setText(R.string.text_pretrial_set);
    }

    @Override
    public void bindListeners() {

    }

    /**
     * Each call appends three titles and three fragments without clearing, so it depends on
     * running once per activity instance.
     */
    private void setupTabs() {
        titles.add("审核中");
        titles.add("已通过审核");
        titles.add("未通过审核");
        // Added in the same order as titles so the two lists line up by index.
        fragments.add(auditFragment);
        fragments.add(auditedFragment);
        fragments.add(unAuditedFragment);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

        // setupWithViewPager at the end removes these tabs and rebuilds the tab set from the
        // pager's adapter.
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);

        // With only three pages, a limit of 3 keeps every page attached once it has been created,
        // so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
