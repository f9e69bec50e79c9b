/*
 * Hosts the five-page home screen: a ViewPager of fragments driven by a bottom navigation bar,
 * with a raised center tab for page 2 and a header hidden on page 4. onCreate builds the pager
 * first, then sets up permissions, the download-complete receiver, the update check and the
 * questionnaire load, and attaches listeners last, so the initial page and nav selection fire no
 * callbacks. Each onResume routes any push-notification extra or deep-link URI to a detail screen
 * and refreshes the cached user, whose avatar and credit fill the header. Pressing back twice
 * within three seconds releases the audio player and exits.
 */
package com.evdabex.apply.ui;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.FragmentAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ExtraBean;
import com.evdabex.apply.bean.QuestionItems;
import com.evdabex.apply.bean.QuestionsBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.bean.VersionBean;
import com.evdabex.apply.databinding.ActivityMainHomeBinding;
import com.evdabex.apply.fragment.AlbumResultFragment;
import com.evdabex.apply.fragment.HomeBooksFragment;
import com.evdabex.apply.fragment.HomeMyFragment;
import com.evdabex.apply.fragment.HomeRecommendFragment;
import com.evdabex.apply.fragment.HomeVideosFragment;
import com.evdabex.apply.receiver.DownloadCompleteReceiver;
import com.evdabex.apply.receiver.PushMessageReceiver;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.ActivityStack;
import unnamed.AppUtils;
import unnamed.CircleTransform;
import unnamed.NoticePopup;
import unnamed.PermissionRequester;
import unnamed.PermissionResult;
import unnamed.PlaybackManager;
import unnamed.QuestionnairePopup;
import unnamed.UserPrefs;

