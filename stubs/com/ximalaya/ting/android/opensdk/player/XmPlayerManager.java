// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.player.XmPlayerManager (not
// served by any registry). It keeps a play list and plays the current track's URL with Android's
// MediaPlayer in the app's own process, telling the status and ad listeners what happens, on the
// main thread. The SDK's ads are not served: before each sound the ad listeners hear of an empty
// ad list.
package com.ximalaya.ting.android.opensdk.player;

import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class XmPlayerManager {

    public interface IConnectListener {
        void onConnected();
    }

    private static XmPlayerManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IConnectListener> connectListeners = new CopyOnWriteArrayList<>();
    private final List<IXmPlayerStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final List<IXmAdsStatusListener> adsListeners = new CopyOnWriteArrayList<>();
    private final List<Track> playList = new ArrayList<>();
    private int index = -1;
    private XmPlayListControl.PlayMode playMode = XmPlayListControl.PlayMode.PLAY_MODEL_LIST;
    /** The app's download and cache settings (BusinessHandleFactory); kept for the player. */
    private Object businessHandle;
    private int notificationId;
    private Notification notification;
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenPrepared;
    /** A seek asked for before the sound was prepared, done once it is; -1 for none. */
    private float seekPercent = -1;

    /** Reports the position once a second while playing. */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                for (IXmPlayerStatusListener l : statusListeners) {
                    l.onPlayProgress(getPlayCurrPositon(), getDuration());
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    private XmPlayerManager(Context context) {
        this.context = context;
    }

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Stops playback, takes the notification down and drops the player; getInstance then makes a new one. */
    public static synchronized void release() {
        if (instance != null) {
            boolean wasPlaying = instance.isPlaying();
            instance.stopPlayer();
            instance.handler.removeCallbacksAndMessages(null);
            NotificationManagerCompat.from(instance.context).cancel(instance.notificationId);
            if (wasPlaying) {
                for (IXmPlayerStatusListener l : instance.statusListeners) {
                    l.onPlayStop();
                }
            }
            instance = null;
        }
    }

    /**
     * Starts the player with the notification it shows while playing. The connect listeners hear
     * that it is ready once the current main-thread message is done, as from a bound service.
     */
    public void init(int id, Notification notification) {
        this.notificationId = id;
        this.notification = notification;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (IConnectListener l : connectListeners) {
                    l.onConnected();
                }
            }
        });
    }

    public void addOnConnectedListerner(IConnectListener listener) {
        connectListeners.add(listener);
    }

    public void removeOnConnectedListerner(IConnectListener listener) {
        connectListeners.remove(listener);
    }

    public void addPlayerStatusListener(IXmPlayerStatusListener listener) {
        if (!statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void addAdsStatusListener(IXmAdsStatusListener listener) {
        if (!adsListeners.contains(listener)) {
            adsListeners.add(listener);
        }
    }

    public void setCommonBusinessHandle(Object handle) {
        businessHandle = handle;
    }

    public void setPlayMode(XmPlayListControl.PlayMode mode) {
        playMode = mode;
    }

    public PlayableModel getCurrSound() {
        return index >= 0 && index < playList.size() ? playList.get(index) : null;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    /** Milliseconds; 0 until the sound is prepared. */
    public int getPlayCurrPositon() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    /** Milliseconds; 0 until the sound is prepared. */
    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    /** Takes over the list and plays the sound at startIndex from its start. */
    public void playList(List<Track> list, int startIndex) {
        playList.clear();
        playList.addAll(list);
        play(startIndex);
    }

    /** Plays the sound at the index of the list from its start. */
    public void play(int index) {
        if (index < 0 || index >= playList.size()) {
            return;
        }
        PlayableModel last = getCurrSound();
        this.index = index;
        Track track = playList.get(index);
        if (last == null || last.getDataId() != track.getDataId()) {
            for (IXmPlayerStatusListener l : statusListeners) {
                l.onSoundSwitch(last, track);
            }
        }
        for (IXmAdsStatusListener l : adsListeners) {
            l.onStartGetAdsInfo();
        }
        for (IXmAdsStatusListener l : adsListeners) {
            l.onGetAdsInfo(new AdvertisList());
        }
        for (IXmAdsStatusListener l : adsListeners) {
            l.onCompletePlayAds();
        }
        stopPlayer();
        playWhenPrepared = true;
        for (IXmPlayerStatusListener l : statusListeners) {
            l.onBufferingStart();
        }
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                if (p != player) return;
                prepared = true;
                for (IXmPlayerStatusListener l : statusListeners) {
                    l.onSoundPrepared();
                }
                if (seekPercent >= 0) {
                    float percent = seekPercent;
                    seekPercent = -1;
                    seekToByPercent(percent);
                }
                for (IXmPlayerStatusListener l : statusListeners) {
                    l.onBufferingStop();
                }
                if (playWhenPrepared) {
                    start();
                }
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                if (p != player) return;
                handler.removeCallbacks(progress);
                for (IXmPlayerStatusListener l : statusListeners) {
                    l.onSoundPlayComplete();
                }
                // As from the player service, the next sound starts after the completion is told.
                handler.post(XmPlayerManager.this::playNext);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                if (p == player) {
                    fail(new XmPlayerException(what, extra, null));
                }
                return true;
            }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer p, int percent) {
                for (IXmPlayerStatusListener l : statusListeners) {
                    l.onBufferProgress(percent);
                }
            }
        });
        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer p, int what, int extra) {
                for (IXmPlayerStatusListener l : statusListeners) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) l.onBufferingStart();
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) l.onBufferingStop();
                }
                return false;
            }
        });
        try {
            mp.setDataSource(track.getPlayUrl());
            mp.prepareAsync();
        } catch (Exception e) {
            fail(new XmPlayerException(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0, e));
        }
    }

    /** Goes on with the current sound, or loads it when nothing is loaded. */
    public void play() {
        if (prepared) {
            if (!player.isPlaying()) {
                start();
            }
        } else if (player != null) {
            playWhenPrepared = true;
        } else {
            play(Math.max(index, 0));
        }
    }

    public void pause() {
        playWhenPrepared = false;
        if (isPlaying()) {
            player.pause();
            handler.removeCallbacks(progress);
            for (IXmPlayerStatusListener l : statusListeners) {
                l.onPlayPause();
            }
        }
    }

    /** The next sound; after the last one only in list-loop mode, from the first. */
    public void playNext() {
        if (index + 1 < playList.size()) {
            play(index + 1);
        } else if (playMode == XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP) {
            play(0);
        }
    }

    /** The previous sound; before the first one only in list-loop mode, from the last. */
    public void playPre() {
        if (index > 0) {
            play(index - 1);
        } else if (playMode == XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP) {
            play(playList.size() - 1);
        }
    }

    /** Seeks to that share (0 to 1) of the duration; before the sound is prepared, once it is. */
    public void seekToByPercent(float percent) {
        if (prepared) {
            int duration = player.getDuration();
            player.seekTo(Math.max(0, Math.min(duration, (int) (percent * duration))));
        } else {
            seekPercent = percent;
        }
    }

    private void start() {
        player.start();
        if (notification != null) {
            NotificationManagerCompat.from(context).notify(notificationId, notification);
        }
        for (IXmPlayerStatusListener l : statusListeners) {
            l.onPlayStart();
        }
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    private void fail(XmPlayerException e) {
        stopPlayer();
        for (IXmPlayerStatusListener l : statusListeners) {
            l.onBufferingStop();
        }
        for (IXmPlayerStatusListener l : statusListeners) {
            l.onError(e);
        }
    }

    private void stopPlayer() {
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        seekPercent = -1;
    }
}
