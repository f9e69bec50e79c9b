/*
 * Application subclass whose onCreate runs once in each process of the app. It stores the
 * application context in a static field, then sets up the web view kernel, the social, analytics
 * and push SDKs, the audio SDK, a crash handler, lifecycle logging, a signing-certificate check
 * and a foreground-time heartbeat. The heartbeat counts seconds while a lifecycle tracker reports
 * the app in front. It uploads the total after every 60 counted seconds, from the main process
 * only. MultiDex is installed in attachBaseContext, before onCreate runs.
 */
package com.evdabex.apply.base;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.support.multidex.MultiDex;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.util.BaseUtil;
import com.zijie.treader.AppContext;
import com.evdabex.apply.receiver.XiMaPlayerReceiver;
import com.evdabex.apply.response.HttpResponse;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.xutils.x;

import com.umeng.commonsdk.UMConfigure;
import unnamed.SocialSdkInitializer;
import unnamed.AppInitializer;
import unnamed.BusinessHandleFactory;
import unnamed.RetrofitClient;
import unnamed.MobileApi;
import unnamed.ApiResultObserver;
import unnamed.ActivityStack;
import unnamed.ActivityLifecycleTracker;
import unnamed.CrashReporter;
import unnamed.HashUtil;
import unnamed.ActivityLifecycleLogger;
import unnamed.SchedulerTransformers;
import unnamed.UserPrefs;
import cn.jpush.android.api.JPushInterface;

/**
 * 功能描述:应用入口，初始化各SDK并启用MultiDex
 */
public class BaseApplication extends AppContext {
    /**
     * Foreground seconds counted by the heartbeat timer. Only the timer's onFinish resets it to 0.
     */
    int foregroundSeconds = 0;
    /**
     * Value of foregroundSeconds at the last upload. The next upload fires when the counter is
     * exactly uploadIntervalSeconds ahead of it.
     */
    int lastUploadedSeconds = 0;
    int uploadIntervalSeconds = 60;
    /**
     * Flipped only by the lifecycle tracker's callbacks and read on each timer tick.
     */
    boolean inForeground = false;
    /**
     * Temporary id for logged-out uploads, created the first time one is needed.
     */
    String anonymousId = "";

    /**
     * Holds the application context, which lives as long as the process, so keeping it in a static
     * field is what the lint suppression covers.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because initSocialSdks and initXimalayaSdk read appContext.
        appContext = getApplicationContext();
        AppInitializer.init(appContext);
        initTbsWebView();
        initSocialSdks();
        //初始化 JPushInterface
        initLibraryConfig();
        // 加载喜马拉雅SDK
        initXimalayaSdk();
        // 安装 CrashReporter
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter.install(this));
        // 注册全局 Activity 生命周期回调
        registerActivityLifecycleCallbacks(
                new ActivityLifecycleLogger("\u5e94\u7528\u5df2\u8fdb\u5165\u540e\u53f0\u8fd0\u884c\uff0c\u8bf7\u6ce8\u610f")
                        .setEntryActivity("StartActivity")
                        .setSkipActivities("LoginActivity", "MainActivity")
        );
        //签名校验
        verifySignature();
        // 在线时长心跳统计
        startHeartbeat();
    }


    //初始化JPushInterface
    private void initLibraryConfig() {
        //是否是调试模式
        JPushInterface.setDebugMode(true);
        // Debug mode is switched on before init, so the push SDK's setup runs with it.
        JPushInterface.init(this);
    }

    /**
     * Reads appContext, so it must run after onCreate assigns it.
     */
    private void initSocialSdks() {
        /**
         * 设置渠道为 umeng
         */
        UMConfigure.init(appContext, "YOUR_UMENG_APP_KEY", "umeng", 1, "");
        //钉钉的
        SocialSdkInitializer.registerAppKey("YOUR_DINGTALK_APP_ID");
        //wx的
        SocialSdkInitializer.registerWeChat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
    }

