/*
 * Drives the reviewer and administrator screens under Robolectric against the server the shared
 * base class talks to. Each test logs in, starts a screen, waits for its rows and then works its
 * buttons and dialogs, checking toasts, tabs, counts and which screen gets started. Decisions go
 * through decide, which taps a row's button, writes the reason into the latest dialog and presses
 * its confirm area; titles reads one tab's title column. Several tests start the same screen a
 * second time, so a change must have reached the server and not only the open adapter. Unqualified
 * helpers such as login, start, shows, click, next, dialog, column and waitFor come from the
 * superclass or the static import.
 */
package com.evdabex.apply.ui;

import static com.evdabex.apply.ui.ExamMessageTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;
import com.evdabex.apply.fragment.HomeMsgFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AuditPushDialog;

/** Reviewer and administrator jobs (JOBS.md 50-54): 13800000002 reviews, 13800000003 administers. */
@Config(qualifiers = "h2000dp")
public class AdminTest extends AppTest {

    /** Job 50: the pre-review tabs list videos by status; a decision, its reason optional, moves the video to its tab. */
    @Test
    public void preReview() {
        login("13800000002", "123456");
        // A null intent starts the screen as its entry point does, with no extras.
        PretrialSetActivity a = start(PretrialSetActivity.class, null);
        shows(a, "安全生产知识微课", "数字化办公入门", "公文写作规范");
        // The fragment list is read in tab order: index 0 holds videos still awaiting a decision,
        // 1 the approved and 2 the rejected, as the checks after the decisions show.
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        assertTrue(titles(tabs.get(0)).containsAll(Arrays.asList("安全生产知识微课", "数字化办公入门")));
        assertTrue(titles(tabs.get(1)).contains("公文写作规范"));
        assertTrue(titles(tabs.get(2)).isEmpty());
        click(a, "安全生产知识微课");
        // Tapping a row opens the player with the video's id as a string extra, here "5".
        assertEquals("5", started(PlayerActivity.class).getStringExtra("id"));

        // An empty reason still approves, so only rejection or take-down needs text.
        decide(a, "安全生产知识微课", R.id.tvPretrialAudit, "");
        waitFor(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        decide(a, "数字化办公入门", R.id.tvRejected, "画面不清晰");
        waitFor(() -> "已驳回".equals(ShadowToast.getTextOfLatestToast()));
        // The lists refresh only after the server answers, so the test waits on the later
        // decision; once that row has left the pending tab, the earlier one must have left as
        // well.
        waitFor(() -> !titles(tabs.get(0)).contains("数字化办公入门"));
        assertFalse(titles(tabs.get(0)).contains("安全生产知识微课"));
        assertEquals("安全生产知识微课", titles(tabs.get(1)).get(0));
        assertEquals(Arrays.asList("数字化办公入门"), titles(tabs.get(2)));

        // A new activity loads the tabs again from the server, so the moves seen below are stored
        // and not only applied to the old lists.
        PretrialSetActivity again = start(PretrialSetActivity.class, null);
        shows(again, "安全生产知识微课", "数字化办公入门");
        List<Fragment> now = again.getSupportFragmentManager().getFragments();
        assertFalse(titles(now.get(0)).contains("安全生产知识微课") || titles(now.get(0)).contains("数字化办公入门"));
        assertTrue(titles(now.get(1)).contains("安全生产知识微课"));
        assertEquals(Arrays.asList("数字化办公入门"), titles(now.get(2)));
    }

    /** Job 51: audits: a message is taken down with a reason (none is refused), an article goes offline, lecture applications are listed. */
    @Test
    public void audits() {
        login("13800000003", "admin123");
        AuditingAcitivity a = start(AuditingAcitivity.class, null);
        shows(a, "讲得很清楚，受益匪浅。", "第二章的方法很实用。", "我的学习心得", "公文写作的几点体会", "申请内容：申请讲授安全生产知识。", "申请内容：申请分享数字化办公经验。");
        // Confirming with no reason must be refused: the toast asks for one and the dialog stays
        // open.
        click(a, "讲得很清楚，受益匪浅。", R.id.tv_offline);
        dialog(R.id.layout_left_pretrial).performClick();
        assertEquals("请填写下线原因", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // decide taps the button again, so the reason goes into whichever dialog is now the
        // latest.
        decide(a, "讲得很清楚，受益匪浅。", R.id.tv_offline, "与课程无关");
        waitFor(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(a).contains("讲得很清楚，受益匪浅。"));
        // tv_audit on an article row takes it offline; its row leaves the list once the server
        // answers.
        decide(a, "我的学习心得", R.id.tv_audit, "内容重复");
        waitFor(() -> !texts(a).contains("我的学习心得"));

        // Reopening shows only the two items that were left alone.
        AuditingAcitivity again = start(AuditingAcitivity.class, null);
        shows(again, "第二章的方法很实用。", "公文写作的几点体会");
        assertFalse(texts(again).contains("讲得很清楚，受益匪浅。") || texts(again).contains("我的学习心得"));
    }

    /** Job 52: classes listed with their details; an enrolment is approved and the result pushed from the audit dialog. */
    @Test
    public void classAdministration() {
        login("13800000003", "admin123");
        ClassAdminActivity list = start(ClassAdminActivity.class, null);
        shows(list, "新任干部培训班", "公文写作专题班");
        click(list, "新任干部培训班");
        // next() returns the intent the list just started, and start builds the detail screen from
        // it with the same extras.
        ClassAdministrationActivity c = start(ClassAdministrationActivity.class, next());
        shows(c, "新任干部培训班", "培训地点：培训中心三楼", "1人");
        // Opens the pending enrolments inside the same screen.
        c.findViewById(R.id.ll_to_be_audited).performClick();
        shows(c, "赵强");
        click(c, "赵强", R.id.tv_adopt);
        // Confirming the approval makes an AuditPushDialog the latest dialog, and the test waits
        // until its liaison line is filled in.
        dialog(R.id.layout_left_dialog).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AuditPushDialog
                && "联络员：王芳".equals(((TextView) dialog(R.id.tvLiaisonMan)).getText().toString()));
        // Pushing with an empty message is refused with a toast.
        dialog(R.id.tvPush).performClick();
        assertEquals("请输入发送信息", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog(R.id.etMsg)).setText("请于开班当日报到");
        // The message is set and llPush tapped before the second push attempt, which then reports
        // success.
        dialog(R.id.llPush).performClick();
        dialog(R.id.tvPush).performClick();
        waitFor(() -> "推送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The approved student moves between the counts: approved goes from 1 to 2 and pending
        // from 1 to 0.
        assertEquals("2人", text(c, R.id.tv_num_audit_through));
        assertEquals("0人", text(c, R.id.tv_num_to_be_audited));
    }

    /** Job 53: departments open level by level to their staff; a search finds a student whose record opens in full. */
    @Test
    public void departmentsStaffAndRecord() {
        login("13800000003", "admin123");
        DepartmentListActivity d = start(DepartmentListActivity.class, null);
        shows(d, "机关党委", "培训中心");
        ((TextView) d.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请填写搜索内容", ShadowToast.getTextOfLatestToast());
        // Tapping a department with lower levels lists them in the same screen instead of starting
        // another.
        click(d, "机关党委");
        shows(d, "办公室", "教务处");
        click(d, "教务处");
        shows(d, "教学科");
        click(d, "办公室");
        shows(d, "文秘科");
        click(d, "教学科");
        // A department with no lower level opens its staff screen, started through next().
        DepartmentStaffsActivity staff = start(DepartmentStaffsActivity.class, next());
        shows(staff, "李华", "赵强");
        // The staff list holds only people of that department; the one found by the search below
        // is not among them.
        assertFalse(texts(staff).contains("张明"));

        ((TextView) d.findViewById(R.id.et_search)).setText("张明");
        ((TextView) d.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search by name starts the same staff screen with the matches.
        DepartmentStaffsActivity found = start(DepartmentStaffsActivity.class, next());
        shows(found, "张明");
        click(found, "张明");
        StudentInfoActivity record = start(StudentInfoActivity.class, next());
        shows(record, "姓名: 张明", "所属分院: 文秘科", "总学分:2.5学分  (必修分: 2.5学分,选修分: 0学分)", "班级名称: 新任干部培训班", "单位及职务: 办公室 文员");
        // The record shows one class; "查看更多" opens the list of every class the student has taken.
        click(record, "查看更多");
        StudentLookMoreActivity all = start(StudentLookMoreActivity.class, next());
        shows(all, "班级名称: 新任干部培训班", "班级名称: 公文写作专题班");
    }

    /** Job 54: qualification statistics per department, drilling down to lower departments. */
    @Test
    public void qualificationStatistics() {
        login("13800000003", "admin123");
        DataStatisticsActivity top = start(DataStatisticsActivity.class, null);
        shows(top, "机关党委", "培训中心");
        click(top, "培训中心");
        // A department with no lower level starts nothing, so next() is null.
        assertNull(next());
        click(top, "机关党委");
        Intent down = next();
        // A department with lower levels passes its id, here "1", and the same activity shows the
        // next level.
        assertEquals("1", down.getStringExtra("id"));
        DataStatisticsActivity lower = start(DataStatisticsActivity.class, down);
        shows(lower, "办公室", "教务处");
    }

    /** Jobs 50-54 start where the roles reach them: the reviewer decides from the home page's pre-review set, the administrator opens the admin screens from the "me" tab and from the orphan message page's admin rows. */
    @Test
    public void roleEntries() {
        login("13800000002", "123456");
        MainActivity home = start(MainActivity.class, null);
        shows(home, "预审集", "廉政教育微课");
        // The home page's pre-review set accepts the same decision dialog as the full screen.
        decide(home, "廉政教育微课", R.id.tvPretrialAudit, "可以发布");
        waitFor(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()));
        click(home, "预审集", R.id.look_more);
        started(PretrialSetActivity.class);

        // A second login in the same test switches the account before the admin checks.
        login("13800000003", "admin123");
        MainActivity main = start(MainActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_me);
        // The "me" tab's views appear only after the tab's fragment is built, so the test waits
        // for the admin section.
        waitFor(() -> main.findViewById(R.id.admin_item) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.admin_item).getVisibility());
        // Pairs of menu item id and the screen it must start; the loop taps each in turn and
        // checks that screen.
        Object[][] entries = {{R.id.auditing_item, AuditingAcitivity.class}, {R.id.class_admin_item, ClassAdminActivity.class},
                {R.id.department_item, DepartmentListActivity.class}, {R.id.data_statistics_item, DataStatisticsActivity.class}};
        for (Object[] e : entries) {
            main.findViewById((Integer) e[0]).performClick();
            started((Class<?>) e[1]);
        }
        // OrphanTest.host attaches a HomeMsgFragment on its own, and its message list carries the
        // admin rows.
        RecyclerView rows = OrphanTest.host(new HomeMsgFragment()).getView().findViewById(R.id.rcy_msg);
        waitFor(() -> visibleTexts(rows).contains("数据统计"));
        // The message list has six rows in all for the administrator.
        assertEquals(6, rows.getAdapter().getItemCount());
        BookTest.row(rows, "审核管理").performClick();
        started(AuditingAcitivity.class);
        BookTest.row(rows, "数据统计").performClick();
        started(DataStatisticsActivity.class);
    }

    /**
     * Reads the tv_title text of each row of the tab's rcy_pre list, in row order.
     */
    static List<String> titles(Fragment tab) {
        return column(tab.getView(), R.id.rcy_pre, R.id.tv_title);
    }

    /** Taps the row's button and submits the dialog with the reason. */
    static void decide(android.app.Activity a, String row, int button, String reason) {
        click(a, row, button);
        ((EditText) dialog(R.id.et_recommend_content)).setText(reason);
        // layout_left_pretrial is the confirm area, the same one that refuses an empty take-down
        // reason in audits.
        dialog(R.id.layout_left_pretrial).performClick();
    }
}
