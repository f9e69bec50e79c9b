// Stand-in for the Ximalaya open SDK's XmNotificationCreater (not served by any registry): builds
// the player's notification, which opens the given activity and carries the previous, play/pause,
// next and close buttons whose broadcasts the app sets.
package com.ximalaya.ting.android.opensdk.player.appnotification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ximalaya.ting.android.opensdk.player.service.XmPlayerConfig;

public class XmNotificationCreater {
    private static final String CHANNEL = "xm_player";
    private static XmNotificationCreater instance;
    private PendingIntent prePendingIntent;
    private PendingIntent startOrPausePendingIntent;
    private PendingIntent nextPendingIntent;
    private PendingIntent closePendingIntent;

    public static synchronized XmNotificationCreater getInstanse(Context context) {
        if (instance == null) {
            instance = new XmNotificationCreater();
        }
        return instance;
    }

    public void setPrePendingIntent(PendingIntent intent) {
        prePendingIntent = intent;
    }

    public void setStartOrPausePendingIntent(PendingIntent intent) {
        startOrPausePendingIntent = intent;
    }

    public void setNextPendingIntent(PendingIntent intent) {
        nextPendingIntent = intent;
    }

    public void setClosePendingIntent(PendingIntent intent) {
        closePendingIntent = intent;
    }

    public Notification initNotification(Context context, Class<?> activity) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(CHANNEL, label, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(label)
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, activity), PendingIntent.FLAG_UPDATE_CURRENT))
                .setVisibility(XmPlayerConfig.getInstance(context).isUseSystemLockScreen()
                        ? NotificationCompat.VISIBILITY_PUBLIC : NotificationCompat.VISIBILITY_PRIVATE);
        addAction(builder, android.R.drawable.ic_media_previous, "上一首", prePendingIntent);
        addAction(builder, android.R.drawable.ic_media_play, "播放/暂停", startOrPausePendingIntent);
        addAction(builder, android.R.drawable.ic_media_next, "下一首", nextPendingIntent);
        addAction(builder, android.R.drawable.ic_menu_close_clear_cancel, "关闭", closePendingIntent);
        return builder.build();
    }

    private static void addAction(NotificationCompat.Builder builder, int icon, String title, PendingIntent intent) {
        if (intent != null) {
            builder.addAction(icon, title, intent);
        }
    }
}
