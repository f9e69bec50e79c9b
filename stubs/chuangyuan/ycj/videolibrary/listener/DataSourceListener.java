// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.DataSourceListener
// (not served by any registry): the app's data source, which here points the player at a URI.
package chuangyuan.ycj.videolibrary.listener;

import android.media.MediaPlayer;

import java.io.IOException;

public interface DataSourceListener {
    void setDataSource(MediaPlayer player, String uri) throws IOException;
}
