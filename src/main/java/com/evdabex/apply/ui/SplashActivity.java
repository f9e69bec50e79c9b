/*
 * Shows a splash screen that checks the app's signing certificate, loads categories for a
 * signed-in user, and then routes to login, role selection or the main screen. onCreate finishes
 * the activity when no signing certificate's SHA1 matches the expected fingerprint. onResume sends
 * logged-out users to LoginActivity and users whose default-identity flag is "0" to
 * SwitchRoleActivity; anyone else starts the handler countdown. Each tick lowers countdown and
 * reschedules itself one second later until the count drops below 1, then posts message 0, which
 * opens MainActivity. The skip button cancels the ticks and navigates at once, and onPause drops
 * pending messages.
 */
package com.evdabex.apply.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.base.BaseApplication;
import com.evdabex.apply.bean.CategoryBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.databinding.ActivitySplashBinding;
import com.evdabex.apply.response.HttpResponse;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.xutils.common.util.LogUtil;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.UserPrefs;
import android.databinding.DataBindingUtil;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    private static String[] fakeImeis = {"000000000000000"};
    private static String[] emulatorFiles = {"/system/lib/libc_malloc_debug_qemu.so", "/sys/qemu_trace", "/system/bin/qemu-props"};
    /**
     * Uses a different what value from navigation's 0, so each kind of message can be removed on
     * its own.
     */
    private final int countdownWhat = 0x1;

    // Message 0 opens the main screen; countdownWhat ticks the countdown once per second.
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    navigateToMain();
                    break;
                case countdownWhat:

                    // Starting at 2, the tick sent by onResume makes it 1 and schedules another.
                    // One second later it reaches 0, the skip label hides and navigation is
                    // posted.
                    countdown--;
                    if (countdown < 1) {
                        if (binding.tvSkip.isShown()) {
                            binding.tvSkip.setVisibility(View.GONE);
                        }
                        handler.sendEmptyMessage(0);
                    } else {
                        if (!binding.tvSkip.isShown()) {
                            binding.tvSkip.setVisibility(View.VISIBLE);
                        }
                        handler.sendEmptyMessageDelayed(countdownWhat, 1000);
                    }

                    break;
            }
        }
    };
    /**
     * Not reset on resume. If the screen pauses after the first tick, the value stays 1, so the
     * next resume's tick reaches 0 and navigates at once.
     */
    private int countdown = 2;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00));
        setStatusBarStyle(this, 1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // finish() only schedules closing, so the remaining setup still runs after a failed check.
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        checkSignature();

    }

    public void removeFloatingView() {
        if (UserPrefs.getInstance().isLoggedIn()) {
            // Categories are fetched only for a signed-in user, and the countdown does not wait
            // for the reply.
            fetchCategories();
        }
    }

    public void bindListeners() {
        binding.tvSkip.setOnClickListener(this::onSkipClicked);
    }

    private void onSkipClicked(View view) {
        // Only the ticks are removed; navigateToMain then opens MainActivity directly.
        handler.removeMessages(countdownWhat);
        navigateToMain();
    }

    private void fetchCategories() {
        ApiClient.getInstance().fetchCategories(new ApiResultObserver<HttpResponse<CategoryBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<CategoryBean> response) {
                // A missing, failed or empty response is ignored, leaving saved categories as they
                // were.
                if (response == null || !response.isSuccess() || response.getData() == null) return;
                UserPrefs.getInstance().saveCategory(response.getData());
            }
        });

    }


    private void checkSignature() {
        boolean isMine = isSignatureValid();
        if (!isMine) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!UserPrefs.getInstance().isLoggedIn()) {
            // No countdown starts for a logged-out user. Coming back from LoginActivity resumes
            // this screen and repeats these checks.
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        UserBean bean = UserPrefs.getInstance().getUser();
        // A default-identity value of "0" leads to role selection before the main screen; a null
        // or empty value skips this step.
        if (bean != null && !TextUtils.isEmpty(bean.getIs_default_identity()) && bean.getIs_default_identity().equals("0")) {
            Intent intent = new Intent(this, SwitchRoleActivity.class);
            startActivity(intent);
            return;
        }
        handler.sendEmptyMessage(countdownWhat);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume sends a new tick, so pending ones are dropped here.
        handler.removeMessages(countdownWhat);
        handler.removeMessages(0);
    }

    private void navigateToMain() {
        // Opens MainActivity and closes the splash only for a logged-in user; otherwise the splash
        // stays.
        if (UserPrefs.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    // Compares the SHA1 of each signing certificate against the expected fingerprint.
    private boolean isSignatureValid() {
        Context context = BaseApplication.getContext();

        PackageManager pm = context.getPackageManager();
        try {
            // A NameNotFoundException or a missing SHA1 provider is printed and the method ends in
            // false.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            if (packageInfo.signatures != null) {
                for (Signature sig : packageInfo.signatures) {
                    // A new digest is made for each certificate, and one upper-cased match is
                    // enough to return true.
                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                    digest.update(sig.toByteArray());
                    String signCode = bytesToHex(digest.digest());
                    if ("649FCF6ACD5AA29207666866980D9356BDFF77D5".equals(signCode.toUpperCase())) {
                        return true;
                    }
                }
            } else {
                LogUtil.i("signatures ==null");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Turns each byte into two lowercase hex digits. The & 0xFF makes -1 give "ff" rather than
     * "ffffffff", and 0x0A gives "a", which is padded to "0a".
     */
    public String bytesToHex(byte[] bytes) {
        StringBuilder serial = new StringBuilder();
        // Null or empty input yields an empty string.
        if (bytes == null || bytes.length <= 0) {
            return "";
        }

        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 0xFF);

            if (hex.length() < 2) {
                serial.append(0);
            }
            serial.append(hex);
        }
        return serial.toString();
    }
}
