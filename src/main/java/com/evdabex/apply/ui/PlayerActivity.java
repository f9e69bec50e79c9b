/*
 * Plays one video, chosen by the "id" extra, and shows its details, related items and comments in
 * a RecyclerView with a data-bound header. onCreate sets up views, adapter, player and timers, and
 * each onResume reloads the video info through loadData, which fills the header and then calls
 * startPlay. Player callbacks registered in startPlay turn play, pause, seek and end into handler
 * messages, and the handler turns those into playback log requests, with a five-second heartbeat
 * timer in between. A separate one-minute timer fetches watched progress and credit into the
 * header, and comments load in pages of 1000 with the offset kept in load_count. Choosing a
 * related item swaps videoId in place and repeats the load steps instead of opening a new screen.
 */
package com.evdabex.apply.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import chuangyuan.ycj.videolibrary.listener.ExoPlayerViewListener;
import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.VideoInfoAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.base.BaseApplication;
import com.evdabex.apply.bean.CommentBean;
import com.evdabex.apply.bean.CommentListBean;
import com.evdabex.apply.bean.ProgressBean;
import com.evdabex.apply.bean.VideoInfo;
import com.evdabex.apply.bean.VideoInfoBean;
import com.evdabex.apply.databinding.HeaderVideoInfoBinding;
import com.evdabex.apply.databinding.LayoutBinding;
import com.evdabex.apply.receiver.NetBroadcastReceiver;
import com.evdabex.apply.response.HttpResponse;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.CommentListener;
import unnamed.DatePattern;
import unnamed.DateUtils;
import io.reactivex.Observer;
import unnamed.FileDownloader;
import unnamed.HashUtil;
import unnamed.ImageMedia;
import unnamed.MobileApi;
import unnamed.NetworkHelper;
import unnamed.PlaybackManager;
import unnamed.PlayerInstance;
import unnamed.RetrofitClient;
import unnamed.SchedulerTransformers;
import unnamed.ShareListener;
import unnamed.SharePlatform;
import unnamed.StarChangeDialog;
import unnamed.StringUtils;
import unnamed.ToastUtil;
import unnamed.UserPrefs;
import unnamed.VideoDataSource;
import unnamed.WebMedia;
import android.databinding.DataBindingUtil;
import unnamed.ShareAction;
import io.reactivex.disposables.Disposable;
import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * Also acts as the click listener for the star bar, the comment callback target and the adapter's
 * item listener, so the header and adapter call back into this activity.
 */
public class PlayerActivity extends BaseActivity implements View.OnClickListener, CommentListener, VideoInfoAdapter.VideoInfoItemListener {
    /**
     * Message codes for the handler; each what value selects one branch of handleMessage and one
     * play_el event name.
     */
    private static int MSG_PAUSE = 0;
    private static int MSG_PLAY = 1;
    private static int MSG_SEEKING = 2;
    private static int MSG_VIDEO_END = 3;
    private static int MSG_HEARTBEAT = 5;

    VideoInfoAdapter adapter;
    LayoutBinding binding;
    HeaderVideoInfoBinding headerBinding;
    VideoPlayerView videoPlayerView;
    private ExoUserPlayer exoPlayer;

    /**
     * Id of the video shown now; set from the intent, from onNewIntent or from a related-item
     * click, and passed to the server calls below.
     */
    private String videoId = "";
    private VideoInfo videoInfo;
    private String isRate;
    private NetBroadcastReceiver netReceiver;
    private File downloadDir;
    /**
     * Set when the player reports loading; the next onPlayStart reads it to log a seek instead of
     * a fresh play, then clears it.
     */
    private boolean isBuffering = false;
    /**
     * Keeps the VideoInfoListener from being added more than once, since startPlay runs after
     * every loadData and onResume triggers loadData.
     */
    private boolean videoInfoListenerAdded = false;

