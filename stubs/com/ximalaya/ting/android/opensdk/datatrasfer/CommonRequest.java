// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest
// (not served by any registry). The app fetches its album and track data from its own server, so
// only the SDK's set-up and release are here: they hold the app key, package id and secret.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.content.Context;

public class CommonRequest {
    private static CommonRequest instance;
    private Context context;
    private String appKey;
    private String packId;
    private String appSecret;

    public static synchronized CommonRequest getInstanse() {
        if (instance == null) {
            instance = new CommonRequest();
        }
        return instance;
    }

    public void setAppkey(String appKey) {
        this.appKey = appKey;
    }

    public void setPackid(String packId) {
        this.packId = packId;
    }

    public void init(Context context, String appSecret) {
        this.context = context.getApplicationContext();
        this.appSecret = appSecret;
    }

    /** Drops the set-up; the next getInstanse() starts afresh. */
    public static synchronized void release() {
        instance = null;
    }
}
