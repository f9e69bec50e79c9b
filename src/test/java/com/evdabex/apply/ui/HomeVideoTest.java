package com.evdabex.apply.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.AllVideoAdapter;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.bean.ProgressBean;
import com.evdabex.apply.fragment.HomeAllVideoFragment;
import com.evdabex.apply.fragment.HomeCourseFragment;
import com.evdabex.apply.fragment.HomeVideoFragment;
import com.evdabex.apply.fragment.HomeVideosFragment;
import com.evdabex.apply.fragment.MicroCourseFragment;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.UserPrefs;

/** Home feed and video jobs (JOBS.md 7-13). A tall screen lays out every section of a list. */
@Config(qualifiers = "w400dp-h4000dp")
public class HomeVideoTest extends AppTest {

    /** Logs in with the request LoginActivity sends and keeps the user as it does. */
    static void apiLogin(String phone) {
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ApiClient.getInstance().loginUser(phone, AppUtils.getInstance().digestString("123456", "SHA-256"), "0",
                new ApiResultObserver<HttpResponse<UserBean>>(a) {
                    @Override
                    public void onSuccess(HttpResponse<UserBean> r) {
                        UserPrefs.getInstance().saveUser(r.getData());
                        UserPrefs.getInstance().setUserToken(r.getData().getAccess_token());
                    }
                });
        waitFor(() -> UserPrefs.getInstance().isLoggedIn());
    }

