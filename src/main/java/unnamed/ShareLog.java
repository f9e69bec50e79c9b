package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Log of the share module; debug turns on the platform checks before a share.
 */
public class ShareLog {
    private static final String TAG = "ShareLog";
    private static boolean debug;

    public static void init() {
        debug = ShareConstants.DEBUG_ENABLED;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void log(String... messages) {
        Log.i(TAG, TextUtils.join(" ", messages));
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void logException(Exception e) {
        Log.e(TAG, e.getMessage(), e);
    }
}
