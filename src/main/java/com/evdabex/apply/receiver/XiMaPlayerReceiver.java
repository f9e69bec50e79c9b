/*
 * Handles the notification-bar player buttons that MyStartReciver wires up. It maps each action to
 * the player: previous, next, toggling play/pause from the current playing state, or close. Close
 * releases the player and request singletons, marks playback not ready and finishes all
 * activities.
 */
package com.evdabex.apply.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import unnamed.ActivityStack;
import unnamed.PlaybackManager;

/**
 * 处理通知栏播放控制按钮发出的广播
 */
public class XiMaPlayerReceiver extends BroadcastReceiver {

    private int playbackState = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("MyPlayerReceiver.onReceive   Xim");
        String action = intent.getAction();
        // Throws on a broadcast with no action. Unknown actions fall through every branch and do
        // nothing.
        if (action.equals("com.moocxuetang.action_pre")) {
            Log.i("TAG","com.moocxuetang.action_pre");
            XmPlayerManager.getInstance(context).playPre();
        }else if(action.equals("com.moocxuetang.action_next")){
            Log.i("TAG","com.moocxuetang.action_next");
            XmPlayerManager.getInstance(context).playNext();
        }else if(action.equals("com.moocxuetang.action_play_or_pause")){

            Log.i("TAG","com.moocxuetang.action_play_or_pause");
            // Reads the current state on each press, so one action both pauses and resumes.
            if (XmPlayerManager.getInstance(context).isPlaying()) {
                XmPlayerManager.getInstance(context).pause();
            } else {
                XmPlayerManager.getInstance(context).play();
            }

        }else if(action.equals("com.moocxuetang.action_close")){
            // Releases the SDK first, then sets PlaybackManager to not ready and finishes every
            // activity on the stack.
            XmPlayerManager.release();
            CommonRequest.release();
            PlaybackManager.getInstance().setReady(false);
            ActivityStack.getInstance().finishAllSafely();
        }

    }
}
