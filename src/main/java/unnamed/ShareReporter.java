package unnamed;

import android.content.Context;

/**
 * Reports the share module's state; with no statistics server it goes to the log.
 */
public class ShareReporter {
    public static void report(Context context, boolean initialized) {
        ShareLog.log("share module", context.getPackageName(), initialized ? "initialized" : "not initialized");
    }
}
