/*
 * Counts started activities through the lifecycle callbacks and, when a stop brings the count to
 * zero, shows the given message as a long toast. Activities are matched by simple class name
 * against the entry activity and the skip list, which are set through the chainable setters.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

/**
 * 应用切到后台时提示用户（防界面劫持）。入口页和跳过的页面离开时不提示。
 */
public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    private final String message;
    private String entryActivity;
    private List<String> skipActivities = Arrays.asList();
    /**
     * Number of activities between onStart and onStop; zero means none of this app's activities is
     * visible.
     */
    private int startedCount = 0;

    public ActivityLifecycleLogger(String message) {
        this.message = message;
    }

    public ActivityLifecycleLogger setEntryActivity(String entryActivity) {
        this.entryActivity = entryActivity;
        return this;
    }

    public ActivityLifecycleLogger setSkipActivities(String... names) {
        this.skipActivities = Arrays.asList(names);
        return this;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        String name = activity.getClass().getSimpleName();
        // Finishing and configuration changes are excluded, so closing a page or rotating the
        // screen gives no toast. Only the activity stopped last is checked against the entry and
        // skip names.
        if (startedCount == 0 && !activity.isFinishing() && !activity.isChangingConfigurations()
                && !name.equals(entryActivity)
                && !skipActivities.contains(name)) {
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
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
}
