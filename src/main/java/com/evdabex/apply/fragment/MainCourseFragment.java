/*
 * Builds the home screen: a pager of five content fragments under a tab bar whose selected title
 * is bold and larger, with search and category buttons in the header. Creating the view inflates
 * the layout and wires the tabs to the pager. It then starts three independent loads: course
 * categories for the sort popup and the search fragment, a version check that may open the update
 * screen, and a questionnaire shown in a popup. Categories come from UserPrefs first and are
 * fetched and cached only when the cached list is null, and an RxBus event of type 2 reloads them.
 * Each resume reloads the stored user to refresh the avatar and the credit text.
 */
package com.evdabex.apply.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FragmentAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.CategoryBean;
import com.evdabex.apply.bean.QuestionItems;
import com.evdabex.apply.bean.QuestionsBean;
import com.evdabex.apply.bean.RxBean;
import com.evdabex.apply.bean.SortBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.bean.VersionBean;
import com.evdabex.apply.databinding.ActivityMainBinding;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.AllColumnListActivity;
import com.evdabex.apply.ui.ApkUpdateActivity;
import com.evdabex.apply.ui.ClassListActivity;
import com.evdabex.apply.ui.ResourceActivity;
import com.evdabex.apply.ui.SearchActivity;
import com.evdabex.apply.util.viewPagerAnim.AccordionTransformer;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.CircleTransform;
import unnamed.HomeDummyData;
import unnamed.QuestionnairePopup;
import unnamed.RxBus;
import unnamed.SearchParams;
import unnamed.SortPopup;
import unnamed.UserPrefs;
import android.databinding.DataBindingUtil;
import io.reactivex.disposables.Disposable;

/**
 * Implements the category popup's selection callback, so choosing an entry in the header menu
 * opens the matching list screen.
 */
public class MainCourseFragment extends BaseFragment implements SortPopup.OnSortSelectListener {

    ActivityMainBinding binding;
    int currentTab = 0;//当前选中的标签位置
    UserBean user;

    /**
     * tabTitles and tabFragments are parallel lists: the title at index i labels the fragment at
     * index i, both in the pager adapter and in createTabView.
     */
    List<String> tabTitles = new ArrayList<>();//标签页标题集合
    List<Fragment> tabFragments = new ArrayList<>();//标签页集合
    //顶部分类栏目
    SortPopup categoryMenu;//课程分类

    /**
     * Holds the tab bar's visibility as read each time a tab is unselected.
     */
    int lastTabVisibility = View.VISIBLE;

