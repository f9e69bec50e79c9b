/*
 * Holds screen density and screen size in static fields filled by the static initializer, and
 * converts dp to pixels using that density. updateScreenSize can be called again to refresh the
 * shared Point.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.evdabex.apply.base.BaseApplication;

/**
 * Screen metrics are read once, when the class loads. BaseApplication.appContext must be set by
 * then.
 */
public class DisplayUtils {

    public static float density = 1f;

    public static Point screenSize = new Point();

    static {
        density = BaseApplication.appContext.getResources().getDisplayMetrics().density;
        updateScreenSize();
    }

    public static int dpToPx(float value) {
        // Rounds up: a density of 1.5 and 10.1 dp give 15.15, which is returned as 16.
        return (int) Math.ceil(density * value);
    }

    public static void updateScreenSize() {
        try {
            WindowManager manager = (WindowManager) BaseApplication.appContext.getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                Display display = manager.getDefaultDisplay();
                if (display != null) {
                    // Display.getSize does not exist below API 13, so getWidth and getHeight fill
                    // the point there instead.
                    if (Build.VERSION.SDK_INT < 13) {
                        screenSize.set(display.getWidth(), display.getHeight());
                    } else {
                        display.getSize(screenSize);
                    }
                    Log.e("tmessages", "display size = " + screenSize.x + " " + screenSize.y);
                }
            }
        } catch (Exception e) {
            // A failure is only logged, and screenSize keeps its previous value, which starts as
            // 0×0.
            Log.e("tmessages", e.toString());
        }
    }
}
