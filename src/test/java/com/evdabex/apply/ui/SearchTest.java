/*
 * Robolectric tests cover keyword search, voice search, the resource library and search history.
 * They also supply static helpers that other screen tests import. next starts the screen another
 * one last queued, rows forces a list to lay out every row and returns their texts, tap clicks a
 * row after that layout, and popup returns the latest popup's content. Tests log in first and wait
 * for server-loaded lists before asserting on them.
 */
package com.evdabex.apply.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SearchParams;
import unnamed.UserPrefs;
import unnamed.VoiceEngine;

/** Search and the resource library (JOBS.md 36, 37). */
public class SearchTest extends AppTest {

    /** Starts the screen the given one started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call gets the
        // next one, and the call throws when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays a list out tall enough for every row and returns what its rows show. */
    public static List<String> rows(RecyclerView list) {
        // A RecyclerView binds only the rows that fit, so an exact 1080 by 20000 pixel measure
        // gives every row a view; rows beyond that height would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return visibleTexts(list);
    }

    public static void tap(RecyclerView list, int position) {
        // Laying out first makes sure the row has a view holder; findViewHolderForAdapterPosition
        // gives null for an unbound position.
        rows(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static View popup() {
        // Throws when no popup window has been shown; historyAndEmptyResults checks that case
        // directly.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static RecyclerView results(SearchResultActivity result) {
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // Results arrive asynchronously, so callers get the list only once its adapter has items.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Job 36: a typed keyword is kept in history; results come grouped by kind, open their screens, "more" lists a whole kind, the filter keeps one kind. */
    @Test
    public void searchAllContent() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_search).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("诗");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // History is stored as one string with a comma after each keyword.
        assertEquals("诗,", UserPrefs.getInstance().getSearchHistory());

        SearchResultActivity result = next(search, SearchResultActivity.class);
        RecyclerView list = results(result);
        // video, book, album: a header and the item each; tracks: a header, two of three and "more"
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(rows(list).containsAll(Arrays.asList("热门视频", "中国古典诗词欣赏", "最新图书", "唐诗三百首选读",
                "音频专辑", "每日读诗", "静夜思", "春晓", "查看更多音频（3）")));
        // Rows 0 and 1 are the video header and item, so row 3 is the book item, which carries id
        // "3".
        tap(list, 3);
        Intent book = shadowOf(result).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("3", book.getStringExtra("id"));

        // Row 9 is the last, the tracks' "more" row.
        tap(list, 9);
        ListActivity more = next(result, ListActivity.class);
        RecyclerView all = more.findViewById(R.id.recycler_view);
        waitFor(() -> all.getAdapter().getItemCount() > 0);
        // The full list holds all 3 tracks, including the one the grouped results left out.
        assertEquals(3, all.getAdapter().getItemCount());
        assertTrue(rows(all).contains("登鹳雀楼"));

        result.findViewById(R.id.iv_class).performClick();
        tap(popup().findViewById(R.id.recycleView), 3);
        // After the filter, only the album header and its item remain, so the count drops to 2.
        assertEquals(Arrays.asList("音频专辑", "每日读诗"), rows(list).subList(0, 2));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Job 36: voice search: the recognizer hears a keyword while the button is held, and it is searched. */
    @Test
    public void voiceSearch() {
        login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.iv_voice).performClick();
        // Advancing the main looper by 300 ms runs delayed work posted by the click, so the voice
        // popup exists before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        View button = popup().findViewById(R.id.btn_voice_bottom);
        // The keyword is set before the press, so the recognizer reports it when the button is
        // released.
        VoiceEngine.setHeardText("沟通");
        // A down event followed by an up event stands for holding the button and letting go.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Idling runs the queued work that starts the search screen.
        shadowOf(Looper.getMainLooper()).idle();
        SearchResultActivity result = next(search, SearchResultActivity.class);
        assertTrue(rows(results(result)).containsAll(Arrays.asList("高效沟通技巧", "职场沟通十讲", "第一讲 倾听")));
    }

    /** Job 37: the library opened from a source tag has a tab per kind; the filter popup sorts and filters, a typed word narrows every tab. */
    @Test
    public void resourceLibrary() {
        login("13800000001", "123456");
        SearchParams params = new SearchParams();
        params.setTag("干部学院");
        params.setPage(2);
        params.setCategory("1");
        // The parameters reach the library as the resource_parameter extra.
        ResourceActivity activity = Robolectric.buildActivity(ResourceActivity.class,
                new Intent().putExtra("resource_parameter", params)).setup().get();
        ResourceFragment library = activity.resourceFragment;
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The tabs are built after loading, so the wait is for all 4, with albums at index 3.
        waitFor(() -> tabs.getTabCount() == 4);
        assertEquals("音频专辑", tabs.getTabAt(3).getText());
        RecyclerView videos = library.videoFragment.getView().findViewById(R.id.rcy_resource);
        waitFor(() -> videos.getAdapter().getItemCount() >= 2);
        // the source's two videos, newest first
        assertEquals("中国古典诗词欣赏", rows(videos).get(0));

        activity.findViewById(R.id.edite_menu).performClick();
        View filter = library.sortPopup.getContentView();
        // Choosing the online-time sort and confirming reloads the video tab, changing its first
        // row.
        filter.findViewById(R.id.online_time).performClick();
        filter.findViewById(R.id.btn_ok_filter).performClick();
        waitFor(() -> rows(videos).get(0).equals("新时代理论学习导读"));
        RecyclerView books = library.bookFragment.getView().findViewById(R.id.rcy_resource);
        RecyclerView albums = library.albumFragment.getView().findViewById(R.id.rcy_resource);
        waitFor(() -> rows(books).contains("学习的方法") && rows(albums).contains("职场沟通十讲"));
        long settled = System.currentTimeMillis() + 1000; // the filter's reloads of the other tabs land first
        waitFor(() -> System.currentTimeMillis() > settled);

        EditText field = activity.findViewById(R.id.edt_search);
        field.setText("诗");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The typed word must narrow every tab: each loses its earlier non-matching title and
        // keeps a matching one.
        waitFor(() -> !rows(videos).contains("新时代理论学习导读") && !rows(books).contains("学习的方法")
                && !rows(albums).contains("职场沟通十讲") && rows(videos).contains("中国古典诗词欣赏")
                && rows(books).contains("唐诗三百首选读") && rows(albums).contains("每日读诗"));
        assertEquals("中国古典诗词欣赏", rows(videos).get(0));
        // The tags area then shows only the typed keyword.
        assertEquals(Arrays.asList("诗"), visibleTexts(activity.findViewById(R.id.tags)));
    }

    /** Rules: history keeps each keyword once, newest first, and can be cleared; a search without hits shows the empty page and offers no filter. */
    @Test
    public void historyAndEmptyResults() {
        login("13800000001", "123456");
        // A keyword added twice appears once in history, and newest first puts 党史 ahead of 诗.
        for (String word : new String[]{"党史", "诗", "党史"}) UserPrefs.getInstance().addSearchHistory(word);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(Arrays.asList("党史", "诗"), visibleTexts(search.findViewById(R.id.history_layout)));
        // The clear icon asks for confirmation; the dialog's right button empties history and
        // hides its section.
        search.findViewById(R.id.imageView2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_right_dialog).performClick();
        assertEquals("", UserPrefs.getInstance().getSearchHistory());
        assertEquals(View.GONE, search.findViewById(R.id.rl_history).getVisibility());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("key", "无此内容")).setup().get();
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // With no hits, the list shows the lay_no_data text as a row.
        waitFor(() -> rows(list).contains(result.getString(R.string.lay_no_data)));
        result.findViewById(R.id.iv_class).performClick();
        // The filter icon shows no popup when there are no results.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
