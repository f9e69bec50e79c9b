// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.VideoInfoListener
// (not served by any registry): what the player tells the app about playback.
package chuangyuan.ycj.videolibrary.listener;

import android.support.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface VideoInfoListener {
    /** Playback started or went on, at that position in milliseconds. */
    void onPlayStart(long currPosition);

    /** The player began loading the video. */
    void onLoadingChanged();

    void onPlayerError(@Nullable ExoPlaybackException e);

    void onPlayEnd();

    /** Whether the player now plays or is paused. */
    void isPlaying(boolean playWhenReady);
}