    /**
     * Player view callbacks; showErrorStateView hides the loading overlay rlBack, and the other
     * callbacks take no action.
     */
    ExoPlayerViewListener playerViewListener = new ExoPlayerViewListener() {
        @Override
        public void setPlayer(PlayerInstance instance) {

        }


        @Override
        public void setControllerHideOnTouch(boolean isLock) {

        }

        @Override
        public void reset() {

        }

        @Override
        public void onDestroy() {

        }

        @Override
        public void onConfigurationChanged(boolean full) {

        }

        @Override
        public void exitFull() {

        }

        @Override
        public int getHeight() {
            return 0;
        }

        @Override
        public void setPlayerBtnOnTouch(boolean clickableOnTouchLock) {

        }

        @Override
        public void toggoleController(boolean key, boolean show) {

        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void setSeekBarOpenSeek(boolean is) {

        }

        @Override
        public void showErrorStateView(int what) {
            binding.rlBack.setVisibility(View.GONE);
        }

        @Override
        public void showLoadStateView(int what) {

        }

        @Override
        public void setTimePosition(@NonNull SpannableString position) {

        }

        @Override
        public void showGestureView(int what) {

        }

        @Override
        public void setBrightnessPosition(int showVisibility, int progress) {

        }

        @Override
        public void setVolumePosition(int showVisibility, int progress) {

        }

        @Override
        public void showPreview(int playback, boolean next) {

        }

        @Override
        public void showAlertDialog() {

        }

        @Override
        public void showReplayView(int visibility) {

        }


        @Override
        public void showNetSpeed(String speed) {

        }

        @Override
        public void startPlayer(ExoUserPlayer exoUserPlayer) {

        }

        @Override
        public void setOpenSeek(boolean b) {

        }


        @Override
        public void onResumeStart() {

        }

        @Override
        public void setTag(Integer tag) {

        }

        @Override
        public void setSwitchName(@NonNull List<String> strings, int res) {

        }

        @Override
        public void setShowWitch(boolean b) {

        }
    };
    /**
     * True from the first onPlayStart until a player error; while it is false, a loading report
     * shows the rlBack overlay.
     */
    boolean hasStarted = false;
    Timer heartbeatTimer;
    private int definition = 0;//0,高清；1，标清

    /**
     * The handler is made on the thread that creates the activity, so heartbeat ticks posted from
     * the Timer thread are logged there. Play and heartbeat raise play_el_index before sending;
     * heartbeat also moves play_el_video_start to the current second, e.g. 65432 ms gives "65".
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PLAY) {
                play_el = "play";
                play_el_index++;
                sendPlayLog();
                // startHeartbeat cancels any older timer first, so repeated play messages leave a
                // single timer running.
                startHeartbeat();
            }
            if (msg.what == MSG_HEARTBEAT) {
                play_el = "heartbeat";
                play_el_index++;
                play_el_video_start = exoPlayer.getCurrentPosition() / 1000 + "";
                sendPlayLog();
            }

            if (msg.what == MSG_PAUSE) {
                stopHeartbeat();
                play_el = "pause";

                sendPlayLog();
            }

            // Seeking stops the heartbeat, logs the jump (onPlayStart has already set
            // play_el_video_end to the landing second) and starts a new heartbeat whose first tick
            // fires at once.
            if (msg.what == MSG_SEEKING) {
                stopHeartbeat();
                play_el = "seeking";

                sendPlayLog();
                startHeartbeat();

            }

            if (msg.what == MSG_VIDEO_END) {
                play_el = "videoend";
                sendPlayLog();
                stopHeartbeat();
            }

        }
    };


    /**
     * The fields below are the parameters of one playback log request; sendPlayLog refreshes most
     * of them right before each send.
     */
    private String play_el_seq = "";
    private String create_time_percent = "android";
    private String s_video_id_mode = "5";
    private String play_el = "heartbeat";//事件：play heartbeat pause seeking videoend
    /**
     * Starts at 1 and is raised before each play or heartbeat log, so the first play event carries
     * 2; pause, seeking and end logs reuse the current value.
     */
    private int play_el_index = 1;
    private String play_el_video_start = "0";//开始时间

    private String play_el_video_end = "0";//结束时间，seeking 时为拖动至的时间点

    private String play_el_video_playtime = "0";
    private String play_el_key = "1.0";//固定为1.0
    private String play_el_ts = String.valueOf(System.currentTimeMillis());//时间戳
    private String play_el_source = ""; //用户标识：未登录时为 "!" 加随机串，登录时为用户id
    private String play_el_video_id = "";//视频源标识符 s_video
    private String play_el_video_cla = "";
    private String play_el_video_len = "";
    private String play_el_play_src = "";
    /**
     * Guest source id, created lazily by sendPlayLog and kept for the life of this activity
     * instance.
     */
    private String anonymousId = "";

    /**
     * Order matters: initListener uses the adapter and netReceiver that initData creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout);
        initView();
        initData();
        initListener();
    }

    public void initView() {
        videoPlayerView = (VideoPlayerView) findViewById(com.evdabex.apply.R.id.exo_play_context_id);
        PlayerView.i = false;
        videoId = getIntent().getStringExtra("id");

        // finish() only schedules closing; reportVideo and the rest of onCreate still run after
        // it.
        if (TextUtils.isEmpty(videoId)) {
            finish();
        }

        reportVideo();
    }

    /**
     * Fetches the video info for the current videoId; on success it stores it, hands it to the
     * adapter, rebuilds the header and starts playback. Called from onResume, onNewIntent and
     * related-item clicks.
     */
    public void loadData() {
        ApiClient.getInstance().fetchVideoInfo(videoId, new ApiResultObserver<HttpResponse<VideoInfo>>(this, true) {
            @Override
            public void onSuccess(HttpResponse<VideoInfo> response) {
                if (response != null) {
                    videoInfo = response.getData();
                    adapter.setVideoInfo(videoInfo);
                    adapter.notifyDataSetChanged();
                    showVideoInfo();
                    startPlay();
                }
            }

            @Override
            public void handleError(int code, String message) {
                super.handleError(code, message);
                exoPlayer.setPlayUri("");
            }
        });
    }

    public void initData() {
        //注册网络变化
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered through BaseApplication, given its callback in initListener
        // and unregistered in onDestroy.
        netReceiver = new NetBroadcastReceiver();
        BaseApplication.registerLocalReceiver(this, netReceiver, intentFilter);

        List<VideoInfoBean> list = new ArrayList<>();

        // Two placeholder rows that differ only in their type values; the adapter decides how each
        // type is drawn.
        VideoInfoBean infoBean = new VideoInfoBean();
        infoBean.setType(223);
        list.add(infoBean);

        VideoInfoBean infoBean1 = new VideoInfoBean();
        infoBean1.setType(224);
        list.add(infoBean1);

        adapter = new VideoInfoAdapter(list);
        adapter.setCommentListener(this);
        // Load-more stays off until loadComments finds that the server holds more comments than
        // are loaded.
        adapter.setEnableLoadMore(false);
        binding.rcyVideoInfo.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        binding.rcyVideoInfo.setAdapter(adapter);

        // Inflated against the list's parent for layout params but not attached, then added as the
        // adapter header.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_video_info, (ViewGroup) binding.rcyVideoInfo.getParent(), false);
        adapter.addHeaderView(headerBinding.getRoot());
        // The player is bound to the exo_play_context_id view that initView looked up.
        exoPlayer = new VideoPlayerManager.Builder(this, 1, R.id.exo_play_context_id).setDataSource(new VideoDataSource(this)).create();
        exoPlayer.addExoPlayerViewListener(playerViewListener);

        // Comments and the progress timer start once here; video info waits for onResume.
        loadComments();
        startProgressTimer();
    }

    /**
     * Does nothing unless video info is loaded and at least one of the two links is non-empty.
     * Index 0 of the switch list is the first link, labelled as high quality, and the second link
     * is labelled standard.
     */
    private void startPlay() {
        if (this.videoInfo != null && (!TextUtils.isEmpty(this.videoInfo.getVideo_link()) || !TextUtils.isEmpty(this.videoInfo.getVideo_biaoqing_link()))) {
            String[] videoResource = new String[]{videoInfo.getVideo_link(), videoInfo.getVideo_biaoqing_link()};
            String[] videoResource1 = new String[]{"高清", "标清"};
            exoPlayer.setPlaySwitchUri(0, videoResource, videoResource1);
            if (!videoInfoListenerAdded) {
            videoInfoListenerAdded = true;
            exoPlayer.addVideoInfoListener(new VideoInfoListener() {
                // On error, stop the heartbeat, hide the overlay and the listen button, and clear
                // hasStarted so the next loading report shows the overlay again.
                @Override
                public void onPlayerError(@Nullable ExoPlaybackException error) {
                    stopHeartbeat();
                    binding.rlBack.setVisibility(View.GONE);
                    binding.toListen.setVisibility(View.GONE);
                    hasStarted = false;
                }

                // Any report of not playing is logged as a pause, which also stops the heartbeat.
                @Override
                public void isPlaying(boolean isPlaying) {
                    if (!isPlaying) {
                        handler.sendEmptyMessage(MSG_PAUSE);
                    }
                }

                @Override
                public void onLoadingChanged() {
                    isBuffering = true;
                    if (!hasStarted) {
                        binding.rlBack.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPlayEnd() {
                    play_el = "videoend";
                    handler.sendEmptyMessage(MSG_VIDEO_END);
                }

                // Pauses PlaybackManager's instance if it is playing, so the two do not play
                // together. A start after loading counts as a seek landing at position, e.g. 90500
                // ms gives end "90", and zeroes ExoUserPlayer.speed; otherwise it is a play from
                // the current second.
                @Override
                public void onPlayStart(long position) {
                    if (PlaybackManager.getInstance().isPlaying()) {
                        PlaybackManager.getInstance().pause();
                    }
                    binding.toListen.setVisibility(View.VISIBLE);
                    binding.rlBack.setVisibility(View.GONE);
                    hasStarted = true;
                    if (isBuffering) {
                        ExoUserPlayer.speed = 0;
                        isBuffering = false;
                        play_el_video_end = position / 1000 + "";
                        handler.sendEmptyMessage(MSG_SEEKING);

                    } else {

                        play_el_video_start = exoPlayer.getCurrentPosition() / 1000 + "";
                        handler.sendEmptyMessage(MSG_PLAY);
                    }
                }

            });
            }
            // last_point is a numeric string of seconds, rounded and then turned into
            // milliseconds, e.g. "12.6" gives 13 and a start at 13000 ms.
            long point = Math.round(Float.valueOf(videoInfo.getLast_point()));
            exoPlayer.setPosition(point * 1000);
            // Starts playback at once only on Wi-Fi; on another network it shows the rlWifi prompt
            // with the video size and waits for continuePlay; with no network it starts nothing.
            if (NetworkHelper.getInstance().isNetworkConnected(this)) {
                if (NetworkHelper.getInstance().isWifiConnected(this)) {
                    binding.rlWifi.setVisibility(View.GONE);
                    exoPlayer.startPlayer();
                } else {
                    binding.rlWifi.setVisibility(View.VISIBLE);
                    binding.wifiTip.setText("本资源将消耗" + videoInfo.getVideo_size() + "流量，是否继续播放");
                }
            }

        }
    }

    private void showVideoInfo() {
        if (videoInfo != null) {
            if (videoInfo.isIs_exam()) {
                headerBinding.llHighScore.setVisibility(View.VISIBLE);
                headerBinding.tvExam.setVisibility(View.VISIBLE);
            } else {
                headerBinding.llHighScore.setVisibility(View.GONE);
                headerBinding.tvExam.setVisibility(View.GONE);
            }


            // With an exam and high_score_id "0" there is no recorded score, shown as "--";
            // otherwise the score gets a unit suffix and an underline. tvHighScore is set GONE
            // right after, in both cases.
            if(videoInfo.isIs_exam() && videoInfo.getHigh_score_id().equals("0")){
                headerBinding.tvHighScore.setText("--");
            }else if(videoInfo.isIs_exam() && !videoInfo.getHigh_score_id().equals("0")){
                headerBinding.tvHighScore.setText(String.format("%s分",videoInfo.getHigh_score()));
                headerBinding.tvHighScore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );//下划线
            }

            headerBinding.tvHighScore.setVisibility(View.GONE);
            headerBinding.videoProgress.setDrawData(videoInfo.getPer_minute_group());
            headerBinding.intro.setText(videoInfo.getDesc());
            headerBinding.rating.setText(videoInfo.getRate_num());
            headerBinding.title.setText(videoInfo.getTitle());
            // rate_num must parse as a float for the star bar.
            headerBinding.starBar.setStarMark(Float.parseFloat(videoInfo.getRate_num()));
            isRate = videoInfo.getIs_rate();

            headerBinding.starBar.setOnClickListener(this);

            // Builds "speaker    description  |  category", falling back to a default speaker
            // label and a no-category label; e.g. speaker A, no description and category B give "A
            // |  B".
            String lecture = "旁白";
            if (!TextUtils.isEmpty(videoInfo.getLecture())) {
                lecture = videoInfo.getLecture();
            }
            if (!TextUtils.isEmpty(videoInfo.getLecture_desc())) {
                lecture += "    " + videoInfo.getLecture_desc();
            }
            String video_category = "";
            if (!TextUtils.isEmpty(videoInfo.getVideo_category())) {
                video_category = videoInfo.getVideo_category();
            } else {
                video_category = "分类：无";

            }
            lecture += "  |  " + video_category;
            headerBinding.teacher.setText(String.format("主讲人：%s", lecture));

            String time = DateUtils.reformatTo(videoInfo.getCreated_time(), DatePattern.YYYY_MM_DD);

            headerBinding.tvLectureDesc.setText(String.format("上线时间：%s  %s次观看", time, videoInfo.getClick_num()));

            String progress = videoInfo.getProgress();
            String credit = videoInfo.getObtain_credit();

            if (TextUtils.isEmpty(progress)) {
                progress = "0";
            }
            if (TextUtils.isEmpty(credit)) {
                credit = "0";
            }

            // progress is a fraction, scaled to a whole percent by truncation, e.g. "0.376" gives
            // 37.6 and then "37%"; empty progress or credit counts as "0".
            float bfb = Float.parseFloat(progress) * 100;
            headerBinding.tvProgress.setText(String.format(getString(R.string.text_already_seen), (int) bfb + "%"));
            headerBinding.tvGetScore.setText(String.format(getString(R.string.text_get_score), credit));

            // Runs once, before the first draw after layout, because it removes itself. With more
            // than five lines the text is clamped to five with an ellipsis and the expand row is
            // shown; returning false skips that frame so the new line limit is what gets drawn.
            headerBinding.intro.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    headerBinding.intro.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (headerBinding.intro.getLineCount() <= 5) {
                        headerBinding.rlDes.setVisibility(View.GONE);
                        headerBinding.intro.setMaxLines(Integer.MAX_VALUE);
                    } else {
                        headerBinding.rlDes.setVisibility(View.VISIBLE);
                        headerBinding.intro.setMaxLines(5);
                        headerBinding.intro.setEllipsize(TextUtils.TruncateAt.END);
                    }
                    return false;
                }
            });

            headerBinding.rlDes.setOnClickListener((View view) -> onExpandClick(view));


            headerBinding.llHighScore.setOnClickListener((View view) -> onExamRecordClick(view));

            headerBinding.llShare.setOnClickListener((View view) -> onShareClick(view));
            headerBinding.tvExam.setOnClickListener((View view) -> onStartExamClick(view));
            if (TextUtils.isEmpty(videoInfo.getDownload())) {
                headerBinding.llDown.setVisibility(View.GONE);
            }
            // Share is hidden here, so llBottom shows only when download, high score or exam is
            // visible.
            headerBinding.llShare.setVisibility(View.GONE);
            headerBinding.llDown.setOnClickListener((View view) -> onDownloadClick(view));

            if (headerBinding.llShare.getVisibility() == View.VISIBLE || headerBinding.llDown.getVisibility() == View.VISIBLE || headerBinding.llHighScore.getVisibility() == View.VISIBLE || headerBinding.tvExam.getVisibility() == View.VISIBLE) {
                headerBinding.llBottom.setVisibility(View.VISIBLE);
            } else {
                headerBinding.llBottom.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Toggles by comparing the showDes text with the expand-all string: on a match it shows every
     * line and the collapse label, otherwise it clamps back to five lines with an ellipsis.
     */
    private void onExpandClick(View view) {
        if (headerBinding.showDes.getText().toString().equals(this.getString(R.string.text_str_expand_all))) {
            headerBinding.showDes.setText(R.string.text_str_retract);
            headerBinding.ivSpand.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_top_ash));
            headerBinding.intro.setMaxLines(Integer.MAX_VALUE);
        } else {
            headerBinding.showDes.setText(this.getString(R.string.text_str_expand_all));
            headerBinding.ivSpand.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_bottom_ash));
            headerBinding.intro.setMaxLines(5);
            headerBinding.intro.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * A high_score_id of "0" means there is no record, so nothing opens.
     */
    private void onExamRecordClick(View view) {
        if (!videoInfo.getHigh_score_id().equals("0")) {
            Intent intent = new Intent(PlayerActivity.this, ExamActivity.class);
            intent.putExtra("user_paper_record_id", videoInfo.getHigh_score_id());
            startActivity(intent);
        }
    }

