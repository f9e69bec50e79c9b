// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlaybackException (not served here):
// the error the video player (chuangyuan.ycj.videolibrary stand-in) reports.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
