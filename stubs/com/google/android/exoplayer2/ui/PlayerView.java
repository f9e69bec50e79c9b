// Stand-in for com.google.android.exoplayer2.ui.PlayerView as the yjPlay video library
// (chuangyuan.ycj.videolibrary) ships it, modified (not served here), with the members the app
// calls under the names it calls them: the picture (a SurfaceView the player draws into), a play
// icon shown while paused, the video callback that plays or pauses, and the quality switch.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class PlayerView extends FrameLayout {
    /**
     * When true a tap on the picture plays or pauses through the video callback; the app turns it
     * off and handles taps on its own control.
     */
    public static boolean i = true;

    /** The video callback: plays or pauses. */
    public interface b {
        void a();
    }

    private final SurfaceView surfaceView;
    private final ImageView playIcon;
    private final TextView switchView;
    private b callBack;

    public PlayerView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        playIcon = new ImageView(context);
        playIcon.setImageResource(android.R.drawable.ic_media_play);
        playIcon.setVisibility(GONE);
        playIcon.setOnClickListener(v -> a(false, v));
        addView(playIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        switchView = new TextView(context);
        switchView.setTextColor(0xFFFFFFFF);
        switchView.setPadding(24, 12, 24, 12);
        switchView.setVisibility(GONE);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> {
            if (i) {
                a(playIcon.getVisibility() != VISIBLE, v);
            }
        });
    }

    public SurfaceView getVideoSurfaceView() {
        return surfaceView;
    }

    public void setVideoCallBack(b callBack) {
        this.callBack = callBack;
    }

    /** The quality switch: shows the quality playing; a tap goes to the next one. */
    public TextView getSwitchView() {
        return switchView;
    }

    public ImageView getPlayIcon() {
        return playIcon;
    }

    /**
     * A tap on the control (the given view): the callback plays or pauses, and the play icon shows
     * when playing was true before the tap, that is while it is now paused.
     */
    public void a(boolean playing, View control) {
        if (callBack != null) {
            callBack.a();
        }
        playIcon.setVisibility(playing ? VISIBLE : GONE);
    }
}
