package unnamed;

import android.content.Context;

/**
 * Share statistics; there is no statistics server, so it only notes that it started.
 */
public class StatisticsReporter {
    public static void init(Context context) {
        ShareLog.log("statistics", context == null ? "no context" : context.getPackageName());
    }
}
