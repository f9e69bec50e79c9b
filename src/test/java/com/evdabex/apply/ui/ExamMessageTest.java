/*
 * Tests exams, questionnaires, comments, messages, push and deep links by driving the screens
 * against the test server. The tall-screen qualifier lets lists attach every row, and column() and
 * contents() rely on that because they read only attached children. Its helpers mostly work on the
 * visible view tree: find skips hidden subtrees, and click or choose climb from a matched text to
 * the clickable view or the list row. shows and texts poll the visible texts without re-laying out
 * the screen. started walks the queue of started Intents, throwing away those of other screens.
 * Several tests change server data, such as answers, comments, deletions and messages, and check
 * it after a fresh screen reloads.
 */
package com.evdabex.apply.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.ScoreDialog;
import unnamed.UserPrefs;

/** Exams, questionnaires, comments, messages and push (JOBS.md 29-35); a tall screen shows whole lists. */
@Config(qualifiers = "h2000dp")
public class ExamMessageTest extends AppTest {

    /** Job 29: my exams -> exam status -> one question a page, answers saved, countdown, hand in with the score. */
    @Test
    public void takeExam() {
        login("13800000001", "123456");
        MyExamActivity list = start(MyExamActivity.class, null);
        shows(list, "公文写作测验", "新任干部培训结业考试");
        // Taps the start button inside the row of that exam.
        click(list, "新任干部培训结业考试", R.id.tvStartTest);
        StartExamActivity status = start(StartExamActivity.class, next());
        // The score line appears only once the paper's status has loaded.
        waitFor(() -> "共100分,及格60分".equals(text(status, R.id.tv_time)));
        // texts returns a list, so contains checks for this whole summary line as one view's text.
        assertTrue(texts(status).contains("单选题：1题，共40.0分; 多选题：1题，共40.0分; 判断题：1题，共20.0分;"));
        status.findViewById(R.id.iv_start_exam).performClick();
        // The Intent is kept so a second exam screen can be opened on the same paper.
        Intent paper = next();
        ExamActivity exam = start(ExamActivity.class, paper);
        ViewPager pager = exam.findViewById(R.id.readerViewPager);
        // The pager adapter and the "1/3" counter both appear only after the questions load:
        // question 1 of 3.
        waitFor(() -> pager.getAdapter() != null && "1/3".equals(text(exam, R.id.tv_ritht)));
        // The prefix matches 00:29:50 through 00:29:59, so the countdown has started.
        waitFor(() -> text(exam, R.id.tv_time_count_down).startsWith("剩余时间00:29:5"));
        choose(exam, "明确目标");
        pager.setCurrentItem(1);
        ExamActivity reopened = start(ExamActivity.class, paper);
        // A second screen on the same paper shows the first answer checked, so answers are saved
        // as they are chosen.
        waitFor(() -> find(reopened.getWindow().getDecorView(), "明确目标") != null && checked(reopened, "明确目标"));
        choose(exam, "通知");
        choose(exam, "请示");
        pager.setCurrentItem(2);
        choose(exam, "正确");
        // Paging to the last question moves the counter to 3/3.
        assertEquals("3/3", text(exam, R.id.tv_ritht));
        exam.findViewById(R.id.tv_commit).performClick();
        // Taps the view with this id in the confirm dialog that the commit tap just showed.
        dialog(R.id.layout_right_dialog).performClick();
        // Handing in sends a request, and a ScoreDialog shows once it answers.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ScoreDialog);
        // The score reads 80 of the 100 points the status screen announced.
        assertEquals("80分", text(ShadowDialog.getLatestDialog(), R.id.tv_score));
        dialog(R.id.tv_one_dialog).performClick();
        assertTrue(exam.isFinishing());
    }

