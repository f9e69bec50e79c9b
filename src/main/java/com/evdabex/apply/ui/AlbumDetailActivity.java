/*
 * Shows an audio album's header (cover, title, track count, tags) and its track list.
 * removeFloatingView picks one of two paths from the intent: a passed album object is bound at
 * once and its tracks are then fetched, while a bare album id triggers a detail fetch whose reply
 * binds both the header and the tracks. Both paths report the view by album id and show a loading
 * dialog, which the fetch callbacks dismiss. The view lookups in showFloatingPlayerIfAllowed must
 * run before either bind and before setListeners, since all of them write to those views.
 */
package com.evdabex.apply.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.AlbumDetailTrackListAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.LoadingDialog;
import unnamed.RoundedCornersTransformation;
import unnamed.SchedulerTransformers;

public class AlbumDetailActivity extends BaseActivity {
    /**
     * Album from the album_data extra; bindAlbumData and loadTracks read from it.
     */
    Album album;
    View backLayout;
    /**
     * Id used for the view report and, on the album_id path, for the detail request; it stays 0 if
     * album_data holds a null album.
     */
    long albumId;
    LoadingDialog loadingDialog;
    ImageView coverImage;
    TextView titleText, albumTitleText, voicerText, playCountText, countText;
    RecyclerView trackList;
    AlbumDetailTrackListAdapter trackAdapter;
    LinearLayout checkLayout;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        setContentView(R.layout.activity_album_detail);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setListeners();
    }

    /**
     * Looks up every view this screen writes to; removeFloatingView and setListeners depend on
     * these fields being set.
     */
    public void showFloatingPlayerIfAllowed() {
        coverImage = (ImageView) findViewById(R.id.img_cover);
        titleText = (TextView) findViewById(R.id.tv_public_title);
        albumTitleText = (TextView) findViewById(R.id.album_title);
        voicerText = (TextView) findViewById(R.id.tv_voicer);
        playCountText = (TextView) findViewById(R.id.tv_play_count);
        countText = (TextView) findViewById(R.id.tv_count);
        trackList = (RecyclerView) findViewById(R.id.rcy_tracks);
        backLayout = findViewById(R.id.ll_public_left);
        checkLayout = (LinearLayout) findViewById(R.id.ll_check);
    }

    public void removeFloatingView() {
        // Shown before a path is chosen; the fetch callbacks dismiss it, and onDestroy dismisses
        // it if it is still showing.
        loadingDialog = LoadingDialog.show(this, true);
        // album_data takes precedence when the intent carries both extras.
        if (getIntent().hasExtra("album_data")) {
            album = getIntent().getParcelableExtra("album_data");
            if (album != null) {
                albumId = album.getId();
                reportView();
            }
            bindAlbumData();
        } else if (getIntent().hasExtra("album_id")) {
            albumId = getIntent().getLongExtra("album_id", 0);
            reportView();
            loadAlbumDetail();
        }
    }

    /**
     * Builds the list and the header from the passed album and then fetches its tracks; the
     * adapter is created here so that loadTracks has one to fill.
     */
    public void bindAlbumData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(AlbumDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        trackAdapter = new AlbumDetailTrackListAdapter(AlbumDetailActivity.this);
        trackList.setLayoutManager(layoutManager);
        trackList.setAdapter(trackAdapter);
        titleText.setText("音频专辑");
        albumTitleText.setText(album.getAlbumTitle());
        // The count goes into the format string, so a count of 12 shows as 音频集数：12.
        voicerText.setText(String.format("音频集数：%s", String.valueOf(album.getIncludeTrackCount())));
        playCountText.setText("平台：喜马拉雅");
        // Null or empty tags show a placeholder instead of an empty category.
        if (TextUtils.isEmpty(album.getAlbumTags())) {
            countText.setText(String.format("分类: %s", "暂无"));
        } else {
            countText.setText(String.format("分类: %s", album.getAlbumTags()));
        }

        // The cover loads as a bitmap through RoundedCornersTransformation with 40.0f, skips the
        // memory cache, and shows the default image until it arrives.
        RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(this,
                40.0f);
        Glide.with(this)
                .load(album.getCoverUrlMiddle())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_df)
                .transform(transformation2)
                .into(coverImage);
        loadTracks();
    }

    /**
     * Same list and header setup as bindAlbumData, but from a fetched album and with no track
     * fetch; the caller adds the tracks afterwards.
     */
    public void bindAlbum(Album album) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(AlbumDetailActivity.this, LinearLayoutManager.VERTICAL, false);
        trackAdapter = new AlbumDetailTrackListAdapter(AlbumDetailActivity.this);
        trackList.setLayoutManager(layoutManager);
        trackList.setAdapter(trackAdapter);

        titleText.setText("音频专辑");
        albumTitleText.setText(album.getAlbumTitle());
        voicerText.setText(String.format("音频集数：%s", String.valueOf(album.getIncludeTrackCount())));
        playCountText.setText("平台：喜马拉雅");
        if (TextUtils.isEmpty(album.getAlbumTags())) {
            countText.setText("分类:  无");
        } else {
            countText.setText(String.format("分类: %s", album.getAlbumTags()));
        }
        RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(this,
                40.0f);
        Glide.with(this)
                .load(album.getCoverUrlMiddle())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_df)
                .transform(transformation2)
                .into(coverImage);
    }

    /**
     * Fetches the album again by the passed album's id, copies its tracks into a new list for the
     * adapter, then calls notifyDataSetChanged to redraw.
     */
    private void loadTracks() {
        ApiClient.getService()
                .getAlbumSelfResults("" + album.getId())
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<Album>(AlbumDetailActivity.this) {
                    @Override
                    public void onSuccess(Album album) {
                        dismissLoading();
                        // The callback parameter shadows the field, so these tracks come from the
                        // fetched album.
                        trackAdapter.addTracks(new ArrayList<>(album.getTracks()));
                        trackAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        dismissLoading();
                    }
                });
    }

    /**
     * Used on the album_id path. The reply binds the header first because bindAlbum creates
     * trackAdapter, and only then are the tracks added, so this order must stay.
     */
    private void loadAlbumDetail() {
        ApiClient.getService()
                .getAlbumSelfResults("" + albumId)
                .compose(SchedulerTransformers.applyIoMainSchedulers())
                .subscribe(new ApiResultObserver<Album>(AlbumDetailActivity.this, true) {
                    @Override
                    public void onSuccess(Album album) {
                        dismissLoading();
                        bindAlbum(album);
                        trackAdapter.addTracks(new ArrayList<>(album.getTracks()));
                    }

                    @Override
                    public void handleError(int code, String msg) {
                        super.handleError(code, msg);
                        dismissLoading();
                    }
                });
    }

    /**
     * Checks for null and for a dialog that is not showing, so each callback and onDestroy can
     * call it.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public void setListeners() {
        backLayout.setOnClickListener(this::onBackClick);
    }

    /**
     * Static, so all instances share it; any instance's onDestroy resets it to null.
     */
    public static List<Track> tracks;

    @Override
    public void onDestroy() {
        dismissLoading();
        tracks = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list when the screen returns; the adapter is null until one of the binds
        // has run.
        if (trackAdapter != null)
            trackAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void reportView() {
        // Sends the album id to the server through removeByIdAlt when the album is viewed; the
        // reply is ignored.
        ApiClient.getInstance().removeByIdAlt(String.valueOf(albumId), new ApiResultObserver<HttpResponse>(AlbumDetailActivity.this) {
            @Override
            public void onSuccess(HttpResponse httpResponse) {

            }
        });
    }
}
