package com.evdabex.apply.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserPrefs;

/** Start and account jobs (JOBS.md 1, 2). */
public class AccountTest extends AppTest {

    /** Job 1: the launcher's certificate check stays in force: under a foreign certificate it closes. */
    @Test
    public void splashClosesOnForeignCertificate() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
    }

    /** Job 2: an empty phone is refused, a wrong password gets the server's error, a good login signs in. */
    @Test
    public void loginByPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.login_hint_phone), ShadowToast.getTextOfLatestToast());

        type(login, "13800000001", "654321");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!UserPrefs.getInstance().isLoggedIn());

        type(login, "13800000001", "123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertTrue(UserPrefs.getInstance().isLoggedIn());
        assertEquals("张明", UserPrefs.getInstance().getUser().getName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
    }

    private static void type(LoginActivity login, String phone, String password) {
        ((android.widget.EditText) login.findViewById(R.id.ed_login_tel)).setText(phone);
        ((android.widget.EditText) login.findViewById(R.id.ed_login_password)).setText(password);
    }
}