public class MainActivity extends BaseActivity {
    ActivityMainHomeBinding binding;
    UserBean userBean;
    /**
     * Request code for the QR scanner; onActivityResult compares against it to tell scan results
     * apart from request code 200.
     */
    private int scanRequestCode = 100;
    PermissionRequester rxPermissions;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> pageTitles = new ArrayList<>();
    /**
     * Questionnaire popup anchored to the pager; created in removeFloatingView and filled and
     * shown only when loadQuestions gets at least one question.
     */
    QuestionnairePopup questionAdapter;
    IntentFilter downloadFilter;
    /**
     * Registered in removeFloatingView and unregistered in onDestroy, so the two calls must stay
     * paired for each activity instance.
     */
    DownloadCompleteReceiver downloadReceiver;
    /**
     * Kept so the "me" nav item can call refreshData on it; assigned in setupPager, before any
     * listener that uses it is attached.
     */
    HomeMyFragment myFragment;
    AlbumResultFragment albumFragment;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_home);
        // Order matters: the pager and its initial selection are set up before setupListeners
        // attaches the nav and page listeners. That first selection therefore triggers neither
        // onNavItemSelected nor onPageSelected, which is why setupPager calls showCenterTab
        // directly.
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setupListeners();
    }

    /**
     * Menu item last checked by onPageSelected; it stays null until the first page change, and in
     * that case item 0 is unchecked instead.
     */
    private MenuItem navMenuItem;

    public void showFloatingPlayerIfAllowed() {
        // A null tint list keeps the icons' own drawable colors instead of applying a tint.
        binding.bottomNavigation.setItemIconTintList(null);
        binding.bottomNavigation.setItemTextAppearanceActive(R.style.bottom_selected_text);
        binding.bottomNavigation.setItemTextAppearanceInactive(R.style.bottom_normal_text);
        ViewPager viewPager = binding.viewPager;
        setupPager(viewPager);
    }

    /**
     * Raises the center tab to a translation of -35 pixels and gives it the shaped background. An
     * ObjectAnimator given one value animates from the current translation, so the move starts
     * wherever the tab is. hideCenterTab reverses both, animating to 0 and setting a transparent
     * background, with the same 500 ms bounce.
     */
    private void showCenterTab() {
        binding.centerTab.setBackgroundResource(R.mipmap.bg_center_tab_shape);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.centerTab,
                "translationY", -35.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.playTogether(objectAnimator);
        //开启动画
        animatorSet.start();
    }

    private void hideCenterTab() {
        binding.centerTab.setBackgroundResource(R.color.transparent);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.centerTab,
                "translationY", 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.playTogether(objectAnimator);
        //开启动画
        animatorSet.start();
    }

    public void removeFloatingView() {
        // Must exist before requestStoragePermission and onScanClick, which both use it.
        rxPermissions = new PermissionRequester(this);
        requestStoragePermission();
        questionAdapter = new QuestionnairePopup(this, binding.viewPager);
        // 注册下载完成事件监听
        downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        downloadReceiver = new DownloadCompleteReceiver();
        registerReceiver(downloadReceiver, downloadFilter);
        // 检测更新
        checkVersion();
        // 加载问卷调查
        loadQuestions();

        // The popup is shown only when the stored user's first_login is exactly "1". It uses type
        // 1, whereas showCompleteInfoTip uses type 2.
        if (!TextUtils.isEmpty(UserPrefs.getInstance().getUser().getFirst_login())
                && UserPrefs.getInstance().getUser().getFirst_login().equals("1")) {
            NoticePopup popup = new NoticePopup(this);
            popup.setTitle("您好，欢迎您登录示例平台，首次登录需要 补全个人信息才可以使用系统。");
            popup.setSendText("前去补充");
            popup.setType(1);
            popup.showAtLocation(binding.viewPager,
                    Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Called from onActivityResult for request code 200 once first_login reads "0". It uses the
     * same popup with type 2 and a prompt about learning interests.
     */
    public void showCompleteInfoTip() {
        NoticePopup popup = new NoticePopup(this);
        popup.setTitle("为了能为您推荐更合适的资源，请补充学习 兴趣。");
        popup.setSendText("前去补充");
        popup.setType(2);
        popup.showAtLocation(binding.viewPager,
                Gravity.CENTER, 0, 0);
    }

    /**
     * Redraws the header from the locally saved user only, with no network call. The avatar is
     * cropped to a circle, and the default avatar serves as both placeholder and error image.
     * Nothing happens when no user is stored.
     */
    private void refreshUserInfo() {
        userBean = UserPrefs.getInstance().getUser();
        if (userBean != null) {
            Glide.with(this)
                    .load(userBean.getAvatar_url()).error(AppUtils.getInstance().getDefaultAvatarRes(this))
                    .placeholder(AppUtils.getInstance().getDefaultAvatarRes(this))
                    .bitmapTransform(new Transformation[]{new CircleTransform(this)})
                    .into(binding.imgMyHead);
            binding.totalScore.setText(userBean.getSum_credit());
        }
    }

    private void loadUserInfo() {
        // On a successful response with data, the token already in UserPrefs is copied onto the
        // new bean before saving, so the saved user keeps it; the header is then redrawn. A failed
        // response shows its message, and a null response or missing data is ignored.
        ApiClient.getInstance().fetchCurrentUser(new ApiResultObserver<HttpResponse<UserBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<UserBean> response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        if (response.getData() != null) {
                            UserBean bean = response.getData();
                            bean.setAccess_token(UserPrefs.getInstance().getUserToken());
                            UserPrefs.getInstance().saveUser(bean);
                            refreshUserInfo();
                        }
                    } else {
                        showToast(MainActivity.this, response.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshUserInfo();
        loadUserInfo();
    }

    @SuppressLint("CheckResult")
    public void setupListeners() {
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> onNavItemSelected(item));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Unchecks the previous item before checking the one at the new position, so nav
                // item indexes must match pager positions.
                if (navMenuItem != null) {
                    navMenuItem.setChecked(false);
                } else {
                    binding.bottomNavigation.getMenu().getItem(0).setChecked(false);
                }
                navMenuItem = binding.bottomNavigation.getMenu().getItem(position);
                navMenuItem.setChecked(true);
                // Only page 2, the HomeRecommendFragment page, raises the center tab. The header
                // is hidden only on page 4.
                if (position != 2) {
                    hideCenterTab();
                } else {
                    showCenterTab();
                }
                if (position == 0) {
                    binding.header.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    binding.header.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    binding.header.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    binding.header.setVisibility(View.VISIBLE);
                } else if (position == 4) {
                    binding.header.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.centerTab.setOnClickListener(view -> onCenterClick(view));
        binding.rlSearch.setOnClickListener(view -> openSearch(view));
        binding.qrIcon.setOnClickListener(view -> onScanClick(view));
        binding.imgMyHead.setOnClickListener(view -> openMyInfo(view));
    }

    /**
     * Maps each nav item to a page index: video 0, book 1, resources 2, track 3, me 4. Returning
     * false means the navigation view does not mark the tapped item as selected itself. The
     * checked state is set in onPageSelected once the pager moves.
     */
    private boolean onNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_rescources: {
                binding.header.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(2);
                break;
            }
            case R.id.item_track: {
                binding.header.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(3);
                break;
            }
            case R.id.item_video: {
                binding.header.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(0);
                break;
            }
            case R.id.item_book: {
                binding.header.setVisibility(View.VISIBLE);
                binding.viewPager.setCurrentItem(1);
                break;
            }
            case R.id.item_me: {
                binding.viewPager.setCurrentItem(4);
                binding.header.setVisibility(View.GONE);
                // Only the "me" item also reloads its fragment's data on each tap.
                myFragment.refreshData();
                break;
            }
        }
        return false;
    }

    private void onCenterClick(View view) {
        binding.viewPager.setCurrentItem(2);
    }

    private void openSearch(View view) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("is_boolean",false);
        startActivity(intent);
    }

    private void onScanClick(View view) {
        // Opens the scanner at once if the camera permission is held. Otherwise it asks for the
        // permission and opens the scanner only if it is granted; a denial does nothing.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, scanRequestCode);
        } else {
            rxPermissions
                    .requestEach(Manifest.permission.CAMERA)
                    .subscribe(permission -> onCameraPermissionResult(permission));
        }
    }

    private void onCameraPermissionResult(PermissionResult permission) {
        if (permission.granted) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, scanRequestCode);
        }
    }

    private void openMyInfo(View view) {
        startActivity(new Intent(this, MyInfoActivity.class));
    }

    /**
     * Titles and fragments are added in the same order, so index i of each list describes page i.
     * Page 2 has an empty title because the center tab stands in for it. An offscreen limit of 1
     * keeps one page on each side of the current one. Page 2 and item_rescources are selected
     * here, before any listener exists.
     */
    private void setupPager(ViewPager viewPager) {
        pageTitles.add("视频");
        pageTitles.add("图书");
        pageTitles.add("");
        pageTitles.add("音频");
        pageTitles.add("我的");
        HomeVideosFragment homeVideosFragment = new HomeVideosFragment();
        HomeBooksFragment homeBooksFragment = new HomeBooksFragment();
        HomeRecommendFragment homeRecommendFragment = new HomeRecommendFragment();
        albumFragment = AlbumResultFragment.createInstance();
        myFragment = new HomeMyFragment();
        fragments.add(homeVideosFragment);
        fragments.add(homeBooksFragment);
        fragments.add(homeRecommendFragment);
        fragments.add(albumFragment);
        fragments.add(myFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, pageTitles);
        binding.viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(2);
        binding.bottomNavigation.setSelectedItemId(R.id.item_rescources);
        showCenterTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Push extras are read from getIntent, which onNewIntent replaces. Deep links are handled
        // next. Both can start detail activities, so a push extra and a data URI in the same
        // intent can each open a screen.
        handlePushIntent(getIntent());
        handleDeepLink();
        loadUserInfo();
    }


    @Override
    public void onDestroy() {
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent comes first so the onResume that follows sees this intent. handlePushIntent
        // clears the static flag, so that onResume does not route the same push a second time.
        setIntent(intent);
        handlePushIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * Acts only when the intent carries the push extra and PushMessageReceiver has flagged it as
     * opened from a notification; the flag is cleared at once so each tap is routed once. The
     * extra's JSON is parsed into ExtraBean. A station letter id with any type except 301 fetches
     * the announcement detail. After that, a link takes priority and opens the web view; otherwise
     * 301 opens message details, 101 the player, 102 the track page and 103 book details. Example:
     * type "102", no link and ids "7" open TrackPlayActivity with track_id "7".
     */
    private void handlePushIntent(Intent intent) {
        if (intent.hasExtra("cn.jpush.android.EXTRA") && PushMessageReceiver.openedFromNotification) {
            PushMessageReceiver.openedFromNotification = false;
            String json = intent.getStringExtra("cn.jpush.android.EXTRA");
            Gson gson = new Gson();
            ExtraBean extraBean = gson.fromJson(json, ExtraBean.class);
            int resource_type = 0;
            if (!TextUtils.isEmpty(extraBean.getResource_type())) {
                // A non-numeric resource_type makes parseInt throw NumberFormatException. An empty
                // one leaves 0, which matches no case.
                resource_type = Integer.parseInt(extraBean.getResource_type());
            }

            if (!TextUtils.isEmpty(extraBean.getStation_letter_id()) && resource_type != 301) {
                AppUtils.getInstance().fetchAnnouncementDetail(this, extraBean.getStation_letter_id());
            }
            if (!TextUtils.isEmpty(extraBean.getLink())) {
                Intent videoIntent = new Intent(MainActivity.this, VideoWebViewActivity.class);
                videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                videoIntent.putExtra("id", extraBean.getResource_ids());
                videoIntent.putExtra("web_url", extraBean.getLink());
                videoIntent.putExtra("title", "");
                MainActivity.this.startActivity(videoIntent);
            } else {
                if (resource_type == 301) {
                    // 通知详情
                    Intent videoIntent = new Intent(MainActivity.this, MsgDetailsActivity.class);
                    videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    videoIntent.putExtra("title", "");
                    videoIntent.putExtra("id", extraBean.getStation_letter_id());
                    videoIntent.putExtra("type", 1);
                    MainActivity.this.startActivity(videoIntent);
                } else {
                    switch (resource_type) {
                        case 101:
                            Intent ximalayaIntent = new Intent(MainActivity.this, PlayerActivity.class);
                            ximalayaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ximalayaIntent.putExtra("id", extraBean.getResource_ids());
                            MainActivity.this.startActivity(ximalayaIntent);
                            break;
                        case 102:
                            // 单集详情
                            ximalayaIntent = new Intent(MainActivity.this, TrackPlayActivity.class);
                            ximalayaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ximalayaIntent.putExtra("track_id", extraBean.getResource_ids());
                            MainActivity.this.startActivity(ximalayaIntent);
                            break;
                        case 103:
                            // 书籍详情
                            Intent bookIntent = new Intent(MainActivity.this, BookDetailsActivity.class);
                            bookIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            bookIntent.putExtra("id", extraBean.getResource_ids());
                            MainActivity.this.startActivity(bookIntent);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Uses the same routing as handlePushIntent, but its inputs are the query parameters of the
     * intent's data URI: resource_ids, resource_type, link and station_letter_id. Nothing happens
     * when the intent has no data.
     */
    private void handleDeepLink() {
        Intent intent = getIntent();
        if (intent != null) {
            String scheme = intent.getScheme();
            Uri uri = intent.getData();
            Log.e("msg", "scheme:" + scheme);
            if (uri != null) {
                String host = uri.getHost();
                String dataString = intent.getDataString();

                String resource_ids = uri.getQueryParameter("resource_ids");
                String resource_type = uri.getQueryParameter("resource_type");
                String link = uri.getQueryParameter("link");
                String station_letter_id = uri.getQueryParameter("station_letter_id");
                // Handled once: onResume runs again when the user comes back from the target.
                intent.setData(null);
                Log.e("msg", "host:" + host + "   dataString:" + dataString + "   resource_type:" + resource_type);
                int type = 0;
                if (!TextUtils.isEmpty(resource_type)) {
                    assert resource_type != null;
                    // As in the push path, a non-numeric type throws, and an empty one keeps type
                    // at 0.
                    type = Integer.parseInt(resource_type);
                }
                if (!TextUtils.isEmpty(station_letter_id) && type != 301) {
                    AppUtils.getInstance().fetchAnnouncementDetail(this, station_letter_id);
                }
                if (!TextUtils.isEmpty(link)) {
                    Intent videoIntent = new Intent(MainActivity.this, VideoWebViewActivity.class);
                    videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    videoIntent.putExtra("id", resource_ids);
                    videoIntent.putExtra("web_url", link);
                    videoIntent.putExtra("title", "");
                    MainActivity.this.startActivity(videoIntent);
                } else {
                    if (type == 301) {
                        // 通知详情
                        Intent videoIntent = new Intent(MainActivity.this, MsgDetailsActivity.class);
                        videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        videoIntent.putExtra("title", "");
                        videoIntent.putExtra("id", station_letter_id);
                        videoIntent.putExtra("type", 1);
                        MainActivity.this.startActivity(videoIntent);
                    } else {
                        switch (type) {
                            case 101:
                                Intent ximalayaIntent = new Intent(MainActivity.this, PlayerActivity.class);
                                ximalayaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ximalayaIntent.putExtra("id", resource_ids);
                                MainActivity.this.startActivity(ximalayaIntent);
                                break;
                            case 102:
                                // 单集详情
                                ximalayaIntent = new Intent(MainActivity.this, TrackPlayActivity.class);
                                ximalayaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ximalayaIntent.putExtra("track_id", resource_ids);
                                MainActivity.this.startActivity(ximalayaIntent);
                                break;
                            case 103:
                                // 书籍详情
                                Intent bookIntent = new Intent(MainActivity.this, BookDetailsActivity.class);
                                bookIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                bookIntent.putExtra("id", resource_ids);
                                MainActivity.this.startActivity(bookIntent);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at time t shows the toast and stores t. A second press at t+2000 ms
        // exits, while one at t+3500 ms only shows the toast again and restarts the window. The
        // back key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 3 * 1000) {
                showToast(this, getString(R.string.text_exit_tip));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 退出应用
                exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releases the audio player only while it is playing and marks PlaybackManager not ready. It
     * then releases the SDK request client and finishes every activity on the stack.
     */
    private void exitApp() {
        if (isPlayerPlaying()) {
            XmPlayerManager.release();
            PlaybackManager.getInstance().setReady(false);
        }
        CommonRequest.release();
        ActivityStack stack = ActivityStack.getInstance();
        stack.finishAllSafely();
    }

    private boolean isPlayerPlaying() {
        XmPlayerManager manager = XmPlayerManager.getInstance(this);
        // Reports false when no manager instance is returned.
        return manager != null && manager.isPlaying();
    }

    /**
     * On success the questions are grouped in threes and passed to the popup along with the
     * server's count, and the popup is then shown.
     */
    private void loadQuestions() {
        ApiClient.getInstance().fetchQuestions(new ApiResultObserver<HttpResponse<QuestionsBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<QuestionsBean> response) {
                List<QuestionItems> questionItems = buildQuestionItems(response);
                // No questionnaire left to answer (or no data): no popup.
                if (questionItems == null) return;
                MainActivity.this.questionAdapter.setQuestions(questionItems, response.getData().getCount());
                MainActivity.this.questionAdapter.show();
            }
        });
    }

    /**
     * Packs the questions, in order, into QuestionItems of up to three. Each new item starts with
     * beanOne set, and beanTwo and beanThree are filled before the next item begins. Example: 7
     * questions give [q1,q2,q3], [q4,q5,q6], [q7]. Returns null rather than an empty list when
     * there is no data or no question, and loadQuestions takes null to mean no popup.
     */
    private List<QuestionItems> buildQuestionItems(HttpResponse<QuestionsBean> response) {
        List<QuestionItems> questionList = new ArrayList<>();
        if (response.getData() == null) return null;
        List<QuestionsBean.ResultsBean> questions = response.getData().getResults();
        if (questions == null || questions.size() == 0) return null;

        for (int i = 0; i < questions.size(); i++) {
            if (questionList.size() == 0) {
                QuestionItems items = new QuestionItems();
                items.setBeanOne(questions.get(i));
                questionList.add(items);
            } else {
                QuestionItems item = questionList.get(questionList.size() - 1);
                // Each new item starts with beanOne already set, so the beanOne branch below is
                // never taken for items built here.
                if (item.getBeanOne() == null || item.getBeanTwo() == null || item.getBeanThree() == null) {
                    item = questionList.get(questionList.size() - 1);
                    if (item.getBeanOne() == null) {
                        item.setBeanOne(questions.get(i));
                    } else if (item.getBeanTwo() == null) {
                        item.setBeanTwo(questions.get(i));
                    } else if (item.getBeanThree() == null) {
                        item.setBeanThree(questions.get(i));
                    }
                } else {
                    QuestionItems items = new QuestionItems();
                    items.setBeanOne(questions.get(i));
                    questionList.add(items);
                }
            }
        }
        return questionList;
    }

    /**
     * Sends the installed version name with the fixed value 1. Any non-empty app_force_upgrade
     * other than "3" opens ApkUpdateActivity with the VersionBean under "updata_bean". An empty
     * value, "3", a failed response or missing data opens nothing.
     */
    private void checkVersion() {
        // 更新
        String versionName = AppUtils.getVersionName(this);
        ApiClient.getInstance().fetchVersion(versionName, 1,
                new ApiResultObserver<HttpResponse<VersionBean>>(this) {
                    @Override
                    public void onSuccess(HttpResponse<VersionBean> response) {
                        if (response == null) return;
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                VersionBean data = response.getData();
                                if (!TextUtils.isEmpty(data.getApp_force_upgrade())
                                        && !data.getApp_force_upgrade().equals("3")) {
                                    Intent update = new Intent(MainActivity.this, ApkUpdateActivity.class);
                                    Bundle b = new Bundle();
                                    b.putSerializable("updata_bean", data);
                                    update.putExtras(b);
                                    MainActivity.this.startActivity(update);
                                }
                            }
                        }
                    }

                    @Override
                    public void handleError(int httpCode, String msg) {
                        super.handleError(httpCode, msg);
                    }
                });
    }

    /**
     * Asks for external-storage write permission if it is missing. The result is discarded, so
     * nothing here depends on whether it is granted.
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        boolean permissionGranted = rxPermissions.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!permissionGranted) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> ignoreFlag(granted));
        }
    }

    private static void ignoreFlag(Boolean granted) {
    }

    /**
     * Both branches require RESULT_OK. Request code 200 shows the interests tip when first_login
     * reads "0". For a scan, a success type submits the decoded string and a failed type shows a
     * parse-error toast; missing data or extras end the method without any message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                if (!TextUtils.isEmpty(UserPrefs.getInstance().getUser().getFirst_login())
                        && UserPrefs.getInstance().getUser().getFirst_login().equals("0")) {
                    showCompleteInfoTip();
                }
            } else if (requestCode == scanRequestCode && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    submitScanResult(result);
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    showToast(this, "解析二维码失败");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the scanned text through removeByCodeAlt. The success handler is empty, so this method
     * does nothing with the reply.
     */
    private void submitScanResult(String result) {
        ApiClient.getInstance().removeByCodeAlt(result,
                new ApiResultObserver<HttpResponse>(this, true) {
                    @Override
                    public void onSuccess(HttpResponse response) {

                    }
                });
    }
}
