/*
 * Builds the video tab strip from the category list: a fixed first tab followed by one
 * HomeVideoFragment tab for each category left after the first is dropped. On its first call
 * onCreateView inflates the layout, subscribes to RxBus, wires the retry click and calls
 * loadCategories; that shows the empty state when offline, uses the cached categories when they
 * have results and otherwise calls requestCategories. A server reply is saved to UserPrefs and
 * passed to setupTabs, and both an RxBean of type 2 and the retry click fetch again. Through the
 * static instance, outside code can call selectTab with a tab title.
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
import com.evdabex.apply.bean.CategoryBean;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.bean.SortBean;
import com.evdabex.apply.databinding.FragmentHomeVideosBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;
import unnamed.RxBus;
import unnamed.ToastUtil;
import unnamed.UserPrefs;

public class HomeVideosFragment extends BaseFragment {

    FragmentHomeVideosBinding binding;
    View rootView;
    /**
     * Holds the most recently created instance so selectTab can be reached from outside. It is
     * cleared when that instance is destroyed.
     */
    public static HomeVideosFragment instance;
    int currentTab;

    List<String> titles = new ArrayList<>();

    List<Fragment> fragments = new ArrayList<>();
    private TabLayout.OnTabSelectedListener tabSelectedListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // instance is set before super.onCreate, so the reference exists from the start of
        // creation.
        instance = this;
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_videos, container, false);
        rootView = binding.getRoot();
        initErrorView(binding.getRoot());
        onPrepared();
        registerRxBus();

        setupRetryClick();

        loadCategories();
        return rootView;
    }

    public void initErrorView(View rootView) {
        // Sets the text shown in the empty state, which appears when offline or when no categories
        // arrive.
        binding.includeEmptyState.tvMessage.setText("点击刷新");
    }

    public void onPrepared() {

    }

    private void onRetryClick(View view) {
        requestCategories();
    }

    public void setupRetryClick() {
        binding.includeEmptyState.llRefresh.setOnClickListener(this::onRetryClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().removeSubscription(this);
        // The check leaves a newer instance in place when an older one is destroyed afterwards.
        if (instance == this) {
            instance = null;
        }
    }

    private void registerRxBus() {
        Disposable disposable = RxBus.getInstance().subscribeEvent(RxBean.class, bean -> onRxEvent(bean));
        RxBus.getInstance().addSubscription(this, disposable);
    }

    private void onRxEvent(RxBean bean) {
        if (bean.type == 2) {
            requestCategories();
        }
    }


    private void loadCategories() {
        // When offline, the cache is not read at all: a toast and the empty state appear, and the
        // retry click later goes straight to the server.
        if (!AppUtils.isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), "没有网络连接");
            binding.includeEmptyState.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        CategoryBean categoryBean = UserPrefs.getInstance().getCategory();
        if (categoryBean != null) {
            // The cache is used only when it holds at least one result; anything else fetches from
            // the server.
            if (categoryBean.getResults() != null && categoryBean.getResults().size() > 0) {
                setupTabs(categoryBean.getResults());
            } else {
                requestCategories();
            }
        } else {
            requestCategories();
        }
    }

    private void requestCategories() {
        // No refresh layout is passed to this observer, unlike the one in the search fragment.
        ApiClient.getInstance().fetchCategories(new ApiResultObserver<HttpResponse<CategoryBean>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<CategoryBean> result) {
                if (result != null && result.isSuccess()) {
                    if (result.getData() != null) {
                        // The reply is saved before the tabs are built, so the next loadCategories
                        // can use the cache.
                        UserPrefs.getInstance().saveCategory(result.getData());
                        setupTabs(result.getData().getResults());
                    }
                }
            }
        });
    }


    /**
     * Tabs and both lists are cleared first, so an empty or null list leaves no tabs and shows the
     * empty state.
     */
    private void setupTabs(List<SortBean> sorts) {
        titles.clear();
        fragments.clear();
        binding.tabs.removeAllTabs();
        if (sorts == null || sorts.isEmpty()) {
            binding.includeEmptyState.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        // the first category gets no tab of its own
        sorts.remove(0);
        binding.includeEmptyState.getRoot().setVisibility(View.GONE);

        titles.add("全部");

        // The fixed tab at index 0 is paired with a HomeAllVideoFragment; each later index i holds
        // the category at i - 1 of the list after the removal.
        fragments.add(HomeAllVideoFragment.newInstance((String) null, (String) null));


        binding.tabs.addTab(binding.tabs.newTab());
        for (int i = 0; i < sorts.size(); i++) {
            titles.add(sorts.get(i).getTitle());
            // Each page receives its category id, which HomeVideoFragment reads back from its
            // arguments as its category.
            fragments.add(HomeVideoFragment.newInstance(sorts.get(i).getId()));
            binding.tabs.addTab(binding.tabs.newTab());
        }
        if (tabSelectedListener != null) {
            // The previous listener is removed before a new one is added, so rebuilding the tabs
            // does not pile up listeners.
            binding.tabs.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        binding.tabs.addOnTabSelectedListener(tabSelectedListener);

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        // The offscreen limit equals the page count, so every category page stays alive once it is
        // created.
        binding.viewPager.setOffscreenPageLimit(titles.size());
        binding.viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(binding.viewPager);

    }


    public void selectTab(String tab) {
        // Selects the first tab whose text equals the given title exactly; when no tab matches,
        // nothing changes.
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            String text = binding.tabs.getTabAt(i).getText().toString();
            if (text.equals(tab)) {
                binding.tabs.getTabAt(i).select();
                return;
            }
        }

    }

}
