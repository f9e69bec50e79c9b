/*
 * Tests the class features by driving real screens against the app's test server: finding and
 * enrolling in a class, studying its resources, browsing contacts, and the rules for exams and
 * re-enrolling. Each test logs in as a fixture account and starts screens with the shared helpers
 * from ColumnTest. Those helpers pass on the Intent each tap starts and poll until the expected
 * text appears, because data arrives from requests after a screen starts. The local dialog()
 * helper does the same polling for dialog text.
 */
package com.evdabex.apply.ui;

import static com.evdabex.apply.ui.ColumnTest.start;
import static com.evdabex.apply.ui.ColumnTest.tap;
import static com.evdabex.apply.ui.ColumnTest.texts;
import static com.evdabex.apply.ui.ColumnTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.widget.EditText;
import android.widget.TextView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Classes (JOBS.md 26-28). */
public class ClassTest extends AppTest {

    /** The texts of the next dialog that shows some (the request's progress dialog shows none). */
    static String dialog() {
        // A one-element array lets the waitFor lambda hand back the text it last read, because a
        // lambda may capture only effectively final locals.
        String[] t = {""};
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // With no dialog yet the text counts as empty. Otherwise the list of the dialog's
            // visible texts is turned into a string, so an empty list gives "[]", which has length
            // 2.
            t[0] = d == null ? "" : visibleTexts(d.getWindow().getDecorView()).toString();
            // Length above 2 means at least one text. "[]" keeps polling and "[报名成功]" passes,
            // which is how a text-less progress dialog gets skipped.
            return t[0].length() > 2;
        });
        // Clearing the shadow's latest dialog makes the next call wait for a newly shown dialog
        // instead of returning this one again.
        ShadowDialog.reset();
        return t[0];
    }

    /** Job 26: a class on the home page opens its details and is enrolled; it then shows among my classes. */
    @Test
    public void findAndEnrol() {
        login("13800000002");
        MainActivity main = start(MainActivity.class, null);
        // tap returns the Intent the row started, and start then builds that screen from it.
        Intent i = tap(main, "新任干部培训班");
        ClassDetailActivity d = start(ClassDetailActivity.class, i);
        texts(d, "面向新任干部的综合培训。");
        TextView button = d.findViewById(R.id.btn_to_study);
        // Before enrolling, the button carries the enroll label.
        assertEquals(d.getString(R.string.text_enroll), button.getText().toString());
        button.performClick();
        assertTrue(dialog().contains(d.getString(R.string.text_enroll_success)));
        // The label changes only after the enroll request answers, so it is polled rather than
        // read once.
        waitFor(() -> button.getText().toString().equals(d.getString(R.string.text_in_audit)));

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_me);
        // The class entry sits on the me tab selected above. Clicking it queues the
        // MyClassActivity Intent that next() returns.
        main.findViewById(R.id.class_item).performClick();
        MyClassActivity mine = start(MyClassActivity.class, next());
        // The list has to show the class just enrolled in as well as the one the account already
        // had.
        String t = texts(mine, "新任干部培训班");
        assertTrue(t, t.contains("公文写作专题班"));
    }

    /** Job 27: a class's videos, books, files (marked read), experiences (liked, posted) and students. */
    @Test
    public void studyResources() {
        login("13800000005");
        MyClassActivity mine = start(MyClassActivity.class, null);
        ClassDetailActivity d = start(ClassDetailActivity.class, tap(mine, "公文写作专题班"));
        // This account already studies the class, so the detail screen shows the study label
        // rather than the enroll one.
        texts(d, d.getString(R.string.text_to_learing));
        d.findViewById(R.id.btn_to_study).performClick();
        // The controller is kept so the screen can later be paused and resumed, which reloads its
        // lists.
        ActivityController<ClassConllectionActivity> c = Robolectric.buildActivity(ClassConllectionActivity.class, next()).setup();
        ClassConllectionActivity a = c.get();
        String t = texts(a, "通过本次专题班的学习");
        for (String s : new String[]{"公文写作规范", "公文写作手册", "学习要求", "未读", "张明", "李华", "陈静"}) assertTrue(s, t.contains(s));
        Intent video = tap(a, "高效沟通技巧");
        assertEquals(PlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("3", video.getStringExtra("id"));
        // Book and video rows each pass their item id in the "id" extra.
        assertEquals("2", tap(a, "公文写作手册").getStringExtra("id"));
        assertTrue(tap(a, "学习要求").getStringExtra("web_url").endsWith("files/class/2-rules.html"));
        // Polls the test server's "reads" data until it holds an "info" key, so the file tap has
        // reached the server before the screen reloads.
        waitFor(() -> server.data("reads").toString().contains("\"info\""));
        // Pausing and resuming reloads the screen, after which the file row must read 已读 and no
        // row 未读.
        c.pause().resume();
        t = texts(a, "已读");
        assertTrue(t, !t.contains("未读"));

        // The like goes through a request, so toastAfter waits for its toast.
        assertEquals("点赞成功", toastAfter(a.findViewById(R.id.ll_thumbs)::performClick));
        a.findViewById(R.id.tv_experience).performClick();
        PublishExperienceCommentActivity p = start(PublishExperienceCommentActivity.class, next());
        EditText et = p.findViewById(R.id.et_content);
        et.setText("收获很多");
        // A few characters are refused with the 70-character minimum toast.
        assertEquals("评论字数不能小于70", toastAfter(p.findViewById(R.id.tv_ritht)::performClick));
        String text = "";
        while (text.length() < 80) text += "学以致用，把公文写作规范落到每一份文件里。";
        et.setText(text);
        assertEquals("发表成功", toastAfter(p.findViewById(R.id.tv_ritht)::performClick));
        c.pause().resume();
        // After a reload the posted experience must appear on the class screen.
        texts(a, text);
    }

    /** Job 28: the company and class contacts; a class opens its classmates. */
    @Test
    public void contacts() {
        login("13800000001");
        MyMailListActivity m = start(MyMailListActivity.class, null);
        String t = texts(m, "公文写作专题班");
        for (String s : new String[]{"张明", "李华", "王芳", "赵强", "陈静", "新任干部培训班"}) assertTrue(s, t.contains(s));
        ClassMailListActivity c = start(ClassMailListActivity.class, tap(m, "公文写作专题班"));
        t = texts(c, "陈静");
        assertTrue(t, t.contains("李华") && t.contains("张明") && !t.contains("赵强"));
    }

    /** Rules: the class exam waits until the class loaded and its videos are watched; a refused student may enrol again. */
    @Test
    public void examAndReenrolRules() {
        login("13800000001");
        // The same class id 2 is used for all three detail screens below.
        Intent i = new Intent().putExtra("id", "2");
        // Before the class has loaded, its exam and high-score entries open nothing.
        ClassDetailActivity loading = Robolectric.buildActivity(ClassDetailActivity.class, i).create().get();
        loading.findViewById(R.id.tv_to_exam).performClick();
        loading.findViewById(R.id.ll_high_score).performClick();
        // Neither click queued a screen.
        assertEquals(null, next());
        ClassDetailActivity d = start(ClassDetailActivity.class, i);
        texts(d, "提升公文写作能力。");
        d.findViewById(R.id.tv_to_exam).performClick();
        // This account has not finished the class videos, so a dialog refuses the exam.
        assertTrue(dialog().contains("请先完成视频内容再进行考试"));
        login("13800000005");
        ClassDetailActivity done = start(ClassDetailActivity.class, i);
        texts(done, "提升公文写作能力。");
        done.findViewById(R.id.tv_to_exam).performClick();
        // This account has, so the exam screen starts with the class's paper id.
        assertEquals("2", next().getStringExtra("exampaper_id"));
        ClassDetailActivity refused = start(ClassDetailActivity.class, new Intent().putExtra("id", "1"));
        TextView button = refused.findViewById(R.id.btn_to_study);
        // Class 1 refused this account, so once loaded the button offers enrolling again.
        waitFor(() -> button.getText().toString().equals(refused.getString(R.string.text_afresh_enroll)));
        button.performClick();
        assertTrue(dialog().contains(refused.getString(R.string.text_enroll_success)));
    }
}
