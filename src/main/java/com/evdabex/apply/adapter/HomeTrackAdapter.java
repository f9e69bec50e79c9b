/*
 * Builds a home list of mixed rows keyed by item type. Type 101 shows a section title, 103 shows a
 * book-change row with nothing bound, 22 a nested list of tracks and 21 a nested list of albums,
 * both on item_rcy_change. The nested lists come from the HomeTrackAndAlbums set through
 * setTrackAlbums, not from the row items, so it must be set before rows of type 21 or 22 bind.
 * Tapping a track plays that single track, tapping an album opens its detail page, and the album
 * row's exchange button spins an icon and notifies the ExchangeListener.
 */
package com.evdabex.apply.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.HomeTrackAndAlbums;
import com.evdabex.apply.bean.LastestBookData;
import com.evdabex.apply.ui.AlbumDetailActivity;
import com.evdabex.apply.ui.TrackPlayActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlaybackManager;

public class HomeTrackAdapter extends BaseMultiItemQuickAdapter {

    /**
     * The source of both nested lists, read with no null check on every bind of a type 21 or 22
     * row.
     */
    HomeTrackAndAlbums trackAlbums;
    ExchangeListener exchangeListener;
    /**
     * Holds only the animator from the most recent exchange tap; each tap replaces it.
     */
    private ObjectAnimator exchangeAnimator;

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (LastestBookData.ResultsBean) item);
    }

    public HomeTrackAndAlbums getTrackAlbums() {
        return trackAlbums;
    }

    public void setTrackAlbums(HomeTrackAndAlbums trackAlbums) {
        this.trackAlbums = trackAlbums;
    }

    /**
     * Item types are mapped to layouts here, so each item's getItemType must return 101, 103, 22
     * or 21.
     */
    public HomeTrackAdapter(List data) {
        super(data);
        addItemType(101, R.layout.item_title);
        addItemType(103, R.layout.item_book_change);
        addItemType(22, R.layout.item_rcy_change);
        addItemType(21, R.layout.item_rcy_change);
    }

    protected void bindItem(final BaseViewHolder holder, LastestBookData.ResultsBean item) {

        switch (item.getItemType()) {
            case 101:
                holder.setText(R.id.title, item.getDataTitle());
                break;
            case 103:
                break;
            case 22:
                RecyclerView trackRcy = holder.getView(R.id.rcy);

                // If the track list is null or empty, no new nested adapter is set. The exchange
                // button is hidden either way.
                if(trackAlbums.getTrack()!=null&&trackAlbums.getTrack().size()!=0){
                    // A new TrackAdapter and layout manager are created on every bind of this row.
                    TrackAdapter trackAdapter = new TrackAdapter(trackAlbums.getTrack());
                    trackRcy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    trackRcy.setAdapter(trackAdapter);
                    trackAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(mContext, TrackPlayActivity.class);
                            // Only the tapped track is copied into a one-element list. The player
                            // therefore gets a queue of one, and index 0 points at that track; the
                            // other tracks are not queued.
                            List data = adapter.getData();
                            List list = new ArrayList<>();
                            list.add(data.get(position));
                            PlaybackManager.getInstance().setTrackList(list);
                            PlaybackManager.getInstance().setTrackIndex(0);
                            mContext.startActivity(intent);
                        }
                    });
                }
                // setGone with false hides the exchange button on the track row; the album row
                // below shows it with true.
                holder.setGone(R.id.ll_exchange,false);

                break;
            case 21:
                RecyclerView rcy = holder.getView(R.id.rcy);
                if(trackAlbums.getAlbum()!=null&&trackAlbums.getAlbum().size()!=0){
                    AlbumAdapter albumAdapter = new AlbumAdapter(trackAlbums.getAlbum());
                    rcy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    rcy.setAdapter(albumAdapter);

                    albumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(mContext, AlbumDetailActivity.class);
                            // The tapped Album is read from the nested adapter's data and put in
                            // the intent under the key album_data.
                            Album data = (Album) adapter.getData().get(position);
                            intent.putExtra("album_data", data);
                            mContext.startActivity(intent);
                        }
                    });
                }
                holder.setGone(R.id.ll_exchange,true);
                holder.setOnClickListener(R.id.ll_exchange, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rotates the icon through one turn, 0 to 359 degrees, over 300 ms at
                        // constant speed. No repeat count is set, so with the default of zero it
                        // plays once.
                        exchangeAnimator = ObjectAnimator.ofFloat(holder.getView(R.id.icon_exchange), "rotation", 0f, 359f);

                        exchangeAnimator.setRepeatMode(ValueAnimator.RESTART);
                        exchangeAnimator.setInterpolator(new LinearInterpolator());
                        exchangeAnimator.setDuration(300);
                        exchangeAnimator.start();

                        // The listener is told right after the animation starts, not when it ends.
                        if (exchangeListener!=null){
                            exchangeListener.onExchange();
                        }

                    }
                });
                break;
        }
    }

    public void setExchangeListener(ExchangeListener exchangeListener) {
        this.exchangeListener = exchangeListener;
    }

    public interface ExchangeListener{
        void onExchange();
    }
}
