// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.video.ExoUserPlayer (not
// served by any registry): plays the chosen URI with Android's MediaPlayer (the app's
// PlayerInstance) into the view's SurfaceView and tells the app's listeners what happens.
package chuangyuan.ycj.videolibrary.video;

import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.util.Arrays;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;
import chuangyuan.ycj.videolibrary.listener.ExoPlayerViewListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;
import unnamed.PlayerInstance;

public class ExoUserPlayer {
    /** Written by the app; the stand-in always plays at normal speed. */
    public static float speed = 1f;

    private final DataSourceListener dataSource;
    private final VideoPlayerView view;
    private VideoInfoListener infoListener;
    private ExoPlayerViewListener viewListener;
    private SurfaceHolder display;
    private String[] uris = new String[0];
    private String[] names;
    private int uriIndex;
    /** Where the next prepared video starts, in milliseconds. */
    private long position;
    private PlayerInstance player;
    private boolean prepared;
    private boolean playWhenReady;
    private boolean resumeOnStart;

    public ExoUserPlayer(VideoPlayerView view, DataSourceListener dataSource) {
        this.dataSource = dataSource;
        this.view = view;
        view.getPlayerView().getVideoSurfaceView().getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                display = holder;
                if (player != null) player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                display = null;
                if (player != null) player.setDisplay(null);
            }
        });
    }

    public void addVideoInfoListener(VideoInfoListener listener) {
        infoListener = listener;
    }

    public void addExoPlayerViewListener(ExoPlayerViewListener listener) {
        viewListener = listener;
    }

    public void setPlayUri(String uri) {
        uris = new String[]{uri};
        uriIndex = 0;
        reset();
    }

    /** The same video in several qualities, names shown for them; plays the one at index. */
    public void setPlaySwitchUri(int index, String[] uris, String[] names) {
        this.uris = uris;
        this.names = names;
        uriIndex = index;
        reset();
        view.getPlayerView().getSwitchView().setText(names[index]);
        view.getPlayerView().getSwitchView().setVisibility(View.VISIBLE);
        view.getPlayerView().getSwitchView().setOnClickListener(v -> switchTo((uriIndex + 1) % this.uris.length));
        if (viewListener != null) viewListener.setSwitchName(Arrays.asList(names), index);
    }

    /** Goes on with another quality of the video from where this one is. */
    private void switchTo(int index) {
        long at = getCurrentPosition();
        boolean play = playWhenReady;
        releasePlayer();
        uriIndex = index;
        view.getPlayerView().getSwitchView().setText(names[index]);
        position = at;
        if (play) startPlayer();
    }

    public void setPosition(long position) {
        this.position = position;
        if (prepared) player.seekTo((int) position);
    }

    public void startPlayer() {
        playWhenReady = true;
        if (prepared) {
            if (!player.isPlaying()) start();
        } else if (player == null) {
            load();
        }
    }

    public void onPause() {
        resumeOnStart = playWhenReady;
        playWhenReady = false;
        if (isPlaying()) {
            player.pause();
            if (infoListener != null) infoListener.isPlaying(false);
        }
    }

    public void onResume() {
        if (resumeOnStart) {
            resumeOnStart = false;
            startPlayer();
        }
    }

    public void onDestroy() {
        releasePlayer();
        if (viewListener != null) viewListener.onDestroy();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (viewListener != null) viewListener.onConfigurationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    /** True: the activity may close (the stand-in has no full screen to leave first). */
    public boolean onBackPressed() {
        return true;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public long getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    /** A new source: stops what plays and starts again from the beginning. */
    private void reset() {
        if (isPlaying() && infoListener != null) infoListener.isPlaying(false);
        releasePlayer();
        position = 0;
    }

    private void load() {
        final PlayerInstance mp = new PlayerInstance();
        player = mp;
        if (viewListener != null) viewListener.setPlayer(mp);
        if (infoListener != null) infoListener.onLoadingChanged();
        if (viewListener != null) viewListener.showLoadStateView(View.VISIBLE);
        mp.setScreenOnWhilePlaying(true);
        if (display != null) mp.setDisplay(display);
        mp.setOnPreparedListener(p -> {
            if (p != player) return;
            prepared = true;
            if (viewListener != null) {
                viewListener.showLoadStateView(View.GONE);
                viewListener.onPrepared();
            }
            if (position > 0) {
                mp.seekTo((int) position);
            } else if (playWhenReady) {
                start();
            }
        });
        mp.setOnSeekCompleteListener(p -> {
            if (p == player && playWhenReady && !p.isPlaying()) start();
        });
        mp.setOnCompletionListener(p -> {
            if (p == player && infoListener != null) infoListener.onPlayEnd();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == player) fail("MediaPlayer error " + what + "/" + extra, null);
            return true;
        });
        try {
            dataSource.setDataSource(mp, uris[uriIndex]);
            mp.prepareAsync();
        } catch (Exception e) {
            fail(e.toString(), e);
        }
    }

    private void start() {
        player.start();
        if (infoListener != null) {
            infoListener.onPlayStart(player.getCurrentPosition());
            infoListener.isPlaying(true);
        }
    }

    private void fail(String message, Throwable cause) {
        releasePlayer();
        if (infoListener != null) infoListener.onPlayerError(new ExoPlaybackException(message, cause));
        if (viewListener != null) viewListener.showErrorStateView(View.VISIBLE);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
