package unnamed;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness of the reader's window.
 */
public class BrightnessUtil {

    /** The system's brightness setting, 0 to 255. */
    public static int getBrightness(Activity activity) {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    /** Sets the window to a system brightness value, 0 to 255. */
    public static void setBrightness(Activity activity, int brightness) {
        setBrightness(activity, brightness / 255f);
    }

    /** Sets the window brightness, 0 to 1. */
    public static void setBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0.01f, Math.min(1f, brightness));
        activity.getWindow().setAttributes(lp);
    }
}
