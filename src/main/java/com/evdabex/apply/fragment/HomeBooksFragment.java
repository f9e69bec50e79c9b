/*
 * Builds the category tabs of the book screen. Categories come from the copy saved in UserPrefs,
 * or are fetched from the server and saved when that copy is absent or empty; each category then
 * becomes one tab and one child page. The title "全部" gets a HomeAllBookFragment, and every other
 * category gets a HomeBookFragment keyed by its id, all served to the ViewPager through
 * FragmentAdapter. An RxBus event of type 2 and a tap on the empty-state page both run
 * loadCategories again, which rebuilds every tab. With no network, only a toast and the
 * empty-state page are shown.
 */
package com.evdabex.apply.fragment;

import android.app.Activity;
import android.content.Context;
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
import com.evdabex.apply.bean.LastestBookData;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.bean.SortBean;
import com.evdabex.apply.databinding.FrgHomeBookBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.RxBus;
import unnamed.ToastUtil;
import unnamed.UserPrefs;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;

public class HomeBooksFragment extends BaseFragment {
    /**
     * Set in both onAttach overloads so the category fetch observer has an Activity.
     */
    private Activity activity;

    /**
     * Holds the most recently created instance; onCreate overwrites it and onDestroy clears it if
     * it still refers to the destroyed fragment.
     */
    public static HomeBooksFragment instance;
    public int tabIndex = 0;

    /**
     * Position of the most recently selected tab, written by the tab listener.
     */
    int selectedTab;
    private List<LastestBookData.ResultsBean> latestBooksList = new ArrayList<>();
    List<LastestBookData.ResultsBean> latestBooks = new ArrayList<>();
    private int pageLimit = 3;
    private int startIndex = 0;
    View rootView;
    FrgHomeBookBinding binding;
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Kept so setupTabs can remove the previous listener before adding a new one, leaving a single
     * listener attached after each rebuild.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The built view is reused. It is detached from its old parent first, and setup, event
        // registration and loading are skipped so they do not run twice.
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.frg_home_book, container, false);
        rootView = binding.getRoot();
        // The hint belongs to the empty-state page, which setupTabs shows when it gets no list.
        showRefreshHint(rootView);
        initViews();
        bindClicks();
        return rootView;
    }

    public void showRefreshHint(View view) {
        binding.emptyStatePage.tvMessage.setText("点击刷新");
    }

    public void initViews() {
        // The subscription is filed under this fragment and removed in onDestroy.
        registerRxEvents();

        loadCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadCategories() {
        // With no network, neither the cache nor the server is used, and the empty-state page
        // offers a retry through its refresh button.
        if (!AppUtils.isNetworkConnected(getContext())) {
            ToastUtil.show(getContext(), "没有网络连接");
            binding.emptyStatePage.getRoot().setVisibility(View.VISIBLE);
            return;
        }

        //fetch from prefs
        CategoryBean category = UserPrefs.getInstance().getCategory();
        if (category != null) {
            // A cached category whose results list is null or empty counts as missing, so it is
            // fetched again.
            if (category.getResults() != null && category.getResults().size() > 0) {
                setupTabs(category.getResults());
            } else {
                fetchCategories();
            }
        } else {
            fetchCategories();
        }
    }

    private void fetchCategories() {
        ApiClient.getInstance().fetchCategories(new ApiResultObserver<HttpResponse<CategoryBean>>(activity) {
            @Override
            public void onSuccess(HttpResponse<CategoryBean> response) {
                // The result is saved before the tabs are built, so the next loadCategories can
                // use it without a request; a failed response or one with null data leaves the
                // tabs as they are.
                if (response != null && response.isSuccess()) {
                    if (response.getData() != null) {
                        UserPrefs.getInstance().saveCategory(response.getData());
                        setupTabs(response.getData().getResults());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RxBus.getInstance().removeSubscription(this);
        // Clears the static reference only if a newer instance has not already replaced it.
        if (instance == this) {
            instance = null;
        }
    }

    private void onRefreshClick(View view) {//点击刷新
        loadCategories();
    }

    public void bindClicks() {
        binding.emptyStatePage.llRefresh.setOnClickListener(this::onRefreshClick);
    }

    private void setupTabs(List<SortBean> list) {
        // All three are cleared first, so each call rebuilds the tabs from scratch rather than
        // adding to them.
        tabFragments.clear();
        tabTitles.clear();
        binding.tabs.removeAllTabs();

        // A null list shows the empty-state page; an empty list hides it and leaves no tabs.
        if (list == null) {//没有网络点击刷新
            binding.emptyStatePage.getRoot().setVisibility(View.VISIBLE);
            return;
        } else {
            binding.emptyStatePage.getRoot().setVisibility(View.GONE);
        }

        for (int i = 0; i < list.size(); i++) {
            // Matched by exact title, so getTitle must not return null here.
            if (list.get(i).getTitle().equals("全部")) {
                tabFragments.add(HomeAllBookFragment.newInstance(this));
            } else {
                tabFragments.add(HomeBookFragment.newInstance(list.get(i).getId()));
            }
            tabTitles.add(list.get(i).getTitle());
            // The tabs get no text here; setupWithViewPager at the end refills them from the pager
            // adapter.
            binding.tabs.addTab(binding.tabs.newTab());
        }

        if (tabSelectedListener != null) {
            binding.tabs.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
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
        };
        binding.tabs.addOnTabSelectedListener(tabSelectedListener);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), tabFragments, tabTitles);
        // Keeps every page alive: for example, 5 categories give a limit of 5, so switching tabs
        // does not re-create the child fragments.
        binding.viewPager.setOffscreenPageLimit(tabTitles.size());
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    public void selectTab(String title) {//选择分类
        for (int i = 0; i < binding.tabs.getTabCount(); i++) {
            // Compares against each tab's text. The first match is selected and the loop stops; a
            // title that matches nothing changes no selection.
            if (binding.tabs.getTabAt(i).getText().toString().equals(title)) {
                binding.tabs.getTabAt(i).select();
                return;
            }
        }
    }

    private void registerRxEvents() {
        Disposable sub = RxBus.getInstance()
                .subscribeEvent(RxBean.class, bean -> onRxEvent(bean));
        RxBus.getInstance().addSubscription(this, sub);
    }

    private void onRxEvent(RxBean bean) {//刷新分类
        // Only type 2 reloads the categories; other event types are ignored here.
        if (bean.type == 2) {
            loadCategories();
        }
    }
}
