/*
 * Drives the books tab, book details, the catalogue and the reader under Robolectric, against the
 * server and the app's local LitePal tables. Helpers build the screen an activity started last
 * (checking its class), find a laid-out list row by its text, open a book's details once its
 * chapter count shows, and read the comment texts from the details adapter. Tests follow what a
 * user does and check toasts, started intents and their extras, stored preferences and database
 * rows. Storage permission is granted or denied by answering the screen's request fragment
 * directly, and reader pages are turned with synthetic touches on the page view.
 */
package com.evdabex.apply.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.BookDetailsCommentAdapter;
import com.evdabex.apply.adapter.BookListAdapter;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.bean.CommentBean;
import com.evdabex.apply.fragment.HomeBooksFragment;
import com.zijie.treader.MarkActivity;
import com.zijie.treader.db.BookList;
import com.zijie.treader.db.BookMarks;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.DataManager;
import unnamed.UserPrefs;

/** Books and the reader (JOBS.md 14-17). */
public class BookTest extends AppTest {
    /** Builds the activity the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees a
        // later start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if a different screen was started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume with the captured intent.
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    static boolean shows(Activity a, String text) {
        return visibleTexts(a.getWindow().getDecorView()).contains(text);
    }

    /** The row of a list that shows the text. */
    static View row(RecyclerView list, String text) {
        // Only laid-out rows are children, so a row off screen is not found until the list is
        // scrolled to it.
        for (int i = 0; i < list.getChildCount(); i++)
            if (visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        // The failure lists every text that was visible.
        throw new AssertionError(text + " not in " + visibleTexts(list));
    }

    static BookDetailsActivity details(String id) {
        BookDetailsActivity d = Robolectric.buildActivity(BookDetailsActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        // Waits for a text such as "共3章", which shows only after the details have loaded.
        waitFor(() -> visibleTexts(d.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("共\\d+章")));
        return d;
    }

    static List<String> comments(BookDetailsActivity d) {
        List<String> l = new ArrayList<>();
        // The adapter returns untyped data, so each item is cast to CommentBean.
        for (Object c : ((BookDetailsCommentAdapter) ((RecyclerView) d.findViewById(R.id.recyclerView)).getAdapter()).getData())
            l.add(((CommentBean) c).getContent());
        return l;
    }

    /** Job 14: the books tab shows 新书上架 and each category; 更多 opens the newest books, a section title its category's tab. */
    @Test
    public void booksByCategory() {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.item_book);
        // The fragment publishes itself in a static field, and the test waits until that is set,
        // has a view and shows the first section.
        waitFor(() -> HomeBooksFragment.instance != null && HomeBooksFragment.instance.getView() != null
                && visibleTexts(HomeBooksFragment.instance.getView()).contains("新书上架"));
        List<Fragment> pages = HomeBooksFragment.instance.getChildFragmentManager().getFragments();
        // Page 0 of the child fragments is the page listing every section.
        RecyclerView all = pages.get(0).getView().findViewById(R.id.rcy_book);
        List<String> newest3 = visibleTexts(row(all, "新书上架"));
        // The first section holds its header, the more link, then the three newest titles, each
        // followed by its score, 0.0 here.
        assertEquals("[新书上架, 更多, 团队协作之道, 0.0, 唐诗三百首选读, 0.0, 公文写作手册, 0.0]", newest3.toString());

        row(all, "新书上架").findViewById(R.id.to_more).performClick();
        RecommendBookActiivty newest = next(main, RecommendBookActiivty.class);
        waitFor(() -> shows(newest, "团队协作之道"));
        List<String> t = visibleTexts(newest.getWindow().getDecorView());
        // The newest-books screen lists the same books with the newest first.
        assertTrue(t.contains("新书上架") && t.indexOf("团队协作之道") < t.indexOf("唐诗三百首选读"));

        // Scrolling lays out the row of the category section so row can find it.
        all.scrollToPosition(2);
        waitFor(() -> visibleTexts(all).contains("业务技能"));
        // Tapping a section title switches the tab instead of starting a screen.
        row(all, "业务技能").findViewById(R.id.title).performClick();
        TabLayout tabs = HomeBooksFragment.instance.getView().findViewById(R.id.tabs);
        assertEquals("业务技能", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        // The page index matches the selected tab position.
        Fragment category = pages.get(tabs.getSelectedTabPosition());
        // The category page carries its category id as the "key" argument, "2" here.
        assertEquals("2", category.getArguments().getString("key"));
        RecyclerView list = category.getView().findViewById(R.id.rcy_book);
        // More than one item means both books of the category have loaded.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        List<BookStateBean.Results> books = ((BookListAdapter) list.getAdapter()).getData();
        assertEquals("公文写作手册 团队协作之道", books.get(0).getTitle() + " " + books.get(1).getTitle());
        assertEquals(2, books.size());
        row(list, "公文写作手册").performClick();
        // Tapping a book starts its details with the book id as a string extra.
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    }

    /** Job 15: details with category, chapters and comments; like another's comment, edit one's own, post one (not empty), rate and cancel. */
    @Test
    public void bookDetails() {
        login("13800000001");
        BookDetailsActivity d = details("1");
        assertTrue(shows(d, "学习的方法") && shows(d, "理论学习 | 林之远") && shows(d, "867字  2人评论"));
        RecyclerView list = d.findViewById(R.id.recyclerView);
        // The adapter has a header row before the comments, so more than two items means at least
        // two comments.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        list.scrollToPosition(2);
        waitFor(() -> visibleTexts(list).contains("读完第一章就想马上行动。"));
        View other = row(list, "读完第一章就想马上行动。"), mine = row(list, "第二章的方法很实用。");
        // The edit icon is shown only on the user's own comment.
        assertEquals(View.GONE, other.findViewById(R.id.ivEditMsg).getVisibility());

        other.findViewById(R.id.rl_thumbs).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // Because of the header, the data index is the adapter position minus one; a row at
        // position 2 is comment 1.
        CommentBean liked = (CommentBean) ((BookDetailsCommentAdapter) list.getAdapter()).getData().get(list.getChildAdapterPosition(other) - 1);
        assertEquals(1, liked.getFav());
        // The like sets fav to 1 and raises the like count to 2.
        assertEquals(2, liked.getFav_num());

        mine.findViewById(R.id.ivEditMsg).performClick();
        PublishExperienceCommentActivity edit = next(d, PublishExperienceCommentActivity.class);
        ((EditText) edit.findViewById(R.id.et_content)).setText("第二章的方法我每天都在用。");
        edit.findViewById(R.id.tv_ritht).performClick();
        // Saving the edit finishes the editor once the server accepts it.
        waitFor(edit::isFinishing);

        d.findViewById(R.id.iv_leave_message).performClick();
        PublishExperienceCommentActivity post = next(d, PublishExperienceCommentActivity.class);
        post.findViewById(R.id.tv_ritht).performClick();
        // Sending with no text is refused with a toast and the editor stays open.
        assertEquals("评论字数不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) post.findViewById(R.id.et_content)).setText("第三章让我定下了目标。");
        post.findViewById(R.id.tv_ritht).performClick();
        waitFor(post::isFinishing);
        BookDetailsActivity again = details("1");
        waitFor(() -> comments(again).contains("第三章让我定下了目标。"));
        // Both the edit and the new comment come back from the server, and the count goes from 2
        // to 3.
        assertTrue(comments(again).contains("第二章的方法我每天都在用。") && shows(again, "867字  3人评论"));

        again.findViewById(R.id.starBar).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        View stars = rate.findViewById(R.id.starBar);
        // The dialog's views have no size until measured and laid out, and a touch needs that size
        // to pick a star.
        stars.measure(0, 0);
        stars.layout(0, 0, stars.getMeasuredWidth(), stars.getMeasuredHeight());
        // A release at 70% of the width picks the rating that the reopened details show as 4.0.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        rate.findViewById(R.id.layout_left_dialog).performClick();
        waitFor(() -> "评分成功".equals(ShadowToast.getTextOfLatestToast()));
        BookDetailsActivity rated = details("1");
        assertTrue(shows(rated, "4.0"));
        rated.findViewById(R.id.starBar).performClick();
        // Confirming the dialog again without touching the stars cancels the rating.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_left_dialog).performClick();
        waitFor(() -> "已取消评分".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 16: the catalogue lists the chapters; picking one asks for storage (refused once), downloads, imports and opens the reader there. */
    @Test
    public void downloadImportAndPickChapter() throws Exception {
        login("13800000002");
        BookDetailsActivity d = details("1");
        d.findViewById(R.id.cl_catalog).performClick();
        BookCataLogActivity catalog = next(d, BookCataLogActivity.class);
        waitFor(() -> shows(catalog, "第三章 学以致用"));
        assertTrue(shows(catalog, "第一章 为什么学习") && shows(catalog, "第二章 怎样学习"));
        RecyclerView chapters = catalog.findViewById(R.id.recycler_view);

        row(chapters, "第二章 怎样学习").performClick();
        // A refusal shows a toast and downloads nothing.
        answerPermission(catalog, PackageManager.PERMISSION_DENIED);
        assertEquals("未授权权限，功能不能使用", ShadowToast.getTextOfLatestToast());

        row(chapters, "第二章 怎样学习").performClick();
        // With the grant, the chapter is downloaded, imported and the reader started.
        answerPermission(catalog, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> "导入书本成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent read = shadowOf(catalog).getNextStartedActivity();
        BookList book = (BookList) read.getSerializableExtra("bookList");
        String text = new String(Files.readAllBytes(new File(book.getBookpath()).toPath()), "UTF-8");
        // The imported file's path is kept in preferences under "book_path".
        assertEquals(book.getBookpath(), UserPrefs.getInstance().getString("book_path", ""));
        // The import adds a BookList row to the local database.
        assertEquals("学习的方法", DataSupport.findAll(BookList.class).get(0).getBookname());
        // The reader opens at the character offset of the picked chapter in the downloaded file.
        assertEquals(text.indexOf("第二章"), read.getLongExtra("begin", -1));
        // The chapter list passed to the reader has all three chapters.
        assertEquals(3, ((List<?>) read.getSerializableExtra("directoryList")).size());
    }

    /** Answers the storage request the screen made, as the user would in the system dialog. */
    static void answerPermission(FragmentActivity a, int answer) {
        // A grant is recorded before the result is delivered, so a permission check in the app
        // sees it; a refusal records nothing.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The request fragment is looked up by its tag and given the answer with request code 42.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("PermissionRequester");
        f.onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{answer});
        // Idling runs what the answer posts, such as the toast or the download.
        ShadowLooper.idleMainLooper();
    }

    /** Job 17: the reader shows the first page, turns to the next page and chapter, sends the progress, keeps and lists bookmarks, and takes settings. */
    @Test
    public void readBook() {
        login("13800000001");
        // Granting storage up front means reading starts without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BookDetailsActivity d = details("1");
        d.findViewById(R.id.rl_read).performClick();
        waitFor(() -> "导入书本成功".equals(ShadowToast.getTextOfLatestToast()));
        ReadActivity read = next(d, ReadActivity.class);
        DataManager pages = DataManager.getInstance();
        assertEquals("第一章 为什么学习", pages.getCurrentPage().getLines().get(0));

        View page = read.findViewById(R.id.bookpage);
        // A tap at 90% of the width turns to the next page, which no longer starts with the
        // chapter title.
        tap(page, page.getWidth() * 0.9f);
        assertTrue(pages.getCurrentPage().getBegin() > 0 && !pages.getCurrentPage().getLines().contains("第一章 为什么学习"));
        shadowOf(read).clickMenuItem(R.id.action_add_bookmark);
        assertEquals("书签添加成功", ShadowToast.getTextOfLatestToast());
        // A tap in the middle shows the bottom menu.
        tap(page, page.getWidth() / 2f);
        assertEquals(View.VISIBLE, read.findViewById(R.id.rl_bottom).getVisibility());
        // tv_next jumps to the start of the next chapter.
        read.findViewById(R.id.tv_next).performClick();
        assertEquals("第二章 怎样学习", pages.getCurrentPage().getLines().get(0));
        shadowOf(read).clickMenuItem(R.id.action_add_bookmark);
        read.findViewById(R.id.tv_setting).performClick();
        int lines = pages.getCurrentPage().getLines().size();
        // A larger font fits fewer lines on the page, and the smaller one below brings back the
        // same count.
        ShadowDialog.getLatestDialog().findViewById(R.id.reader_tv_font_plus).performClick();
        assertTrue(pages.getCurrentPage().getLines().size() < lines);
        ShadowDialog.getLatestDialog().findViewById(R.id.reader_tv_font_minus).performClick();
        assertEquals(lines, pages.getCurrentPage().getLines().size());
        // The server keeps the reading position: chapter 2 begins at 302 of 867 characters.
        waitFor(() -> shows(details("1"), "已学习35%"));

        read.findViewById(R.id.tv_directory).performClick();
        MarkActivity marks = next(read, MarkActivity.class);
        ListView list = marks.findViewById(R.id.reader_mark_list);
        // The two bookmarks added above are listed.
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(visibleTexts(list).get(2).startsWith("第二章 怎样学习"));
        shadowOf(list).performItemClick(0);
        // Picking the first bookmark closes the list and returns to a page in chapter 1, before
        // offset 302.
        assertTrue(marks.isFinishing() && pages.getCurrentPage().getBegin() < 302);
    }

    static void tap(View v, float x) {
        // A down and an up at the same point make a tap 10 pixels from the top.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Rules of 15-17: no catalogue without chapters; a second bookmark on a page removes it; an imported book reopens at the server's position, or not at all once its file is gone. */
    @Test
    public void bookRules() {
        login("13800000002");
        // Book 2 has no chapters, so the catalogue does not open and a toast says so.
        details("2").findViewById(R.id.cl_catalog).performClick();
        assertEquals("暂无目录", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BookDetailsActivity d = details("1");
        d.findViewById(R.id.rl_read).performClick();
        waitFor(() -> "导入书本成功".equals(ShadowToast.getTextOfLatestToast()));
        ReadActivity read = next(d, ReadActivity.class);
        read.findViewById(R.id.tv_next).performClick();
        shadowOf(read).clickMenuItem(R.id.action_add_bookmark);
        // Adding a bookmark twice on the same page removes it, leaving no BookMarks rows.
        shadowOf(read).clickMenuItem(R.id.action_add_bookmark);
        assertEquals("该书签已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DataSupport.findAll(BookMarks.class).size());

        // Offset 302 of 867 characters is 302 / 867 ≈ 34.8%, shown as 35%.
        waitFor(() -> shows(details("1"), "已学习35%"));
        BookDetailsActivity resumed = details("1");
        resumed.findViewById(R.id.rl_read).performClick();
        Intent reopen = shadowOf(resumed).getNextStartedActivity();
        // The reopened reader starts at the server's position, 302.
        assertEquals(302, reopen.getLongExtra("begin", -1));
        assertTrue(new File(((BookList) reopen.getSerializableExtra("bookList")).getBookpath()).delete());
        resumed.findViewById(R.id.rl_read).performClick();
        // Once the file is deleted, reading shows a toast and starts nothing.
        assertEquals("书本不存在", ShadowToast.getTextOfLatestToast());
    }
}