    /** The first fragment of that class among the activity's fragments and theirs. */
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            T t = f.isAdded() ? fragment(f.getChildFragmentManager(), c) : null;
            if (t != null) return t;
        }
        return null;
    }

    /** The shown views with that text under root, in order. */
    static List<View> findAll(View root, String text) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) found.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(findAll(((ViewGroup) root).getChildAt(i), text));
        }
        return found;
    }

    static View find(View root, String text) {
        List<View> found = findAll(root, text);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Taps the text (its nearest clickable view) and returns the screen it starts. */
    static Intent tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError(text + " not in " + visibleTexts(root));
        return tap(v);
    }

    static Intent tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        waitFor(() -> true);
        return app().getNextStartedActivity();
    }

    static ShadowApplication app() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
    }

    static String screen(Intent intent) {
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static MainActivity main(String phone) {
        apiLogin(phone);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The home feed (推荐) of the main screen, once loaded. */
    static View home(MainActivity main) {
        View home = fragment(main.getSupportFragmentManager(), HomeCourseFragment.class).getView();
        waitFor(() -> find(home, "最热专辑") != null);
        return home;
    }

    /** Job 7: the home feed shows its sections from the server; each item opens its screen. */
    @Test
    public void homeFeedSectionsOpenTheirScreens() {
        View home = home(main("13800000001"));
        assertTrue(visibleTexts(home).containsAll(Arrays.asList("必修集", "班级", "专题", "推荐视频", "推荐音频", "新书上架",
                "新任干部培训班", "理论学习专题", "中国古典诗词欣赏", "静夜思", "团队协作之道", "每日读诗", "职场沟通十讲")));
        assertFalse(visibleTexts(home).contains("预审集"));
        Intent video = tap(home, "中国古典诗词欣赏");
        assertEquals("PlayerActivity", screen(video));
        assertEquals("4", video.getStringExtra("id"));
        assertEquals("ClassDetailActivity", screen(tap(home, "新任干部培训班")));
        assertEquals("ColumnDetailActivity", screen(tap(home, "理论学习专题")));
        assertEquals("TrackPlayActivity", screen(tap(home, "静夜思")));
        assertEquals("BookDetailsActivity", screen(tap(home, "团队协作之道")));
        assertEquals(102L, tap(home, "职场沟通十讲").getLongExtra("album_id", 0));
        List<String> more = new ArrayList<>();
        for (String t : new String[]{"查看更多", "更多"}) for (View v : findAll(home, t)) more.add(screen(tap(v)));
        assertEquals(Arrays.asList("ObligatoryCollectionActivity", "ColumnListActivity", "MyClassActivity", "RecommendVideoActiivty",
                "MyTrackActivity", "RecommendBookActiivty"), more);
        // The banner's pages open a column, a video, a book and a news item.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner_view)).getChildAt(0);
        java.util.Set<String> screens = new java.util.TreeSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
            screens.add(screen(app().getNextStartedActivity()));
        }
        assertTrue(screens.toString(), screens.containsAll(Arrays.asList("ColumnDetailActivity", "PlayerActivity", "NewsDetailsActivity")));
    }

    /** Job 8: the star on a home column leaves it; a home loaded afterwards shows it left, and its star enrols again. */
    @Test
    public void enrolAndLeaveColumnFromHome() {
        MainActivity main = main("13800000001");
        star(home(main), "理论学习专题").performClick();
        waitFor(() -> "已取消报名".equals(ShadowToast.getTextOfLatestToast()));
        star(home(Robolectric.buildActivity(MainActivity.class).setup().get()), "理论学习专题").performClick();
        waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View star(View home, String column) {
        return ((View) find(home, column).getParent()).findViewById(R.id.icon);
    }

    /** Job 9: the questionnaire popup lists the open questionnaire only; a tap opens it to answer. */
    @Test
    public void startupQuestionnaire() {
        MainActivity main = main("13800000001");
        waitFor(() -> app().getLatestPopupWindow() != null);
        View content = app().getLatestPopupWindow().getContentView();
        assertTrue(visibleTexts(content).contains("年度培训需求调查"));
        assertFalse(visibleTexts(content).contains("学习平台满意度调查"));
        Intent answer = tap(content, "年度培训需求调查");
        assertEquals("WebViewActionActivity", screen(answer));
        assertTrue(answer.getStringExtra("web_url").contains("questionnaire/1.html"));
        // Keys other than back are left to the system, so the volume keys work on the main screen.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    /** Job 10: video courses by category (全部, with the recommended group, and one tab each), micro-courses by category, the recommended list. */
    @Test
    public void browseVideosByCategory() {
        MainActivity main = main("13800000001");
        main.findViewById(R.id.item_video).performClick();
        View videos = fragment(main.getSupportFragmentManager(), HomeVideosFragment.class).getView();
        waitFor(() -> visibleTexts(videos).containsAll(Arrays.asList("全部", "理论学习", "业务技能", "文化修养",
                "新时代理论学习导读", "公文写作规范", "中国古典诗词欣赏")));
        assertFalse(visibleTexts(videos).contains("数字化办公入门"));
        // Binding a group's row again keeps all the group's videos.
        RecyclerView groups = fragment(main.getSupportFragmentManager(), HomeAllVideoFragment.class).getView().findViewById(R.id.rcy_book);
        AllVideoAdapter all = (AllVideoAdapter) groups.getAdapter();
        int videosInGroup = all.getData().get(0).getResults().size();
        all.bindViewHolder(all.createViewHolder(groups, all.getItemViewType(0)), 0);
        assertEquals(videosInGroup, all.getData().get(0).getResults().size());
        // The first category's own tab lists that category only.
        View theory = fragment(main.getSupportFragmentManager(), HomeVideoFragment.class).getView();
        waitFor(() -> find(theory, "新时代理论学习导读") != null);
        assertFalse(visibleTexts(theory).contains("公文写作规范"));
        assertEquals("RecommendVideoActiivty", screen(tap(videos, "推荐视频")));
        Intent open = tap(videos, "中国古典诗词欣赏");
        assertEquals("PlayerActivity", screen(open));
        assertEquals("4", open.getStringExtra("id"));
        View micro = fragment(main.getSupportFragmentManager(), MicroCourseFragment.class).getView();
        waitFor(() -> find(micro, "没有课程") != null);
        tap(micro, "业务技能");
        waitFor(() -> find(micro, "会议组织微课") != null && find(micro, "高效沟通技巧") != null);
        assertEquals("3", tap(micro, "高效沟通技巧").getStringExtra("id"));
        RecommendVideoActiivty recommended = Robolectric.buildActivity(RecommendVideoActiivty.class).setup().get();
        View list = recommended.getWindow().getDecorView();
        waitFor(() -> find(list, "中国古典诗词欣赏") != null);
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("新时代理论学习导读", "公文写作规范")));
        assertFalse(visibleTexts(list).contains("高效沟通技巧"));
    }

    static final List<ShadowMediaPlayer> players = new ArrayList<>();
    static final List<ActivityController<PlayerActivity>> opened = new ArrayList<>();

    /** Closes the players opened, which stops their timers. */
    @After
    public void close() {
        closePlayers();
    }

    static void closePlayers() {
        for (ActivityController<PlayerActivity> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /** Opens a video as openVideo does; its media (HD and SD) last as long as the server's. */
    static PlayerActivity video(String id, int minutes) {
        players.clear();
        ShadowMediaPlayer.setCreateListener((p, shadow) -> players.add(shadow));
        for (String q : new String[]{"", "-sd"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media(id + q)), new ShadowMediaPlayer.MediaInfo(minutes * 60000, 200));
        }
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("id", id)).setup();
        opened.add(c);
        PlayerActivity p = c.get();
        // Under mobile data (Robolectric's network) the size prompt asks first.
        waitFor(() -> visibleTexts(p.findViewById(R.id.rl_wifi)).toString().contains("M流量，是否继续播放"));
        tap(p.findViewById(R.id.rl_wifi), "继续播放");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return p;
    }

    static String media(String name) {
        return "http://127.0.0.1:" + server.port() + "/media/video-" + name + ".wav";
    }

    static ShadowMediaPlayer player() {
        return players.get(players.size() - 1);
    }

    /** Job 11: a video resumes at its last point, switches HD to SD in place, reports its progress, plays related videos in place. */
    @Test
    public void watchVideo() {
        apiLogin("13800000001");
        PlayerActivity p = video("1", 3);
        View head = p.findViewById(R.id.rcy_video_info);
        assertTrue(visibleTexts(head).containsAll(Arrays.asList("新时代理论学习导读", "已学习67%")));
        assertEquals(DataSource.toDataSource(media("1")), player().getDataSource());
        assertTrue(player().isReallyPlaying());
        assertTrue(player().getCurrentPositionRaw() >= 95000);
        tap(p.findViewById(R.id.exo_play_context_id), "高清");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(DataSource.toDataSource(media("1-sd")), player().getDataSource());
        assertTrue(player().isReallyPlaying() && player().getCurrentPositionRaw() >= 96000);
        assertTrue(visibleTexts(p.findViewById(R.id.exo_play_context_id)).contains("标清"));
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        // The play log of the end reaches the server: the last minute counts and the credit is earned.
        String[] got = {""};
        waitFor(() -> {
            ApiClient.getInstance().fetchProgress("1", new ApiResultObserver<HttpResponse<ProgressBean>>(p) {
                @Override
                public void onSuccess(HttpResponse<ProgressBean> r) {
                    got[0] = r.getData().getProgress() + " " + r.getData().getObtain_credit();
                }
            });
            waitFor(() -> !got[0].isEmpty());
            return got[0].equals("1 2");
        });
        PlayerActivity two = video("2", 2);
        View info = two.findViewById(R.id.rcy_video_info);
        assertTrue(visibleTexts(info).containsAll(Arrays.asList("相关视频", "高效沟通技巧", "会议组织微课")));
        tap(info, "会议组织微课");
        waitFor(() -> find(info, "筹备一次高效会议的五个步骤。") != null);
    }

    /** The view with that id in the row (the nearest ancestor holding one) of the text. */
    static View row(View root, String text, int id) {
        View v = find(root, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /** Job 12: like and unlike a comment, write one (not an empty one) and edit it, rate and unrate, download, share. */
    @Test
    public void commentRateDownloadShareVideo() {
        apiLogin("13800000001");
        PlayerActivity p = video("1", 3);
        View info = p.findViewById(R.id.rcy_video_info);
        row(info, "讲得很清楚，受益匪浅。", R.id.rl_thumbs).performClick();
        waitFor(() -> "已取消点赞".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", ((TextView) row(info, "讲得很清楚，受益匪浅。", R.id.tv_thumbs)).getText().toString());
        row(info, "讲得很清楚，受益匪浅。", R.id.rl_thumbs).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));

        Intent write = tap(info, "写留言…");
        PublishExperienceCommentActivity publish = Robolectric.buildActivity(PublishExperienceCommentActivity.class, write).setup().get();
        tap(publish.getWindow().getDecorView(), "发布");
        assertEquals("评论字数不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) publish.findViewById(R.id.et_content)).setText("开头部分很有启发。");
        tap(publish.getWindow().getDecorView(), "发布");
        waitFor(publish::isFinishing);
        shadowOf(p).receiveResult(write, Activity.RESULT_OK, null);
        waitFor(() -> find(info, "开头部分很有启发。") != null);
        row(info, "开头部分很有启发。", R.id.ivEditMsg).performClick();
        Intent edit = shadowOf(p).getNextStartedActivityForResult().intent;
        PublishExperienceCommentActivity change = Robolectric.buildActivity(PublishExperienceCommentActivity.class, edit).setup().get();
        ((TextView) change.findViewById(R.id.et_content)).setText("开头部分很有启发，推荐。");
        tap(change.getWindow().getDecorView(), "发布");
        waitFor(change::isFinishing);
        shadowOf(p).receiveResult(edit, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        waitFor(() -> find(info, "开头部分很有启发，推荐。") != null);

        p.findViewById(R.id.starBar).performClick();
        android.app.Dialog stars = ShadowDialog.getLatestDialog();
        View bar = stars.findViewById(R.id.starBar);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        tap(stars.getWindow().getDecorView(), "确定");
        waitFor(() -> "评分成功".equals(ShadowToast.getTextOfLatestToast()));
        p.findViewById(R.id.starBar).performClick();
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("取消评分？"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> "已取消评分".equals(ShadowToast.getTextOfLatestToast()));

        tap(info, "下载");
        java.io.File file = new java.io.File(p.getExternalFilesDir(null), "video-1.wav");
        waitFor(() -> file.length() == 44 + 3 * 60 * 8000);

        // The code hides the share button; its handler still asks the share stand-in, which has no WeChat.
        p.findViewById(R.id.ll_share).performClick();
        tap(shadowOf(p.getApplication()).getLatestPopupWindow().getContentView(), "微信");
        waitFor(() -> "微信未安装".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 13: the required collection lists required videos and books; they open the player and the book. */
    @Test
    public void requiredResources() {
        apiLogin("13800000001");
        ObligatoryCollectionActivity a = Robolectric.buildActivity(ObligatoryCollectionActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> visibleTexts(root).containsAll(Arrays.asList("新时代理论学习导读", "公文写作规范", "学习的方法")));
        assertFalse(visibleTexts(root).contains("中国古典诗词欣赏"));
        assertEquals("2", tap(root, "公文写作规范").getStringExtra("id"));
        assertEquals("BookDetailsActivity", screen(tap(root, "学习的方法")));
    }

    /** The home feed's pre-review section is a reviewer's only: it lists the videos awaiting review and opens the pre-review set. */
    @Test
    public void preReviewSectionForReviewers() {
        View home = home(main("13800000002"));
        View section = find(home, "预审集");
        assertTrue(visibleTexts(home).containsAll(Arrays.asList("安全生产知识微课", "数字化办公入门")));
        assertEquals("PretrialSetActivity", screen(tap((View) section.getParent(), "查看更多")));
    }
}
