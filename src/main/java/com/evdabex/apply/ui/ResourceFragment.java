/*
 * Reads a SearchParams from the host activity's intent, runs one search, and builds one tab per
 * result type (video, book, audio track, audio album) that came back non-empty, each backed by a
 * child fragment in a ViewPager. A search bar takes typed, voice or saved-history input.
 * performSearch stores the keyword in UserPrefs history, rebuilds the history tag row, pushes the
 * keyword into each child fragment's parameters, and then reloads only the children whose
 * has-flags are set. A sort/filter popup, filled from the options endpoint, pushes sort order and
 * category into the children the same way before searching. The has-flags are set only inside the
 * first search's callback, so a search made before that callback arrives reloads no child.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FragmentAdapter;
import com.evdabex.apply.base.BaseFragment;
import com.evdabex.apply.bean.FilterCategoryBean;
import com.evdabex.apply.bean.OptionsBean;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.bean.SortBean;
import com.evdabex.apply.databinding.FrgResourceBinding;
import com.evdabex.apply.fragment.ResourceAlbumFragment;
import com.evdabex.apply.fragment.ResourceBookFragment;
import com.evdabex.apply.fragment.ResourceTrackFragment;
import com.evdabex.apply.fragment.ResourceVideoFragment;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.view.PlatformTagLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.FilterPopup;
import unnamed.SchedulerTransformers;
import unnamed.SearchParams;
import unnamed.TwoButtonDialog;
import unnamed.UserPrefs;
import unnamed.VoicePopup;
import android.databinding.DataBindingUtil;
import unnamed.PermissionResult;
import unnamed.PermissionRequester;

public class ResourceFragment extends BaseFragment
        implements TwoButtonDialog.TwoButtonListener, FilterPopup.OnFilterConfirmListener,
        VoicePopup.VoicePopupListener, PlatformTagLayout.OnTagClickListener {

    FrgResourceBinding binding;
    VoicePopup voicePopup;
    FilterPopup sortPopup;
    PermissionRequester permissionHelper;

    private TwoButtonDialog clearHistoryDialog;

    boolean shouldRefresh = true;
    /**
     * Last searched text, trimmed; performSearch overwrites it from the edit box on every search.
     */
    String keyword = "";
    /**
     * Each has-flag turns true only when the initial search returned at least one result of that
     * type, and it never turns back. performSearch reloads only flagged children, so a type with
     * no tab is never reloaded.
     */
    boolean hasVideo = false;
    boolean hasBook = false;
    boolean hasTrack = false;
    boolean hasAlbum = false;

    /**
     * The four children are created with this fragment and reused for its whole life. The dispatch
     * methods write into their parameters whether or not the child got a tab.
     */
    ResourceVideoFragment videoFragment = new ResourceVideoFragment();
    ResourceBookFragment bookFragment = new ResourceBookFragment();
    ResourceTrackFragment trackFragment = new ResourceTrackFragment();
    ResourceAlbumFragment albumFragment = new ResourceAlbumFragment();
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both lists mirror the comma-joined search history in UserPrefs, and loadPlatformTags
     * rebuilds them from scratch on each call.
     */
    private List<FilterCategoryBean.PlatformBean> platformTags = new ArrayList<>();
    private List<String> platformNames = new ArrayList<>();

    /**
     * Hold the latest popup choice. sortField starts as "publish_time" until onFilterConfirmed
     * replaces it.
     */
    String sortField = "publish_time";
    String sourceFilter = "";
    /**
     * These labels serve both as tab titles and as the key handed to sortPopup.applyType through
     * selectedTab.
     */
    String videoLabel = "视频";
    String bookLabel = "图书";
    String audioLabel = "音频";
    String albumLabel = "音频专辑";

    /**
     * Starts as the video label even when the search returns no video tab, until a tab is
     * selected.
     */
    String selectedTab = videoLabel;
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Must arrive in the intent under "resource_parameter"; initResourceData dereferences it
     * without a null check.
     */
    SearchParams resourceParameter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters: binding must exist first, resourceParameter is read in initResourceData
        // before loadSortOptions uses it, and initViews creates sortPopup before the options
        // callback calls setData on it.
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_resource, container, false);
        initResourceData(binding.getRoot());
        initViews();
        bindListeners();
        loadSortOptions();
        return binding.getRoot();
    }

    public void initResourceData(View view) {
        resourceParameter = (SearchParams) getActivity().getIntent().getSerializableExtra("resource_parameter");
        binding.tip.setText(resourceParameter.getTag());
        // Page 2 always shows "全部" (all), whatever the tag is. Other pages show the tag, or "全部"
        // when the tag is empty. Example: page 2 with tag "x" gives "全部", and page 1 with tag "x"
        // gives "x". The tip view shows the tag in every case.
        if (resourceParameter.getPage() == 2) {
            binding.title.setText("全部");
        } else if (!TextUtils.isEmpty(resourceParameter.getTag())) {
            binding.title.setText(resourceParameter.getTag());
        } else {
            binding.title.setText("全部");
        }
        // Tabs are added in the fixed order video, book, audio, album, and only for non-empty
        // result lists, so tabTitles and tabFragments stay index-aligned. Example: video 0, book
        // 3, track 0, album 5 gives the tabs 图书 and 音频专辑, with only hasBook and hasAlbum true.
        resourceParameter.search(new ApiResultObserver<HttpResponse<SearchData>>(getActivity(), true) {
            @Override
            public void onSuccess(HttpResponse<SearchData> model) {
                if (model.getData().getVideo().results.size() > 0) {
                    hasVideo = true;
                    tabTitles.add(videoLabel);
                    tabFragments.add(videoFragment);
                }
                if (model.getData().getBook().results.size() > 0) {
                    hasBook = true;
                    tabTitles.add(bookLabel);
                    tabFragments.add(bookFragment);
                }
                if (model.getData().getTrack().results.size() > 0) {
                    hasTrack = true;
                    tabTitles.add(audioLabel);
                    tabFragments.add(trackFragment);
                }
                if (model.getData().getAlbum().results.size() > 0) {
                    hasAlbum = true;
                    tabTitles.add(albumLabel);
                    tabFragments.add(albumFragment);
                }
                // With no results of any type, only the empty state is shown and no pager is
                // built. All has-flags stay false, so later searches reload nothing.
                if (tabTitles.size() == 0) {
                    binding.emptyState.rootLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Records the selected tab's text so that onSortClick can tell the popup which
                // type's options to show.
                binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (!TextUtils.isEmpty(tab.getText())) {
                            selectedTab = tab.getText().toString();
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
                for (int i = 0; i < tabFragments.size(); i++) {
                    binding.tabs.addTab(binding.tabs.newTab());
                }
                FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), tabFragments, tabTitles);
                // There are never more than four tabs, so a limit of 4 keeps every page's fragment
                // alive once it has been created.
                binding.viewPager.setOffscreenPageLimit(4);
                binding.viewPager.setAdapter(fragmentAdapter);
                binding.tabs.setupWithViewPager(binding.viewPager);
            }
        });
    }

    /**
     * loadPlatformTags reads the stored history first, so the tag row is filled before the user
     * types. sortPopup is created here because both the options callback and the sort button use
     * it.
     */
    public void initViews() {
        loadPlatformTags();
        setupTextWatcher();
        permissionHelper = new PermissionRequester(getActivity());
        binding.imgVoice.setOnClickListener(v -> onVoiceClick(v));
        sortPopup = new FilterPopup(getContext());
        sortPopup.setFilterListener(this);
    }

    private void onVoiceClick(View v) {
        startVoiceWithPermission();
    }

    @SuppressLint("CheckResult")
    private void startVoiceWithPermission() {
        // The popup opens directly only when both permissions are already held. Otherwise both are
        // requested and the popup opens only once both are granted. A denial shows
        // nothing.
        if (permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO)
                && permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showVoicePopup();
        } else {
            permissionHelper.requestEach(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(result -> onPermissionResult(result));
        }
    }

    private void onPermissionResult(PermissionResult result) {
        if (result.granted
                && permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO)
                && permissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showVoicePopup();
        }
    }

    /**
     * Hides the keyboard only while the input method is active, using the view's application
     * window token.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * The popup is created once and reused on later calls. The isShowing check keeps a repeated
     * call, such as a second permission emission, from showing it twice.
     */
    private void showVoicePopup() {
        if (voicePopup == null) {
            voicePopup = new VoicePopup(getActivity(), binding.imgVoice);
            voicePopup.setOnVoicePopWListener(this);
        }
        if (!voicePopup.isShowing()) {
            voicePopup.show();
        }
    }

    /**
     * Two views trade visibility here. showSearchHistory shows conSearch and hides the results
     * container, the tip and rlHistory. hideSearchHistory does the reverse, bringing the results
     * container back after a delay.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void bindListeners() {
        binding.space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchHistory();
            }
        });

        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Returning false for other actions leaves
                // them to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                shouldRefresh = true;
                showSearchHistory();
                performSearch();
                return true;
            }
        });

        binding.imgDel.setOnClickListener(v -> clearSearchText(v));
        binding.del.setOnClickListener(v -> showClearHistoryDialog(v));
        // Returning false lets the touch reach the views inside conSearch. The view swap happens
        // on ACTION_DOWN only.
        binding.conSearch.setOnTouchListener((v, event) -> onSearchTouch(v, event));
        binding.editeMenu.setOnClickListener(v -> onSortClick(v));
    }

    /**
     * Clearing the text also runs a search with the empty keyword, and that empty keyword goes to
     * addSearchHistory as well.
     */
    private void clearSearchText(View v) {
        binding.edtSearch.setText("");
        performSearch();
    }

    private void showClearHistoryDialog(View v) {
        clearHistoryDialog = new TwoButtonDialog(getActivity(), R.style.CustomDialogTheme, this);
        clearHistoryDialog.setLeftText("取消");
        clearHistoryDialog.setRightText("确定");
        clearHistoryDialog.setDesc("确认删除全部历史记录?");
        clearHistoryDialog.setRightColor(
                ContextCompat.getColor(getActivity(), R.color.colorAccent));
        clearHistoryDialog.show();
    }

    private boolean onSearchTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSearchHistory();
        }
        return false;
    }

    /**
     * Passes the current tab's label so the popup can show options for that type.
     */
    private void onSortClick(View v) {
        sortPopup.applyType(selectedTab);
        sortPopup.show();
    }

    public void setupTextWatcher() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the box holds at least one character.
                if (s.toString().length() > 0) {
                    binding.imgDel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgDel.setVisibility(View.GONE);
                }
            }
        });
        binding.edtSearch.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChange(v, hasFocus));
    }

    private static void onSearchFocusChange(View v, boolean hasFocus) {
    }

    private void showSearchHistory() {
        binding.conSearch.setVisibility(View.VISIBLE);
        binding.rlAllCourseContainer.setVisibility(View.GONE);
        binding.tip.setVisibility(View.GONE);
        binding.rlHistory.setVisibility(View.GONE);
    }

    /**
     * The results container reappears 200 ms after conSearch hides. The posted runnable is not
     * removed anywhere in this class, so it runs after the delay regardless of later visibility
     * changes.
     */
    private void hideSearchHistory() {
        binding.conSearch.setVisibility(View.GONE);
        mainHandler.postDelayed(() -> showLoading(), 200);
        binding.tip.setVisibility(View.GONE);
        binding.rlHistory.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        binding.rlAllCourseContainer.setVisibility(View.VISIBLE);
    }

    /**
     * History is one comma-joined string. An empty string splits to [""], and that single empty
     * entry is dropped. String.split drops trailing empty pieces but keeps leading ones: "a,b"
     * gives tags a and b, "" gives none, and ",a" gives an empty tag plus a.
     */
    private void loadPlatformTags() {
        platformTags.clear();
        platformNames.clear();
        String history = UserPrefs.getInstance().getSearchHistory();
        String[] items = history.split(",");
        ArrayList<String> list = new ArrayList<>(Arrays.asList(items));
        platformNames.addAll(list);
        if (platformNames.size() == 1 && platformNames.get(0).equals("")) {
            platformNames.clear();
        }
        for (int i = 0; i < platformNames.size(); i++) {
            FilterCategoryBean.PlatformBean bean = new FilterCategoryBean.PlatformBean();
            bean.setName(platformNames.get(i));
            platformTags.add(bean);
        }
        binding.tags.setTags(platformTags);
        binding.tags.setOnTagClickListener(this);
    }

    /**
     * The recognized text replaces the box content and goes through the normal search path, so it
     * is trimmed and saved to history.
     */
    @Override
    public void onVoiceResult(String result) {
        binding.edtSearch.setText(result);
        performSearch();
    }

    /**
     * The keyword reaches the children's parameters before any reload, so each flagged child
     * queries with the new text. The video child uses refresh(), while the others use reload().
     */
    private void performSearch() {
        hideKeyboard(binding.edtSearch);
        keyword = binding.edtSearch.getText().toString().trim();
        UserPrefs.getInstance().addSearchHistory(keyword);
        loadPlatformTags();
        dispatchKeyword(keyword);
        if (hasVideo) videoFragment.refresh();
        if (hasBook) bookFragment.reload();
        if (hasTrack) trackFragment.reload();
        if (hasAlbum) albumFragment.reload();
    }

    /**
     * A fragment whose parameter getter returns null is skipped and does not get the keyword. The
     * same rule applies to dispatchFilter and dispatchSort. The typed word goes into region, which
     * SearchParams sends as "word" (its keyword field is sent as the category id).
     */
    private void dispatchKeyword(String keyword) {
        if (videoFragment.getResourceParameter() != null)
            videoFragment.getResourceParameter().setRegion(keyword);
        if (bookFragment.getResourceParam() != null)
            bookFragment.getResourceParam().setRegion(keyword);
        if (trackFragment.getResourceParam() != null)
            trackFragment.getResourceParam().setRegion(keyword);
        if (albumFragment.getResourceParam() != null)
            albumFragment.getResourceParam().setRegion(keyword);
    }

    /**
     * Writes the combined category string built in onFilterConfirmed, for example "a,b", into
     * every child's parameters.
     */
    private void dispatchFilter(String filter) {
        if (videoFragment.getResourceParameter() != null)
            videoFragment.getResourceParameter().setCategory(filter);
        if (bookFragment.getResourceParam() != null)
            bookFragment.getResourceParam().setCategory(filter);
        if (trackFragment.getResourceParam() != null)
            trackFragment.getResourceParam().setCategory(filter);
        if (albumFragment.getResourceParam() != null)
            albumFragment.getResourceParam().setCategory(filter);
    }

    /**
     * keyword is assigned here, but performSearch replaces it with the trimmed box text.
     */
    @Override
    public void onTagClick(int position, String tagText) {
        showSearchHistory();
        binding.imgDel.setVisibility(View.VISIBLE);
        keyword = tagText;
        binding.edtSearch.setText(keyword);
        performSearch();
    }

    /**
     * Confirm button of the clear-history dialog. The prefs are wiped before loadPlatformTags
     * runs, so the rebuilt tag row comes out empty.
     */
    @Override
    public void onRight() {
        platformTags.clear();
        UserPrefs.getInstance().clearSearchHistory();
        showSearchHistory();
        loadPlatformTags();
    }

    /**
     * Dismisses the clear-history dialog if one was ever created.
     */
    @Override
    public void removeFloatingView() {
        if (clearHistoryDialog != null) {
            clearHistoryDialog.dismiss();
        }
    }

    public void onFilterPopupClosed() {
    }

    @Override
    public void onShown() {
    }

    @Override
    public void onDismissed() {
    }

    /**
     * category and page are read once, before the request, and the callback compares against those
     * values. Each list stays empty when its option group is null or empty.
     */
    private void loadSortOptions() {
        final String category = resourceParameter.getCategory();
        final int page = resourceParameter.getPage();
        ApiClient.getService().getOptions()
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(new ApiResultObserver<HttpResponse<OptionsBean>>(getActivity()) {
                    @Override
                    public void onSuccess(HttpResponse<OptionsBean> result) {

                        List<SortBean> videoList = new ArrayList<>();
                        List<SortBean> bookList = new ArrayList<>();
                        List<OptionsBean.VideoSourceBean> videoOptions = result.getData().getVideo_source();
                        //填充视频列表数据
                        if (videoOptions != null && videoOptions.size() != 0) {
                            for (int i = 0; i < videoOptions.size(); i++) {
                                SortBean bean = new SortBean();
                                bean.setId(videoOptions.get(i).getValue());
                                bean.setTitle(videoOptions.get(i).getText());
                                bean.setBottom(false);
                                // A video option is preselected only on page 2, and only when its
                                // value equals the non-empty category.
                                if (page == 2 && !TextUtils.isEmpty(category) && bean.getId().equals(category)) {
                                    bean.setSelected(true);
                                } else {
                                    bean.setSelected(false);
                                }
                                videoList.add(bean);
                            }
                        }

                        List<OptionsBean.VideoSourceBean> academyOptions = result.getData().getSource_academy();
                        if (academyOptions != null && academyOptions.size() != 0) {
                            for (int i = 0; i < academyOptions.size(); i++) {
                                SortBean bean = new SortBean();
                                bean.setId(academyOptions.get(i).getValue());
                                bean.setTitle(academyOptions.get(i).getText());
                                bean.setBottom(false);
                                // A source option is preselected only on page 3. Example: page 3
                                // with category "7" preselects the source whose value is "7", and
                                // no video option is selected.
                                if (page == 3 && !TextUtils.isEmpty(category) && category.equals(academyOptions.get(i).getValue())) {
                                    bean.setSelected(true);
                                } else {
                                    bean.setSelected(false);
                                }
                                bookList.add(bean);
                            }
                        }

                        sortPopup.setData(videoList, bookList);
                    }
                });
    }

    /**
     * Merges the category and extra into sourceFilter: ("a","b") gives "a,b", ("","b") gives "b",
     * ("a","") gives "a", and ("","") gives "". Sort and filter are pushed into the children
     * before performSearch, so the search uses both.
     */
    @Override
    public void onFilterConfirmed(String categoryId, String sortId, String extra) {
        sortField = sortId;
        sourceFilter = categoryId;
        if (TextUtils.isEmpty(categoryId)) {
            if (!TextUtils.isEmpty(extra)){
                sourceFilter=extra;
            }
        } else {
            if (!TextUtils.isEmpty(extra)) {
                sourceFilter = sourceFilter + "," + extra;
            }
        }
        dispatchSort(sortId);
        dispatchFilter(sourceFilter);
        performSearch();
    }

    private void dispatchSort(String sortField) {
        if (videoFragment.getResourceParameter() != null) {
            videoFragment.getResourceParameter().setSortOrder(sortField);
        }
        if (bookFragment.getResourceParam() != null) {
            bookFragment.getResourceParam().setSortOrder(sortField);
        }
        if (trackFragment.getResourceParam() != null) {
            trackFragment.getResourceParam().setSortOrder(sortField);
        }
        if (albumFragment.getResourceParam() != null) {
            albumFragment.getResourceParam().setSortOrder(sortField);
        }
    }

    /**
     * The voice popup exists only if voice was used, so it is released only when it was created.
     */
    @Override
    public void onDestroy() {
        if (voicePopup != null) {
            voicePopup.release();
        }
        super.onDestroy();
    }
}
