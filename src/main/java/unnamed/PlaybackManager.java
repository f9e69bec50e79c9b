/*
 * Wraps the player SDK in a lazily created singleton that plays a static track list from a stored
 * index and reports playback to a server. init registers a status listener and an ad listener.
 * Player callbacks are forwarded to the optional PlaybackListener and also post messages to a
 * Handler. The Handler builds play, pause, seek, end and five-second heartbeat reports and sends
 * them over HTTP. During ad loading the music stream is muted, and it is restored when the ad
 * finishes. Callers set the list with setPlayList and then call startPlayback, which runs init on
 * first use.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.SeekBar;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.advertis.Advertis;
import com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.advertis.IXmAdsStatusListener;
import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerConfig;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.base.BaseApplication;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.PlayerActivity;
import com.evdabex.apply.ui.TrackPlayActivity;

import java.security.MessageDigest;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PlaybackManager {

    /**
     * Static, so one list is shared across all instances; setPlayList and setTrackList both write
     * it, and trackIndex must point inside it for getCurrentTrack to work.
     */
    public static List<Track> trackList;

    /**
     * Callbacks for the UI; every forward in this class is guarded by a null check, so running
     * with no listener set is allowed.
     */
    public interface PlaybackListener {
        void onProgress(int i, int i2);
        boolean onError2(XmPlayerException xmPlayerException);
        void showFloatingPlayerIfAllowed();
        void removeFloatingView();
        void onTrackSwitched(PlayableModel oldModel, PlayableModel newModel);
        void onBufferProgress2(int i);
        void onPrepared();
        void onBufferingStart2();
        void onBufferingStop2();
        void onPlayStart2();
        void onPlayStop2();
    }
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile PlaybackManager sInstance;
    PlaybackListener listener;
    XmPlayerManager playerManager;
    /**
     * Becomes true at the end of init and again when the service connects; startPlayback reads it
     * to decide whether init must run first.
     */
    boolean ready = false;
    int trackIndex = 0;
    float playbackSpeed = 1;
    Context context;
    Timer timer;
    AudioManager audioManager;
    /**
     * Music stream level captured when ad loading starts, then written back by onCompletePlayAds.
     */
    int savedVolume = 0;
    private IXmAdsStatusListener adsListener = new IXmAdsStatusListener() {
        @Override
        public void onStartGetAdsInfo() {
            Log.i("ADS","onStartGetAdsInfo");
            // Mute the music stream while an ad is being loaded and played
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            // A level of 0 silences the music stream while the ad loads and plays; the UI is told
            // buffering started so it can show a loading state.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,AudioManager.FLAG_PLAY_SOUND);

            if (listener!=null) {
                listener.onBufferingStart2();
            }
        }

        @Override
        public void onGetAdsInfo(AdvertisList advertisList) {
            Log.i("ADS","onGetAdsInfo");
        }

        @Override
        public void onAdsStartBuffering() {
            Log.i("ADS","onAdsStartBuffering");
        }

        @Override
        public void onAdsStopBuffering() {
            Log.i("ADS","onAdsStopBuffering");

        }

        @Override
        public void onStartPlayAds(Advertis advertis, int position) {
            Log.i("ADS","onStartPlayAds");
        }

        @Override
        public void onCompletePlayAds() {
            Log.i("ADS","onCompletePlayAds");
            // Puts back the level saved in onStartGetAdsInfo.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume,AudioManager.FLAG_PLAY_SOUND);
        }

        @Override
        public void onError(int i, int i1) {
            Log.i("ADS","onError");

        }
    };

    /**
     * Message codes for the handler below; each one selects one report event.
     */
    private static int MSG_PLAY = 1;
    private static int MSG_PAUSE = 0;
    private static int MSG_SEEK = 2;
    private static int MSG_VIDEO_END = 3;
    private static int MSG_HEARTBEAT = 5;
    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * manager, so heartbeat messages posted from the Timer thread are handled there.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Play bumps the sequence, reports, then starts the heartbeat, which fires at once and
            // then every 5 seconds.
            if (msg.what == MSG_PLAY) {
                event = "play";
                sequence++;
                reportPlayback();
                startHeartbeat();
            }
            if (msg.what == MSG_HEARTBEAT) {
                event = "heartbeat";
                sequence++;
                // Each heartbeat rewrites startPosition with the current position in whole
                // seconds, for example 83500 ms becomes "83".
                startPosition = "" + (long) (playerManager.getPlayCurrPositon() / 1000);
                reportPlayback();
            }
            // The timer is stopped before the pause report, so no heartbeat follows it. Pause,
            // seek and end reports reuse the current sequence value rather than bumping it.
            if (msg.what == MSG_PAUSE) {
                stopHeartbeat();
                event = "pause";
                reportPlayback();
            }
            // Stopping and then restarting the timer makes the heartbeat schedule start again from
            // the moment of the seek.
            if (msg.what == MSG_SEEK) {
                stopHeartbeat();
                event = "seeking";
                reportPlayback();
                startHeartbeat();
            }
            if (msg.what == MSG_VIDEO_END) {
                event = "videoend";
                reportPlayback();
                stopHeartbeat();
            }
        }
    };
    /**
     * Cleared by the next onPlayStart, which then records seekPosition and reports a seek instead
     * of a play.
     */
    public boolean pendingSeek = false;

    private IXmPlayerStatusListener playerStatusListener = new IXmPlayerStatusListener() {
        @Override
        public void onPlayStart() {
            BaseActivity.floatClosed = false;
            if (listener != null) {
                listener.onPlayStart2();
            }

            // Only one of seekPosition or startPosition is refreshed here; the other keeps its
            // last value and goes into the next report as is.
            if (pendingSeek) {
                pendingSeek = false;
                seekPosition = "" + (long) (playerManager.getPlayCurrPositon() / 1000);
                handler.sendEmptyMessage(MSG_SEEK);
            } else {
                startPosition = "" + (long) (playerManager.getPlayCurrPositon() / 1000);
                handler.sendEmptyMessage(MSG_PLAY);
            }
        }

        @Override
        public void onPlayPause() {
            if (listener != null)
                listener.showFloatingPlayerIfAllowed();
            checkTrack(getCurrentTrack());
            handler.sendEmptyMessage(MSG_PAUSE);
        }

        @Override
        public void onPlayStop() {
            if (listener!=null) {
                listener.onPlayStop2();
            }
        }

        @Override
        public void onSoundPlayComplete() {
            // Both values are in seconds, so the finished track reads as fully played in any later
            // use of position.
            position = duration;
            Track currentTrack = getCurrentTrack();
            currentTrack.setLiveRoomId(0);
            checkTrack(currentTrack);
            if (listener != null)
               listener.removeFloatingView();
            event = "videoend";
            handler.sendEmptyMessage(MSG_VIDEO_END);
        }

        @Override
        public void onSoundPrepared() {
            if (listener != null) {
                listener.onPrepared();
            }
        }

        @Override
        public void onSoundSwitch(PlayableModel oldModel, PlayableModel newModel) {
            // When trackList is not empty, a null newModel ends the loop on its first pass and
            // calls onPlayStop2 without moving trackIndex.
            Track track = (Track) newModel;

            for (int i = 0; i < trackList.size(); i++) {
                if (track == null) {
                    if (listener != null) {
                        listener.onPlayStop2();
                    }
                    break;
                }
                // Matches by data id, not by object identity, so trackIndex follows the player.
                // For example, with ids [10, 20, 30], switching to 30 sets trackIndex to 2.
                if (trackList.get(i).getDataId() == track.getDataId()) {
                    PlaybackManager.this.trackIndex = i;
                    break;
                }
            }
            if (listener != null)
                listener.onTrackSwitched(oldModel, newModel);
            // checkTrack runs on the old track only when both models are present.
            if (oldModel != null && newModel != null) {
                checkTrack((Track) oldModel);
            }
        }

        @Override
        public void onBufferingStart() {
            if (listener != null) {
                listener.onBufferingStart2();
            }
        }

        @Override
        public void onBufferingStop() {
            if (listener != null) {
                listener.onBufferingStop2();
            }
        }

        @Override
        public void onBufferProgress(int i) {
            if (listener != null) {
                listener.onBufferProgress2(i);
            }
        }

        @Override
        public void onPlayProgress(int i, int i1) {
            // The player reports milliseconds. The fields keep whole seconds by integer division,
            // so 125999 ms gives 125, while the listener still gets the raw milliseconds.
            position = (i / 1000);
            duration = (i1 / 1000);

            if (listener != null)
                listener.onProgress(i, i1);
        }

        @Override
        public boolean onError(XmPlayerException e) {
            if (listener != null) {
                listener.onError2(e);
            }
            // The heartbeat stops on error. The listener's return value is ignored, and false is
            // always returned.
            stopHeartbeat();
            return false;
        }
    };
    int position = 0;
    /**
     * Stays -1 until the first progress callback supplies a duration.
     */
    int duration = -1;

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from each creating one.
     */
    public static PlaybackManager getInstance() {
        if (sInstance == null) {
            synchronized (PlaybackManager.class) {
                if (sInstance == null) {
                    sInstance = new PlaybackManager();
                }
            }
        }
        return sInstance;
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        this.context = context;

        // The notification opens TrackPlayActivity and is handed to the player in init below.
        Notification notification = XmNotificationCreater.getInstanse(context).initNotification(context.getApplicationContext(), TrackPlayActivity.class);

        XmPlayerConfig.getInstance(context).setUseSystemLockScreen(true);
        playerManager = XmPlayerManager.getInstance(context);
        // The current time in milliseconds, cut down to int, is passed as the numeric first
        // argument, so it changes between runs and may be negative.
        playerManager.init((int) System.currentTimeMillis(), notification);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The listener removes itself so it runs once. It then sets list-loop mode, marks the
        // manager ready and starts the stored list once the service connects.
        playerManager.addOnConnectedListerner(new XmPlayerManager.IConnectListener() {
            @Override
            public void onConnected() {
                playerManager.removeOnConnectedListerner(this);
                playerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP);

                ready = true;
                startPlayList();
            }
        });
        playerManager.setCommonBusinessHandle(BusinessHandleFactory.getInstance());
        if (playerStatusListener != null) {
            playerManager.addPlayerStatusListener(playerStatusListener);
        }
        playerManager.addAdsStatusListener(adsListener);
        // ready becomes true as soon as registration finishes, without waiting for onConnected, so
        // a later startPlayback skips init.
        ready = true;
    }

    /**
     * Any running timer is cancelled first, so at most one heartbeat timer exists. With a delay of
     * 0 and a period of 5000, starting at t=0 sends heartbeats at 0, 5, 10 s and so on.
     */
    private void startHeartbeat() {
        stopHeartbeat();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(MSG_HEARTBEAT);
            }
        }, 0, 5000);
    }

    /**
     * A cancelled Timer cannot be scheduled again, so startHeartbeat always makes a new one.
     */
    private void stopHeartbeat() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public float getSpeed() {
        return playbackSpeed;
    }

    /**
     * Returns null for a null or empty list; otherwise trackIndex must be in range, or List.get
     * throws.
     */
    public Track getCurrentTrack() {
        if (trackList != null && trackList.size() > 0) {
            return trackList.get(trackIndex);
        }
        return null;
    }

    /**
     * Writes the static list and the index only; nothing plays until startPlayback or
     * startPlayList runs.
     */
    public void setPlayList(List<Track> trackList, int position) {
        this.trackList = trackList;
        this.trackIndex = position;
    }

    /**
     * Both branches end in startPlayList; the first call runs init beforehand.
     */
    public void startPlayback(Context context) {
        if (ready) {
            startPlayList();
        } else {
            init(context);
            startPlayList();
        }
    }

    public XmPlayerManager getPlayer() {
        return playerManager;
    }

    /**
     * Restarts the list at the current index, then seeks by fraction. For example, progress 30 of
     * max 120 seeks to 0.25 of the track.
     */
    public void seekByBar(SeekBar seekBar) {
        if (trackList.size() > 0) {
            if (playerManager == null) {
                init(BaseApplication.appContext);
            }
            playerManager.playList(trackList, this.trackIndex);
        }
        playerManager.seekToByPercent((float) seekBar.getProgress() / (float) seekBar.getMax());
    }

    /**
     * Returns quietly for a null list and does nothing for an empty one. If no player exists yet,
     * one is created with the application context.
     */
    private void startPlayList() {
        if(trackList==null)return;
        if (trackList.size() > 0) {
            if (playerManager == null) {
                init(BaseApplication.appContext);
            }
            // With a single track, list-loop mode makes that one track repeat.
            if (trackList.size() == 1) {
                Track currentTrack = trackList.get(0);

                playerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST_LOOP);
            }
            Log.i("TAG", "currentPlayPosition" + trackIndex);
            playerManager.playList(trackList, this.trackIndex);
        }
    }

    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    public void pause() {
        if (playerManager != null)
            playerManager.pause();
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public List<Track> getPlayList() {
        return trackList;
    }

    public void setTrackList(List<Track> trackList) {
        PlaybackManager.trackList = trackList;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    /**
     * These fields hold the report values as strings; reportPlayback fills most of them on each
     * send, while event, startPosition, seekPosition and sequence carry over between reports.
     */
    private String sign = "";
    private String platform = "android";
    private String source = "5";
    private String event = "heartbeat";
    private String startPosition = "0";
    private String seekPosition = "0";
    private String currentPosition = "0";
    private String speed = "1.0";
    private String timestamp = String.valueOf(System.currentTimeMillis());
    private String userId = "";
    private String mediaType = "";
    private String dataId = "";
    private String trackId = "";
    private String totalDuration = "";
    private int sequence = 1;
    private String anonymousId = "";

    // Sends the current playback state to the server
    private void reportPlayback() {
        // With no user id, a "!"-prefixed session id is made once and reused for every later
        // report from this manager.
        String id = UserPrefs.getInstance().getUser().getId();
        if (TextUtils.isEmpty(id)) {
            if (TextUtils.isEmpty(anonymousId)) {
                anonymousId = "!" + createSessionId();
            }
            id = anonymousId;
        }
        // Skips a seek report while both positions are still "0", meaning no play or seek position
        // has been recorded yet.
        if (event.equals("seeking") && startPosition.equals("0") && seekPosition.equals("0")) {
            return;
        }
        timestamp = String.valueOf(System.currentTimeMillis());
        userId = id;
        mediaType = "s_audio";
        // The track's data id is sent both as dataId and as trackId.
        dataId = ""+getCurrentTrack().getDataId();
        trackId = dataId;
        currentPosition = ""+(playerManager.getPlayCurrPositon()/1000);
        speed = String.valueOf(getSpeed());
        totalDuration = ""+(playerManager.getDuration()/1000);
        // The sign is the data id, an underscore and 6 hex characters of the MD5 of a random
        // non-negative int, for example "123_" followed by six hex digits.
        sign = dataId+"_"+md5Short(String.valueOf(new Random().nextInt(Integer.MAX_VALUE)));
        // A new request is built on every call; it runs on IO and is observed on the main thread,
        // and the success callback ignores the response.
        RetrofitClient.getInstance()
                .create(MobileApi.class)
                .sendHeartbeat(
                        ""+source,
                        event,
                        platform,
                        currentPosition,
                        startPosition,
                        seekPosition,
                        speed,
                        timestamp,
                        userId,
                        mediaType,
                        dataId,
                        trackId,
                        totalDuration,
                        sign,
                        ""+sequence
                )
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .safeSubscribe(new ApiResultObserver<HttpResponse>(BaseApplication.appContext) {
                    @Override
                    public void onSuccess(HttpResponse returnData) {

                    }
                });
    }

    /**
     * Hashes the current millis joined with a random 0 to 9999; if hashing throws, the bare millis
     * string is used instead.
     */
    private String createSessionId() {
        try {
            int randInt = (int) (Math.random() * 10000);
            String uniQueFlag = "" + System.currentTimeMillis() + randInt;
            String sid = HashUtil.hash(uniQueFlag);
            return sid;
        } catch (Exception e) {
            return "" + System.currentTimeMillis();
        }
    }

    /**
     * Returns the MD5_6 slice: 6 hex characters, or "" for empty input.
     */
    public static String md5Short(String _data) {
        if (TextUtils.isEmpty(_data)) {
            return "";
        }
        return md5Digest(_data, PlayerActivity.Md5Length.MD5_6);
    }

    /**
     * Hex-encodes the 16 digest bytes into 32 characters. Each byte is made unsigned by adding 256
     * and padded to two digits, so -1 gives "ff" and 10 gives "0a". MD5_6 takes characters 18 to
     * 23, MD5_16 takes 8 to 23, and MD5_32 takes them all. Any other length, or any exception,
     * returns "". The bytes come from the platform's default charset.
     */
    public static String md5Digest(String _data, PlayerActivity.Md5Length _len) {
        if (TextUtils.isEmpty(_data)) {
            return "";
        }

        String ret = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(_data.getBytes());
            byte[] digest = md.digest();
            StringBuffer sb = new StringBuffer("");
            int digestLen = digest.length;
            for (int i = 0; i < digestLen; i++) {
                int b = digest[i];
                if (b < 0) {
                    b += 256;
                }
                if (b < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(b));
            }
            if (PlayerActivity.Md5Length.MD5_6 == _len) {
                ret = sb.toString().substring(18, 24);
            } else if (PlayerActivity.Md5Length.MD5_16 == _len) {
                ret = sb.toString().substring(8, 24);
            } else if (PlayerActivity.Md5Length.MD5_32 == _len) {
                ret = sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    private void checkTrack(Track track) {
        if (track == null) {
            return;
        }
    }
}
