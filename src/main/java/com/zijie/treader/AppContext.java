package com.zijie.treader;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * Base Application of the reader: keeps the application context for the reader's settings and
 * hands it to LitePal, which stores the shelf, catalogues and bookmarks.
 */
public class AppContext extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return context;
    }
}
