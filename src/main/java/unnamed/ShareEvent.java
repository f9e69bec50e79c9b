package unnamed;

import android.content.Context;

/**
 * The start-up event of the share module: which app, and whether it is a first launch.
 */
public class ShareEvent {
    public final String packageName;
    public final boolean firstLaunch;

    public ShareEvent(Context context, boolean firstLaunch) {
        this.packageName = context.getPackageName();
        this.firstLaunch = firstLaunch;
    }
}
