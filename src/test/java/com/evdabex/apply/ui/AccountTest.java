/*
 * Drives the start and account screens under Robolectric against the server that AppTest starts,
 * checking both what the screens show and what the server recorded. Tests mix two paths: clicking
 * through real activities, and the signIn helper, which sends the login request directly and saves
 * the user so that later screens start logged in. Started screens are read with lastStarted, which
 * also empties the queue, so each check sees only what the latest step started. Replies arrive on
 * the main looper, so results are awaited with waitFor.
 */
package com.evdabex.apply.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.response.HttpResponse;
import com.google.gson.JsonObject;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.NoticePopup;
import unnamed.UserPrefs;

/** Start and account jobs (JOBS.md 1-6, 48, 49). */
public class AccountTest extends AppTest {

    /** Job 1: the launcher's certificate check stays in force: under a foreign certificate it closes. */
    @Test
    public void splashClosesOnForeignCertificate() {
        // TestBaseApplication signs the app with a certificate the app does not expect, so the
        // splash finishes itself during setup.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
    }

    /**
     * Job 1: where the splash routes once past the check (Robolectric still resumes the closed
     * splash): logged out to login, without a default identity to role choice, else to the main screen.
     */
    @Test
    public void splashRoutesByLoginAndIdentity() {
        // Nobody is signed in yet, so the splash's routing starts LoginActivity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        signIn("13800000001", "123456");
        // A saved user with is_default_identity set to 0 has no default role, which sends the
        // splash to SwitchRoleActivity.
        identity("0");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(SwitchRoleActivity.class.getName(), lastStarted().getComponent().getClassName());
        identity("1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the main looper's clock one second so that a delayed start posted by the splash
        // runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    /** Job 2: an empty phone is refused, a wrong password gets the server's error, a good login signs in. */
    @Test
    public void loginByPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        // Clicking with both fields empty shows the phone hint as a toast.
        assertEquals(login.getString(R.string.login_hint_phone), ShadowToast.getTextOfLatestToast());

        type(login, "13800000001", "654321");
        login.findViewById(R.id.btn_login).performClick();
        // The refusal text comes from the server's reply, so the test runs the looper until that
        // toast appears instead of checking at once.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!UserPrefs.getInstance().isLoggedIn());

        type(login, "13800000001", "123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertTrue(UserPrefs.getInstance().isLoggedIn());
        assertEquals("张明", UserPrefs.getInstance().getUser().getName());

        // After login, the main screen's bottom navigation must hold five tabs.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
    }

    /** Job 2: the DingTalk button finds no DingTalk app; by SMS a wrong code is refused, the code sent signs in. */
    @Test
    public void loginBySmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No DingTalk app is installed on the Robolectric device, so the DingTalk button only
        // shows the version toast.
        login.findViewById(R.id.img_login_ding_call).performClick();
        assertEquals("钉钉版本过低，不支持登录授权", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.tv_code_login).performClick();
        type(login, "13800000002", "");
        login.findViewById(R.id.tv_login_code).performClick();
        waitFor(() -> ShadowToast.showedToast("验证码已发送"));
        // The server keeps the code it sent to each phone. The wrong code used below is whichever
        // of 000000 and 111111 differs from it.
        String code = server.smsCode("13800000002");
        type(login, "13800000002", code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        type(login, "13800000002", code);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertEquals("李华", UserPrefs.getInstance().getUser().getName());
    }

    /** Job 3: reset the password from the login link (a wrong code refused), then change it in settings; new passwords are typed masked. */
    @Test
    public void resetAndChangePasswordBySms() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_pass).performClick();
        // The reset screen is built from the intent the link started, so it gets the same extras
        // as in the app.
        Activity reset = Robolectric.buildActivity(ForgetPasswordActivity.class, lastStarted()).setup().get();
        String code = sendCode(reset, "13800000005");
        // The first attempt uses a code that cannot match the sent one, so the server rejects it.
        newPassword(reset, code.equals("000000") ? "111111" : "000000", "abc789");
        waitFor(() -> ShadowToast.showedToast("验证码错误"));
        // Back leaves the new-password step for the code step, because newPassword expects to
        // start at the code step.
        reset.onBackPressed();
        newPassword(reset, code, "abc789");
        waitFor(reset::isFinishing);
        // The old password must now fail and the new one succeed, which shows that the reset
        // reached the server.
        assertFalse(signIn("13800000005", "123456"));
        assertTrue(signIn("13800000005", "abc789"));

        MySetupActivity setup = Robolectric.buildActivity(MySetupActivity.class).setup().get();
        setup.findViewById(R.id.ll_change_password).performClick();
        // The change-password screen is driven by the same helpers, so it must use the same
        // two-step flow and field ids as the reset screen.
        Activity change = Robolectric.buildActivity(ChangePasswordActivity.class, lastStarted()).setup().get();
        newPassword(change, sendCode(change, "13800000005"), "xyz456");
        waitFor(change::isFinishing);
        assertTrue(signIn("13800000005", "xyz456"));
    }

