package unnamed;

import android.media.MediaPlayer;

/**
 * The player a video plays in, handed to ExoPlayerViewListener.setPlayer when the video player
 * loads a video.
 */
public class PlayerInstance extends MediaPlayer {
}
