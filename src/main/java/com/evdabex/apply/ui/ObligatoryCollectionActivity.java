/*
 * Hosts a two-tab pager, with a video list first and a book list second, under a fixed title bar.
 * The title lists and fragment lists are filled in matching order and handed to one adapter; the
 * tab strip is then tied to the pager. The back control finishes the activity.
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
import com.evdabex.apply.fragment.ObligatoryBookFragment;
import com.evdabex.apply.fragment.ObligatoryVideoFragment;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;

public class ObligatoryCollectionActivity extends BaseActivity {

    private ActivityCompulsoryCollectionBinding binding;
    /**
     * Updated by the tab listener to the position of the last selected tab, starting at 0.
     */
    int selectedTabIndex = 0;
    /**
     * Titles and fragments are parallel lists: index i of each describes page i, so they must be
     * added in the same order.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_compulsory_collection);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        setupTabs();
    }

    public void removeFloatingView() {
        binding.layoutPublicTitle.titleText.setText(getString(R.string.obligatory_collection));
    }

    private void onBackClicked(View view) {
        finish();
    }

    public void setListeners() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(view -> onBackClicked(view));
    }

    private void setupTabs(){
        titles.add(getString(R.string.required_video));
        titles.add(getString(R.string.required_book));

        fragments.add(new ObligatoryVideoFragment());
        fragments.add(new ObligatoryBookFragment());

        // Remembers the position of the selected tab.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }
        });

        // Two tabs are added by hand, but setupWithViewPager rebuilds the tab strip from the
        // pager's adapter once it is attached.
        binding.tabs.addTab(binding.tabs.newTab());
        binding.tabs.addTab(binding.tabs.newTab());
        FragmentAdapter mTicketAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit of 5 is above the two pages, so both fragments stay alive once created.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.setAdapter(mTicketAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

}
