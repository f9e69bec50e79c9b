/*
 * Lists an album's tracks in a plain RecyclerView adapter, showing the title, play count, time
 * pair and a played-percentage label, and starts TrackPlayActivity when a row is tapped. addTracks
 * appends each batch to one list. A tap passes that whole list and the tapped position to the
 * PlaybackManager singleton before launching the player.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.evdabex.apply.R;
import com.evdabex.apply.ui.TrackPlayActivity;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.PlaybackManager;

public class AlbumDetailTrackListAdapter extends RecyclerView.Adapter {

    private ArrayList<Track> tracks = new ArrayList<>();
    private Context context;

    public AlbumDetailTrackListAdapter(Context context) {
        this.context = context;
    }

    /**
     * This appends rather than replaces, so repeated calls grow the list, and the caller must
     * notify the adapter itself. An empty list is ignored.
     */
    public void addTracks(ArrayList<Track> mData) {
        if (mData.size() > 0) {
            tracks.addAll(mData);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTrack((TrackViewHolder) holder, position);
    }

    /**
     * Although named position, RecyclerView passes the view type here, and there is only one row
     * type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createTrackHolder(parent, position);
    }

    public TrackViewHolder createTrackHolder(ViewGroup parent, int position) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_album_track, parent, false);
        return new TrackViewHolder(contentView);

    }

    public void bindTrack(TrackViewHolder holder, int position) {
        Track track = tracks.get(position);
        holder.title.setText(track.getTrackTitle());
        holder.count.setText(AppUtils.formatCount(track.getPlayCount()) + "次");
        // The left side formats getLiveRoomId as a duration and the right side the track's full
        // duration, both through AppUtils.formatDuration.
        holder.time.setText(AppUtils.formatDuration(track.getLiveRoomId()) + "/"
                + AppUtils.formatDuration((long) track.getDuration()));
        // getChargeFileSize is read as a percentage: 100 or more shows a finished label in grey,
        // and anything lower, such as 42, shows the percent in blue.
        int progress = track.getChargeFileSize();
        if (progress >= 100) {
            holder.progress.setText("已播完");
            holder.progress.setTextColor(context.getResources().getColor(R.color.color_9));
        } else {
            holder.progress.setText("已播" + progress + "%");
            holder.progress.setTextColor(context.getResources().getColor(R.color.color_6194FF));
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,TrackPlayActivity.class);
                // A stored value of 0 is changed to 1 on the track object itself before the list
                // is handed on, so later binds of this row show the changed value.
                if(tracks.get(position).getLiveRoomId() == 0){
                    tracks.get(position).setLiveRoomId(1);
                }
                PlaybackManager.getInstance().setPlayList(tracks,position);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tracks != null ? tracks.size() : 0;
    }

    class TrackViewHolder extends RecyclerView.ViewHolder {

        View root;
        ImageView cover;
        TextView title;
        TextView count;
        TextView time;
        TextView progress;

        public TrackViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            cover = itemView.findViewById(R.id.cover);
            title = itemView.findViewById(R.id.track_title);
            count = itemView.findViewById(R.id.count);
            time = itemView.findViewById(R.id.time);
            progress = itemView.findViewById(R.id.progress);
        }
    }

}
