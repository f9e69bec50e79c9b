/*
 * Shows a search home list whose first row holds categories and whose later rows hold options
 * fetched from the server. loadCategories takes the categories cached in UserPrefs when they have
 * results and otherwise fetches them through requestCategories; both paths end in setSorts, which
 * appends two extra entries and calls buildItems. buildItems resets items to a single category
 * row, then loadOptions inserts a column row at index 1, appends a form row and an academy row,
 * and builds the adapter again. Pull-to-refresh restarts this chain, and a voice result opens the
 * results screen for the spoken text.
 */
package com.evdabex.apply.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.SearchHomeAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.CategoryBean;
import com.evdabex.apply.bean.OptionsBean;
import com.evdabex.apply.bean.SearchHomeBean;
import com.evdabex.apply.bean.SortBean;
import com.evdabex.apply.databinding.FragmentHomeSearchBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.SearchActivity;
import com.evdabex.apply.ui.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.SchedulerTransformers;
import unnamed.HomeSearchPresenter;
import unnamed.TwoButtonDialog;
import unnamed.UserPrefs;
import unnamed.VoicePopup;

public class HomeSearchFragment extends BaseFragment implements View.OnClickListener, TwoButtonDialog.TwoButtonListener, VoicePopup.VoicePopupListener, SearchHomeAdapter.VoiceClickListener {

    FragmentHomeSearchBinding binding;

    View rootView;
    SearchHomeAdapter adapter;

    List<SearchHomeBean> items;

    /**
     * Latest vertical offset reported by the app bar: 0 when it is fully expanded and negative as
     * it collapses.
     */
    public int offset;
    private TwoButtonDialog dialog;

