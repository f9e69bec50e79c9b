/*
 * Process-wide singleton that owns a ShareDispatcher and routes ShareAction requests to it.
 * Creating it stores the application context in SdkContext. When the process name found through
 * ActivityManager matches SdkContext's, it also starts a background InitTask that logs, sends a
 * start-up event and reports statistics depending on stored flags. The share method checks the
 * network and, in debug mode, the activity and platform. It then runs the dispatcher's share on a
 * background task, but only while the activity is still alive and not finishing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class ShareManager {
    private ShareDispatcher dispatcher;
    private ShareConfigBuilder config;
    private static ShareManager instance;

    private ShareManager(Context context) {
        this.config = new ShareConfigBuilder();
        // Only the application context is handed to SdkContext and to the new dispatcher here.
        Context applicationContext = context.getApplicationContext();
        SdkContext.setContext(applicationContext);
        this.dispatcher = new ShareDispatcher(applicationContext);
        String currentProcessName = this.getCurrentProcessName(context);
        String actualProcessName = SdkContext.getProcessName();
        // initialization only runs in the main process
        if (currentProcessName != null && currentProcessName.equals(actualProcessName)) {
            InitTask initTask = new InitTask(applicationContext);
            initTask.execute();
        }
    }

    /**
     * Matches this process's pid against the running app processes. It returns null if the service
     * is unavailable, the list is null or no entry matches, and a null result skips InitTask.
     */
    private String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager != null && activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Rebuilds the singleton when it is missing or has lost its dispatcher.
     */
    public static ShareManager getInstance(Context context) {
        if (instance == null || instance.dispatcher == null) {
            instance = new ShareManager(context);
            ShareLog.init();
        }

        // Runs on every call, not only on creation, so each caller's context reaches the
        // dispatcher.
        instance.dispatcher.init(context);
        return instance;
    }

    /**
     * When the network is unavailable this only logs a warning and returns without notifying the
     * listener.
     */
    public void share(final Activity activity, final ShareAction request, final ShareListener listener) {
        SdkInit.initialize();
        if (!NetworkUtils.isNetworkAvailable()) {
            ShareLog.warn(ShareStringTable.Messages.networkUnavailable);
        } else {
            final WeakReference<Activity> activityRef = new WeakReference(activity);
            // The platform check and the prepare step run only when ShareLog is in debug mode.
            if (ShareLog.isDebug()) {
                if (!this.checkPlatform(activity, request.getPlatform())) {
                    return;
                }

                PlatformUtils.prepare(request.getPlatform());
            }

            // The activity is checked here and again inside the task, because it may finish before
            // the background work starts.
            if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
                instance.dispatcher.attach(activity);
                AsyncTaskBase.TaskBuilder<Void> measureTask = new AsyncTaskBase.TaskBuilder<Void>((Context) activityRef.get()) {
                    @Override
                    protected Object doInBackground() {
                        return runTask();
                    }

                    protected Void runTask() {
                        // If the dispatcher has been cleared since scheduling, a new one is built
                        // from the activity before sharing.
                        if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
                            if (ShareManager.this.dispatcher != null) {
                                ShareManager.this.dispatcher.share((Activity) activityRef.get(), request, listener);
                                return null;
                            } else {
                                ShareManager.this.dispatcher = new ShareDispatcher((Context) activityRef.get());
                                ShareManager.this.dispatcher.share((Activity) activityRef.get(), request, listener);
                                return null;
                            }
                        } else {
                            return null;
                        }
                    }
                };
                measureTask.execute();
            } else {
                ShareLog.log(ShareStringTable.Messages.contextUnavailable);
            }
        }
    }

    /**
     * getDeclaredMethods lists only methods declared on the activity's own class, so an inherited
     * onActivityResult is not found and the warning is logged. The per-platform branches only log
     * what ShareIntents returns, and every path ends in true.
     */
    private boolean checkPlatform(Activity activity, SharePlatform platform) {
        boolean correctIntent = false;
        Method[] methods = activity.getClass().getDeclaredMethods();

        for (Method method : methods) {
            if (method.getName().equals("onActivityResult")) {
                correctIntent = true;
                break;
            }
        }

        if (!correctIntent) {
            ShareLog.log(new String[]{ShareStringTable.Messages.missingResultHandler, PlatformUtils.activityResultMethod});
        }

        if (platform == SharePlatform.QQ) {
            ShareLog.log(ShareIntents.qqIntent(activity));
            return true;
        }
        if (platform == SharePlatform.WEIXIN) {
            ShareLog.log(ShareIntents.weixinIntent(activity));
            return true;
        }
        if (platform == SharePlatform.SINA) {
            ShareLog.log(ShareIntents.sinaIntent(activity));
            return true;
        }
        if (platform == SharePlatform.FACEBOOK) {
            ShareLog.log(ShareIntents.facebookIntent(activity));
            return true;
        }
        if (platform == SharePlatform.VKONTAKTE) {
            ShareLog.log(ShareIntents.vkontakteIntent(activity));
        }
        if (platform == SharePlatform.LINKEDIN) {
            ShareLog.log(ShareIntents.linkedinIntent(activity));
        }
        if (platform == SharePlatform.KAKAO) {
            ShareLog.log(ShareIntents.kakaoIntent(activity));
        }
        return true;
    }

    /**
     * Null when no dispatcher exists.
     */
    public PlatformHandler getHandler(SharePlatform sharePlatform) {
        return this.dispatcher != null ? this.dispatcher.getHandler(sharePlatform) : null;
    }

    /**
     * Background start-up work. Both flags are read in the constructor, and runInit uses them to
     * decide whether the full init runs or only the reporting steps.
     */
    static class InitTask extends AsyncTaskBase.Task {
        private Context context;
        private boolean skipInit = false;
        private boolean shouldReport = false;

        public InitTask(Context context) {
            this.context = context;
            this.skipInit = SdkFlags.isSkipInit(StorageUtils.getDataDir(context));
            this.shouldReport = SdkFlags.isReportEnabled();
        }

        /**
         * With skipInit false, it sends a ShareEvent carrying the first-launch flag, marks storage
         * initialized, then starts statistics and reports. With skipInit true, only the statistics
         * and report steps run, and only if shouldReport is set.
         */
        protected Void runInit() {
            boolean firstLaunch = this.isFirstLaunch();
            ShareLog.log(ShareStringTable.Messages.sdkVersionPrefix + "6.9.6");
            if (!this.skipInit) {
                ShareEvent sdkEvent = new ShareEvent(this.context, firstLaunch);
                EventSender.send(sdkEvent);
            }

            if (!this.skipInit) {
                StorageUtils.markInitialized(this.context);
                StatisticsReporter.init(SdkContext.getContext());
                ShareReporter.report(this.context, true);
            } else if (this.shouldReport) {
                StatisticsReporter.init(SdkContext.getContext());
                ShareReporter.report(this.context, true);
            }

            return null;
        }

        @Override
        protected Object doInBackground() {
            return runInit();
        }

        /**
         * Reads the "newinstall" flag from the SDK preferences file, defaulting to false when it
         * is absent.
         */
        private boolean isFirstLaunch() {
            SharedPreferences sp = this.context.getSharedPreferences("umeng_socialize", 0);
            return sp.getBoolean("newinstall", false);
        }
    }
}
