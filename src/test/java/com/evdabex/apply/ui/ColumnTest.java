/*
 * Tests columns, periodicals, lectures and news, and supplies the static helpers that ClassTest
 * imports. start builds a screen through its whole lifecycle. texts lays out a view tree at a very
 * tall size and polls until a given text shows. tap waits for a text, clicks its list row and
 * returns the Intent that started. later and toastAfter wait for the result of a tap that goes
 * through a request, and star waits for a column's star to take its loaded state. Several tests
 * change server state and restore it, such as enrolling and cancelling a column.
 */
package com.evdabex.apply.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Columns, periodicals, lectures and news (JOBS.md 21-25). */
public class ColumnTest extends AppTest {

    /**
     * Logs in as the fixture user and runs setup(), so MainActivity reaches resumed with its views
     * attached.
     */
    static MainActivity main() {
        login("13800000001");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // setup() drives create, start and resume. A null Intent gives the screen no extras.
        return Robolectric.buildActivity(c, i).setup().get();
    }
    /** All the texts of a view tree laid out at full length, once it shows the given one. */
    static String texts(View root, String waitFor) {
        // Array slot so the lambda can report the last texts for the failure message.
        String[] t = {""};
        try {
            waitFor(() -> {
                // An exact 1080 by 30000 layout makes lists create rows for every item, not only a
                // phone screen's worth. It is redone on each poll because rows arrive with request
                // data.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 30000);
                t[0] = visibleTexts(root).toString();
                return t[0].contains(waitFor);
            });
        } catch (AssertionError e) {
            // Replaces waitFor's failure with one that shows what the tree did show.
            throw new AssertionError("no " + waitFor + " in " + t[0]);
        }
        return t[0];
    }

    static String texts(Activity a, String waitFor) {
        return texts(a.getWindow().getDecorView(), waitFor);
    }

    /**
     * Searches depth-first. A TextView root matches whatever its visibility, while a match in a
     * child is returned only if that view itself is VISIBLE; a hidden match moves the search on to
     * the next sibling.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null && f.getVisibility() == View.VISIBLE) return f;
        }
        return null;
    }

    /** Taps the list row that shows text and returns the screen that starts, if any. */
    static Intent tap(View root, String text) {
        // Waiting first means the text is on screen, so find does not come back null for a row
        // still loading.
        texts(root, text);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        // Runs work the click posted to the main looper, so a screen it starts is queued before
        // next() reads it. next() may be null when nothing starts.
        ShadowLooper.idleMainLooper();
        return next();
    }

    static Intent tap(Activity a, String text) {
        return tap(a.getWindow().getDecorView(), text);
    }

