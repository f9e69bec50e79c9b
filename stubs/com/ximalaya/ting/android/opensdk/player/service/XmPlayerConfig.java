// Stand-in for the Ximalaya open SDK's XmPlayerConfig (not served by any registry): player
// settings. With the system lock screen in use the player's notification shows on the lock screen.
package com.ximalaya.ting.android.opensdk.player.service;

import android.content.Context;

public class XmPlayerConfig {
    private static XmPlayerConfig instance;
    private boolean useSystemLockScreen;

    public static synchronized XmPlayerConfig getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerConfig();
        }
        return instance;
    }

    public void setUseSystemLockScreen(boolean use) {
        useSystemLockScreen = use;
    }

    public boolean isUseSystemLockScreen() {
        return useSystemLockScreen;
    }
}
