/*
 * Prints what a user sees on the launcher and on the login screen. Each screen is built through
 * its full lifecycle; then its class name, a note if it already finished itself, and every visible
 * non-empty text in its window go to standard output.
 */
package com.evdabex.apply;

import android.app.Activity;

import com.evdabex.apply.ui.LoginActivity;
import com.evdabex.apply.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start command (README): the launcher, then the screen it opens for a logged-out user. */
public class StartApp extends AppTest {
    @Test
    public void start() {
        show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        show(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (closed: its certificate check refused this build)" : ""));
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