    /** Job 30: my exams list each exam with its best record, which opens read-only with right and wrong marked. */
    @Test
    public void myExamsAndBestRecord() {
        login("13800000001", "123456");
        MyExamActivity list = start(MyExamActivity.class, null);
        // This account has a best record on the written-document quiz, shown in its row.
        shows(list, "公文写作测验", "新任干部培训结业考试", "最高学分50/获1学分");
        click(list, "公文写作测验", R.id.tvHighScoreRecord);
        ExamActivity review = start(ExamActivity.class, next());
        // The record opens read-only, marking each question right or wrong.
        shows(review, "1.请示应当一文几事？", "答案正确", "2.通知的标题一般包括发文机关、事由和文种。", "答案错误");
        assertEquals("1/2", text(review, R.id.tv_ritht));
        // Review shows the saved answers checked. For the true/false question only 错误 is checked.
        assertTrue(checked(review, "一文一事") && checked(review, "错误") && !checked(review, "正确"));
    }

    /** Job 31: my questionnaires: an expired one is refused, an open one opens its page, one is deleted. */
    @Test
    public void myQuestionnaires() {
        login("13800000001", "123456");
        QuestionnaireActivity list = start(QuestionnaireActivity.class, null);
        shows(list, "年度培训需求调查", "学习平台满意度调查");
        click(list, "学习平台满意度调查");
        // The expired questionnaire only toasts, and no screen starts.
        assertEquals("已经过期", ShadowToast.getTextOfLatestToast());
        click(list, "年度培训需求调查");
        WebViewActionActivity page = start(WebViewActionActivity.class, next());
        // The questionnaire page is loaded with the logged-in user's id (1) in its query.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wvAction)).getLastLoadedUrl().endsWith("/files/questionnaire/1.html?user_id=1"));
        // Deleting goes by the row's delete view. The list drops the row once the request answers.
        click(list, "学习平台满意度调查", R.id.tv_delete);
        waitFor(() -> !texts(list).contains("学习平台满意度调查"));
        QuestionnaireActivity again = start(QuestionnaireActivity.class, null);
        shows(again, "年度培训需求调查");
        // A fresh screen confirms that the server deleted it.
        assertFalse(texts(again).contains("学习平台满意度调查"));
    }

