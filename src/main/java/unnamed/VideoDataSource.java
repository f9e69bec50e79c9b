package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

/**
 * Where the video player reads a video from: the URI (http, file or content) opened through the
 * app's context.
 */
public class VideoDataSource implements DataSourceListener {
    private final Context context;

    public VideoDataSource(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void setDataSource(MediaPlayer player, String uri) throws IOException {
        player.setDataSource(context, Uri.parse(uri));
    }
}
