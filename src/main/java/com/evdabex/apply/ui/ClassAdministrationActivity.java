/*
 * Shows one class in two tabs backed by fragments, both built from the class id in the launching
 * intent's "id" extra. removeFloatingView reads that id before calling initTabs, because each
 * fragment is created with it. initTabs fills the title and fragment lists in matching order,
 * hands them to a FragmentAdapter and links the tab bar to the pager.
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
import com.evdabex.apply.fragment.ClassDetailsFragment;
import com.evdabex.apply.fragment.StudentAuditFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class ClassAdministrationActivity extends BaseActivity {


    private ActivityCompulsoryCollectionBinding binding;
    /**
     * Position of the last selected tab, updated by the tab listener.
     */
    int selectedTab = 0;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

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
        binding.layoutPublicTitle.titleText.setText("班级详情");

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, classId stays null and both fragments are created with
            // null.
            classId = intent.getStringExtra("id");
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
        // Titles and fragments are added in the same order, so the entries at the same index
        // belong together.
        titles.add("基本信息");
        titles.add("学员信息");

        fragments.add(ClassDetailsFragment.newInstance(classId));
        fragments.add(StudentAuditFragment.newInstance(classId));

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

        // setupWithViewPager later rebuilds the tabs from the pager adapter, replacing these two
        // blank tabs.
        binding.tabs.addTab(binding.tabs.newTab());
        binding.tabs.addTab(binding.tabs.newTab());

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        // With only two pages, a limit of 5 keeps both fragments alive.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(adapter);

        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
