package com.evdabex.apply.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import unnamed.ato;

/**
 * Extends the Tencent X5 SDK WebView. Only the constructor taking attributes applies settings.
 */
public class X5WebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
        // Clickability is set on the view returned by getView, not directly on this object.
        getView().setClickable(true);

    }

    /**
     * Applies no settings and only changes the background colour.
     */
    public X5WebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        ato newSetting = getSettings();


        newSetting.j(true);
        newSetting.o(true);
        newSetting.d(true);
        newSetting.a(ato.a.NARROW_COLUMNS);


        newSetting.a(true);
        newSetting.b(true);
        newSetting.g(true);
        newSetting.h(true);
        newSetting.l(true);
        newSetting.m(true);
        newSetting.n(true);
        newSetting.f(false);
        newSetting.a(Long.MAX_VALUE);

        newSetting.a(ato.b.ON_DEMAND);
        newSetting.b(0);


    }
}