    /**
     * All page fragments are created along with this fragment, but only video, book, track, forum
     * and message go into the pager; searchFragment still receives the category list whenever
     * categories load.
     */
    HomeSearchFragment searchFragment = new HomeSearchFragment();
    HomeCourseFragment courseFragment = new HomeCourseFragment();
    HomeVideoFragment videoFragment = new HomeVideoFragment();
    HomeBookFragment bookFragment = new HomeBookFragment();
    HomeTrackFragment trackFragment = new HomeTrackFragment();
    HomeForumFragment forumFragment = new HomeForumFragment();
    HomeMsgFragment msgFragment = new HomeMsgFragment();
    HomeMyFragment myFragment = new HomeMyFragment();
    /**
     * Built in setupData with the pager as its view argument, so it is null until onCreateView has
     * run.
     */
    QuestionnairePopup questionAdapter;
    /**
     * 100 dp converted to pixels for the current screen density.
     */
    int offsetPx = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: the binding must exist before initView builds tabs on it, and setupData
        // reads binding.homePager for the questionnaire popup.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, container, false);
        initView();
        setupData();
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes to the stored user made on other screens appear when
        // the user returns here.
        refreshUser();
    }

    @Override
    public void initView() {
        setupTabs();
    }

    public void setupData() {
        questionAdapter = new QuestionnairePopup(getActivity(), binding.homePager);
        offsetPx = HomeDummyData.dpToPx(getActivity(), 100.0F);
        registerRxBus();
        //全部课程分类目录
        loadCategories();
        checkVersion();
        fetchQuestions();
    }

    public void bindListeners() {
        binding.imgSearch.setOnClickListener(this::openSearch);
        binding.imgSort.setOnClickListener(this::onRefreshClick);
    }

    //打开搜索页面
    private void openSearch(View view) {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    /**
     * 展示排序下拉框
     *
     * @param view
     */
    private void onRefreshClick(View view) {
        // With no popup yet, this tap only starts loading categories; the popup built by that load
        // is shown on a later tap, not this one.
        if (categoryMenu == null) {
            loadCategories();
        } else {
            categoryMenu.show();
        }
    }

    /**
     * 更新用户信息
     */
    private void refreshUser() {
        // The user is read again each time rather than kept; the default avatar serves as both
        // placeholder and error image, and the picture is cropped to a circle.
        user = UserPrefs.getInstance().getUser();
        Glide.with(this)
                .load(user.getAvatar_url())
                .error(AppUtils.getInstance().getDefaultAvatarRes(getActivity()))
                .placeholder(AppUtils.getInstance().getDefaultAvatarRes(getActivity()))
                .bitmapTransform(new Transformation[]{new CircleTransform(getActivity())})
                .into(binding.imgMyHead);
        binding.totalScore.setText(user.getRequired_credit());
    }

    /**
     * 设置标签栏
     */
    private void setupTabs() {
        //标题 视频 图书 音频 讲坛 信息
        tabTitles.add("视频");
        tabTitles.add("图书");
        tabTitles.add("音频");
        tabTitles.add("讲坛");
        tabTitles.add("信息");
        tabFragments.add(videoFragment);
        tabFragments.add(bookFragment);
        tabFragments.add(trackFragment);
        tabFragments.add(forumFragment);
        tabFragments.add(msgFragment);
        for (int i = 0; i < tabFragments.size(); i++) {
            binding.tabs.addTab(binding.tabs.newTab());
        }

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The newly selected title is restyled before its position is stored in currentTab
                // for the switch below.
                updateTabStyle(tab, true);
                currentTab = tab.getPosition();
                // Adding two maps the five pager positions 0 to 4 onto cases 2 to 6; for example
                // the fourth tab, position 3, gives case 5, which refreshes the forum fragment if
                // it is empty.
                switch (currentTab + 2) {
                    case 7:
                        applyTabStyle(currentTab, R.color.color_0085D0, R.mipmap.icon_set_up, View.GONE);
                        break;
                    case 6:
                        applyTabStyle(currentTab, R.color.color_F, 0, View.GONE);
                        msgFragment.loadMenuData();
                        break;
                    case 5:
                        applyTabStyle(currentTab, R.color.color_F, 0, View.GONE);
                        forumFragment.refreshIfEmpty();
                        break;
                    case 4:
                        applyTabStyle(currentTab, R.color.color_F, 0, View.VISIBLE);
                        trackFragment.loadIfEmpty();
                        break;
                    case 3:
                        applyTabStyle(currentTab, R.color.color_F, 0, View.VISIBLE);
                        break;
                    case 2:
                        applyTabStyle(currentTab, R.color.color_F, 0, View.VISIBLE);
                        videoFragment.prepareBinding();
                        break;
                    case 1:
                        applyTabStyle(currentTab, R.color.color_F, 0, View.GONE);
                        courseFragment.refreshIfEmpty();
                        break;
                    case 0:
                        applyTabStyle(currentTab, R.color.color_F, 0, View.GONE);
                        searchFragment.loadIfEmpty();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab bar's visibility is sampled before the outgoing tab is restyled.
                lastTabVisibility = binding.tabs.getVisibility();
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        FragmentAdapter adapter = new FragmentAdapter(getFragmentManager(), tabFragments, tabTitles);
        // A limit of 8 exceeds the largest distance between five pages, which is 4, so every page
        // stays attached once created and is not rebuilt when the user swipes away from it.
        binding.homePager.setOffscreenPageLimit(8);
        binding.homePager.setPageTransformer(true, new AccordionTransformer());
        binding.homePager.setAdapter(adapter);
        (binding.tabs).setupWithViewPager(binding.homePager);

        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = (binding.tabs).getTabAt(i);
            View tabCustomView = tab.getCustomView();
            if (tabCustomView != null) {
                // A view can have only one parent, so any existing custom view is detached before
                // a new one replaces it.
                ViewParent parent = tabCustomView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(tabCustomView);
                }
            }
            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }
        // The tabs received their custom views only after selection was wired, so the currently
        // selected title is made bold here directly.
        updateTabStyle(binding.tabs.getTabAt(binding.tabs.getSelectedTabPosition()), true);
    }

    private View createTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_item, null);
        TextView titleTextView = (TextView) view.findViewById(R.id.tab_item_textview);
        // Titles are looked up by position in tabTitles, so position must be below that list's
        // size.
        titleTextView.setText(tabTitles.get(position));
        return view;
    }

    /**
     * Selected titles become bold at 15 sp and others normal at 11 sp, since the one-argument
     * setTextSize uses sp. Any exception, such as a null tab or a tab without a custom view, is
     * caught, and the title keeps its previous style.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        try {
            if (selected) {
                TextView titleTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
                if (titleTextView != null) {
                    titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    titleTextView.setTextSize(15);
                }
            } else {
                TextView titleTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
                if (titleTextView != null) {
                    titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titleTextView.setTextSize(11);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * 更改Tab样式
     *
     * @param index
     * @param tabColRes
     * @param refreshImgRes
     * @param rightImgVis
     */
    private void applyTabStyle(int index, int tabColRes, int refreshImgRes, int rightImgVis) {
        // The colours depend only on index: 7 gives a 0085D0 background with F for unselected and
        // 3 for selected text, and every other index gives an F background with 9 and 3.
        // setTabTextColors takes the normal colour first and the selected colour second.
        if (index == 7) {
            binding.tabs.setBackgroundColor(getResources().getColor(R.color.color_0085D0));
            binding.tabs.setTabTextColors(getResources().getColor(R.color.color_F), getResources().getColor(R.color.color_3));
        } else {
            binding.tabs.setBackgroundColor(getResources().getColor(R.color.color_F));
            binding.tabs.setTabTextColors(getResources().getColor(R.color.color_9), getResources().getColor(R.color.color_3));
        }
    }

    //加载课程分类
    private void loadCategories() {
        // A cached result list is used whenever it is non-null, even if it is empty; only a null
        // list triggers a network fetch.
        CategoryBean categoryBean = UserPrefs.getInstance().getCategory();
        if (categoryBean.getResults() != null) {
            categoryMenu = new SortPopup(getActivity());
            categoryMenu.setSortList(categoryBean.getResults());
            categoryMenu.bindData();
            categoryMenu.setListener(this);
            // The same category list feeds both the header popup and the search fragment.
            searchFragment.setSorts(categoryBean.getResults());
        } else {
            fetchCategories();
        }
    }

    //请求课程分类目录
    private void fetchCategories() {
        ApiClient.getInstance().fetchCategories(new ApiResultObserver<HttpResponse<CategoryBean>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<CategoryBean> bean) {
                // A failed or empty response caches nothing and leaves categoryMenu as it was, so
                // if it is still null a later tap on the sort button tries loading again.
                if (bean == null || !bean.isSuccess() || bean.getData() == null)
                    return;
                // Saving first lets later loadCategories calls, including those from RxBus type-2
                // events, build the popup from the cache without a request.
                UserPrefs.getInstance().saveCategory(bean.getData());
                categoryMenu = new SortPopup(MainCourseFragment.this.getActivity());
                categoryMenu.setSortList(bean.getData().getResults());
                categoryMenu.bindData();
                categoryMenu.setListener(MainCourseFragment.this);
                searchFragment.setSorts(bean.getData().getResults());
            }
        });
    }

    /**
     * 课程分类 选中某一项
     *
     * @param sort
     */
    @Override
    public void onSortSelected(SortBean sort) {
        // Titles are compared with localized strings, so the two special entries are recognised by
        // their display text. Any other entry opens ResourceActivity with its title as the tag and
        // its id as the keyword.
        if (sort.getTitle().equals(getString(R.string.all_class))) {
            startActivity(new Intent(getActivity(), ClassListActivity.class));
        } else if (sort.getTitle().equals(getString(R.string.all_column))) {
            startActivity(new Intent(getActivity(), AllColumnListActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), ResourceActivity.class);
            SearchParams params = new SearchParams();
            params.setTag(sort.getTitle());
            params.setPage(2);
            params.setKeyword(sort.getId());
            intent.putExtra("resource_parameter", params);
            startActivity(intent);
        }
    }

    private void fetchQuestions() {
        ApiClient.getInstance().fetchQuestions(new ApiResultObserver<HttpResponse<QuestionsBean>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<QuestionsBean> data) {
                // Nothing is shown for a failed response or when there are no questions.
                // groupQuestions passes null rather than an empty list when there are no questions.
                if (data == null || !data.isSuccess() || data.getData() == null)
                    return;
                List<QuestionItems> questions = groupQuestions(data);
                if (questions == null)
                    return;
                // The popup receives the grouped items together with the count reported in the
                // response, not the size of the list.
                questionAdapter.setQuestions(questions, data.getData().getCount());
                questionAdapter.show();
            }
        });
    }

    /**
     * 问卷调查整合为列表
     *
     * @param data
     * @return
     */
    @Nullable
    private List<QuestionItems> groupQuestions(HttpResponse<QuestionsBean> data) {
        // Packs questions in order into groups of three. A new group starts when the result is
        // empty or the last group is full; otherwise the first empty slot of the last group is
        // filled. For example, seven questions give [1,2,3], [4,5,6] and [7], and the last group's
        // second and third slots stay null.
        List<QuestionItems> result = new ArrayList<>();
        List<QuestionsBean.ResultsBean> questionsList = data.getData().getResults();
        // Returns null rather than an empty list, which tells the caller to skip the popup.
        if (questionsList == null || questionsList.size() == 0)
            return null;
        for (int i = 0; i < questionsList.size(); i++) {
            if (result.size() == 0) {
                QuestionItems items = new QuestionItems();
                items.setBeanOne(questionsList.get(i));
                result.add(items);
            } else {
                QuestionItems temp = result.get(result.size() - 1);
                if (temp.getBeanOne() != null && temp.getBeanTwo() != null && temp.getBeanThree() != null) {
                    QuestionItems items = new QuestionItems();
                    items.setBeanOne(questionsList.get(i));
                    result.add(items);
                } else {
                    QuestionItems items = result.get(result.size() - 1);
                    if (items.getBeanOne() == null) {
                        items.setBeanOne(questionsList.get(i));
                    } else if (items.getBeanTwo() == null) {
                        items.setBeanTwo(questionsList.get(i));
                    } else if (items.getBeanThree() == null) {
                        items.setBeanThree(questionsList.get(i));
                    }
                }
            }
        }
        return result;
    }

    private void checkVersion() {
        // Sends the installed version name and the value 1 to the version endpoint.
        ApiClient.getInstance().fetchVersion(AppUtils.getVersionName(getActivity()), 1, new ApiResultObserver<HttpResponse<VersionBean>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<VersionBean> data) {
                if (data == null || !data.isSuccess() || data.getData() == null)
                    return;
                VersionBean bean = data.getData();
                // An empty force-upgrade value or the value "3" leaves the user on this screen.
                // Any other value opens the update screen with the whole version bean serialized
                // under updata_bean.
                if (TextUtils.isEmpty(bean.getApp_force_upgrade()))
                    return;
                if (bean.getApp_force_upgrade().equals("3"))
                    return;
                Intent intent = new Intent(MainCourseFragment.this.getActivity(), ApkUpdateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("updata_bean", bean);
                intent.putExtras(bundle);
                MainCourseFragment.this.startActivity(intent);
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
            }
        });
    }

    //注册事件总线
    private void registerRxBus() {
        // Every RxBean posted on the bus reaches onRxEvent, and the subscription is registered
        // under the hosting activity.
        Disposable disposable = RxBus.getInstance().subscribeEvent(RxBean.class, bean -> {
            onRxEvent(bean);
        });
        RxBus.getInstance().addSubscription(getActivity(), disposable);
    }

    private void onRxEvent(RxBean bean) {
        // Type 2 reloads categories from the cache first, so no request is made when the cache
        // already holds a result list.
        if (bean.type == 2) {
            loadCategories();
        }
    }
}
