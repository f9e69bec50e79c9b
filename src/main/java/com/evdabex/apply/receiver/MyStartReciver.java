/*
 * On a broadcast it sets up the media player's notification controls, but only in the process
 * whose name contains ":player". It registers four PendingIntents, for close, play/pause, next and
 * previous, with the SDK's notification creator. Each one targets XiMaPlayerReceiver explicitly.
 */
package com.evdabex.apply.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ximalaya.ting.android.opensdk.player.appnotification.XmNotificationCreater;
import com.ximalaya.ting.android.opensdk.util.BaseUtil;

public class MyStartReciver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        setupPlayerNotification(context);
    }

    private void setupPlayerNotification(Context context) {
        // In every other process this receiver does nothing.
        if (BaseUtil.getCurProcessName(context).contains(":player") ) {
            XmNotificationCreater mXmNotificationCreater = XmNotificationCreater.getInstanse(context);

            //设置点击关闭按钮后发送的广播（可选）
            Intent closeIntent = new Intent("com.moocxuetang.action_close");
            // setClass makes the broadcast explicit. The action string must match the one
            // XiMaPlayerReceiver compares against.
            closeIntent.setClass(context, XiMaPlayerReceiver.class);
            // All four PendingIntents use request code 0 and flags 0. They stay distinct only
            // because their actions differ, since intent matching compares actions.
            PendingIntent closePendIntent = PendingIntent.getBroadcast(context, 0, closeIntent, 0);
            mXmNotificationCreater.setClosePendingIntent(closePendIntent);

            //设置点击暂停/播放按钮后发送的广播（可选）
            Intent startOrPauseIntent = new Intent("com.moocxuetang.action_play_or_pause");
            startOrPauseIntent.setClass(context, XiMaPlayerReceiver.class);
            PendingIntent startOrPausePendIntent = PendingIntent.getBroadcast(context, 0, startOrPauseIntent, 0);
            mXmNotificationCreater.setStartOrPausePendingIntent(startOrPausePendIntent);

            //设置点击下一首按钮后发送的广播（可选）
            Intent nextPIntent = new Intent("com.moocxuetang.action_next");
            nextPIntent.setClass(context, XiMaPlayerReceiver.class);
            PendingIntent nextPendIntent = PendingIntent.getBroadcast(context, 0, nextPIntent, 0);
            mXmNotificationCreater.setNextPendingIntent(nextPendIntent);

            //设置点击上一首按钮后发送的广播（可选）
            Intent pPIntent = new Intent("com.moocxuetang.action_pre");
            pPIntent.setClass(context, XiMaPlayerReceiver.class);
            PendingIntent pPendIntent = PendingIntent.getBroadcast(context, 0, pPIntent, 0);
            mXmNotificationCreater.setPrePendingIntent(pPendIntent);
        }

    }
}