    private Activity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; the stored activity is used by the category
        // observer and by onVoiceClick.
        this.activity = (Activity) context;
    }

    private HomeSearchPresenter presenter;
    private List<SortBean> sorts = new ArrayList<>();

    private List<String> historyKeywords = new ArrayList<>();
    private List<String> hotKeywords = new ArrayList<>();
    private String[] hotWords = {"十九大", "美丽乡村", "三改一拆", "好", "中国梦", "最多跑一次", "一带一路"};


    /**
     * Copies the given categories, then appends two extra entries titled "all class" and "all
     * column", so these are always the last two. The sorts argument must be non-null. A fragment
     * not attached yet only keeps the copy.
     */
    public void setSorts(List<SortBean> sorts) {
        this.sorts.clear();
        this.sorts.addAll(sorts);
        if (!isAdded()) return;

        SortBean sortBean = new SortBean();
        sortBean.setTitle(getString(R.string.all_class));
        this.sorts.add(sortBean);

        SortBean columnBean = new SortBean();
        columnBean.setTitle(getString(R.string.all_column));
        this.sorts.add(columnBean);

        // After buildItems, items holds only the category row; the option rows are added later,
        // when loadOptions gets its reply.
        buildItems();

        adapter.notifyDataSetChanged();

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            assert container != null;
            container.removeView(rootView);
            return rootView;
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_search, container, false);
        rootView = binding.getRoot();
        // Order: the presenter comes first, then the adapter over items (null until buildItems
        // first runs, so the list starts empty), then the listeners.
        initPresenter(binding.getRoot());
        setupAdapter();
        setupListeners();
        return rootView;
    }

    public void initPresenter(View rootView) {
        presenter = new HomeSearchPresenter(this);
    }


    public void setupAdapter() {
        // Runs again from loadOptions once items is filled, and replaces the earlier adapter
        // rather than notifying it.
        adapter = new SearchHomeAdapter(items);
        adapter.setClickListener(this);
        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.searchRecycler.setAdapter(adapter);
    }


    public void setupListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                offset = verticalOffset;
            }
        });
        binding.tabsVideoImage.setOnClickListener(this::onSearchBoxClick);
        // Pulling to refresh reruns loadCategories, which may take the cached categories and make
        // no category request.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadCategories);
    }

    @Override
    public void onClick(View view) {

    }


    private void onSearchBoxClick(View view) {
        openSearch(getActivity(), 1);
    }


    private void loadCategories() {
        CategoryBean categoryBean = UserPrefs.getInstance().getCategory();
        // The cache is used only when it holds at least one result; a null cache, null results or
        // an empty list all fall through to the network request.
        if (categoryBean != null) {
            if (categoryBean.getResults() != null && categoryBean.getResults().size() > 0) {
                setSorts(categoryBean.getResults());
            } else {
                requestCategories();
            }
        } else {
            requestCategories();
        }
    }

    /**
     * On success the response is saved to UserPrefs before it is shown, so the next loadCategories
     * can use the cache. A failed response or null data changes nothing here; the observer stops the
     * refresh spinner on any reply or error.
     */
    private void requestCategories() {
        ApiClient.getInstance().fetchCategories(new ApiResultObserver<HttpResponse<CategoryBean>>(activity, binding.swipeRefreshLayout) {
            @Override
            public void onSuccess(HttpResponse<CategoryBean> result) {
                if (result != null && result.isSuccess()) {
                    if (result.getData() != null) {
                        UserPrefs.getInstance().saveCategory(result.getData());
                        setSorts(result.getData().getResults());
                    }
                }
            }
        });
    }

    public void loadIfEmpty() {
        // Loads only once the view and the adapter exist and the adapter has no rows, so a caller
        // can start the first load on demand without reloading a filled list.
        if (binding != null && adapter != null && adapter.getData().size() <= 0) {
            loadCategories();
        }
    }

    @Override
    public void removeFloatingView() {
        // Dismisses the dialog only if one has been set.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @SuppressLint("CheckResult")
    @Override
    public void onVoiceClick() {
        Intent intent = new Intent(activity, SearchActivity.class);
        // The target screen is opened with the "is_boolean" extra set to true, using the activity
        // stored in onAttach.
        intent.putExtra("is_boolean", true);
        activity.startActivity(intent);
    }


    private void openSearchResult(String key) {
        // The keyword is added to the search history before the results screen opens.
        UserPrefs.getInstance().addSearchHistory(key);
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    @Override
    public void onVoiceResult(String result) {
        // The adapter takes the spoken text and row 0 is redrawn, then the results screen opens
        // for that text.
        adapter.setSearchText(result);
        adapter.notifyItemChanged(0);
        openSearchResult(result);
    }

    private void buildItems() {
        // Clearing the existing list, instead of stacking new rows on it, means a repeated refresh
        // does not duplicate rows.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        SearchHomeBean categoryItem = new SearchHomeBean();
        // The row is given the sorts field itself, not a copy, so a later setSorts changes what
        // this row holds.
        categoryItem.setSorts(sorts);
        categoryItem.setType(1);
        items.add(categoryItem);

        // The remaining rows arrive asynchronously, so items holds only this row until the reply
        // comes.
        loadOptions();
    }

    private void loadOptions() {
        ApiClient.getService()
                .getOptions()
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(new ApiResultObserver<HttpResponse<OptionsBean>>(getActivity(), binding.swipeRefreshLayout) {

                    @Override
                    public void onSuccess(HttpResponse<OptionsBean> result) {
                        SearchHomeBean columnItem = new SearchHomeBean();
                        columnItem.setType(2);
                        // The reply's data is read with no null check.
                        columnItem.setColumns(result.getData().getColumn());
                        // Example: after buildItems items is [type 1]; inserting at 1 and then
                        // appending twice gives the order [1, 2, 3, 4].
                        items.add(1, columnItem);

                        SearchHomeBean videoFormItem = new SearchHomeBean();
                        videoFormItem.setForms(result.getData().getVideo_source());
                        videoFormItem.setType(3);
                        items.add(videoFormItem);

                        SearchHomeBean academyItem = new SearchHomeBean();
                        academyItem.setAcademys(result.getData().getSource_academy());
                        academyItem.setType(4);
                        items.add(academyItem);

                        // The adapter is created again over the filled list, and only then is the
                        // refresh spinner stopped.
                        setupAdapter();
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onRight() {

    }

    @Override
    public void onDismissed() {

    }

}
