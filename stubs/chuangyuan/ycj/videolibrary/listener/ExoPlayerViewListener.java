// Stand-in for the yjPlay video library's chuangyuan.ycj.videolibrary.listener.ExoPlayerViewListener
// (not served by any registry): the player's view side, as the app implements it. The stand-in
// calls setPlayer, showLoadStateView, onPrepared, showErrorStateView, setSwitchName,
// onConfigurationChanged and onDestroy.
package chuangyuan.ycj.videolibrary.listener;

import android.support.annotation.NonNull;
import android.text.SpannableString;

import java.util.List;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import unnamed.PlayerInstance;

public interface ExoPlayerViewListener {
    void setPlayer(PlayerInstance player);

    void setControllerHideOnTouch(boolean isLock);

    void reset();

    void onDestroy();

    void onConfigurationChanged(boolean full);

    void exitFull();

    int getHeight();

    void setPlayerBtnOnTouch(boolean clickableOnTouchLock);

    void toggoleController(boolean key, boolean show);

    void onPrepared();

    void setSeekBarOpenSeek(boolean is);

    void showErrorStateView(int visibility);

    void showLoadStateView(int visibility);

    void setTimePosition(@NonNull SpannableString position);

    void showGestureView(int visibility);

    void setBrightnessPosition(int showVisibility, int progress);

    void setVolumePosition(int showVisibility, int progress);

    void showPreview(int playback, boolean next);

    void showAlertDialog();

    void showReplayView(int visibility);

    void showNetSpeed(String speed);

    void startPlayer(ExoUserPlayer player);

    void setOpenSeek(boolean open);

    void onResumeStart();

    void setTag(Integer tag);

    void setSwitchName(@NonNull List<String> names, int index);

    void setShowWitch(boolean show);
}
