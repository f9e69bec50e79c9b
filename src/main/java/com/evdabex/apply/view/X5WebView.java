/*
 * A Tencent X5 WebView subclass. When built from XML, it turns on JavaScript, popups, file access,
 * zoom, wide viewport, multiple windows, an app cache with no size limit, DOM storage and
 * geolocation. Only the attribute constructor applies these settings.
 */
package com.evdabex.apply.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
        // Marks the underlying view as clickable so it receives tap events.
        getView().setClickable(true);

    }

    public X5WebView(Context context) {
        super(context);
        // This constructor only sets a background colour and skips configureSettings, so it keeps
        // the default settings.
        setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        WebSettings newSetting = getSettings();


        newSetting.setJavaScriptEnabled(true);
        newSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        newSetting.setAllowFileAccess(true);
        newSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);


        newSetting.setSupportZoom(true);
        newSetting.setBuiltInZoomControls(true);
        newSetting.setUseWideViewPort(true);
        newSetting.setSupportMultipleWindows(true);
        newSetting.setAppCacheEnabled(true);
        newSetting.setDomStorageEnabled(true);
        newSetting.setGeolocationEnabled(true);
        // Turns off the WebView's saving of form passwords.
        newSetting.setSavePassword(false);
        newSetting.setAppCacheMaxSize(Long.MAX_VALUE);

        newSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        newSetting.setCacheMode(0);


    }
}
