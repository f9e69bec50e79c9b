/*
 * Detects when the app moves between foreground and background by counting started activities
 * through Application lifecycle callbacks. register stores the listener and attaches the callbacks
 * to the Application. After that, each start and stop moves one shared counter, and only the 0→1
 * and 1→0 transitions notify the listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 通过判断Activity的启动数量来检测应用程序的前后台状态
 */
public class ActivityLifecycleTracker {

    private ForegroundListener listener;

    private Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

        // The count starts at zero, so register must run before any activity starts; otherwise
        // stopping an earlier activity drives the count below zero.
        private int startedCount = 0;

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount ++;
            // Switching from screen A to screen B starts B before A stops, so the count goes 1→2→1
            // and stays positive, and no background event fires.
            if (startedCount == 1 && listener != null) {
                listener.onForeground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount --;
            if (startedCount == 0 && listener != null) {
                listener.onBackground();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    public void register(Application application, ForegroundListener foregroundListener) {
        listener = foregroundListener;
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public interface ForegroundListener {

        //前台
        void onForeground();

        //后台
        void onBackground();

    }

}
