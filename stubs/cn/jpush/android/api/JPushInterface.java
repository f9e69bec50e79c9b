/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (not served here; the code also called it
 * LibraryConfigurator). There is no push server: init only records the context, the device never
 * gets a registration id (getRegistrationID answers "", as JPush does before registering), and
 * setAlias keeps the alias locally. Messages reach the app when a test sends JPushMessageReceiver
 * an intent.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static Context context;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }
}
