package unnamed;

import android.content.Context;

/**
 * The application context the share module works with.
 */
public class SdkContext {
    private static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    /** The app's main process, where the share module initializes. */
    public static String getProcessName() {
        return context == null ? null : context.getApplicationInfo().processName;
    }
}
