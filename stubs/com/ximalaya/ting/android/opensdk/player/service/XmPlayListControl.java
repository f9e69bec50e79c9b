// Stand-in for the Ximalaya open SDK's XmPlayListControl (not served by any registry): the play
// modes. PLAY_MODEL_LIST stops after the last sound, PLAY_MODEL_LIST_LOOP goes round the list.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayListControl {
    public enum PlayMode {
        PLAY_MODEL_LIST, PLAY_MODEL_LIST_LOOP
    }
}