    /** The screen a tap starts once its request has answered. */
    static Intent later(Runnable tap) {
        tap.run();
        // peek leaves the Intent queued, and next() then takes it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    static String toastAfter(Runnable click) {
        // Resetting first keeps an earlier toast from satisfying the wait.
        ShadowToast.reset();
        click.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The star of a column once it shows the given icon. */
    static View star(Activity a, int icon) {
        View star = a.findViewById(R.id.tv_public_title);
        // The star's visibility and icon come from the loaded column, so both are polled.
        // getCreatedFromResId gives the resource the background drawable came from.
        waitFor(() -> star.getVisibility() == View.VISIBLE && shadowOf(star.getBackground()).getCreatedFromResId() == icon);
        return star;
    }

    /** Job 21: the 专题 tab lists the columns; one opens with its groups; the star enrols and cancels; an article opens. */
    @Test
    public void columns() {
        MainActivity main = main();
        texts(main, "办公技能专题");
        Intent i = tap(main, "理论学习专题");
        assertEquals("1", i.getStringExtra("id"));
        ColumnDetailActivity d = start(ColumnDetailActivity.class, i);
        String t = texts(d, "相关资讯");
        for (String s : new String[]{"视频课程", "新时代理论学习导读", "推荐图书", "学习的方法", "干部学院举办春季读书会", "读书的三种境界"})
            assertTrue(s, t.contains(s));
        // The fixture user starts enrolled in column 1, so the clicked-state star cancels. A fresh
        // screen then shows the normal star, and tapping it enrolls again, leaving the server as
        // it was.
        assertEquals("已取消报名", toastAfter(star(d, R.mipmap.icon_stars_click)::performClick));
        ColumnDetailActivity again = start(ColumnDetailActivity.class, i);
        assertEquals("报名成功", toastAfter(star(again, R.mipmap.icon_stars_normal)::performClick));

        // Rows keep working on the first screen after the second one was used.
        assertEquals("4", tap(d, "中国古典诗词欣赏").getStringExtra("id"));
        assertEquals(BookDetailsActivity.class.getName(), tap(d, "学习的方法").getComponent().getClassName());
        // The article opens only after its content request answers, so later waits for the start.
        Intent web = later(() -> tap(d, "读书的三种境界"));
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("html").contains("知之、好之、乐之"));
        Intent news = tap(d, "干部学院举办春季读书会");
        assertEquals(NewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        WebView page = start(NewsDetailsActivity.class, news).findViewById(R.id.wvNewDetail);
        // The news page is loaded with loadDataWithBaseURL once its data arrives.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // A fresh column screen must show this view count after the news item was opened above.
        texts(start(ColumnDetailActivity.class, i), "1人观看");
        ColumnListActivity all = start(ColumnListActivity.class, null);
        // ColumnListActivity needs no extras and lists every column, each opening with its own id.
        assertEquals("2", tap(all, "办公技能专题").getStringExtra("id"));
    }

    /** Job 22: the 期刊 tab lists issues; an issue lists its articles; the popup switches issue; an article shows. */
    @Test
    public void periodicals() {
        MainActivity main = main();
        Intent i = tap(main, "学习周刊2024第2期");
        PeriodicalListActivity p = start(PeriodicalListActivity.class, i);
        String t = texts(p, "春季读书会纪要");
        assertTrue(t, t.contains("学习周刊2024年第2期") && t.contains("活动"));
        // The right icon opens an issue popup. Tapping its "1" row switches the list to issue 1.
        p.findViewById(R.id.iv_right).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(pop, "1");
        t = texts(p, "读书的三种境界");
        // The new issue's articles replace the old ones rather than being added to them.
        assertTrue(t, t.contains("学习周刊2024年第1期") && t.contains("新年学习计划") && !t.contains("春季读书会纪要"));
        // The article screen starts only after its request, so later is used.
        WebViewActivity w = start(WebViewActivity.class, later(() -> tap(p, "读书的三种境界")));
        t = texts(w, "学习周刊编辑部");
        assertTrue(t, t.contains("读书的三种境界") && t.contains("2024-01-15"));
    }

    /** Job 23: the 讲坛 tab lists the lecturers with their talks; a talk opens the player. */
    @Test
    public void forum() {
        MainActivity main = main();
        String t = texts(main, "办公室高级秘书");
        assertTrue(t, t.contains("高效沟通技巧") && t.contains("党校教授"));
        Intent i = tap(main, "高效沟通技巧");
        assertEquals(PlayerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("3", i.getStringExtra("id"));
    }

    /** Job 24: the lecture form, prefilled from the user, refuses a bad phone and then submits. */
    @Test
    public void applyLecture() {
        MainActivity main = main();
        main.findViewById(R.id.ivForumCourse).performClick();
        LectureActivity l = start(LectureActivity.class, next());
        EditText name = l.findViewById(R.id.etName), phone = l.findViewById(R.id.etPhone), content = l.findViewById(R.id.etContent);
        assertEquals("张明", name.getText().toString());
        assertEquals("13800000001", phone.getText().toString());
        View submit = l.findViewById(R.id.tvLecture);
        // Submit starts disabled and is enabled by choosing a lecture type from the popup below.
        assertTrue(!submit.isEnabled());
        l.findViewById(R.id.tvLectureSelect).performClick();
        // The popup is read from the application shadow because it is not part of the activity's
        // view tree.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvRecommendLecture).performClick();
        content.setText("推荐周敏讲公文写作");
        phone.setText("1380000");
        // A seven-digit phone fails the phone rule before anything is sent.
        assertEquals(l.getString(R.string.text_regex_phone), toastAfter(submit::performClick));
        phone.setText("13800000001");
        assertEquals("申请已提交", toastAfter(submit::performClick));
    }

    /** Job 25: the academy news lists by type, and a news item's details. */
    @Test
    public void news() {
        login("13800000001");
        // No Intent is needed; each academy screen lists only its own news type.
        CadreAcademyActivity cadre = Robolectric.buildActivity(CadreAcademyActivity.class).setup().get();
        String t = texts(cadre, "干部学院举办春季读书会");
        // The college list must not carry the training-base item.
        assertTrue(t, t.contains("学院新增十门视频课程") && !t.contains("培训基地完成年度培训计划"));
        TrainAcademyActivity train = Robolectric.buildActivity(TrainAcademyActivity.class).setup().get();
        Intent i = tap(train, "培训基地完成年度培训计划");
        NewsDetailsActivity n = start(NewsDetailsActivity.class, i);
        WebView web = n.findViewById(R.id.wvNewDetail);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("年度培训计划已全部完成"));
    }

    /** Error paths: an unknown news item closes its screen; an unknown column says so. */
    @Test
    public void unknownItems() {
        login("13800000001");
        NewsDetailsActivity n = start(NewsDetailsActivity.class, new Intent().putExtra("id", "99"));
        // An unknown news id makes the screen finish itself.
        waitFor(n::isFinishing);
        start(ColumnDetailActivity.class, new Intent().putExtra("id", "99"));
        // An unknown column id keeps its screen open and shows this toast instead.
        waitFor(() -> "专题不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
