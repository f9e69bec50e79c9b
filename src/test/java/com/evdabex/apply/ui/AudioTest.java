/*
 * Drives the audio album list, album detail, track player, floating bar and notification buttons
 * under Robolectric, moving time forward with ShadowLooper. freshPlayer clears the playback
 * singletons and gives ShadowMediaPlayer a duration for each track's media URL on the test server;
 * play opens album 101, taps a track and waits until the player screen is playing; progress asks
 * the server for a track's stored progress; stopPlayer closes the players, releases
 * XmPlayerManager and cancels the manager's timer. Tests rely on that order: singletons reset
 * before the first screen, media registered before anything prepares, and the timer cancelled
 * after the release.
 */
package com.evdabex.apply.ui;

import static com.evdabex.apply.ui.HomeVideoTest.find;
import static com.evdabex.apply.ui.HomeVideoTest.fragment;
import static com.evdabex.apply.ui.HomeVideoTest.apiLogin;
import static com.evdabex.apply.ui.HomeVideoTest.screen;
import static com.evdabex.apply.ui.HomeVideoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;

import com.evdabex.apply.AppTest;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.TrackSelfBean;
import com.evdabex.apply.fragment.AlbumResultFragment;
import com.evdabex.apply.receiver.XiMaPlayerReceiver;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.PlaybackManager;
import unnamed.SchedulerTransformers;
import unnamed.UserPrefs;

/** Audio jobs (JOBS.md 18-20). */
@Config(qualifiers = "w400dp-h2000dp")
public class AudioTest extends AppTest {

    @Before
    public void freshPlayer() {
        // The player and its manager are process singletons; each test starts with none.
        PlaybackManager.sInstance = null;
        // Clearing the track list as well means the first play builds its list from the album's
        // tracks.
        PlaybackManager.trackList = null;
        // The floating bar starts as not closed and expanded, so other screens show it in full.
        BaseActivity.floatClosed = false;
        BaseActivity.floatExpanded = true;
        // Each track's sound lasts as long as the server's duration says.
        int[][] tracks = {{1001, 20}, {1002, 25}, {1003, 30}, {1004, 30}, {1005, 35}};
        for (int[] t : tracks) {
            // The URL must match the one the app requests, port included; MediaInfo takes the
            // length in milliseconds, so track 1003 lasts 30 × 1000 = 30000 ms, and a 200 ms
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:" + server.port() + "/media/track-" + t[0] + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(t[1] * 1000, 200));
        }
    }

    @After
    public void stopPlayer() throws Exception {
        // The players are closed and the manager released before the timer is cancelled.
        HomeVideoTest.closePlayers();
        XmPlayerManager.release();
        // The manager's heartbeat timer runs on while the app lives; the next test has a new manager.
        java.lang.reflect.Field timer = PlaybackManager.class.getDeclaredField("timer");
        timer.setAccessible(true);
        if (timer.get(PlaybackManager.getInstance()) != null) ((java.util.Timer) timer.get(PlaybackManager.getInstance())).cancel();
    }

