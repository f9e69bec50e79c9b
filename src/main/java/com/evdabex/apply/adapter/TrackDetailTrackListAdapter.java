/*
 * Binds a list of ximalaya Track objects into single-title rows for a RecyclerView, and styles
 * each row as selected or unselected from the track's getExtra() flag. The caller supplies the
 * list with setTracks and a click callback with setListener. onCreateViewHolder inflates
 * item_track_detail_track_list. onBindViewHolder passes through bindItemViewHolder to
 * bindTrackItem, which reads the shared tracks list by position.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.evdabex.apply.R;

import java.util.List;

/**
 * 声音详情页声音列表的RecyclerView的adapter
 */
public class TrackDetailTrackListAdapter extends RecyclerView.Adapter<TrackDetailTrackListAdapter.TrackViewHolder> {
    private Context context;

    public interface TrackClickListener {
        void onTrackClick(final Track track, final int position);
    }

    TrackClickListener listener;

    /**
     * Held by reference and read on every bind; null is allowed and counts as an empty list in
     * getItemCount.
     */
    List<Track> tracks;

    public TrackDetailTrackListAdapter(Context context) {
        this.context = context;
    }

    public void setListener(TrackClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so rows show the new list
     * once the adapter is next refreshed.
     */
    public void setTracks(List<Track> tracks) {
        this.tracks = tracks;
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public TrackViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TrackViewHolder(LayoutInflater.from(context).inflate(R.layout.item_track_detail_track_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TrackViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public void bindItemViewHolder(TrackViewHolder holder, int position) {
        bindTrackItem(holder, position);
    }

    private void bindTrackItem(TrackViewHolder holder, final int position) {
        final Track track = tracks.get(position);
        holder.titleView.setText(track.getTrackTitle());
        // getExtra() acts as the selected flag: true gives the selected background and the
        // color_089EEC resource, false gives the unselected background and color_9.
        if (track.getExtra()) {
            // View.setBackground exists from API 16, so older devices keep their current
            // background and only the text color changes.
            if (Build.VERSION.SDK_INT >= 16)
                holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_track_detail_list_selected));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_089EEC));
        } else {
            if (Build.VERSION.SDK_INT >= 16)
                holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_track_detail_list_unselected));
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_9));
        }
        // A new listener is set on each bind and captures the track and position this row was
        // bound with; clicks do nothing until setListener supplies a callback.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onTrackClick(track, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tracks != null ? tracks.size() : 0;
    }

    class TrackViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        TextView titleView;

        public TrackViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            titleView = (TextView) itemView.findViewById(R.id.track_title);
        }
    }
}
