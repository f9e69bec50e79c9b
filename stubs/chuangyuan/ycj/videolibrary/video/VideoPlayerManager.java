// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.video.VideoPlayerManager (not
// served by any registry): builds the player for a VideoPlayerView of an activity.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public class VideoPlayerManager {

    public static class Builder {
        private final VideoPlayerView view;
        private DataSourceListener dataSource;

        /** type: how playback starts (the app passes 1 and starts it with startPlayer); viewId: the activity's VideoPlayerView. */
        public Builder(Activity activity, int type, int viewId) {
            view = activity.findViewById(viewId);
        }

        public Builder setDataSource(DataSourceListener dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public ExoUserPlayer create() {
            return new ExoUserPlayer(view, dataSource);
        }
    }
}