    /**
     * The decor view holds the whole window, including the floating bar that screens add and that
     * is found by tag.
     */
    static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Opens album 101 as the audio tab does and taps a track: the player screen it starts. */
    static TrackPlayActivity play(String track) {
        // The album id is sent as a long extra, as the audio tab sends it.
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, new Intent().putExtra("album_id", 101L)).setup().get();
        waitFor(() -> find(root(album), track) != null);
        // tap returns the intent the album screen started for the tapped track.
        Intent intent = tap(root(album), track);
        TrackPlayActivity player = Robolectric.buildActivity(TrackPlayActivity.class, intent).setup().get();
        // Once the album's three tracks are the list (which starts the sound again) and the detail is shown, it plays.
        waitFor(() -> ((RecyclerView) player.findViewById(R.id.rcy_play_list)).getAdapter().getItemCount() == 3 && find(root(player), "已学习0%") != null);
        // One second passes the 200 ms preparation delay, so the track is playing by the check
        // below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(PlaybackManager.getInstance().isPlaying());
        return player;
    }

    /** The track's progress as the server now has it. */
    static String progress(String track) {
        // A one-element array lets the anonymous observer hand its result back out.
        String[] got = {null};
        ApiClient.getService().getTrackSelfResults(track).compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<TrackSelfBean>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(TrackSelfBean t) {
                        // Only a successful answer fills the holder; a failed request leaves it
                        // null and the wait below goes on.
                        got[0] = t.getProgress();
                    }
                });
        waitFor(() -> got[0] != null);
        return got[0];
    }

    static String playing() {
        // The title of the track the manager holds now; it fails with an exception if none is set.
        return PlaybackManager.getInstance().getCurrentTrack().getTrackTitle();
    }

    /** Job 18: the audio tab lists the albums; one opens with its tracks. */
    @Test
    public void browseAlbums() {
        MainActivity main = HomeVideoTest.main("13800000001");
        // The audio tab is reached through its bottom navigation item.
        main.findViewById(R.id.item_track).performClick();
        View albums = fragment(main.getSupportFragmentManager(), AlbumResultFragment.class).getView();
        // The album cards show each album's track count, here 3 and 2.
        waitFor(() -> visibleTexts(albums).containsAll(Arrays.asList("每日读诗", "职场沟通十讲", "音频集数：3", "音频集数：2")));
        Intent open = tap(albums, "职场沟通十讲");
        assertEquals(102L, open.getLongExtra("album_id", 0));
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, open).setup().get();
        // The timer text is position over length, so a 30-second track not yet played reads
        // "00:00/00:30".
        waitFor(() -> visibleTexts(root(album)).containsAll(Arrays.asList("职场沟通十讲", "第一讲 倾听", "第二讲 表达", "00:00/00:30")));
        // screen gives the simple class name of the started intent's component.
        assertEquals("TrackPlayActivity", screen(tap(root(album), "第二讲 表达")));
        assertEquals("第二讲 表达", playing());
    }

    /** Job 19: a track plays with its album as the list: pause, play, seek, another track, and its end reported. */
    @Test
    public void playTrack() {
        // apiLogin logs in through the service without showing the login screen.
        apiLogin("13800000001");
        TrackPlayActivity player = play("春晓");
        assertTrue(visibleTexts(root(player)).containsAll(Arrays.asList("春晓", "每日读诗", "静夜思", "登鹳雀楼", "分类: 诗词")));
        // Tapping img_play toggles between pause and play.
        player.findViewById(R.id.img_play).performClick();
        waitFor(() -> !PlaybackManager.getInstance().isPlaying());
        player.findViewById(R.id.img_play).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(PlaybackManager.getInstance().isPlaying());
        SeekBar bar = player.findViewById(R.id.play_prg);
        SeekBar.OnSeekBarChangeListener seek = shadowOf(bar).getOnSeekBarChangeListener();
        seek.onStartTrackingTouch(bar);
        // A seek is applied only between start and stop tracking, so the progress is set inside
        // that pair; the position check below needs 20 seconds, far beyond the few that have
        // passed.
        bar.setProgress(80);
        seek.onStopTrackingTouch(bar);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(PlaybackManager.getInstance().isPlaying());
        assertTrue(PlaybackManager.getInstance().getPlayer().getPlayCurrPositon() >= 20000);
        // Another track of the list plays to its end; the play log of the end completes it on the server.
        tap(root(player), "登鹳雀楼");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("登鹳雀楼", playing());
        // 31 seconds pass the end of a 30-second track, so its end is reported and the next track
        // starts.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        // Track 1003 must report progress "1", meaning complete, while the player has moved on.
        waitFor(() -> "静夜思".equals(playing()) && progress("1003").equals("1"));
        tap(root(player), "登鹳雀楼");
        // Playing the finished track again shows it fully learned and the credit it earned.
        waitFor(() -> find(root(player), "已学习100%") != null && find(root(player), "获得0.2学分") != null);
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, new Intent().putExtra("album_id", 101L)).setup().get();
        // A fresh album screen shows the finished track at its full length and marked as played
        // through.
        waitFor(() -> visibleTexts(root(album)).containsAll(Arrays.asList("00:30/00:30", "已播完")));
    }

    /** Job 20: other screens show the floating bar (play/pause, expand, open, close); the notification's buttons reach the receiver. */
    @Test
    public void controlAudioFromBarAndNotification() {
        apiLogin("13800000001");
        play("静夜思");
        AlbumDetailActivity other = Robolectric.buildActivity(AlbumDetailActivity.class, new Intent().putExtra("album_id", 102L)).setup().get();
        // The bar is the view tagged "floadingView" inside the other screen's window.
        View bar = root(other).findViewWithTag("floadingView");
        assertTrue(visibleTexts(bar).contains("静夜思"));
        bar.findViewById(R.id.img_notifyPlayOrPause).performClick();
        waitFor(() -> !PlaybackManager.getInstance().isPlaying());
        bar.findViewById(R.id.img_notifyPlayOrPause).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(PlaybackManager.getInstance().isPlaying());
        // Tapping the cover expands the bar, which shows its right-hand part.
        bar.findViewById(R.id.cover).performClick();
        assertEquals(View.VISIBLE, bar.findViewById(R.id.rl_right).getVisibility());
        // Tapping the bar itself opens the player screen.
        bar.performClick();
        assertEquals("TrackPlayActivity", screen(shadowOf(other).getNextStartedActivity()));

        // Each broadcast goes to the receiver as a notification button would send it.
        notification("com.moocxuetang.action_next");
        assertEquals("春晓", playing());
        waitFor(() -> visibleTexts(bar).contains("春晓"));
        notification("com.moocxuetang.action_pre");
        assertEquals("静夜思", playing());
        notification("com.moocxuetang.action_play_or_pause");
        assertFalse(PlaybackManager.getInstance().isPlaying());
        notification("com.moocxuetang.action_play_or_pause");
        assertTrue(PlaybackManager.getInstance().isPlaying());
        // del stops the sound and removes the bar from the screen.
        bar.findViewById(R.id.del).performClick();
        waitFor(() -> !PlaybackManager.getInstance().isPlaying() && root(other).findViewWithTag("floadingView") == null);
        // The close action releases the player and finishes the open screen.
        notification("com.moocxuetang.action_close");
        assertFalse(PlaybackManager.getInstance().isReady());
        assertTrue(other.isFinishing());
    }

    /** Sends the broadcast a notification button sends. */
    static void notification(String action) {
        // The explicit component delivers the intent only to XiMaPlayerReceiver; one idle second
        // then runs what the receiver posts.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).setClass(RuntimeEnvironment.getApplication(), XiMaPlayerReceiver.class));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Rules under the audio jobs: no floating bar on the player screens; a video that starts pauses the track; an expired session stops the audio and asks to log in. */
    @Test
    public void audioRules() {
        apiLogin("13800000001");
        TrackPlayActivity player = play("静夜思");
        // The player screen does not carry the floating bar.
        assertNull(root(player).findViewWithTag("floadingView"));
        // Starting a video pauses the track, and the video screen has no bar either.
        PlayerActivity video = HomeVideoTest.video("4", 2);
        assertFalse(PlaybackManager.getInstance().isPlaying());
        assertNull(root(video).findViewWithTag("floadingView"));
        player.findViewById(R.id.img_play).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(PlaybackManager.getInstance().isPlaying());
        // An unknown token makes the next request fail as an expired session.
        UserPrefs.getInstance().setUserToken("expired");
        AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, new Intent().putExtra("album_id", 102L)).setup().get();
        // Opening any screen that calls the server brings the failure, which stops the audio, logs
        // out and starts the login screen.
        waitFor(() -> !PlaybackManager.getInstance().isReady());
        assertFalse(XmPlayerManager.getInstance(album).isPlaying());
        assertFalse(UserPrefs.getInstance().isLoggedIn());
        assertEquals("LoginActivity", screen(shadowOf(album).getNextStartedActivity()));
    }
}
