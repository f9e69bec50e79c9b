/*
 * Shows two tabbed pages, a company list and a class list, in a ViewPager under a title bar.
 * onCreate inflates the shared layout and stores its binding. It then calls
 * showFloatingPlayerIfAllowed, which builds the tabs, removeFloatingView, which sets the title
 * text, and initListeners, which makes the back area call finish. All three read binding, so it
 * must be set before they run. The tab listener keeps tabPosition current.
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
import com.evdabex.apply.fragment.MailListClassFragment;
import com.evdabex.apply.fragment.MailListCompanyFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class MyMailListActivity extends BaseActivity {

    private ActivityCompulsoryCollectionBinding binding;
    /**
     * Index of the most recently selected tab. It starts at 0, the first page, and only the
     * listener in setupTabs writes it.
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
        binding.layoutPublicTitle.titleText.setText(getString(R.string.my_mail_list));
    }

    @Override
    public void initListeners() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(v->finish());
    }



    /**
     * titles and fragments are filled in the same order, so index 0 pairs the company title with
     * MailListCompanyFragment and index 1 pairs the class title with MailListClassFragment.
     * Calling this again would append a second pair.
     */
    private void setupTabs() {
        titles.add(getString(R.string.company));
        titles.add(getString(R.string.myclass));
        fragments.add(new MailListCompanyFragment());
        fragments.add(new MailListClassFragment());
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
        // With only two pages, a limit of 5 keeps both fragments alive, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tab strip from the adapter's pages, replacing the two
        // tabs added above, and links tab selection to paging in both directions.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }
}