    /** Job 32: a comment is published from a book's page (an empty one is refused) and then edited there. */
    @Test
    public void publishAndEditComment() {
        login("13800000001", "123456");
        // The controller is kept so the book screen can be reloaded by pause and resume.
        ActivityController<BookDetailsActivity> book = Robolectric.buildActivity(BookDetailsActivity.class, new Intent().putExtra("id", "2")).setup();
        book.get().findViewById(R.id.iv_leave_message).performClick();
        PublishExperienceCommentActivity publish = start(PublishExperienceCommentActivity.class, next());
        // Empty content is refused before any request.
        publish.findViewById(R.id.tv_ritht).performClick();
        assertEquals("评论字数不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_content)).setText("范例很实用");
        publish.findViewById(R.id.tv_ritht).performClick();
        // The screen finishes once the request answers, and only then is the success toast read.
        waitFor(publish::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        book.pause().resume();
        waitFor(() -> texts(book.get()).contains("范例很实用"));
        // The edit icon in the comment's row opens the same publish screen, filled with the
        // comment.
        click(book.get(), "范例很实用", R.id.ivEditMsg);
        PublishExperienceCommentActivity edit = start(PublishExperienceCommentActivity.class, next());
        assertEquals("范例很实用", text(edit, R.id.et_content));
        ((EditText) edit.findViewById(R.id.et_content)).setText("范例很实用，格式清楚");
        edit.findViewById(R.id.tv_ritht).performClick();
        waitFor(edit::isFinishing);
        book.pause().resume();
        waitFor(() -> texts(book.get()).contains("范例很实用，格式清楚"));
        // texts is a list of whole view texts, so this checks that no view still holds exactly the
        // old comment. The edited one counts as a different element.
        assertFalse(texts(book.get()).contains("范例很实用"));
    }

    /** Job 33: messages I left, by tab; one is edited, one deleted, one opens its book. */
    @Test
    public void myLeaveWords() {
        login("13800000005", "123456");
        MyLeaveWordActivity a = start(MyLeaveWordActivity.class, null);
        shows(a, "团队协作的案例很实用。", "古典诗词课讲得生动。");
        // The fragments come back in tab order, and each keeps its own list, read through
        // contents.
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        assertEquals(Arrays.asList("古典诗词课讲得生动。"), contents(tabs.get(0)));
        assertEquals(Arrays.asList("团队协作的案例很实用。", "诗词赏析很有味道。"), contents(tabs.get(1)));
        // The third tab has no messages.
        assertTrue(contents(tabs.get(2)).isEmpty());
        click(a, "诗词赏析很有味道。", R.id.ivEditMsg);
        // The started Intent is kept to pass back as the request when delivering the edit's
        // result.
        Intent request = next();
        PublishExperienceCommentActivity edit = start(PublishExperienceCommentActivity.class, request);
        ((EditText) edit.findViewById(R.id.et_content)).setText("诗词赏析值得再读。");
        edit.findViewById(R.id.tv_ritht).performClick();
        waitFor(edit::isFinishing);
        // Hands the edit screen's result code and Intent to the list as onActivityResult, since
        // the two screens were built separately.
        shadowOf(a).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> contents(tabs.get(1)).contains("诗词赏析值得再读。"));
        click(a, "团队协作的案例很实用。", R.id.img_del);
        // Deleting asks first; tapping this dialog view confirms it.
        dialog(R.id.layout_left_dialog).performClick();
        waitFor(() -> contents(tabs.get(1)).equals(Arrays.asList("诗词赏析值得再读。")));
        // Tapping the book title in a message row opens that book's details with id 3.
        click(a, "唐诗三百首选读");
        Intent open = next();
        assertEquals(BookDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("3", open.getStringExtra("id"));
        MyLeaveWordActivity again = start(MyLeaveWordActivity.class, null);
        shows(again, "诗词赏析值得再读。");
        // A fresh screen shows the edit and no longer the deleted message.
        assertFalse(texts(again).contains("团队协作的案例很实用。"));
    }

    /** Job 34: notices and system messages list theirs; each opens its details. */
    @Test
    public void noticesAndSystemMessages() {
        login("13800000001", "123456");
        MyNewsActivity a = start(MyNewsActivity.class, null);
        shows(a, "平台升级通知", "五月学习安排", "欢迎使用学习平台", "您的报名已通过");
        click(a, "平台升级通知");
        MsgDetailsActivity notice = start(MsgDetailsActivity.class, next());
        // The details html arrives by loadDataWithBaseURL after a request, so it is polled through
        // page().
        waitFor(() -> page(notice).contains("平台将于周六晚间升级"));
        // Advances the main looper clock by one second, so delayed posted work has run before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(notice).containsAll(Arrays.asList("平台升级通知", "2024-05-06", "升级说明.txt")));
        click(a, "您的报名已通过");
        MsgDetailsActivity letter = start(MsgDetailsActivity.class, next());
        waitFor(() -> page(letter).contains("您报名的培训班已审核通过"));
        assertTrue(texts(letter).containsAll(Arrays.asList("您的报名已通过", "2024-05-03")));
    }

    /** Job 35: the device's push id is uploaded; an opened push and a deep link open their target by resource type. */
    @Test
    public void pushAndDeepLink() {
        login("13800000001", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // A registration broadcast carries the device's push id, and setPackage keeps it inside
        // the app.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(app.getPackageName()).putExtra("cn.jpush.android.REGISTRATION_ID", "1a0018970a"));
        // The upload of the push id is shown by the flag in UserPrefs.
        waitFor(() -> UserPrefs.getInstance().isUpRegistered());
        // A push-library broadcast for an opened notification, whose extra JSON names resource
        // type 103 and id 2.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("action", "cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.ALERT", "新书上架")
                .putExtra("cn.jpush.android.EXTRA", "{\"resource_type\":\"103\",\"resource_ids\":\"2\"}"));
        ShadowLooper.idleMainLooper();
        // The opened push starts the home screen. Starting that queued Intent leads on to the
        // target, book details with id 2.
        start(MainActivity.class, started(MainActivity.class));
        assertEquals("2", started(BookDetailsActivity.class).getStringExtra("id"));

        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("evdabex://open?resource_type=301&station_letter_id=2"))).setup();
        MsgDetailsActivity letter = start(MsgDetailsActivity.class, started(MsgDetailsActivity.class));
        waitFor(() -> page(letter).contains("您报名的培训班已审核通过"));
        // Coming back to the home screen opens the link's target no second time.
        while (next() != null) ;
        home.pause().resume();
        assertNull(next());

        // A link's page of the app's server gets the bridge; a page of another site opens in the browser.
        String own = "http://127.0.0.1:" + server.port() + "/files/policy.html";
        // The link points at the test server itself, URL-encoded as a query value.
        start(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("evdabex://open?resource_ids=4&link=" + Uri.encode(own))));
        VideoWebViewActivity video = start(VideoWebViewActivity.class, started(VideoWebViewActivity.class));
        assertEquals(own, shadowOf((WebView) video.findViewById(R.id.wv_video)).getLastLoadedUrl());
        // Pages of the app's own server get a JavaScript interface named "mobile".
        assertNotNull(shadowOf((WebView) video.findViewById(R.id.wv_video)).getJavascriptInterface("mobile"));
        start(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("evdabex://open?link=" + Uri.encode("https://example.com/v"))));
        VideoWebViewActivity foreign = start(VideoWebViewActivity.class, started(VideoWebViewActivity.class));
        // A link to another site finishes the video screen at once, and the next Intent carries
        // the link as its data.
        assertTrue(foreign.isFinishing());
        assertEquals("https://example.com/v", next().getDataString());
    }

    /** Jobs 29-31, 33 and 34 start from the "me" tab. */
    @Test
    public void meEntries() {
        login("13800000001", "123456");
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_me);
        // The me tab's views exist only after the tab switch takes effect, so the first entry is
        // polled for.
        waitFor(() -> main.findViewById(R.id.exam_item) != null);
        Object[][] entries = {{R.id.exam_item, MyExamActivity.class}, {R.id.questionnaire_item, QuestionnaireActivity.class},
                {R.id.leave_word_item, MyLeaveWordActivity.class}, {R.id.iv_head_third, MyNewsActivity.class}};
        for (Object[] e : entries) {
            main.findViewById((Integer) e[0]).performClick();
            // Fails unless a start of that type is queued. Starts of other types are thrown away
            // on the way.
            started((Class<?>) e[1]);
        }
    }

    /** Rules of jobs 29 and 32: a passed exam can't be retaken, nor a paper that fails to load opened; an experience needs 70 characters. */
    @Test
    public void examAndExperienceRules() {
        login("13800000001", "123456");
        // This account already passed paper 2.
        StartExamActivity status = start(StartExamActivity.class, new Intent().putExtra("exampaper_id", "2"));
        waitFor(() -> "您已通过本次考试".equals(text(status, R.id.tv_time)));
        // The status line and the dialog both say so.
        assertEquals("您已通过本次考试", text(ShadowDialog.getLatestDialog(), R.id.tv_desc_one_dialog));
        status.findViewById(R.id.iv_start_exam).performClick();
        // The start button queues nothing for a passed exam.
        assertNull(next());
        // A paper that fails to load leaves the question counter with nothing to open.
        ExamActivity missing = start(ExamActivity.class, new Intent().putExtra("exampaper_id", "99").putExtra("user_exam_type", "1"));
        waitFor(() -> "试卷不存在".equals(ShadowToast.getTextOfLatestToast()));
        missing.findViewById(R.id.tv_ritht).performClick();
        // With nothing loaded, tapping the counter does not finish the screen.
        assertFalse(missing.isFinishing());

        // Type 5 with a 500 limit takes the experience path, whose minimum is 70 characters.
        PublishExperienceCommentActivity publish = start(PublishExperienceCommentActivity.class,
                new Intent().putExtra("publish_type", 5).putExtra("id", "1").putExtra("class_experience_limit", 500));
        ((EditText) publish.findViewById(R.id.et_content)).setText("学习很有收获");
        // The counter shows length over limit: 6 characters of 500.
        assertEquals("6/500", text(publish, R.id.tv_count));
        publish.findViewById(R.id.tv_ritht).performClick();
        // Within the limit yet under 70 characters, it is refused and the screen stays open.
        assertEquals("评论字数不能小于70", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }

    static List<String> texts(Activity a) {
        // Unlike ColumnTest.texts, this does not measure or lay out again; it relies on the tall
        // screen to have every row attached.
        return visibleTexts(a.getWindow().getDecorView());
    }

    /** The next started activity of the type, skipping others. */
    static Intent started(Class<?> type) {
        // Each call consumes Intents. A non-matching or component-less one is dropped and is lost
        // to later calls.
        for (Intent i = next(); i != null; i = next())
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /** The html a details screen loaded. */
    static String page(MsgDetailsActivity a) {
        // Null until the page is loaded.
        ShadowWebView.LoadDataWithBaseURL d = shadowOf((WebView) a.findViewById(R.id.wvNewDetail)).getLastLoadDataWithBaseURL();
        // Returns "" then, so polling contains checks just return false.
        return d == null ? "" : d.data;
    }

    /** The texts the rows of a list show in the view with the id. */
    static List<String> column(View root, int list, int id) {
        RecyclerView rows = root.findViewById(list);
        List<String> l = new ArrayList<>();
        // Only attached child rows are read, so rows never laid out are missing. The tall screen
        // keeps that from happening.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(id);
            if (t != null) l.add(t.getText().toString());
        }
        return l;
    }

    /** The message texts a tab of my messages lists. */
    static List<String> contents(Fragment tab) {
        // Reads the message text of each row in the tab's list.
        return column(tab.getView(), R.id.rec_view, R.id.tv_leaveword_content);
    }

    /** Waits until the screen shows all the texts; fails naming what it shows. */
    static void shows(Activity a, String... want) {
        try {
            waitFor(() -> texts(a).containsAll(Arrays.asList(want)));
        } catch (AssertionError e) {
            // Names the screen's texts instead of waitFor's plain failure.
            throw new AssertionError("shows " + texts(a));
        }
    }

    static boolean checked(ExamActivity exam, String option) {
        // The option text is climbed to its list row, which holds the check buttons.
        View v = find(exam.getWindow().getDecorView(), option);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Returns the checked state of the first of the three check buttons that is visible, in
        // this order.
        for (int id : new int[] {R.id.cb_exam_single, R.id.cb_exam_many, R.id.cb_exam_gou}) {
            CompoundButton b = v.findViewById(id);
            if (b.getVisibility() == View.VISIBLE) return b.isChecked();
        }
        // False when none of the three is visible.
        return false;
    }

    /**
     * This class's own copy of start, used here unqualified.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Reads the latest dialog with no waiting, so the dialog must already be showing.
     */
    static View dialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The view showing the text, or null. */
    static View find(View v, String text) {
        // Hidden views and all their children are skipped, unlike ColumnTest.find, which checks
        // only the matched view's own visibility.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                // Returns the first match depth-first, or null.
                if (f != null) return f;
            }
        return null;
    }

    /** Taps the view showing the text, or the nearest parent taking taps. */
    static void click(Activity a, String text) {
        // Climbs from the matched text to the nearest view with a click listener, which may be the
        // text view itself.
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the view with the id in the list row showing the text. */
    static void click(Activity a, String text, int id) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The id is looked up inside that row only, so the same id in other rows is not hit.
        v.findViewById(id).performClick();
    }

    static void choose(ExamActivity exam, String option) {
        // Options appear only after their page loads or is swiped to, so they are waited for
        // before the click.
        waitFor(() -> find(exam.getWindow().getDecorView(), option) != null);
        click(exam, option);
    }
}
