/*
 * Shows two tabbed message pages, notices and system messages, over the shared collection layout.
 * onCreate binds the layout first. showFloatingPlayerIfAllowed then builds the tabs,
 * removeFloatingView sets the title, and initListeners makes the back area call onBackPressed.
 * Each of these uses binding, so the inflation has to come before them.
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
import com.evdabex.apply.fragment.MyNewsFragment;
import com.evdabex.apply.fragment.SystemMsgFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class MyNewsActivity extends BaseActivity {

    private ActivityCompulsoryCollectionBinding binding;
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
        binding.layoutPublicTitle.titleText.setText("消息");
    }

    @Override
    public void initListeners() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(v->onBackPressed());
    }


    /**
     * The two lists are index-aligned: page 0 is MyNewsFragment with the first title, and page 1
     * is SystemMsgFragment with the second.
     */
    private void setupTabs() {
        titles.add("通知公告");
        titles.add("系统消息");
        fragments.add(MyNewsFragment.newInstance());
        fragments.add(SystemMsgFragment.newInstance());
        // Every callback here is empty; tab changes are handled by the ViewPager link set up at
        // the end of this method.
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
        // A limit of 1 keeps one page on each side of the current one alive, which with two pages
        // already covers both.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(adapter);
        // Replaces the two tabs added above with tabs built from the adapter and keeps tab and
        // page selection in sync.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
