/*
 * Shows and controls playback of one audio track through the shared PlaybackManager, with a
 * horizontal list of the tracks from the same album. On creation it binds the views and takes the
 * track id from the manager's current track, or else from the intent. It then fetches the track's
 * study progress and earned credit, and loads the album's track list; the current entry in that
 * list is marked through each track's extra flag. The activity registers itself as the manager's
 * listener, so the progress, switch, buffering and start/stop callbacks keep the play button, time
 * labels, seek bar and cover in step. Play start and stop are sent to ApiClient with the current
 * trackId.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.live.radio.Radio;
import com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.TrackDetailTrackListAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.DetailTrack;
import com.evdabex.apply.bean.TrackSelfBean;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.BusinessHandleFactory;
import unnamed.PlaybackManager;
import unnamed.SchedulerTransformers;
import unnamed.TimeUtils;

public class TrackPlayActivity extends BaseActivity implements PlaybackManager.PlaybackListener, TrackDetailTrackListAdapter.TrackClickListener {
    /**
     * The list handed to the adapter. It is rebuilt from the album tracks, with exactly the
     * current track's extra set to true and every other entry's extra set to false.
     */
    List<Track> playlistTracks = new ArrayList<>();
    TrackDetailTrackListAdapter trackListAdapter;
    BusinessHandleFactory dataManager;

    ImageView playImage;
    TextView currentTimeText;
    TextView totalTimeText;
    TextView titleText;
    TextView playCountText;
    TextView albumTitleText;
    TextView categoryText;
    private TextView progressText;
    private TextView scoreText;
    RecyclerView playListView;
    SeekBar progressSeekBar;
    private View backButton;
    ProgressBar bufferProgress;
    LinearLayout albumLayout;
    ImageView coverImage;
    RelativeLayout titleBar;

    int playMode = 1;

    PlaybackManager playbackManager;
    /**
     * The album's tracks as last loaded. This is null until loadAlbumTracks succeeds and is set
     * back to null by onNewIntent. refreshPlaylist reuses it only when it holds more than one
     * entry.
     */
    public List<Track> albumTracks;
    /**
     * The track shown in the header. It starts as the manager's current track and is then replaced
     * by the detail bean returned from loadTrackDetail.
     */
    public Track playingTrack;

    /**
     * False only while the user drags the seek bar, so that onProgress does not move the thumb
     * under the finger.
     */
    private boolean progressSyncEnabled = true; //默认可以同步进度
    private Track selectedTrack;
    /**
     * Static, so code outside this activity can read whether this screen is currently resumed.
     */
    public static boolean isForeground = false;
    /**
     * String form of the track's data id. It is sent with every detail request and with every
     * start and stop report.
     */
    private String trackId;

    int startIndex = 1;
    int msPerSecond = 1000;
    /**
     * Set during loadAlbumTracks when the album's list already contains the playing track.
     */
    boolean hasCurrentInAlbum = false;

    /**
     * Written by onProgress and copied into the current track's liveRoomId, which
     * seekToSavedPosition reads back.
     */
    int currentPositionSeconds = 0;   // 当前播放位置
    int totalSeconds = -1;   // 总时长

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式样式
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        setStatusBarStyle(TrackPlayActivity.this, 0);

        setContentView(R.layout.activity_track_play);
        // Views must exist before initData binds to them, and initData sets playbackManager, which
        // the listeners and the call below use.
        initViews();
        initData();
        initListeners();
        // Runs only after initData has registered this activity as the listener, so the first
        // callbacks reach this screen.
        playbackManager.startPlayback(this);
    }

    public void initViews() {
        titleBar = findViewById(R.id.ll_public_title);
        backButton = findViewById(R.id.ll_public_left);
        currentTimeText = findViewById(R.id.tv_time);
        totalTimeText = findViewById(R.id.tv_time_total);
        bufferProgress = findViewById(R.id.buffer_pro);
        progressSeekBar = findViewById(R.id.play_prg);
        titleText = findViewById(R.id.tv_name);
        progressText = findViewById(R.id.tvProgress);
        scoreText = findViewById(R.id.tvGetScore);
        playCountText = findViewById(R.id.tv_play_count);
        playListView = findViewById(R.id.rcy_play_list);
        albumTitleText = findViewById(R.id.album_title);
        albumLayout = findViewById(R.id.show_album);
        playImage = findViewById(R.id.img_play);
        coverImage = findViewById(R.id.album_cover);
        categoryText = findViewById(R.id.category_type);
    }

    public void initData() {
        titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        playbackManager = PlaybackManager.getInstance();
        Intent intent = getIntent();
        // The intent extra is used only when the manager has no current track, because a current
        // track overwrites trackId below.
        if (intent != null) {
            trackId = intent.getStringExtra("track_id");
        }
        // The listener is registered before anything can trigger playback callbacks that touch
        // these views.
        playbackManager.setListener(this);
        playingTrack = playbackManager.getCurrentTrack();
        trackListAdapter = new TrackDetailTrackListAdapter(this);
        trackListAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        playListView.setLayoutManager(layoutManager);
        playListView.setAdapter(trackListAdapter);
        playListView.setNestedScrollingEnabled(false);
        // 解析当前声音
        if (playingTrack != null) {
            trackId = String.valueOf(playingTrack.getDataId());
            x.image().bind(coverImage, playingTrack.getAlbum() != null ? playingTrack.getAlbum().getCoverUrlMiddle() : null);
            updateTrackInfo();
            refreshPlaylist();
        }
        // An id from either source leads to a detail request and a start report.
        if (!TextUtils.isEmpty(trackId)) {
            loadTrackDetail(false);
            reportPlayStart();
        }
    }

    /**
     * Fetches the track's detail and replaces playingTrack with the result. isPlayClick is true
     * when called from a list tap; in that case the header and list are not rebuilt, because
     * onTrackClick has already shown the tapped track.
     */
    private void loadTrackDetail(boolean isPlayClick) {
        ApiClient.getService().getTrackSelfResults(trackId).compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(new ApiResultObserver<TrackSelfBean>(this) {

            @Override
            public void onSuccess(TrackSelfBean responseDetail) {
                playingTrack = responseDetail;
                if (responseDetail != null) {
                    String progressStr = responseDetail.getProgress();
                    String earned = responseDetail.getObtain_credit();
                    if (TextUtils.isEmpty(progressStr)) progressStr = "0";
                    if (TextUtils.isEmpty(earned)) earned = "0";
                    // "0.0" is shown as "0", so an unscored track reads the same as one with no
                    // score value.
                    if (earned.equals("0.0")) earned = "0";

                    // The progress string is a fraction. For example, "0.35" becomes 35 and is
                    // displayed as "35%".
                    int progressPct = (int) (Float.parseFloat(progressStr) * 100);
                    progressText.setText(String.format(getString(R.string.text_already_seen), progressPct + "%"));
                    scoreText.setText(String.format(getString(R.string.text_get_score), earned));
                }
                if (!isPlayClick) {
                    updateTrackInfo();
                    refreshPlaylist();
                }
                // With no playlist in the manager, as when the screen was opened from an id alone,
                // the track plays as a one-item list. The album request started by refreshPlaylist
                // later replaces that list.
                if (playbackManager.getPlayList() == null) {
                    x.image().bind(coverImage, playingTrack.getAlbum() != null ? playingTrack.getAlbum().getCoverUrlMiddle() : null);
                    List<Track> singleTrackList = new ArrayList<>();
                    singleTrackList.add(playingTrack);
                    playbackManager.setTrackList(singleTrackList);
                    playbackManager.startPlayback(TrackPlayActivity.this);
                }
            }
        });
    }

    /**
     * Fetches the album of playingTrack and makes its tracks the manager's playlist. The index
     * then moves to the entry whose data id matches the playing track. If there is no match, the
     * playing track is appended and becomes the last index. For example, with a five-track album
     * the track is added at index 5. Nothing happens when the track has no album or the album
     * returns no tracks.
     */
    private void loadAlbumTracks() {
        if (playingTrack.getAlbum() == null) {
            return;
        }
        long albumId = playingTrack.getAlbum().getAlbumId();
        ApiClient.getService().getAlbumSelfResults("" + albumId)
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<Album>(this) {
                    @Override
                    public void onSuccess(Album model) {
                        if (model.getTracks() != null && model.getTracks().size() > 0) {
                            playbackManager.setPlayList(model.getTracks(), 0);
                            albumTracks = model.getTracks();
                            playlistTracks.clear();
                            hasCurrentInAlbum = false;
                            for (int i = 0; i < albumTracks.size(); i++) {
                                Track track = albumTracks.get(i);
                                // Every flag is cleared first, so only the matching entry ends up
                                // marked.
                                track.setExtra(false);
                                if (playingTrack.getDataId() == track.getDataId()) {
                                    hasCurrentInAlbum = true;
                                    playbackManager.setTrackIndex(i);
                                    track.setExtra(true);
                                }
                                playlistTracks.add(track);
                            }
                            if (!hasCurrentInAlbum) {
                                playingTrack.setExtra(true);
                                playlistTracks.add(playingTrack);
                                albumTracks.add(playingTrack);
                                trackListAdapter.setTracks(playlistTracks);
                                playbackManager.setTrackIndex(playlistTracks.size() - 1);
                                playListView.scrollToPosition(playlistTracks.size() - 1);
                            } else {
                                trackListAdapter.setTracks(playlistTracks);
                                playListView.scrollToPosition(playbackManager.getTrackIndex());
                            }
                            trackListAdapter.notifyDataSetChanged();
                            // startPlayback is called again only when the manager reports playing,
                            // so a paused player stays paused after the list changes.
                            if (playbackManager.isPlaying()) {
                                playbackManager.startPlayback(TrackPlayActivity.this);
                            }
                        }
                    }
                });
    }

    /**
     * 更新播放列表
     */
    private void refreshPlaylist() {
        // Reuses the cached albumTracks when they hold more than one entry, marking the manager's
        // current index. A null list, an empty list or a single-track list leads instead to a
        // fresh album request.
        int trackIndex = playbackManager.getTrackIndex();
        playlistTracks.clear();
        if (albumTracks != null && albumTracks.size() > 1) {
            for (int i = 0; i < albumTracks.size(); i++) {
                Track track = albumTracks.get(i);
                if (i == trackIndex) {
                    track.setExtra(true);
                } else {
                    track.setExtra(false);
                }
                playlistTracks.add(track);
            }
            trackListAdapter.setTracks(playlistTracks);
            playListView.scrollToPosition(trackIndex);
            trackListAdapter.notifyDataSetChanged();
            // showTrackInfo matches by data id and may move the manager's index to a different
            // position than trackIndex.
            showTrackInfo(playingTrack);
            if (playbackManager.isPlaying()) {
                playbackManager.startPlayback(TrackPlayActivity.this);
            }
        } else {
            loadAlbumTracks();
        }
    }

    /**
     * Fills the header from playingTrack. The category shows only the first comma-separated tag:
     * "a,b" shows "分类: a". selectedTrack is set to the result of converting playingTrack to
     * DetailTrack.
     */
    private void updateTrackInfo() {
        dataManager = BusinessHandleFactory.getInstance();
        titleText.setText(playingTrack.getTrackTitle());
        playCountText.setText("播放" + AppUtils.formatCount(playingTrack.getPlayCount()) + "次");
        albumTitleText.setText(playingTrack.getAlbum() != null ? playingTrack.getAlbum().getAlbumTitle() : "");
        if (TextUtils.isEmpty(playingTrack.getTrackTags())) {
            categoryText.setText("分类: 无");
        } else {
            categoryText.setText("分类: " + playingTrack.getTrackTags().split(",")[0]);
        }

        selectedTrack = AppUtils.convertObject(playingTrack, DetailTrack.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;
        // Only calls startPlayback when the manager reports playing, so returning to a paused
        // screen leaves it paused.
        if (playbackManager.isPlaying()) {
            playbackManager.startPlayback(TrackPlayActivity.this);
        }
    }

    @Override
    public void onPause() {
        isForeground = false;
        // Released before the screen below resumes and registers its own listener.
        if (isFinishing()) {
            playbackManager.setListener(null);
        }
        super.onPause();
    }

    public void initListeners() {
        // Toggles playback. The pause icon is set at once on start, and onPlayStop2 sets the play
        // icon back when playback stops.
        playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playbackManager.isPlaying()) {
                    playbackManager.pause();
                } else {
                    playImage.setImageResource(R.mipmap.track_play_pause);
                    playbackManager.startPlayback(TrackPlayActivity.this);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int newProgress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                progressSyncEnabled = false;
                progress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sync is re-enabled and pendingSeek is set on the manager before the seek is
                // issued from the bar's position.
                progressSyncEnabled = true;
                playbackManager.pendingSeek = true;
                playbackManager.seekByBar(seekBar);
            }
        });
        albumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracks without an album do not open the album screen.
                if (playingTrack.getAlbum() == null) {
                    return;
                }
                Intent intent = new Intent(TrackPlayActivity.this, AlbumDetailActivity.class);
                intent.putExtra("album_id", playingTrack.getAlbum().getAlbumId());
                startActivity(intent);
            }
        });
    }

    /**
     * Resumes from the seconds that onProgress stored in liveRoomId, as a fraction of
     * getDuration(). For example, 30 stored and a duration of 120 seek to 0.25. This is called
     * from onPrepared.
     */
    private void seekToSavedPosition() {
        Track track = playbackManager.getCurrentTrack();
        playbackManager.getPlayer()
                .seekToByPercent((float) track.getLiveRoomId() / track.getDuration());
    }

    /**
     * Updates the header, then marks the entry whose data id matches and moves the manager's index
     * to it. If no entry matches, every flag is cleared and the index keeps its old value.
     */
    private void showTrackInfo(Track track) {
        titleText.setText(track.getTrackTitle());
        playCountText.setText("播放" + AppUtils.formatCount(track.getPlayCount()) + "次");
        if (TextUtils.isEmpty(track.getTrackTags())) {
            categoryText.setText("分类: 无");
        } else {
            categoryText.setText("分类: " + track.getTrackTags().split(",")[0]);
        }
        for (int i = 0; i < playlistTracks.size(); i++) {
            Track sound = playlistTracks.get(i);
            if (sound.getDataId() == track.getDataId()) {
                playbackManager.setTrackIndex(i);
                sound.setExtra(true);
            } else {
                sound.setExtra(false);
            }
        }
        // 更新列表并滚动到当前曲目
        trackListAdapter.notifyDataSetChanged();
        playListView.scrollToPosition(playbackManager.getTrackIndex());
    }

    /**
     * onCreate只会在第一次进入才会执行，onNewIntent只有接收新的Intent时才会执行.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The new track may be from another album: its list is loaded afresh.
        albumTracks = null;
        initData();
    }

    @Override
    public void onDestroy() {
        // The stop report uses whatever trackId was last set.
        reportPlayStop();
        super.onDestroy();
    }

    @Override
    public void onPlayStart2() {
        Log.i("TAG", "onPlayStart");
        currentTimeText.setVisibility(View.VISIBLE);
        playImage.setImageResource(R.mipmap.track_play_pause);
    }

    @Override
    public void onPlayStop2() {
        Log.i("TAG", "onPlayStop");
        playImage.setImageResource(R.mipmap.icon_play);
    }

    @Override
    public void onBufferProgress2(int progress) {

    }

    @Override
    public void onProgress(int currentPos, int totalDuration) {
        playImage.setImageResource(R.mipmap.track_play_pause);
        currentTimeText.setVisibility(View.VISIBLE);
        // 换算为秒
        currentPositionSeconds = currentPos / 1000;
        totalSeconds = totalDuration / 1000;
        // 更新时间文本
        currentTimeText.setText(TimeUtils.format(currentPos));
        totalTimeText.setText("/" + TimeUtils.format(totalDuration));
        // 同步SeekBar进度（避免拖动进度条时触发）
        if (progressSyncEnabled && totalDuration != 0) {
            int progress = (int) ((float) (currentPos * 100) / totalDuration);
            progressSeekBar.setProgress(progress);
            Track currentTrack = playbackManager.getCurrentTrack();
            // The position is saved on the manager's current track so that a later onPrepared can
            // resume there.
            currentTrack.setLiveRoomId(currentPositionSeconds);
        }
    }

    @Override
    public boolean onError2(XmPlayerException exception) {
        // Returns false for every player error.
        return false;
    }

    @Override
    public void showFloatingPlayerIfAllowed() {
        // Resets the play icon and reports the stop for the current trackId.
        playImage.setImageResource(R.mipmap.icon_play);
        reportPlayStop();
    }

    @Override
    public void removeFloatingView() {
        playImage.setImageResource(R.mipmap.icon_play);
        progressSeekBar.setProgress(0);
    }

    @Override
    public void onPrepared() {
        Log.i("TAG", "onSoundPrepared");
        seekToSavedPosition();
    }

    @Override
    public void onTrackSwitched(PlayableModel model, PlayableModel lastModel) {
        Log.i("TAG", "onSoundSwitch");
        PlayableModel curModel = playbackManager.getPlayer().getCurrSound();
        if (curModel != null) {
            Log.i("TAG", "model!=null");
            String title = null;
            String coverUrl = null;
            if (curModel instanceof Track) {
                Log.i("TAG", "instanceof track");
                Track track = (Track) curModel;
                title = track.getTrackTitle();
                coverUrl = track.getAlbum() != null ? track.getAlbum().getCoverUrlMiddle() : null;
                showTrackInfo(track);
            } else if (curModel instanceof Schedule) {
                Schedule schedule = (Schedule) curModel;
                title = schedule.getRelatedProgram().getProgramName();
                coverUrl = schedule.getRelatedProgram().getBackPicUrl();
            } else if (curModel instanceof Radio) {
                Radio radio = (Radio) curModel;
                title = radio.getRadioName();
                coverUrl = radio.getCoverUrlLarge();
            }
            x.image().bind(coverImage, coverUrl);
        }
    }

    @Override
    public void onBufferingStart2() {
        Log.i("TAG", "onBufferingStart");
        // The seek bar is disabled and the play button is swapped for the spinner until
        // onBufferingStop2 reverses both.
        progressSeekBar.setEnabled(false);
        bufferProgress.setVisibility(View.VISIBLE);
        playImage.setVisibility(View.GONE);
    }

    @Override
    public void onBufferingStop2() {
        progressSeekBar.setEnabled(true);
        bufferProgress.setVisibility(View.GONE);
        playImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTrackClick(Track sound, int position) {
        if (playbackManager.getTrackIndex() != position) {
            playbackManager.setTrackIndex(position);  // <--- 更新全局索引
        }
        showTrackInfo(sound);
        playbackManager.startPlayback(TrackPlayActivity.this);
        selectedTrack = sound;
        trackId = String.valueOf(selectedTrack.getDataId());
        reportPlayStart();
        loadTrackDetail(true);
    }

    /**
     * 请求学习开始
     */
    private void reportPlayStart() {
        ApiClient.getInstance().removeByCode(trackId, new ApiResultObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse response) {

            }
        });
    }

    private void reportPlayStop() {
        ApiClient.getInstance().removeByToken(trackId, new ApiResultObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse response) {

            }
        });
    }

}
