/*
 * Stand-in for UMeng's com.umeng.commonsdk.UMConfigure (not served here; the code called it
 * NetworkUtils.init). No analytics are sent: init only keeps the app key and channel.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    private static String appKey;
    private static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