    /** Job 4: without a default identity login leads to role choice, back is blocked, a pick saves role and categories. */
    @Test
    public void chooseDepartmentRole() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "13800000002", "123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertEquals("1", UserPrefs.getInstance().getUser().getIs_pre_trial());
        // Logging in as a user without a default identity started SwitchRoleActivity; building it
        // from that intent keeps its extras.
        SwitchRoleActivity roles = Robolectric.buildActivity(SwitchRoleActivity.class, lastStarted()).setup().get();
        waitFor(() -> visibleTexts(roles.getWindow().getDecorView()).contains("教学科 学员"));
        assertTrue(visibleTexts(roles.getWindow().getDecorView()).contains("教学科 预审员"));
        // A full back press, key down and then key up, must leave the role screen open.
        roles.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        roles.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(roles.isFinishing());

        // Row 1 is measured and laid out by item so that its view exists to be clicked; the pick
        // is saved through the server before the screen finishes.
        item(roles.findViewById(R.id.rcySwitch), 1).performClick();
        waitFor(roles::isFinishing);
        UserBean user = UserPrefs.getInstance().getUser();
        assertEquals("0", user.getIs_pre_trial());
        assertEquals("1", user.getIs_default_identity());
        assertEquals("全部", UserPrefs.getInstance().getCategory().getResults().get(0).getTitle());
    }

    /**
     * Job 5: logging out in settings ends the session on the server too: a screen still holding it
     * gets code 110 and goes to login. Signing in again from the logout's login screen opens a new main screen.
     */
    @Test
    public void logoutAndForcedLogout() {
        signIn("13800000001", "123456");
        UserBean old = UserPrefs.getInstance().getUser();
        MySetupActivity setup = Robolectric.buildActivity(MySetupActivity.class).setup().get();
        // The exit button opens a confirmation dialog; its left button confirms the logout.
        setup.findViewById(R.id.btn_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_left_dialog).performClick();
        // Keeps the login intent the logout started; it carries key_out_login and is reused at the
        // end of the test.
        Intent relogin = lastStarted();
        assertTrue(relogin.getBooleanExtra("key_out_login", false));
        assertFalse(UserPrefs.getInstance().isLoggedIn());
        // Ending the token on the server happens asynchronously, so the test polls until the
        // server no longer accepts it.
        waitFor(() -> !server.signedIn(old.getAccess_token()));

        // Puts the ended token back on the device, so the request SwitchRoleActivity makes is
        // refused and the app logs out by force.
        UserPrefs.getInstance().saveUser(old);
        Robolectric.buildActivity(SwitchRoleActivity.class).setup();
        waitFor(() -> !UserPrefs.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());

        // Built from the logout's intent, the login screen must still open MainActivity once
        // sign-in succeeds.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, relogin).setup().get();
        type(login, "13800000001", "123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    /** Job 6: on first login the main screen asks for the profile and, once it is done, for learning interests. */
    @Test
    public void firstLoginPrompts() {
        signIn("13800000004", "123456");
        // Stops after create so the latest popup is the one shown then, before later lifecycle
        // steps could show another.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        NoticePopup profile = (NoticePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MainActivity main = c.start().resume().visible().get();
        profile.getContentView().findViewById(R.id.tv_send).performClick();
        // The profile prompt starts MyInfoActivity for a result, which is handed back below
        // through receiveResult.
        IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyInfoActivity.class.getName(), edit.intent.getComponent().getClassName());
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, edit.intent).setup().get();
        info.onBackPressed();
        // Leaving the profile screen has already set first_login to 0 before the result returns.
        assertEquals("0", UserPrefs.getInstance().getUser().getFirst_login());
        // Delivers the profile screen's result to the main screen by hand, because the two
        // activities were built separately; the main screen then shows the interests prompt.
        shadowOf(main).receiveResult(edit.intent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        NoticePopup interests = (NoticePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        interests.getContentView().findViewById(R.id.tv_send).performClick();
        assertEquals(LearnInterestActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    /** Job 48: the scan icon opens the scanner; the code it reads signs that web page in as this user. */
    @Test
    public void scanQrCodeToLogInOnTheWeb() {
        signIn("13800000003", "admin123");
        // Camera permission is granted first, so the scan icon starts the scanner instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.qrIcon.performClick();
        IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        // The result_string extra supplies the scanned text web-7f3a, which the scanner returns as
        // its result.
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(scan.intent).putExtra("result_string", "web-7f3a")).setup().get();
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // The server records each web login; exactly one must arrive, with the scanned uuid and
        // user id 3, the signed-in account.
        waitFor(() -> server.data("qr_logins").size() == 1);
        JsonObject q = server.data("qr_logins").get(0).getAsJsonObject();
        assertEquals("web-7f3a", q.get("login_uuid").getAsString());
        assertEquals(3, q.get("user_id").getAsInt());
    }

    /** Job 49: only seconds with a screen open count; after 60 of them the online time is reported for the user. */
    @Test
    public void onlineTimeHeartbeat() {
        // Seventy seconds pass with no user and no screen open; they must not count toward the
        // report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        signIn("13800000001", "123456");
        Robolectric.buildActivity(MySetupActivity.class).setup();
        // Sixty seconds with the settings screen open must produce a report with cp 60 for user 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        waitFor(() -> server.data("heartbeats").size() > 0);
        JsonObject beat = server.data("heartbeats").get(0).getAsJsonObject();
        assertEquals("online_time", beat.get("c").getAsString());
        assertEquals("60", beat.get("cp").getAsString());
        assertEquals("1", beat.get("u").getAsString());
    }

    /**
     * Overwrites is_default_identity on the saved user and saves it again, which steers where the
     * splash routes.
     */
    private static void identity(String isDefault) {
        UserBean user = UserPrefs.getInstance().getUser();
        user.setIs_default_identity(isDefault);
        UserPrefs.getInstance().saveUser(user);
    }

    private static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.ed_login_tel)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_login_password)).setText(password);
    }

    /**
     * Sends the code from a password screen, then polls the server until it holds a code for that
     * phone.
     */
    private static String sendCode(Activity a, String phone) {
        ((EditText) a.findViewById(R.id.ed_tel)).setText(phone);
        a.findViewById(R.id.tv_code).performClick();
        waitFor(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    /** Both steps of the password screens: the code, then the new password twice. */
    private static void newPassword(Activity a, String code, String password) {
        ((EditText) a.findViewById(R.id.ed_password)).setText(code);
        a.findViewById(R.id.btn_confirm).performClick();
        // After the first confirm, the field reused for the new password must be masked.
        assertTrue(((EditText) a.findViewById(R.id.ed_tel)).getTransformationMethod() instanceof PasswordTransformationMethod);
        ((EditText) a.findViewById(R.id.ed_tel)).setText(password);
        ((EditText) a.findViewById(R.id.ed_password)).setText(password);
        a.findViewById(R.id.btn_confirm).performClick();
    }

    /** Signs in with the request LoginActivity sends and keeps the user as it does; false when refused. */
    static boolean signIn(String phone, String password) {
        // A one-slot array lets the anonymous observer set a result that the enclosing method can
        // read; null means no reply yet.
        Boolean[] ok = {null};
        // The password is sent as its SHA-256 digest from AppUtils, not as plain text.
        ApiClient.getInstance().loginUser(phone, AppUtils.getInstance().digestString(password, "SHA-256"), "0",
                new ApiResultObserver<HttpResponse<UserBean>>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(HttpResponse<UserBean> r) {
                        // Only a successful reply saves the user, so a refusal leaves the saved
                        // user unchanged.
                        if (r.isSuccess()) UserPrefs.getInstance().saveUser(r.getData());
                        ok[0] = r.isSuccess();
                    }
                });
        waitFor(() -> ok[0] != null);
        // Unboxes the reply's success flag; waitFor has made sure it is no longer null.
        return ok[0];
    }

    /** The last activity started since the previous call. */
    static Intent lastStarted() {
        // Takes one pending start, then empties the queue so the next call sees only starts made
        // after this one.
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        return last;
    }

    /** The row at position of a list, laid out as on screen. */
    static View item(RecyclerView list, int position) {
        // Measures at 1080 px wide with unbounded height and then lays out at that size, so the
        // layout manager creates the row views that findViewByPosition looks up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Gives null if no laid-out row sits at that position.
        return list.getLayoutManager().findViewByPosition(position);
    }
}
