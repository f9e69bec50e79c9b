// Stand-in for the Ximalaya open SDK's XmPlayerException (not served by any registry): a player
// error, carrying MediaPlayer's what/extra codes.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayerException extends Exception {
    public XmPlayerException(int what, int extra, Throwable cause) {
        super("player error " + what + "/" + extra, cause);
    }
}
