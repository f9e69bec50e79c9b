/*
 * Builds a tab strip over a view pager holding five child fragments, one for each hard-coded
 * title. On its first call onCreateView inflates the layout, keeps the root view, builds the pages
 * through setupTabs and subscribes to RxBus; later calls return the kept view unchanged. An RxBean
 * whose type is 2 runs setupTabs again, which replaces every page with a new child fragment. The
 * bus subscription is keyed on this fragment and removed in onDestroy, and currentTab follows the
 * selected tab.
 */
package com.evdabex.apply.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FragmentAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.databinding.FragmentHomeVideosBinding;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;
import unnamed.RxBus;

public class HomeRecommendFragment extends BaseFragment {

    FragmentHomeVideosBinding binding;
    View rootView;

    int currentTab;

    List<String> titles = new ArrayList<>();

    List<Fragment> fragments = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view built earlier is removed from container and returned as it is, so the existing
        // pages and tabs survive and the view is not attached twice; this step expects container
        // to be non-null.
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_videos, container, false);
        rootView = binding.getRoot();
        // binding must already be set by the inflate above, because setupTabs reads binding.tabs
        // and binding.viewPager.
        initViews(rootView);
        initData();
        onReady();
        return rootView;
    }


    public void initViews(View rootView) {
        setupTabs();
    }

    public void initData() {
        registerRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().removeSubscription(this);
    }

    private void registerRxBus() {
        Disposable disposable = RxBus.getInstance().subscribeEvent(RxBean.class, bean -> onRxEvent(bean));
        RxBus.getInstance().addSubscription(this, disposable);
    }

    private void onRxEvent(RxBean bean) {
        if (bean.type == 2) {
            setupTabs();
        }
    }


    /**
     * Everything is cleared first, so a rebuild triggered by the bus starts from empty and does
     * not repeat pages; titles and fragments are parallel lists, and index i of each forms page i.
     */
    private void setupTabs() {
        fragments.clear();
        titles.clear();
        binding.tabs.removeAllTabs();

        titles.add("推荐");
        titles.add("微课");
        titles.add("专题");
        titles.add("讲坛");
        titles.add("期刊");

        fragments.add(HomeCourseFragment.newInstance());
        fragments.add(MicroCourseFragment.newInstance());
        fragments.add(HomeColumnFragment.newInstance());
        fragments.add(HomeForumFragment.newInstance());
        fragments.add(PeriodFragment.newInstance((String) null, (String) null));


        // One tab is added for each of the five titles.
        for (int i = 0; i < titles.size(); i++) {
            binding.tabs.addTab(binding.tabs.newTab());
        }
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // currentTab keeps the zero-based position of the last selected tab.
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        // Setting the offscreen limit to the page count (5 here) keeps every page alive once it is
        // created, so switching tabs does not recreate it.
        binding.viewPager.setOffscreenPageLimit(titles.size());
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    /**
     * Hook that runs last on the first onCreateView; it does nothing here.
     */
    public void onReady() {

    }
}