    private void onShareClick(View view) {
        share();
    }

    private void onStartExamClick(View view) {
        Intent intent = new Intent(PlayerActivity.this, StartExamActivity.class);
        intent.putExtra("exampaper_id", videoInfo.getExam_id());
        startActivity(intent);

    }

    /**
     * Splits the link at the last "/": e.g. ".../files/a.pdf" gives name "a.pdf" and base
     * ".../files/". The file is written under getDownloadDir() with that name, and the observer's
     * callbacks take no action.
     */
    private void onDownloadClick(View view) {
        String name = videoInfo.getDownload().substring(videoInfo.getDownload().lastIndexOf("/") + 1);
        new FileDownloader(videoInfo.getDownload().substring(0, videoInfo.getDownload().length() - name.length()), progress -> { });
        FileDownloader.download(videoInfo.getDownload(), new File(getDownloadDir(), name).getPath(), new Observer() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });

    }

    /**
     * Caches the app's external files directory, falling back to internal files storage when
     * getExternalFilesDir returns null.
     */
    public File getDownloadDir() {
        if (this.downloadDir == null) {
            this.downloadDir = this.getExternalFilesDir((String) null);
            if (this.downloadDir == null) {
                this.downloadDir = this.getFilesDir();
            }
        }
        return this.downloadDir;
    }

    /**
     * Builds a fixed web media item with title, thumbnail and description and offers three share
     * platforms; the listener callbacks take no action.
     */
    private void share() {
        ShareAction mShareAction = new ShareAction(PlayerActivity.this);
        //分享链接
        WebMedia music = new WebMedia("http://share.example/");
//分享链接标题
        music.setTitle("This is music title");
//分享封面
        music.setThumb(new ImageMedia(this, R.mipmap.ic_logo));
//分享描述
        music.setDescription("my description");

        mShareAction.setMedia(music);
        mShareAction.setPlatforms(SharePlatform.WEIXIN, SharePlatform.WEIXIN_CIRCLE, SharePlatform.DINGTALK);
        mShareAction.setListener(new ShareListener() {
            @Override
            public void onStart(SharePlatform platform) {

            }

            @Override
            public void onError(SharePlatform platform, Throwable t) {

            }

            @Override
            public void onSuccess(SharePlatform platform) {

            }

            @Override
            public void onCancel(SharePlatform platform) {

            }
        });

        mShareAction.show();
    }

    /**
     * Tapping the loading overlay closes the screen.
     */
    private void onLoadingViewClick(View view) {
        finish();
    }


    public void initListener() {
        binding.rlBack.setOnClickListener((View view) -> onLoadingViewClick(view));

        if (this.adapter != null) {
            adapter.setListener(this);
        }

        binding.continuePlay.setOnClickListener((View view) -> onContinuePlayClick(view));

        // Network changes arrive as an int type; onNetChanged acts only on type 2.
        netReceiver.setListener((int type) -> onNetChanged(type));

        // Each tap installs a fresh callback that toggles the player: pause and show the play icon
        // while playing, otherwise show the pause icon and start.
        binding.toListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayerView.getPlayerView().setVideoCallBack(new PlayerView.b() {
                    @Override
                    public void a() {
                        if (exoPlayer.isPlaying()){
                            exoPlayer.onPause();
                            videoPlayerView.getPlayerView().getPlayIcon().setImageResource(R.drawable.icon_video_play);
                        }else{
                            videoPlayerView.getPlayerView().getPlayIcon().setImageResource(R.drawable.icon_video_pause);
                            exoPlayer.startPlayer();
                        }
                    }
                });
                videoPlayerView.getPlayerView().a(exoPlayer.isPlaying(),binding.toListen);
            }
        });

    }


    /**
     * Confirms playback on a non-Wi-Fi network after the rlWifi prompt.
     */
    private void onContinuePlayClick(View view) {
        binding.rlWifi.setVisibility(View.GONE);
        exoPlayer.startPlayer();
    }


    private void onNetChanged(int type) {
        switch (type) {
            case 2:
                if (videoInfo != null) {
                    if (definition == 0) {
                        videoInfo.getVideo_size();
                    } else {
                        videoInfo.getVideo_biaoqing_size();
                    }
                }
                break;
        }
    }

    /**
     * Resumes the player, hides the overlay if playback has already begun, and reloads video info,
     * which re-runs startPlay each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (exoPlayer != null) {
            exoPlayer.onResume();
        }

        if (hasStarted) {
            binding.rlBack.setVisibility(View.GONE);
        }

        loadData();
    }

    /**
     * refreshProgress(false) still sends the progress request but leaves the header untouched;
     * stopping the heartbeat keeps logs from going out while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        refreshProgress(false);
        if (exoPlayer != null) {
            exoPlayer.onPause();
        }

        stopHeartbeat();

    }

    /**
     * Releases the player, unregisters the network receiver and cancels the progress timer before
     * super.
     */
    @Override
    public void onDestroy() {
        if (exoPlayer != null) {
            exoPlayer.onDestroy();
        }

        if (netReceiver != null) {
            BaseApplication.unregisterLocalReceiver(this, netReceiver);
        }

        stopProgressTimer();
        super.onDestroy();
    }

    /**
     * Reuses this screen for a new "id" extra and reloads the video info for it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        videoId = intent.getStringExtra("id");

        loadData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (exoPlayer != null) {
            exoPlayer.onConfigurationChanged(newConfig);

        }

    }

    /**
     * super is not called: the activity finishes only when the player's onBackPressed returns
     * true, and otherwise stays open.
     */
    @Override
    public void onBackPressed() {

        if (exoPlayer != null && exoPlayer.onBackPressed()) {
            ActivityCompat.finishAfterTransition(this);
        }

    }

    /**
     * Sends markRead for the current videoId; the response changes nothing here.
     */
    private void reportVideo() {
        ApiClient.getInstance().markRead(videoId, new ApiResultObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse response) {

            }

            @Override
            public void handleError(int code, String message) {
                super.handleError(code, message);
            }
        });
    }

    /**
     * Replaces any running timer; the first tick fires at once and then every 5000 ms, each
     * posting MSG_HEARTBEAT to the handler.
     */
    private void startHeartbeat() {
        stopHeartbeat();
        heartbeatTimer = new Timer();
        heartbeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(MSG_HEARTBEAT);
            }
        }, 0, 5000);
    }

    /**
     * Cancels but keeps the reference; a cancelled Timer cannot be scheduled again, which is why
     * startHeartbeat builds a new one.
     */
    private void stopHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }

    }

    /**
     * 播放日志
     */
    private void sendPlayLog() {

        // With no logged-in user the source becomes "!" plus a random id drawn once for this
        // screen, so every event from a guest carries the same source.
        String uid = UserPrefs.getInstance().getUser().getId();
        if (TextUtils.isEmpty(uid)) {
            if (TextUtils.isEmpty(anonymousId)) {
                anonymousId = "!" + createRandomId();
            }
            uid = anonymousId;
        }
        // A seek log whose start and end are both still "0" is dropped; the guest id has already
        // been created by this point.
        if (play_el.equals("seeking") && play_el_video_start.equals("0") && play_el_video_end.equals("0")) {
            return;
        }

        // Each send stamps the current time and the source, and records positions in whole
        // seconds: playtime from the current position and play_src from the duration, e.g. 300000
        // ms gives "300". play_el_video_cla and play_el_video_len both carry videoId.
        play_el_ts = String.valueOf(System.currentTimeMillis());
        play_el_source = uid;
        play_el_video_id = "s_video";
        play_el_video_cla = videoId;
        play_el_video_len = videoId;
        play_el_video_playtime = (exoPlayer.getCurrentPosition() / 1000) + "";
        play_el_play_src = (exoPlayer.getDuration() / 1000) + "";
        Random rand = new Random();
        // The sequence is videoId, "_" and six hex digits of the MD5 of a random int, e.g. "42_"
        // followed by six digits.
        String s_seq = videoId + "_" + md5Short(String.valueOf(rand.nextInt(Integer.MAX_VALUE)));
        play_el_seq = s_seq;
        // Sent on an IO scheduler with results delivered on the main thread; the success callback
        // ignores the body.
        RetrofitClient.getInstance().create(MobileApi.class)
                .sendHeartbeat(s_video_id_mode, play_el, create_time_percent, play_el_video_playtime, play_el_video_start, play_el_video_end, play_el_key, play_el_ts,
                        play_el_source, play_el_video_id, play_el_video_cla, play_el_video_len, play_el_play_src, play_el_seq,"" + play_el_index)
                .compose(SchedulerTransformers.applyIoMainSchedulers()).safeSubscribe(new ApiResultObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse response) {

            }
        });
    }


    /**
     * Six-character MD5 slice; null or empty input gives "".
     */
    public static String md5Short(String str) {
        if (TextUtils.isEmpty(str)) return "";
        String md5Code = md5(str, Md5Length.MD5_6);

        return md5Code;
    }

    /**
     * Hex-encodes the digest bytes as two lowercase digits each, masking with 0xff so a byte of -1
     * becomes "ff" and padding values under 16, so 0x0a gives "0a". The 32-character string is
     * then cut: MD5_6 keeps characters 18 to 23, MD5_16 keeps 8 to 23, and MD5_32 keeps all. The
     * input is encoded with the platform default charset, and on an exception the result is "".
     */
    public static String md5(String str, Md5Length length) {
        if (TextUtils.isEmpty(str)) return "";
        byte[] md5Byte;
        String md5String = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            md5Byte = md5.digest();
            StringBuffer hexValue = new StringBuffer("");
            for (int i = 0; i < md5Byte.length; i++) {
                int val = ((int) md5Byte[i]) & 0xff;
                if (val < 16) hexValue.append("0");
                hexValue.append(Integer.toHexString(val));
            }
            if (Md5Length.MD5_6 == length) {
                md5String = hexValue.toString().substring(18, 24);
            } else if (Md5Length.MD5_16 == length) {
                md5String = hexValue.toString().substring(8, 24);
            } else if (Md5Length.MD5_32 == length) {
                md5String = hexValue.toString();
            }
            return md5String;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5String;
    }

    /**
     * Opens the comment publishing screen for this video under request 11; a RESULT_OK reply
     * reloads the comments from offset 0.
     */
    @Override
    public void showFloatingPlayerIfAllowed() {
        Intent intent = new Intent(PlayerActivity.this, PublishExperienceCommentActivity.class);
        intent.putExtra("publish_type", 2);
        intent.putExtra("id", videoId);
        startActivityForResult(intent, 11);

    }

    /**
     * Row of the comment being edited, saved by onComment and used when request 100 returns.
     */
    private int editPosition;

    /**
     * Opens the same publishing screen in edit mode with the existing bean, under request 100.
     */
    @Override
    public void onComment(int position, CommentBean bean) {
        editPosition = position;
        Intent intent = new Intent(PlayerActivity.this, PublishExperienceCommentActivity.class);
        intent.putExtra("publish_type", 2);
        intent.putExtra("id", bean.getId());
        intent.putExtra("date", bean);
        intent.putExtra("is_boolean", true);
        startActivityForResult(intent, 100);
    }


    /**
     * Request 11 resets the offset, so loadComments clears and replaces the list; request 100 puts
     * the edited bean from the "date" extra back at editPosition. Other results and codes fall
     * through to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 11) {
                load_count = 0;
                loadComments();

            } else if (requestCode == 100) {
                if (data != null) {
                    CommentBean date = (CommentBean) data.getSerializableExtra("date");
                    if ( adapter.getComments() !=null) {
                        List<CommentBean> comments = adapter.getComments();
                        comments.set(editPosition, date);
                        adapter.setComments(comments);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Page size and running offset for comment requests; loadMoreComments advances by one page,
     * giving offsets 0, 1000, 2000 and so on.
     */
    private int count = 1000;
    private int load_count = 0;

    public void loadMoreComments() {
        load_count = load_count + count;
        loadComments();
    }


    /**
     * Switches to a related video in place: saves progress, pauses, stops both timers, resets the
     * comment offset and list, then reports and loads the new video. stopProgressTimer has to come
     * before startProgressTimer, because startProgressTimer does not cancel an older timer.
     */
    @Override
    public void onItemClick(int position, Object data) {
        VideoInfo.RelatevideoBean bean = (VideoInfo.RelatevideoBean) data;
        if (bean != null) {
            refreshProgress(false);
            if (exoPlayer != null) {
                exoPlayer.onPause();
            }

            stopHeartbeat();
            stopProgressTimer();
            videoId = String.valueOf(bean.getId());
            load_count = 0;
            if (adapter.getComments() != null) {
                adapter.getComments().clear();
                adapter.notifyDataSetChanged();
            }
            reportVideo();
            loadData();
            loadComments();
            startProgressTimer();
        }
    }


    /**
     * isRate "1" means the user has already rated, so the dialog is read-only and any confirm
     * cancels the rating; otherwise the dialog is editable and submits the chosen mark.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.starBar) {
            if (isRate.equals("1")) {
                StarChangeDialog dialog = new StarChangeDialog(this, R.style.DefaultDialog, new StarChangeDialog.DataChangeListener() {
                    @Override
                    public void onDataChange(float mark) {
                        cancelRating();
                    }
                });

                dialog.setDesc("取消评分？");
                dialog.setStarMark(headerBinding.starBar.getStarMark());
                dialog.setAbleChange(false);
                dialog.show();
            } else {
                StarChangeDialog dialog = new StarChangeDialog(this, R.style.DefaultDialog, new StarChangeDialog.DataChangeListener() {
                    @Override
                    public void onDataChange(float mark) {
                        submitRating(mark);
                    }
                });


                dialog.setStarMark(headerBinding.starBar.getStarMark());
                dialog.setAbleChange(true);
                dialog.show();
            }
        }
    }

    /**
     * Sends the mark as text, e.g. 4.5f becomes "4.5"; on success isRate becomes "1", so the next
     * tap offers cancelling. The server message is toasted either way.
     */
    private void submitRating(float mark) {
        ApiClient.getInstance().submitSix("" + mark, videoId, "1", new ApiResultObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse response) {

                if (response.isSuccess()) {
                    isRate = "1";
                    ToastUtil.showToast(PlayerActivity.this, response.getMsg());

                } else {
                    ToastUtil.showToast(PlayerActivity.this, response.getMsg());

                }
            }
        });
    }

    /**
     * On success isRate becomes "0", so the next tap offers rating again; the server message is
     * toasted either way.
     */
    private void cancelRating() {
        ApiClient.getInstance().submitSeven(videoId, "1", new ApiResultObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse response) {
                if (response.isSuccess()) {
                    isRate = "0";
                    ToastUtil.showToast(PlayerActivity.this, response.getMsg());

                } else {
                    ToastUtil.showToast(PlayerActivity.this, response.getMsg());
                }
            }
        });
    }

    /**
     * Hashes the current time joined with a random number from 0 to 9999; if hashing throws, the
     * time string alone is used.
     */
    private String createRandomId() {

        String ssid = null;
        try {

            int ran = (int) (Math.random() * 10000);
            ssid = HashUtil.hash("" + System.currentTimeMillis() + ran);
        } catch (Exception e) {
            ssid = System.currentTimeMillis() + "";
        }
        return ssid;
    }

    /**
     * Updates videoInfo and the header only when isUpdate is true, the response succeeded with
     * data, and video info is loaded; it recomputes the percent and credit the same way
     * showVideoInfo does.
     */
    private void refreshProgress(boolean isUpdate) {
        ApiClient.getInstance().fetchProgress(videoId, new ApiResultObserver<HttpResponse<ProgressBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<ProgressBean> response) {
                if (response != null) {

                    if (response.isSuccess() && response.getData() != null && isUpdate && videoInfo != null) {
                        ProgressBean bean = response.getData();
                        videoInfo.setPer_minute_group(bean.getPer_minute_group());
                        videoInfo.setProgress(bean.getProgress());
                        videoInfo.setObtain_credit(bean.getObtain_credit());

                        String progress = videoInfo.getProgress();
                        String credit = videoInfo.getObtain_credit();

                        if (TextUtils.isEmpty(progress)) {
                            progress = "0";
                        }
                        if (TextUtils.isEmpty(credit)) {
                            credit = "0";
                        }

                        float bfb = 100 * Float.parseFloat(progress);

                        headerBinding.tvProgress.setText(String.format(PlayerActivity.this.getString(R.string.text_already_seen), (int) bfb + "%"));
                        headerBinding.tvGetScore.setText(String.format(PlayerActivity.this.getString(R.string.text_get_score), credit));
                        headerBinding.videoProgress.setDrawData(videoInfo.getPer_minute_group());
                    }
                }
            }
        });
    }

    // 加载评论
    private void loadComments() {
        // Captures the offset this request was made with, so a failure can tell whether a later
        // reset has replaced it.
        final int requestOffset = load_count;
        ApiClient.getInstance().fetchComments("2", "", videoId, count, load_count, new ApiResultObserver<HttpResponse<CommentListBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<CommentListBean> response) {

                List<CommentBean> data = response.getData().getResults();

                // Results that are null or empty change nothing, including the load-more state.
                if (data != null && data.size() > 0) {
                    // The first non-empty result installs the list and the load-more listener,
                    // which calls back into loadMoreComments.
                    if (adapter.getComments() == null) {
                        adapter.setComments(response.getData().getResults());
                        adapter.setOnLoadMoreListener(this::loadMore,binding.rcyVideoInfo);
                    } else {
                        // The first page replaces the list contents; later pages append to them.
                        if (load_count == 0) {
                            adapter.getComments().clear();
                        }
                        adapter.getComments().addAll(response.getData().getResults());
                    }

                    // Load-more stays on while the server's total exceeds what is loaded, e.g.
                    // count "2500" with 2000 loaded; otherwise it is turned off and marked
                    // complete.
                    if (StringUtils.toIntOrZero(response.getData().getCount()) > adapter.getComments().size()) {
                        adapter.setEnableLoadMore(true);
                    } else {
                        adapter.setEnableLoadMore(false);
                        adapter.loadMoreComplete();

                    }

                    adapter.notifyDataSetChanged();
                }
            }

            private void loadMore() {
                loadMoreComments();
            }

            @Override
            public void handleError(int code, String message) {
                super.handleError(code, message);
                // A failed load-more (offset > 0) that no reload has replaced steps the offset back and offers a retry.
                if (requestOffset > 0 && load_count == requestOffset) {
                    load_count -= count;
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Fetches progress immediately and then every 60000 ms on the Timer thread, with isUpdate true
     * so the header is refreshed.
     */
    private void startProgressTimer() {
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                refreshProgress(true);
            }
        }, 0, 60000);
    }

    Timer progressTimer;

    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }


    }

    /**
     * Selects how much of the 32-character hex digest md5 returns: all of it, 16 characters or 6.
     */
    public enum Md5Length {
        MD5_32,
        MD5_16,
        MD5_6,
    }
}
