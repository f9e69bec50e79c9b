/*
 * Robolectric tests that build screens directly, either as activities or as fragments hosted in a
 * bare activity, then click their views and check the toasts, the started intents and the texts
 * that appear. Each test first logs in through login from AppTest. It then waits with waitFor
 * until the screen shows what the server returns, and checks records the test server stores
 * through server.data. The helpers row, shows, next and answerPermission are shared from BookTest.
 * The helpers here are open, which clicks a ListView row by its text; menu, which runs a student's
 * popup menu; and host, which gives a fragment a screen of its own.
 */
package com.evdabex.apply.ui;

import static com.evdabex.apply.ui.BookTest.row;
import static com.evdabex.apply.ui.BookTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;
import com.evdabex.apply.fragment.HomeForumFragment;
import com.evdabex.apply.fragment.HomeInfoFragment;
import com.evdabex.apply.fragment.HomeSearchFragment;
import com.evdabex.apply.fragment.MainCourseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import unnamed.SearchParams;
import unnamed.UserPrefs;

/** Screens that nothing in the app started (JOBS.md 55-57). */
public class OrphanTest extends AppTest {

    /** Taps the row of a file list that shows the name. */
    static void open(ListView list, String name) {
        // Each row is inflated afresh with getView(i, null, list), so the texts of rows the
        // ListView has not laid out are read too. The first adapter position whose row shows the
        // name is clicked through the shadow's performItemClick, which calls the list's item click
        // listener.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (visibleTexts(list.getAdapter().getView(i, null, list)).contains(name)) {
                shadowOf(list).performItemClick(i);
                // Waiting on a condition that is already true still gives the click's follow-up
                // work a turn before the caller looks at the list again.
                waitFor(() -> true);
                return;
            }
        // The message carries only the name, so a wrong folder or a missing entry shows which name
        // was not found.
        throw new AssertionError(name);
    }

    /** Job 55: an archive attachment is downloaded, unpacked and browsed, the back key going up a folder; a picture opens in the preview, a text in the file viewer. */
    @Test
    public void attachmentArchive() throws Exception {
        login("13800000001");
        // The storage permission is granted before the activity is built, so the file screen
        // proceeds; orphanRules covers the refused case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TrainAcademyActivity news = Robolectric.buildActivity(TrainAcademyActivity.class).setup().get();
        waitFor(() -> shows(news, "培训基地学习资料"));
        row(news.findViewById(R.id.rec_view), "培训基地学习资料").performClick();
        FileAdminActivity files = BookTest.next(news, FileAdminActivity.class);
        // The condition checks that the list view exists before reading its texts, since shows
        // runs on each poll.
        waitFor(() -> files.findViewById(R.id.listView) != null && shows(files, "materials"));
        ListView list = files.findViewById(R.id.listView);
        open(list, "materials");
        // Once materials is opened, the list stays in that folder for the following opens. The .md
        // file gets a dialog saying the type is not recognised, the .txt file starts
        // DisplayFileActivity and the .png file starts the preview.
        open(list, "说明.md");
        assertEquals("无法识别文件类型", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        open(list, "书目.txt");
        DisplayFileActivity text = BookTest.next(files, DisplayFileActivity.class);
        // The viewer is given a local path in web_url. Reading that file as UTF-8 shows that the
        // unpacked text, not only its name, is in place.
        assertTrue(shows(text, "书目.txt") && new String(Files.readAllBytes(Paths.get(text.getIntent().getStringExtra("web_url"))), "UTF-8").contains("二、公文写作手册"));
        open(list, "图片");
        open(list, "封面.png");
        PhotoPreviewActivity photo = BookTest.next(files, PhotoPreviewActivity.class);
        // 1/1 is the preview's position counter for the single picture handed over.
        assertTrue(shows(photo, "1/1"));
        // The back key in a subfolder goes up to its parent folder.
        files.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> shows(files, "说明.md"));
        assertTrue(!files.isFinishing());
    }

    /** Job 56: from a student's menu an administrator changes the job, the unit (only one the search finds) and the password (a mismatch refused first); a training record needs a class found first. */
    @Test
    public void adminEditsStudent() {
        login("13800000003", "admin123");
        // The student id goes in as an int extra, unlike the string ids the video screens take.
        StudentInfoActivity info = Robolectric.buildActivity(StudentInfoActivity.class, new Intent().putExtra("id", 4)).setup().get();
        waitFor(() -> shows(info, "姓名: 赵强"));
        StudentOperationActivity job = menu(info, R.id.tv_fix_job, StudentOperationActivity.class);
        assertEquals("教学科 讲师", ((TextView) job.findViewById(R.id.edt1)).getText().toString());
        ((EditText) job.findViewById(R.id.edt2)).setText("教学科 副科长");
        job.findViewById(R.id.btn_ok).performClick();
        waitFor(job::isFinishing);

        StudentOperationActivity unit = menu(info, R.id.tv_fix_org, StudentOperationActivity.class);
        AutoCompleteTextView name = unit.findViewById(R.id.edt2_auto);
        name.setText("不存在");
        // The OK button is pressed only after the suggestion adapter exists and reports zero
        // matches. This way the refusal is checked against a finished search, and the single match
        // for 培训中心 is waited for the same way.
        waitFor(() -> name.getAdapter() != null && name.getAdapter().getCount() == 0);
        unit.findViewById(R.id.btn_ok).performClick();
        assertEquals("不能修改成不存在的单位", ShadowToast.getTextOfLatestToast());
        name.setText("培训中心");
        waitFor(() -> name.getAdapter().getCount() == 1);
        unit.findViewById(R.id.btn_ok).performClick();
        waitFor(unit::isFinishing);

        // A mismatch is refused before anything is sent; the second press, with both fields equal,
        // finishes the screen.
        StudentOperationActivity pwd = menu(info, R.id.tv_fix_pwd, StudentOperationActivity.class);
        ((EditText) pwd.findViewById(R.id.edt1)).setText("654321");
        ((EditText) pwd.findViewById(R.id.edt2)).setText("654320");
        pwd.findViewById(R.id.btn_ok).performClick();
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.edt2)).setText("654321");
        pwd.findViewById(R.id.btn_ok).performClick();
        waitFor(pwd::isFinishing);

        NewClassTaskActivity train = menu(info, R.id.tv_add_train, NewClassTaskActivity.class);
        assertTrue(shows(train, "姓名: 赵强"));
        train.findViewById(R.id.btn_ok).performClick();
        // With no class chosen, the form is refused.
        assertEquals("数据为空，不能提交", ShadowToast.getTextOfLatestToast());
        AutoCompleteTextView cls = train.binding.etCustomerName;
        cls.setText("写作");
        // 写作 yields exactly one suggestion. Selecting it and calling performCompletion puts the
        // full class name into the field, which the assertion checks.
        waitFor(() -> cls.getAdapter() != null && cls.getAdapter().getCount() == 1);
        cls.setListSelection(0);
        cls.performCompletion();
        assertEquals("公文写作专题班", cls.getText().toString());
        // Every remaining field gets the same text, so only the class choice decided the earlier
        // refusal.
        for (EditText field : new EditText[]{train.binding.etTaskName, train.binding.etSub, train.binding.etContractTel,
                train.binding.etCustomerLocation, train.binding.etRemark, train.binding.etContractNumber, train.binding.etContractName})
            field.setText("2024-06-01");
        train.findViewById(R.id.btn_ok).performClick();
        waitFor(train::isFinishing);
        // The first stored training record links student 4 to class 2, the class the completion
        // picked.
        assertEquals("4", server.data("train_records").get(0).getAsJsonObject().get("user_id").getAsString());
        assertEquals("2", server.data("train_records").get(0).getAsJsonObject().get("class_id").getAsString());

        // A newly built info screen loads the student again, so the new job and unit are checked
        // as the server now holds them.
        StudentInfoActivity changed = Robolectric.buildActivity(StudentInfoActivity.class, new Intent().putExtra("id", 4)).setup().get();
        waitFor(() -> shows(changed, "单位及职务: 教学科 副科长"));
        assertTrue(shows(changed, "所属分院: 培训中心"));
        // Logging in as the student with the new password confirms that the password change
        // reached the server.
        login("13800000004", "654321");
    }

    /**
     * The title's right text opens infoPopup, so the popup must exist before an item of its
     * content is clicked. next then returns the activity of the given type started from the info
     * screen.
     */
    static <T extends android.app.Activity> T menu(StudentInfoActivity info, int item, Class<T> type) {
        info.binding.title.rightText.performClick();
        info.infoPopup.getContentView().findViewById(item).performClick();
        return BookTest.next(info, type);
    }

    /** Hosts a fragment as a screen of its own, the way an activity would add it. */
    static <F extends Fragment> F host(F fragment) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is already set when host
        // returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> true);
        return fragment;
    }

    /** Job 57: the alternative home shows its five tabs; 信息 offers the academy menu, the category menu the resource library and all classes, the icon the search. */
    @Test
    public void mainCourse() {
        login("13800000001");
        MainCourseFragment home = host(new MainCourseFragment());
        TabLayout tabs = home.getView().findViewById(R.id.tabs);
        // The tab labels are read in order, so this also fixes their order; index 4 below is
        // therefore 信息.
        assertEquals("[视频, 图书, 音频, 讲坛, 信息]", visibleTexts(tabs).toString());
        FragmentActivity a = home.getActivity();
        // The required credit of the saved user appears on the home.
        assertTrue(visibleTexts(home.getView()).contains(UserPrefs.getInstance().getUser().getRequired_credit()));

        tabs.getTabAt(4).select();
        RecyclerView menu = home.getView().findViewById(R.id.rcy_msg);
        waitFor(() -> visibleTexts(menu).contains("培训基地"));
        row(menu, "培训基地").performClick();
        assertEquals(TrainAcademyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        home.getView().findViewById(R.id.img_sort).performClick();
        View sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> visibleTexts(sorts).contains("业务技能"));
        row(sorts.findViewById(R.id.rcy_sort), "业务技能").performClick();
        Intent resources = shadowOf(a).getNextStartedActivity();
        SearchParams params = (SearchParams) resources.getSerializableExtra("resource_parameter");
        // Screen, tag and keyword are joined into one string so a single assertion reports all
        // three.
        assertEquals(ResourceActivity.class.getName() + " 业务技能 2", resources.getComponent().getClassName() + " " + params.getTag() + " " + params.getKeyword());
        home.getView().findViewById(R.id.img_sort).performClick();
        // The class entry sits in an included layout of the popup, reached through include_class
        // and its name view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.include_class).findViewById(R.id.name).performClick();
        ClassListActivity classes = BookTest.next(a, ClassListActivity.class);
        waitFor(() -> shows(classes, "新任干部培训班") && shows(classes, "公文写作专题班"));
        home.getView().findViewById(R.id.img_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 57: the Me hub shows the user and opens the directory, the medals and the settings. */
    @Test
    public void myHub() {
        login("13800000001");
        MyActivity me = Robolectric.buildActivity(MyActivity.class).setup().get();
        waitFor(() -> shows(me, "张明"));
        row(me.findViewById(R.id.recView), "名录").performClick();
        assertEquals(MyMailListActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
        me.findViewById(R.id.tv_my_medal).performClick();
        assertEquals(MyMedalActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
        me.findViewById(R.id.tv_public_right).performClick();
        assertEquals(MySetupActivity.class.getName(), shadowOf(me).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 57: a periodical article's comments with their likes; a new one (not empty) shows after posting, one's own is edited in place. */
    @Test
    public void periodicalComments() {
        login("13800000001");
        ActivityController<PeriodicalsComentActivity> c = Robolectric.buildActivity(PeriodicalsComentActivity.class,
                new Intent().putExtra("id", "112").putExtra("type", 4)).setup();
        PeriodicalsComentActivity list = c.get();
        waitFor(() -> shows(list, "乐之者方能长久。"));
        // The comment's like count is read from its row.
        assertEquals("2", ((TextView) row(list.findViewById(R.id.recycler_view), "乐之者方能长久。").findViewById(R.id.tv_thumbs)).getText().toString());

        list.findViewById(R.id.rl_message).performClick();
        PublishExperienceCommentActivity post = BookTest.next(list, PublishExperienceCommentActivity.class);
        post.findViewById(R.id.tv_ritht).performClick();
        assertEquals("评论字数不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.et_content)).setText("三种境界说得透彻。");
        post.findViewById(R.id.tv_ritht).performClick();
        waitFor(post::isFinishing);
        // Pausing and resuming the controller runs the list's resume. After that the new comment
        // shows next to the existing one.
        c.pause().resume();
        waitFor(() -> shows(list, "三种境界说得透彻。") && shows(list, "乐之者方能长久。"));

        row(list.findViewById(R.id.recycler_view), "三种境界说得透彻。").findViewById(R.id.ivEditMsg).performClick();
        // peekNextStartedActivity leaves the intent in the queue and keeps it for receiveResult
        // below.
        Intent editIntent = shadowOf(list).peekNextStartedActivity();
        PublishExperienceCommentActivity edit = BookTest.next(list, PublishExperienceCommentActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("三种境界，乐之为上。");
        edit.findViewById(R.id.tv_ritht).performClick();
        waitFor(edit::isFinishing);
        // The editor and the list are built separately, so the editor's result code and data are
        // handed to the list by hand. Only then does the edited text show.
        shadowOf(list).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> shows(list, "三种境界，乐之为上。"));
    }

    /** Job 57: tapping a lecturer of the 讲坛 list opens the lecturer's page with the lecturer's videos; a video opens in the player. */
    @Test
    public void forumVideos() {
        login("13800000001");
        HomeForumFragment forum = host(new HomeForumFragment());
        waitFor(() -> visibleTexts(forum.getView()).contains("刘建国"));
        row(forum.getView().findViewById(R.id.rcy_forum), "刘建国").performClick();
        ForumVideoActivity f = BookTest.next(forum.getActivity(), ForumVideoActivity.class);
        waitFor(() -> shows(f, "长期从事理论教学与研究。"));
        assertTrue(shows(f, "中国古典诗词欣赏"));
        row(f.findViewById(R.id.rvForumVideo), "新时代理论学习导读").performClick();
        Intent play = shadowOf(f).getNextStartedActivity();
        // The lecturer's video opens the player with its id as a string extra.
        assertEquals(PlayerActivity.class.getName() + " 1", play.getComponent().getClassName() + " " + play.getStringExtra("id"));
    }

    /** Job 57: the search home lists the categories with all classes and all columns; the usage figures, the listening catalogue and the empty info page show. */
    @Test
    public void searchHomeAndSmallScreens() {
        login("13800000001");
        HomeSearchFragment search = host(new HomeSearchFragment());
        // Loading is started by calling loadIfEmpty on the hosted fragment.
        search.loadIfEmpty();
        waitFor(() -> visibleTexts(search.getView()).contains("全部栏目"));
        assertTrue(visibleTexts(search.getView()).containsAll(java.util.Arrays.asList("理论学习", "业务技能", "全部班级")));
        row(search.getView().findViewById(R.id.rcy_columns), "全部栏目").performClick();
        AllColumnListActivity columns = BookTest.next(search.getActivity(), AllColumnListActivity.class);
        waitFor(() -> shows(columns, "理论学习专题") && shows(columns, "办公技能专题"));

        SystemUsageStatisticsActivity usage = Robolectric.buildActivity(SystemUsageStatisticsActivity.class).setup().get();
        assertTrue(shows(usage, "系统使用统计") && shows(usage, "3999"));
        BookListenActivity listen = Robolectric.buildActivity(BookListenActivity.class).setup().get();
        // The listening catalogue's adapter holds three items.
        assertEquals(3, ((RecyclerView) listen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The info fragment only has to produce a view when hosted.
        assertTrue(host(new HomeInfoFragment()).getView() != null);
    }

    /** Rules of 55 and 56: a link without a file name and a refused storage permission close the file screen; a password needs six characters. */
    @Test
    public void orphanRules() {
        login("13800000003", "admin123");
        FileAdminActivity refused = Robolectric.buildActivity(FileAdminActivity.class,
                new Intent().putExtra("web_url", "http://127.0.0.1/files/news/materials.zip")).setup().get();
        // A refused permission closes the screen with a toast.
        BookTest.answerPermission(refused, PackageManager.PERMISSION_DENIED);
        assertTrue(refused.isFinishing() && "未授权权限，功能不能使用".equals(ShadowToast.getTextOfLatestToast()));
        FileAdminActivity noName = Robolectric.buildActivity(FileAdminActivity.class,
                new Intent().putExtra("web_url", "http://127.0.0.1/files/news/")).setup().get();
        // The permission is granted, but the URL ends in a slash and so has no file name. The
        // screen closes with a different toast.
        BookTest.answerPermission(noName, PackageManager.PERMISSION_GRANTED);
        assertTrue(noName.isFinishing() && "文件地址无效".equals(ShadowToast.getTextOfLatestToast()));

        // With key 0 the operation screen is built directly, without the menu. Two equal entries
        // of five characters are refused for length alone.
        StudentOperationActivity pwd = Robolectric.buildActivity(StudentOperationActivity.class, new Intent().putExtra("id", 5).putExtra("key", 0)).setup().get();
        ((EditText) pwd.findViewById(R.id.edt1)).setText("12345");
        ((EditText) pwd.findViewById(R.id.edt2)).setText("12345");
        pwd.findViewById(R.id.btn_ok).performClick();
        assertEquals("密码不能小于六位", ShadowToast.getTextOfLatestToast());
    }
}
