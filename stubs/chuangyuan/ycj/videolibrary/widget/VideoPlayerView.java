// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.widget.VideoPlayerView (not
// served by any registry): the layout's video view, holding the PlayerView the video is shown in.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayerView extends FrameLayout {
    private final PlayerView playerView;

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        playerView = new PlayerView(context);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PlayerView getPlayerView() {
        return playerView;
    }
}
