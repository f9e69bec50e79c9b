/*
 * Base activity shared by the app's screens. Each instance blocks screenshots, registers with
 * ActivityStack, counts starts and stops in static counters, and pins the font scale to 1. On
 * every resume, except in TrackPlayActivity and PlayerActivity, it rebuilds a floating playback
 * control at the bottom of the content frame. showFloatingPlayer first calls
 * removeFloatingControl, which finds the content FrameLayout and drops any earlier control by its
 * tag, then inflates a new one and wires its cover, play/pause and close buttons to
 * PlaybackManager. The static floatClosed, floatExpanded and listenerOwner fields carry the
 * control's state across all activities.
 */
package com.evdabex.apply.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import com.ximalaya.ting.android.opensdk.util.BaseUtil;
import com.evdabex.apply.R;
import com.evdabex.apply.ui.PlayerActivity;
import com.evdabex.apply.ui.TrackPlayActivity;

import unnamed.ActivityStack;
import unnamed.StatusBarUtils;
import unnamed.ToastUtil;
import unnamed.AppUtils;
import unnamed.PlaybackManager;

/**
 * 功能描述:对自己的Activity基本功能的封装
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set when the user taps the close button. Because the field is static and nothing in this
     * class resets it, showFloatingPlayer then only removes any control and returns, in every
     * activity.
     */
    public static boolean floatClosed = false;
    /*当前浮窗布局是大是小*/
    public static boolean floatExpanded = true;

    /**
     * Root of the control currently inflated. It is replaced on each showFloatingPlayer call and
     * tagged so removeFloatingControl can find the old one.
     */
    public View floatingView;
    ConstraintLayout rightLayout;
    ImageView voiceView;
    /**
     * Square placement, floatSize by floatSize, built once in onCreate. It is used while
     * floatExpanded is true, when the control shows only the cover and the voice icon.
     */
    FrameLayout.LayoutParams smallLayoutParams;

    /*封面 标题 播放或暂停*/
    ImageView coverView;
    TextView titleView;
    ImageView playPauseView;
    ImageView closeView;

    /**
     * Assigned by removeFloatingControl. That call must run before the addView at the end of
     * showFloatingPlayer and before the close button's removeView read this field.
     */
    FrameLayout contentFrame;
    int floatSize;
    int bottomMargin;
    /**
     * Start and stop counts summed over every BaseActivity instance, since both are static.
     * Neither is ever decremented.
     */
    private static int startedCount = 0;
    private static int stoppedCount = 0;
    /**
     * Last touch position recorded by dispatchTouchEvent, as MotionEvent.getX and getY report it
     * for this window.
     */
    public float touchX;
    public float touchY;

    /**
     * Assigned only in showFloatingPlayer. onDestroy reaches it only after listenerOwner was set,
     * which happens after this assignment.
     */
    PlaybackManager playerManager;
    /**
     * True from the moment a control is built until its close button is tapped. onTrackSwitched
     * rebuilds the control while this is false.
     */
    Boolean floatShowing = false;
    /**
     * Activity that last installed the PlaybackManager listener. It is static so that onDestroy
     * clears the listener only when the destroyed activity is still the owner.
     */
    private static BaseActivity listenerOwner;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止截屏和录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Registers this screen with ActivityStack, so app-wide calls such as finishAllSafely can
        // reach it.
        ActivityStack.getInstance().push(this);
        bottomMargin = AppUtils.dpToPx(this, 80.0F);
        floatSize = AppUtils.dpToPx(this, 50.0F);
        smallLayoutParams = new FrameLayout.LayoutParams(floatSize, floatSize);
        // The margin lifts the square control 80 dp above the bottom edge, and gravity keeps it at
        // the bottom.
        smallLayoutParams.bottomMargin = bottomMargin;
        smallLayoutParams.gravity = Gravity.BOTTOM;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获取触摸事件的横纵坐标
        touchX = ev.getX();
        touchY = ev.getY();
        // Recording happens before normal dispatch, so the coordinates are updated even when a
        // child view consumes the event.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On focus loss the current process name is compared with the package name; when they
        // differ, the fixed warning toast is shown.
        if (!hasFocus) {
            String processName = BaseUtil.getCurProcessName(this);
            String myName = this.getPackageName();
            if (!myName.equals(processName)) {
                ToastUtil.showToast(this, "\u6709\u6076\u610f\u7a0b\u5e8f\u5f39\u7a97\uff0c\u8bf7\u9632\u8303");
            }
        }

    }


    /**
     * Compares the two static counters. Each onStart and onStop of any BaseActivity adds one to
     * its counter.
     */
    public static boolean isAppInForeground() {
        // 已启动与已停止的Activity数量相等时返回true
        return startedCount == stoppedCount;
    }

    @Override
    public void onStart() {
        startedCount++;
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to a screen rebuilds the control with the current
        // track and play state.
        showFloatingControlIfAllowed();
    }

    private void showFloatingControlIfAllowed() {
        // TrackPlayActivity and PlayerActivity get no floating control. Every other subclass shows
        // one with the bottom margin.
        if (this instanceof TrackPlayActivity) {

        } else if (this instanceof PlayerActivity) {

        } else {
            showFloatingPlayer(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        stoppedCount++;
        isAppInForeground();
        super.onStop();
    }

    public void toBack(View view) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // An older screen that no longer owns the listener leaves it in place, so the listener of
        // the newer screen keeps working.
        if (listenerOwner == this) {
            listenerOwner = null;
            playerManager.setListener(null);
        }
        super.onDestroy();
    }

    public void setStatusBarColor(int backgroundColorResId) {
        try {
            // Applies only on API 21 and up. Any exception is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(backgroundColorResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStatusBarStyle(Activity activity, int lightMode) {
        // A value of 0 clears the light status-bar style and 1 sets it. Any other value leaves the
        // bar unchanged.
        switch (lightMode) {
            case 0:
                StatusBarUtils.clearLightStatusBar(activity);
                break;
            case 1:
                StatusBarUtils.setLightStatusBar(activity);
                break;
            default:

        }
    }

    public void showToast(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * 固定字体缩放为默认值，不跟随系统字体大小
     */
    @Override
    public Resources getResources() {
        // Called on every resource lookup. A fontScale other than 1, for example 1.3 from a large
        // system font, is rewritten to 1 and applied with updateConfiguration, so text sizes do
        // not follow the system setting.
        Resources res = super.getResources();
        if (null != res) {
            if (res.getConfiguration().fontScale != 1) {//非默认值
                Configuration newConfig = res.getConfiguration();
                newConfig.fontScale = 1;
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }

    /**
     * This method and the empty ones after it are hooks that subclasses may override. BaseActivity
     * never calls them itself.
     */
    public void onFloatingReady() {
    }

    // 子类按需实现的初始化步骤
    public void showFloatingPlayerIfAllowed() {
    }

    public void removeFloatingView() {
    }

    public void initData() {
    }

    public void initTitle() {
    }

    public void initViews() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void setListeners() {
    }

    public void setupListeners() {
    }

    //悬浮窗
    public void showFloatingPlayer(final boolean withBottomMargin) {
        // When the player is not ready or the control was closed, any old control is still removed
        // before returning.
        playerManager = PlaybackManager.getInstance();
        if (!playerManager.isReady() || floatClosed) {
            removeFloatingControl();
            return;
        }
        floatShowing = true;
        //移除之前的浮窗
        removeFloatingControl();

        // Inflated without a parent, so its size comes from the layout params passed to addView at
        // the end.
        floatingView = LayoutInflater.from(this).inflate(R.layout.float_music_control_layout, null);

        floatingView.setTag("floadingView");
        // Wide bar of 300 dp by floatSize, used while floatExpanded is false. Its gravity and
        // margin are set just before addView.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AppUtils.dpToPx(this, 300.0F), floatSize);

        coverView = floatingView.findViewById(R.id.cover);
        voiceView = floatingView.findViewById(R.id.voice);
        titleView = floatingView.findViewById(R.id.title);
        rightLayout = floatingView.findViewById(R.id.rl_right);

        //更新浮窗当前的封面 标题 播放状态
        PlayableModel  playableModel = XmPlayerManager.getInstance(BaseApplication.appContext).getCurrSound();

        playPauseView = floatingView.findViewById(R.id.img_notifyPlayOrPause);
        closeView = floatingView.findViewById(R.id.del);
        // Title, cover and listener are set only when the current sound is a Track. Otherwise the
        // layout's defaults stay and setListener is not called.
        if (playableModel != null && playableModel instanceof Track) {
            final Track track = (Track) playableModel;
            String cover = track.getAlbum().getCoverUrlMiddle();
            titleView.setText(track.getTrackTitle());
            Glide.with(this).load(cover).placeholder(R.mipmap.bg_track_default).into(coverView);
            // Most callbacks only swap the play/pause icon. onTrackSwitched may rebuild the
            // control and always refreshes the title and cover.
            playerManager.setListener(new PlaybackManager.PlaybackListener() {
                @Override
                public void onPlayStart2() {
                    playPauseView.setImageResource(R.drawable.notify_btn_light_pause2_normal);

                }

                @Override
                public void showFloatingPlayerIfAllowed() {
                    playPauseView.setImageResource(R.drawable.notify_btn_light_play2_normal);

                }

                @Override
                public void onPlayStop2() {
                    playPauseView.setImageResource(R.drawable.notify_btn_light_play2_normal);

                }

                @Override
                public void removeFloatingView() {
                    playPauseView.setImageResource(R.drawable.notify_btn_light_play2_normal);

                }

                @Override
                public void onTrackSwitched(PlayableModel lastPlayableModel, PlayableModel curPlayableModel) {
                    if (!floatShowing){
                        // The rebuild goes through showFloatingPlayer, which returns early if
                        // floatClosed was set.
                        showFloatingPlayer(withBottomMargin);
                    }
                    // Casts directly, so this relies on the new current sound being a Track.
                    final Track currSound =  (Track) playerManager.getPlayer().getCurrSound();
                    titleView.setText(currSound.getTrackTitle());
                    Glide.with(BaseActivity.this).load(currSound.getAlbum().getCoverUrlMiddle())
                            .placeholder(R.mipmap.bg_track_default).into(coverView);
                }

                @Override
                public void onProgress(int currPos, int totalDuration) {

                }

                @Override
                public boolean onError2(XmPlayerException exception) {
                    return false;
                }

                @Override
                public void onBufferProgress2(int progress) {

                }

                @Override
                public void onPrepared() {

                }

                @Override
                public void onBufferingStart2() {

                }

                @Override
                public void onBufferingStop2() {

                }
            });
            // Recorded after setListener so onDestroy of this activity knows it must detach the
            // listener.
            listenerOwner = this;
        }
        // The initial icon follows the player's state, whether or not a listener was installed
        // above.
        if (playerManager.isPlaying()) {
            playPauseView.setImageResource(R.drawable.notify_btn_light_pause2_normal);
        } else {
            playPauseView.setImageResource(R.drawable.notify_btn_light_play2_normal);
        }

        coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the size. Collapsing sets floatExpanded, hides rightLayout, shows
                // voiceView and applies the square params; the else branch does the reverse with
                // the wide bar.
                if (!floatExpanded) {
                    floatExpanded = true;
                    rightLayout.setVisibility(View.GONE);
                    voiceView.setVisibility(View.VISIBLE);
                    floatingView.setLayoutParams(smallLayoutParams);
                } else {
                    floatExpanded = false;
                    rightLayout.setVisibility(View.VISIBLE);
                    voiceView.setVisibility(View.GONE);
                    floatingView.setLayoutParams(params);
                }
            }
        });
        //直接点击事件
        floatingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开详情
                playerManager.getCurrentTrack();
                Intent intent;
                // Opens TrackPlayActivity, which showFloatingControlIfAllowed exempts from the
                // control.
                intent = new Intent(BaseActivity.this, TrackPlayActivity.class);
                startActivity(intent);
            }
        });
        playPauseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State is read from the singleton at click time. The icon flips to play on pause
                // and to pause when playback starts.
                if (PlaybackManager.getInstance().isPlaying()) {
                    playPauseView.setImageResource(R.drawable.notify_btn_light_play2_normal);
                    playerManager.pause();

                } else {
                    playerManager.startPlayback(BaseActivity.this);
                    playPauseView.setImageResource(R.drawable.notify_btn_light_pause2_normal);
                }
            }
        });

        //移除浮窗
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes only this control and sets the static floatClosed, so later resumes in
                // any activity show no control.
                contentFrame.removeView(floatingView);
                floatClosed = true;
                floatShowing = false;
                //停止播放
                playerManager.pause();
            }
        });

        params.gravity = Gravity.BOTTOM;
        // Only the wide bar takes a margin here; the square params already carry the one set in
        // onCreate.
        if (withBottomMargin) {
            params.bottomMargin = bottomMargin;
        }
        // When floatExpanded is true the square params are used, matching the cover-click toggle.
        if (floatExpanded) {
            contentFrame.addView(floatingView, smallLayoutParams);
        } else {
            contentFrame.addView(floatingView, params);
        }

    }

    private void removeFloatingControl() {
        // Takes the decor view's first child, then that child's second child, and casts it to
        // FrameLayout. This relies on that hierarchy shape and caches the result in contentFrame.
        contentFrame = ((FrameLayout) (((ViewGroup) (((ViewGroup) getWindow().getDecorView()).getChildAt(0))).getChildAt(1)));
        // The tag must match the string set in showFloatingPlayer for the old control to be found.
        View view = contentFrame.findViewWithTag("floadingView");
        if (view != null) {
            contentFrame.removeView(view);
        }
    }

}
