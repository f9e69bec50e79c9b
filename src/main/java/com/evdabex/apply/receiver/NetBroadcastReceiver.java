/*
 * Turns connectivity broadcasts into a status code for an optional listener. 0 means disconnected,
 * 1 means Wi-Fi connected and 2 means connected by another network. With no listener set,
 * broadcasts are ignored.
 */
package com.evdabex.apply.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NetworkHelper;

public class NetBroadcastReceiver extends BroadcastReceiver {

    public NetworkChangeListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Wi-Fi check only runs once some network is connected, so Wi-Fi takes priority over
        // code 2.
        if (NetworkHelper.getInstance().isNetworkConnected(context)) {
            // 连接网络
            if (NetworkHelper.getInstance().isWifiConnected(context)) {
                if (listener != null) {
                    listener.onChangeListener(1);
                }
            } else {
                if (listener != null) {
                    listener.onChangeListener(2);
                }
            }
        } else {
            // 断开网络
            if (listener != null) {
                listener.onChangeListener(0);
            }
        }
    }

    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives exactly 0, 1 or 2 as described above.
     */
    public interface NetworkChangeListener {
        void onChangeListener(int status);
    }

}