    /**
     * 验证签名
     */
    public void verifySignature() {
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which makes packageInfo.signatures
            // available. The MD5 hex of the first certificate is compared with the expected
            // digest, and a mismatch finishes every activity in ActivityStack.
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 64);
            String sign = md5Hex(packageInfo.signatures[0].toByteArray());
            String mySign = "f6ea61f03fb42e10dd1e2ee840fb4175";
            if (!sign.equals(mySign)) {
                ActivityStack.getInstance().finishAllSafely();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns two lowercase hex characters per digest byte, 32 in all. If MD5 is unavailable, the
     * exception is printed and the empty buffer is returned.
     */
    public static String md5Hex(byte[] b) {
        StringBuffer buf = new StringBuffer();

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(b);
            byte[] digest = md.digest();

            for (int i = 0; i < digest.length; ++i) {
                // 255 & digest[i] maps the signed byte to 0..255, and values below 16 get a
                // leading 0. For example, byte 10 becomes "a" and is written "0a", while byte -1
                // becomes 255 and is written "ff".
                if (Integer.toHexString(255 & digest[i]).length() == 1) {
                    buf.append("0").append(Integer.toHexString(255 & digest[i]));
                } else {
                    buf.append(Integer.toHexString(255 & digest[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return buf.toString();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // attachBaseContext runs before onCreate, so the secondary dex files are loaded before any
        // SDK setup touches their classes.
        MultiDex.install(this);
    }

    private void initXimalayaSdk() {
        x.Ext.init(this); //XUtil

        //初始化喜马拉雅SDK
        CommonRequest kMap = CommonRequest.getInstanse();
        String appKey = "YOUR_XIMALAYA_APP_KEY";
        String packId = "com.evdabex.apply.";
        kMap.setAppkey(appKey);
        kMap.setPackid(packId);
        kMap.init(appContext, "YOUR_XIMALAYA_APP_SECRET");
        //播放进程中设置通知栏按钮
        String processName = BaseUtil.getCurProcessName(BaseApplication.this);
        // The notification buttons are set up only in a process whose name contains ":player". The
        // other processes skip this step.
        if (processName.contains(":player")) {
            setupPlayerNotification();
        }

        // 初始化BusinessHandle
        File mp3Dir = getExternalFilesDir("mp3");
        // getExternalFilesDir returns null when shared storage is unavailable. The cache then
        // falls back to an mp3 folder in internal storage, created if missing.
        if (mp3Dir == null) {
            mp3Dir = new File(getFilesDir(), "mp3");
            mp3Dir.mkdirs();
        }
        BusinessHandleFactory
                .builder(this)
                .setType(1)
                .setLimit(Long.MAX_VALUE)
                .setEnabled(false)
                .setRetryCount(3)
                .setTimeout(1000)
                .setCacheDir(mp3Dir.getAbsolutePath())
                .build();
        // getHandle returns what the build call above produced, so build must come first.
        XmPlayerManager.getInstance(this).setCommonBusinessHandle(BusinessHandleFactory.getHandle());

    }

    private XmNotificationCreater setupPlayerNotification() {
        XmNotificationCreater mXimalayaxmNotificationCreater = XmNotificationCreater.getInstanse(this);
        // Each button sends a broadcast with its own action to XiMaPlayerReceiver. All four use
        // request code 0, so the distinct actions keep the PendingIntents from replacing one
        // another.
        Intent close = new Intent("com.moocxuetang.action_close");
        close.setClass(this, XiMaPlayerReceiver.class);
        mXimalayaxmNotificationCreater.setClosePendingIntent(PendingIntent.getBroadcast(this, 0, close, 0));//关闭通知按钮响应事件

        Intent play = new Intent("com.moocxuetang.action_play_or_pause");
        play.setClass(this, XiMaPlayerReceiver.class);
        mXimalayaxmNotificationCreater.setStartOrPausePendingIntent(PendingIntent.getBroadcast(this, 0, play, 0));//开始或者暂停按钮响应事件

        Intent next = new Intent("com.moocxuetang.action_next");
        next.setClass(this, XiMaPlayerReceiver.class);
        mXimalayaxmNotificationCreater.setNextPendingIntent(PendingIntent.getBroadcast(this, 0, next, 0));//下一首按钮响应事件

        Intent pre = new Intent("com.moocxuetang.action_pre");
        pre.setClass(this, XiMaPlayerReceiver.class);
        mXimalayaxmNotificationCreater.setPrePendingIntent(PendingIntent.getBroadcast(this, 0, pre, 0));//上一首按钮响应事件
        return mXimalayaxmNotificationCreater;
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * =======
     * 初始化TBSWebView(腾讯优化版浏览器内核）
     * =======
     */
    private void initTbsWebView() {

        QbSdk.PreInitCallback tbsCallback = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成的回调
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), tbsCallback);
    }


    // ### 局部广播相关
    public static void registerLocalReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Local broadcasts stay inside this process. Unregistering needs the same receiver
        // instance that was registered.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void unregisterLocalReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * 功能描述: 前台在线时长的心跳统计
     */
    private void startHeartbeat() {
        // Registered before the process check below, so every process tracks foreground state even
        // though only one runs the timer.
        ActivityLifecycleTracker helper = new ActivityLifecycleTracker();
        helper.register(this, new ActivityLifecycleTracker.ForegroundListener() {
            @Override
            public void onForeground() {
                Log.i("TICK", "tick front");
                inForeground = true;
            }

            @Override
            public void onBackground() {
                inForeground = false;
            }
        });
        String processName = BaseUtil.getCurProcessName(this);//获取进程名字
        String packageName = getPackageName();
        // Only the process named like the package runs the timer, so other processes send no
        // heartbeats.
        if (!packageName.equals(processName)) {
            return;
        }
        String startTime = String.valueOf(System.currentTimeMillis());
        String userId = UserPrefs.getInstance().getUser().getId();
        if (TextUtils.isEmpty(userId)) {
            userId = "!" + generateTempUserId();
        }
        // Computed once, so every upload carries the same clienttime and the same interval label
        // of "60".
        final String clienttime = String.valueOf(System.currentTimeMillis());
        final String extra1 = String.valueOf(foregroundSeconds * 60);
        final String heartbeat = String.valueOf(60);
        //定时器
        CountDownTimer counter = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            // Called about once a second for Integer.MAX_VALUE milliseconds, roughly 24.8 days.
            @Override
            public void onTick(long marTime) {
                if (inForeground) {
                    // Only seconds spent in the foreground are counted.
                    foregroundSeconds++;
                }
                // Starting from 0, the tick that brings foregroundSeconds to 60 passes because 0
                // == 60 - 60. It sets lastUploadedSeconds to 60, so the next upload waits for 120.
                // In the background the counter stands still, and the first check stops a repeat
                // at the same value.
                if (lastUploadedSeconds != foregroundSeconds
                        && lastUploadedSeconds == foregroundSeconds - uploadIntervalSeconds) {
                    lastUploadedSeconds = foregroundSeconds;
                    Log.i("TICK", "tick upload");
                    // The user id is read again at each upload, so a login or logout during the
                    // run is picked up.
                    String uploadUserId = UserPrefs.getInstance().getUser().getId();
                    if (TextUtils.isEmpty(uploadUserId)) {
                        // A logged-out user gets one "!"-prefixed id, reused by every upload.
                        if (TextUtils.isEmpty(anonymousId)) {
                            anonymousId = "!" + generateTempUserId();
                        }
                        uploadUserId = anonymousId;
                    }
                    // The request runs through SchedulerTransformers.applyIoMainSchedulers.
                    // onSuccess is empty, so a successful response changes nothing here.
                    RetrofitClient.getInstance().create(MobileApi.class).sendHeartbeat(heartbeat,
                            "heartbeat", "android",
                            String.valueOf(foregroundSeconds),
                            "0", "0", "1.0", clienttime,
                            uploadUserId,
                            "online_time",
                            "0",
                            "0",
                            "0",
                            "0",
                            "" + 1)
                            .compose(SchedulerTransformers.applyIoMainSchedulers())
                            .safeSubscribe(
                                    new ApiResultObserver<HttpResponse>(appContext) {
                                        @Override
                                        public void onSuccess(HttpResponse result) {
                                        }
                                    });
                }
            }

            @Override
            public void onFinish() {
                // Reached only after the whole Integer.MAX_VALUE span, and resets the counter.
                foregroundSeconds = 0;
            }
        };
        counter.start();
    }

    private String generateTempUserId() {
        try {
            // Truncation gives a whole number from 0 to 9999. It is appended to the current
            // milliseconds and hashed; if hashing throws, the plain milliseconds are returned
            // instead.
            int iRandom = (int)(Math.random() * 10000);
            return HashUtil.hash(System.currentTimeMillis() + (iRandom + ""));
        } catch (Exception ex) {
            return System.currentTimeMillis() + "";
        }
    }
}
