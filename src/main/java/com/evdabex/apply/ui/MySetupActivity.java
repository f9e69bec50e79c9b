/*
 * Settings screen: it shows the app version, opens the password, feedback, about and privacy
 * policy pages, checks for an update and logs the user out. removeFloatingView registers a
 * receiver for download-complete broadcasts, and onDestroy unregisters it, so the receiver stays
 * registered for the activity's lifetime. Logout goes through a confirmation dialog whose callback
 * notifies the server, clears local session and category data, returns to the login screen and
 * stops audio if it is playing. The update check sends the current version name to the server and
 * opens ApkUpdateActivity only when the reply allows it.
 */
package com.evdabex.apply.ui;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.VersionBean;
import com.evdabex.apply.databinding.ActivitySetupBinding;
import com.evdabex.apply.receiver.DownloadCompleteReceiver;
import com.evdabex.apply.response.HttpResponse;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.PlaybackManager;
import unnamed.TwoButtonDialog;
import unnamed.UserPrefs;
import unnamed.ViewClicks;

public class MySetupActivity extends BaseActivity {

    private ActivitySetupBinding binding;
    /**
     * Filter and receiver for DownloadManager's completion broadcast. Both are created in
     * removeFloatingView, and the receiver is released in onDestroy.
     */
    IntentFilter downloadFilter;
    DownloadCompleteReceiver downloadReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        initListeners();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
    }

    @Override
    public void removeFloatingView() {
        downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        downloadReceiver = new DownloadCompleteReceiver();
        registerReceiver(downloadReceiver, downloadFilter);
        binding.layoutPublicTitle.titleText.setText("设置");
        // The version name is prefixed with "V", so a version name of 1.2.0 shows as V1.2.0.
        binding.tvVersion.setText(String.format("V%s", AppUtils.getVersionName(this)));
    }

    @Override
    public void onDestroy() {
        // Unregistering here, before super.onDestroy, pairs with the registerReceiver call in
        // removeFloatingView.
        unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    @Override
    public void initListeners() {
        binding.layoutPublicTitle.leftLayout.setOnClickListener(v->finish());
        binding.llChangePassword.setOnClickListener(v->onChangePasswordClick(v));
        binding.llFeedBack.setOnClickListener(v->onFeedbackClick(v));
        binding.btnExit.setOnClickListener(v->onLogoutClick(v));
        binding.llNotice.setOnClickListener(v->onAboutClick(v));
        binding.llVersion.setOnClickListener(v->onUpdateClick(v));
        // The privacy policy row opens WebViewActionActivity, passing the page title and URL from
        // string resources under the "title" and "web_url" keys.
        ViewClicks.bindThrottledClicks(new ViewClicks.ClickAction<View>() {
                                           @Override
                                           public void onViewClicked(View view) {
                                               Intent intent = new Intent(MySetupActivity.this, WebViewActionActivity.class);
                                               intent.putExtra("title", getString(R.string.text_str_privacy_policy));
                                               intent.putExtra("web_url", getString(R.string.privacy_policy_url));
                                               startActivity(intent);
                                           }
                                       },
                binding.llPrivacyPolicy);
    }

    private void onChangePasswordClick(View v) {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    private void onFeedbackClick(View v) {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    private void onLogoutClick(View v) {
        showLogoutDialog();
    }

    private void onAboutClick(View v) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    private void onUpdateClick(View v) {
        checkUpdate();
    }

    /**
     * The dialog's left button is labelled OK and the right one Cancel. The logout steps live in
     * the listener's removeFloatingView callback, while onRight and onShown do nothing.
     */
    private void showLogoutDialog() {
        TwoButtonDialog logoutDialog = new TwoButtonDialog(this, R.style.DefaultDialog, new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onRight() {

            }

            @Override
            public void removeFloatingView() {
                // requestLogout reads the user token while building its request, which happens
                // before UserPrefs.logout runs on the next line.
                requestLogout();
                UserPrefs.getInstance().logout(MySetupActivity.this);
                //退出时删除选课分类信息
                UserPrefs.getInstance().clearCategory(MySetupActivity.this);
                // The login screen opens with key_out_login set to true only when UserPrefs
                // reports no logged-in user after logout. onBackPressed then closes this screen.
                if (!UserPrefs.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(MySetupActivity.this,LoginActivity.class);
                    intent.putExtra("key_out_login",true);
                    startActivity(intent);
                    onBackPressed();
                }
                // When audio is playing, the player is released and PlaybackManager is marked not
                // ready; when nothing is playing, this step is skipped.
                if(isMusicPlaying()){
                    XmPlayerManager.release();
                    PlaybackManager.getInstance().setReady(false);
                }
            }

            @Override
            public void onShown() {
            }

        });
        logoutDialog.setDesc(getString(R.string.text_exit_login_tips));
        logoutDialog.setLeftText(getString(R.string.text_ok));
        logoutDialog.setRightText(getString(R.string.text_cancel));
        logoutDialog.show();
    }

    //退出登录要判断音乐是否正在播放，播放的话要停止
    private boolean isMusicPlaying() {
        // Returns true only when a player manager exists and reports that it is playing. A null
        // manager counts as not playing.
        XmPlayerManager mPlayerManager = XmPlayerManager.getInstance(this);
        if (mPlayerManager != null) {
            if (mPlayerManager.isPlaying()) {
                return true;
            }
            return false;
        }
        return false;
    }

    private void requestLogout() {
        // A successful response is ignored and errors go to the base observer's handling. The
        // local logout steps run right after this call either way, without waiting for the reply.
        ApiClient.getInstance().fetchRecord(UserPrefs.getInstance().getUserToken(), new ApiResultObserver<HttpResponse>(this) {

            @Override
            public void onSuccess(HttpResponse httpResponse) {
            }
            @Override
            public void handleError(int errorCode, String errorMessage) {
                super.handleError(errorCode, errorMessage);
            }
        });
    }

    private void checkUpdate() {
        ApiClient.getInstance().fetchVersion(AppUtils.getVersionName(this), 1, new ApiResultObserver<HttpResponse<VersionBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<VersionBean> result) {
                // The server message is toasted whenever a response arrives. ApkUpdateActivity
                // opens only if the reply succeeded, has data, and app_force_upgrade is non-empty
                // and not "3". So a value of "1" opens it, while "3" or an empty value does not.
                if (result != null) {
                    showToast(MySetupActivity.this, result.getMsg());
                    if (result.isSuccess() && result.getData() != null) {
                        VersionBean version = result.getData();
                        if (!TextUtils.isEmpty(version.getApp_force_upgrade()) && !version.getApp_force_upgrade().equals("3")) {
                            Intent intent = new Intent(MySetupActivity.this, ApkUpdateActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole VersionBean is passed as a Serializable under the key
                            // "updata_bean".
                            bundle.putSerializable("updata_bean", version);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                }
            }

            @Override
            public void handleError(int errorCode, String errorMessage) {
                super.handleError(errorCode, errorMessage);
            }
        });
    }

}
