/*
 * Robolectric tests walk the personal screens for fixed test accounts. Each test calls the
 * inherited login first, builds a screen through its whole lifecycle and then polls with waitFor
 * until the loaded text appears. SearchTest's rows, tap and popup read lists and popups. The local
 * helpers find a text view by its exact text and tell from its background whether it is selected.
 * Some steps change stored state through UserPrefs or the server's data, so later assertions in
 * the same test depend on the steps before them.
 */
package com.evdabex.apply.ui;

import static com.evdabex.apply.ui.SearchTest.popup;
import static com.evdabex.apply.ui.SearchTest.rows;
import static com.evdabex.apply.ui.SearchTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;
import com.evdabex.apply.view.camera.ClipImageActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserPrefs;

/** The personal area (JOBS.md 38-44). */
public class PersonalTest extends AppTest {

    /**
     * The view must be a TextView; a missing id or another view type makes this throw.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Builds the main screen, switches to the "me" tab and waits until the name is filled in, so
     * callers assert only on loaded user data.
     */
    private static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_me);
        // The user data loads asynchronously, so an empty name means the tab has not been filled
        // yet.
        waitFor(() -> text(main, R.id.name_text).length() > 0);
        return main;
    }

    /** Job 38: the "me" tab shows name, credits against the target and qualification, links to the records; admin rows only for an administrator, who has no open exam. */
    @Test
    public void dashboard() {
        login("13800000001", "123456");
        MainActivity main = meTab();
        assertEquals("张明", text(main, R.id.name_text));
        // The first account has 2.5 credits against a 15.0 target, and the qualification text
        // below shows that the target is not reached.
        assertEquals("2.5", text(main, R.id.credit_text));
        assertEquals("15.0", text(main, R.id.total_credit_text));
        assertEquals("未达标", text(main, R.id.qualified_text));
        assertEquals(View.GONE, main.findViewById(R.id.admin_item).getVisibility());
        main.findViewById(R.id.archives_item).performClick();
        // getNextStartedActivity returns the intent the click queued; Robolectric does not start
        // that screen itself.
        assertEquals(MyArchivesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A second login switches to the administrator account, and a fresh main screen loads with
        // that user's data.
        login("13800000003", "admin123");
        MainActivity admin = meTab();
        assertEquals("管理员", text(admin, R.id.role_text));
        assertEquals(View.VISIBLE, admin.findViewById(R.id.admin_item).getVisibility());
        assertEquals(View.VISIBLE, admin.findViewById(R.id.iv_head_first).getVisibility());
        assertEquals(View.VISIBLE, admin.findViewById(R.id.no_exam_layout).getVisibility());
    }

    /** Job 39: enrolled videos by learning / completed tab, one removed in batch mode; books, albums, tracks and columns list theirs. */
    @Test
    public void enrolledLearning() {
        login("13800000001", "123456");
        MyVideoActivity videos = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        // Fragment 0 is the learning tab and fragment 1 the completed tab; their views exist
        // because setup() ran the lifecycle.
        View learning = videos.fragments.get(0).getView();
        RecyclerView list = learning.findViewById(R.id.rec_view), done = videos.fragments.get(1).getView().findViewById(R.id.rec_view);
        // Both tabs are awaited before the next check, so the absence of the completed title in
        // the learning list is not just a list that has not loaded yet.
        waitFor(() -> rows(list).contains("新时代理论学习导读") && rows(done).contains("公文写作规范"));
        assertTrue(!rows(list).contains("公文写作规范"));
        // Batch mode is switched on before the tap, so the tap marks row 0 for the delete button.
        learning.findViewById(R.id.tv_if_batch).performClick();
        tap(list, 0);
        learning.findViewById(R.id.tv_delete).performClick();
        // Deletion goes through the server, so the row only disappears after the list reloads.
        waitFor(() -> !rows(list).contains("新时代理论学习导读"));

        // Each pair holds a screen class and a title that its rec_view list must show.
        Object[][] kinds = {{MyBookActivity.class, "学习的方法"}, {MyAlbumActivity.class, "每日读诗"},
                {MyTrackActivity.class, "静夜思"}, {MyColumnActivity.class, "理论学习专题"}};
        for (Object[] kind : kinds) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) kind[0]).setup().get();
            // The lambda captures the loop's own a and kind, which are effectively final on each
            // pass.
            waitFor(() -> rows(a.findViewById(R.id.rec_view)).contains(kind[1]));
        }
    }

    /** Job 40: sex and birthday edited, a bad ID number refused and a good one saved, an album picture cropped and uploaded as the avatar. */
    @Test
    public void editPersonalInfo() {
        login("13800000005", "123456");
        // Camera and storage permissions are granted before the screen is built, because the
        // avatar flow later starts pickers for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        info.findViewById(R.id.llSex).performClick();
        popup().findViewById(R.id.tv_sex_male).performClick();
        waitFor(() -> text(info, R.id.tvSex).equals("男"));
        // The new sex is checked both on screen and in the user stored by UserPrefs.
        assertEquals("男", UserPrefs.getInstance().getUser().getSex());

        info.findViewById(R.id.llBirthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 10 is November and the screen shows
        // 1994.11.20.
        date.updateDate(1994, 10, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(info, R.id.tvBirthday).equals("1994.11.20"));

        info.findViewById(R.id.llNum).performClick();
        // The ID screen is only queued for a result, so the test builds it from that same intent
        // and later hands its result back.
        IntentForResult modify = shadowOf(info).getNextStartedActivityForResult();
        ModifyActivity id = Robolectric.buildActivity(ModifyActivity.class, modify.intent).setup().get();
        EditText number = id.findViewById(R.id.et_modify);
        // A 10-digit number is refused with a toast; the 18-character number ending in X is
        // accepted.
        number.setText("1101011994");
        id.findViewById(R.id.tv_public_right).performClick();
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        number.setText("11010119941112567X");
        id.findViewById(R.id.tv_public_right).performClick();
        // The ID screen's result code and intent are passed to info's result handler, just as a
        // real return would deliver them.
        shadowOf(info).receiveResult(modify.intent, shadowOf(id).getResultCode(), shadowOf(id).getResultIntent());
        waitFor(() -> text(info, R.id.tvIdNum).equals("11010119941112567X"));

        info.findViewById(R.id.llUserIcon).performClick();
        popup().findViewById(R.id.tv_upload_photo).performClick();
        IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The content Uri stands for a picked album picture; the shadow resolver serves a 60x40
        // PNG from memory when the screen opens it.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(info.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // After the picked picture arrives, info queues the crop screen for a result.
        IntentForResult clip = shadowOf(info).getNextStartedActivityForResult();
        Activity crop = Robolectric.buildActivity(ClipImageActivity.class, clip.intent).setup().get();
        // Only the crop screen's result code is passed back, with no data intent, and the upload
        // then runs.
        shadowOf(info).receiveResult(clip.intent, shadowOf(crop).getResultCode(), null);
        waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored avatar URL must end in .png, matching the PNG bytes that were uploaded.
        assertTrue(UserPrefs.getInstance().getUser().getAvatar_url().endsWith(".png"));
    }

    /** Job 41: this year's credits (articles' and comments' too), credits of past years and training records, one tab each. */
    @Test
    public void archive() {
        login("13800000001", "123456");
        MyArchivesActivity a = Robolectric.buildActivity(MyArchivesActivity.class).setup().get();
        // visibleTexts over the pager collects texts from its pages, so one wait covers this
        // year's credits, past years and the training records.
        waitFor(() -> visibleTexts(a.findViewById(R.id.view_pager)).containsAll(Arrays.asList("总学分", "2.5", "2023",
                "总学分：14", "视频学分：6.5", "公文写作专题班", "新任干部培训班")));
        // The collected text also serves as the failure message of the next assertion, so a
        // mismatch shows what was actually read.
        String archive = ColumnTest.texts(a.findViewById(R.id.view_pager), "图书留言：1条");
        assertTrue(archive, archive.contains("已发表文章：2篇, 获得1学分") && archive.contains("图书留言：1条, 获得0.2学分"));
    }

    /** Job 42: my activity record, newest first; my medals and a medal's detail. */
    @Test
    public void levelAndMedals() {
        login("13800000001", "123456");
        MyLevelActivity level = Robolectric.buildActivity(MyLevelActivity.class).setup().get();
        RecyclerView record = level.findViewById(R.id.rec_view);
        waitFor(() -> rows(record).contains("发表评论"));
        // Records come newest first, so the login entry at index 3 is older than the comment
        // entry.
        assertEquals("登录学习平台", rows(record).get(3));
        MyMedalActivity medals = Robolectric.buildActivity(MyMedalActivity.class).setup().get();
        RecyclerView grid = medals.findViewById(R.id.rec_view);
        waitFor(() -> rows(grid).contains("学习新秀"));
        assertEquals("已获得1枚勋章", text(medals, R.id.tv_medal_num));
        // Tapping the first medal opens a popup holding that medal's detail.
        tap(grid, 0);
        assertTrue(visibleTexts(popup()).contains("累计活跃度达到 3"));
    }

    /** Job 43: interest groups with mine selected; a tapped one is saved on leaving and shows selected next time. */
    @Test
    public void learningInterests() {
        login("13800000001", "123456");
        LearnInterestActivity a = Robolectric.buildActivity(LearnInterestActivity.class).setup().get();
        waitFor(() -> rows(a.findViewById(R.id.rec_view)).containsAll(Arrays.asList("政治理论", "诗词")));
        // Selection is read from the tag's background drawable, not from any checked flag.
        assertTrue(chosen(a, "政治理论") && !chosen(a, "诗词"));
        tag(a, "诗词").performClick();
        // Interests are saved when the screen is left, so the back press triggers the save that
        // the server's my_interests data must then reflect.
        a.onBackPressed();
        waitFor(() -> server.data("my_interests").toString().contains("31"));
        // A new instance loads the saved choices, so the newly tapped group and an earlier one
        // both show selected.
        LearnInterestActivity again = Robolectric.buildActivity(LearnInterestActivity.class).setup().get();
        waitFor(() -> rows(again.findViewById(R.id.rec_view)).contains("诗词"));
        assertTrue(chosen(again, "诗词") && chosen(again, "公文写作"));
    }

    /**
     * Returns null when no text in the list matches the title.
     */
    private static View tag(Activity a, String title) {
        return find(a.findViewById(R.id.rec_view), title);
    }

    /**
     * Searches depth first, parents before children, and returns the first TextView whose text
     * equals the title exactly, or null.
     */
    private static View find(View v, String title) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(title)) return v;
        // The instanceof test sits in the loop condition, so a leaf view that does not match ends
        // with null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The tag must exist; a null from tag makes this throw. The check compares the resource the
     * background was created from against the blue check drawable.
     */
    private static boolean chosen(Activity a, String title) {
        return shadowOf(tag(a, title).getBackground()).getCreatedFromResId() == R.drawable.bg_check_blue;
    }

    /** Job 44: my articles listed, newest first; one opened in the article screen. */
    @Test
    public void myArticles() {
        login("13800000001", "123456");
        MyArticleActivity a = Robolectric.buildActivity(MyArticleActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rec_view);
        waitFor(() -> rows(list).containsAll(Arrays.asList("读书笔记一则", "我的学习心得")));
        // Position 1 is the second row, which is the article whose title is asserted on the web
        // screen.
        tap(list, 1);
        WebViewActivity web = SearchTest.next(a, WebViewActivity.class);
        // The article page loads asynchronously; the author's name appearing shows the content has
        // arrived.
        waitFor(() -> visibleTexts(web.getWindow().getDecorView()).contains("张明"));
        assertEquals("我的学习心得", text(web, R.id.tv_title));
    }

    /** Rules: the info screen opened by the first-login notice marks first login done on leaving; leaving the ID screen with a bad number keeps the stored one. */
    @Test
    public void firstLoginAndIdCancel() {
        login("13800000004", "123456");
        // The "from" extra marks the screen as opened by the first-login notice; leaving it must
        // set RESULT_OK and store first login as "0".
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, new Intent().putExtra("from", "windown")).setup().get();
        info.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals("0", UserPrefs.getInstance().getUser().getFirst_login());

        // Built with no extras, the ID screen starts from the stored number, and the left button
        // gives it back in intent_identity instead of the invalid "123".
        ModifyActivity id = Robolectric.buildActivity(ModifyActivity.class).setup().get();
        ((EditText) id.findViewById(R.id.et_modify)).setText("123");
        id.findViewById(R.id.ll_public_left).performClick();
        assertEquals("110101199207084567", shadowOf(id).getResultIntent().getStringExtra("intent_identity"));
    }
}
