/*
 * Drives the settings screen through three end-to-end flows under Robolectric, against the test
 * server that AppTest provides: an app update that is downloaded and installed only when its
 * checksum matches, a feedback form with a type, text and images, and the About and privacy-policy
 * web pages with their "mobile" bridge. Each test signs in first, opens MySetupActivity, clicks
 * one row, then builds the activity it started from the captured intent. The test plays the
 * device's side itself: it grants permission results, writes the downloaded file, sends the
 * completion broadcast and answers image picks through the Gallery provider.
 */
package com.evdabex.apply.ui;

import static com.evdabex.apply.ui.AccountTest.item;
import static com.evdabex.apply.ui.AccountTest.lastStarted;
import static com.evdabex.apply.ui.AccountTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.VersionBean;
import com.evdabex.apply.view.X5WebView;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.JsBridge;
import unnamed.UserPrefs;

/** Settings jobs (JOBS.md 45-47). */
public class SettingsTest extends AppTest {
    /**
     * The one application object shared by the package manager, download service, broadcasts and
     * started-activity checks below, so they all see the same state.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 45: settings finds the server's newer version and downloads it; the file is installed only when its MD5 matches. */
    @Test
    public void checkForUpdateAndInstall() throws Exception {
        // Setting the installed version below the server's 1.0 makes the check report an update;
        // the settings row shows it with a "V" prefix.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        signIn("13800000001", "123456");
        MySetupActivity setup = Robolectric.buildActivity(MySetupActivity.class).setup().get();
        assertEquals("V0.9", ((TextView) setup.findViewById(R.id.tv_version)).getText().toString());
        setup.findViewById(R.id.ll_version).performClick();
        // One-element array because the lambda cannot assign a local; it keeps the intent found
        // while polling, which later carries the version bean under "updata_bean".
        Intent[] update = {null};
        waitFor(() -> (update[0] = lastStarted()) != null);
        Activity up = Robolectric.buildActivity(ApkUpdateActivity.class, update[0]).setup().get();
        assertEquals("发现新版本 1.0", ((TextView) up.findViewById(R.id.tv_update_title)).getText().toString());
        // The first click only asks for the install-unknown-apps permission; feeding RESULT_OK
        // back for that request is what starts the download and finishes the activity.
        up.findViewById(R.id.update_apk).performClick();
        assertEquals("请允许安装未知应用权限", ShadowToast.getTextOfLatestToast());
        IntentForResult allow = shadowOf(up).getNextStartedActivityForResult();
        shadowOf(up).receiveResult(allow.intent, Activity.RESULT_OK, null);
        assertEquals(up.getString(R.string.apk_downloading), ShadowToast.getTextOfLatestToast());
        assertTrue(up.isFinishing());
        // The result is dropped so that the null check after the broken download only sees
        // activities started from here on.
        lastStarted();

        // The device's download service: it fetches what the app asked for into the file the app named.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Index 0 is the first download the app enqueued; its destination is the file the app will
        // check and install.
        DownloadManager.Request request = downloads.getRequest(0);
        File apk = new File(shadowOf(request).getDestination().getPath());
        byte[] body;
        // The bytes are fetched from the URL the app asked for, so the test acts as the download
        // service.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            body = in.readAllBytes();
        }
        // Writing wrong bytes first and broadcasting completion of download id 0 tests the
        // checksum path: the receiver must not start an installer for a mismatch.
        Files.write(apk.toPath(), "broken download".getBytes());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        // The completion receiver runs on the main looper, so it has to be idled before checking
        // what was started.
        ShadowLooper.idleMainLooper();
        assertNull(lastStarted());
        Files.write(apk.toPath(), body);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        ShadowLooper.idleMainLooper();
        // With the real bytes the same broadcast yields exactly one install intent, with the APK's
        // MIME type and a data URI ending in the file's name.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(apk.getName(), install.getData().getLastPathSegment());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // A version that names no force flag is not forced: update installs and closes it, and back closes it too.
        VersionBean unforced = (VersionBean) update[0].getSerializableExtra("updata_bean");
        // A null force flag must behave as not forced, so both the update button and the back key
        // may close the screen.
        unforced.setApp_force_upgrade(null);
        ApkUpdateActivity again = Robolectric.buildActivity(ApkUpdateActivity.class, new Intent().putExtra("updata_bean", unforced)).setup().get();
        // A link in the version's text opens in the browser, not in the page that has the bridge.
        WebView text = (WebView) ((X5WebView) again.findViewById(R.id.tv_update_desc)).getView();
        // True means the WebView does not load the link itself; the app starts an activity for it
        // instead, as the next check shows.
        assertTrue(shadowOf(text).getWebViewClient().shouldOverrideUrlLoading(text, "https://example.com/"));
        assertEquals("https://example.com/", lastStarted().getDataString());
        again.findViewById(R.id.update_apk).performClick();
        // Same permission round trip as above; for an unforced version it ends with the screen
        // finishing.
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(again.isFinishing());
        ApkUpdateActivity back = Robolectric.buildActivity(ApkUpdateActivity.class, new Intent().putExtra("updata_bean", unforced)).setup().get();
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(back.isFinishing());
    }

    /** Job 46: feedback needs a type; with a type, text and two picked images (a third deleted) it reaches the server. */
    @Test
    public void submitFeedbackWithImages() throws Exception {
        signIn("13800000001", "123456");
        // Storage permission is granted before the image picks below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(Gallery.class, "media");
        MySetupActivity setup = Robolectric.buildActivity(MySetupActivity.class).setup().get();
        setup.findViewById(R.id.ll_feed_back).performClick();
        FeedBackActivity feed = Robolectric.buildActivity(FeedBackActivity.class, lastStarted()).setup().get();
        // The types come from the server; feedbackImgList is the list that shows them, so the test
        // waits for it to fill.
        waitFor(() -> visibleTexts(feed.binding.feedbackImgList).contains("程序错误"));
        assertTrue(visibleTexts(feed.binding.feedbackImgList).contains("功能建议"));
        feed.binding.feedbackContent.setText("视频偶尔无法播放");
        // imgCount acts as the submit button; with no type chosen it only shows a toast.
        feed.binding.imgCount.performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        // Picks the third type, which reaches the server as question_type_id 3.
        item(feed.binding.feedbackImgList, 2).findViewById(R.id.check_box).performClick();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            Files.write(new File(app.getCacheDir(), name).toPath(), name.getBytes());
            item(feed.binding.feedTypeList, feed.binding.feedTypeList.getAdapter().getItemCount() - 1).performClick();
            IntentForResult pick = shadowOf(feed).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            String count = feed.binding.feedSub.getText().toString();
            shadowOf(feed).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/" + name)));
            waitFor(() -> !count.equals(feed.binding.feedSub.getText().toString()));
        }
        item(feed.binding.feedTypeList, 0).findViewById(R.id.img_del).performClick();
        // The left button of the confirm dialog keeps the image, so the count stays at 3/4.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_left_dialog).performClick();
        assertEquals("3/4", feed.binding.feedSub.getText().toString());
        item(feed.binding.feedTypeList, 0).findViewById(R.id.img_del).performClick();
        // The right button deletes it, dropping the count to 2/4.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_right_dialog).performClick();
        assertEquals("2/4", feed.binding.feedSub.getText().toString());
        feed.binding.imgCount.performClick();
        waitFor(() -> visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功，感谢您的反馈"));
        // The server keeps what it received under "feedbacks"; the first entry is this submission.
        JsonObject sent = server.data("feedbacks").get(0).getAsJsonObject();
        assertEquals("3", sent.get("question_type_id").getAsString());
        assertEquals("视频偶尔无法播放", sent.get("desc").getAsString());
        // Counts upload paths by splitting: two paths such as
        // "x/files/upload/a.png,x/files/upload/b.png" give three pieces, so 3 − 1 = 2.
        assertEquals(2, sent.get("attachment").getAsString().split("/files/upload/").length - 1);
    }

    /** Job 47: About shows the server's text, the privacy policy the server's page; both pages get token, client and version from "mobile". */
    @Test
    public void aboutAndPrivacyPolicy() throws Exception {
        signIn("13800000001", "123456");
        MySetupActivity setup = Robolectric.buildActivity(MySetupActivity.class).setup().get();
        setup.findViewById(R.id.ll_notice).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, lastStarted()).setup().get();
        WebView page = about.findViewById(R.id.wv_about);
        // The About text arrives from the server and is shown through loadDataWithBaseURL, so the
        // test waits for that call.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("本平台为干部职工提供视频课程"));
        // The bridge object registered under the JavaScript name "mobile".
        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("mobile");
        assertEquals(UserPrefs.getInstance().getUserToken(), bridge.token());
        assertEquals("android", bridge.getClient());
        assertEquals("1.0", bridge.version());
        // A link in the text opens in the browser, not in this page that has the bridge.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://example.com/"));
        assertEquals("https://example.com/", lastStarted().getDataString());
        // Null shows the link was not loaded in the WebView, and the About text itself was never
        // loaded by URL.
        assertNull(shadowOf(page).getLastLoadedUrl());

        setup.findViewById(R.id.llPrivacyPolicy).performClick();
        Intent policy = lastStarted();
        // The policy row starts WebViewActionActivity with the page title as an extra.
        assertEquals("隐私政策", policy.getStringExtra("title"));
        WebViewActionActivity web = Robolectric.buildActivity(WebViewActionActivity.class, policy).setup().get();
        WebView view = web.findViewById(R.id.wvAction);
        String url = shadowOf(view).getLastLoadedUrl();
        assertEquals(web.getString(R.string.privacy_policy_url), url);
        // Reads the policy URL directly to show the server serves a page containing the title.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("隐私政策"));
        }
        bridge = (JsBridge) shadowOf(view).getJavascriptInterface("mobile");
        assertEquals(UserPrefs.getInstance().getUserToken(), bridge.token());
        assertNull(bridge.resource_id());
        // The server's pages stay in it; another site's opens in the browser.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.com/"));
        assertEquals("https://example.com/", lastStarted().getDataString());
    }

    /** The device's gallery: a picked image's DATA column names the file of that name in the cache directory. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{new File(getContext().getCacheDir(), uri.getLastPathSegment()).getPath()});
            return c;
        }

        /**
         * Returning true lets the provider load; the remaining methods do nothing and report no
         * rows or type.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
