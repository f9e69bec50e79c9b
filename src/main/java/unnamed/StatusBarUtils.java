/*
 * Switches the status bar between light and dark icon styles through whichever of three mechanisms
 * works on the device: a setExtraFlags window method found by reflection, a reflected meizuFlags
 * field on WindowManager.LayoutParams, or system UI visibility bits on API 23 and later.
 * setLightStatusBar probes them in that order and caches the first that succeeds in darkModeType,
 * which later setLightStatusBar and clearLightStatusBar calls reuse. All state is static and
 * shared across the process.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Android状态栏样式工具类
 */
public class StatusBarUtils {
    public static float maxLightValue = -1f;
    public static float minLightValue = -1f;
    private static int cachedFlag = -1;
    // 0 = not resolved yet, 1 = MIUI extra flags, 2 = Meizu flags, 3 = system UI visibility flags
    private static int darkModeType;
    private static float cachedLevel;

    /**
     * Returns false when RomUtils says to skip, below API 19, and on API 19 to 22 when both
     * reflection routes fail; nothing is cached then, so the next call probes again.
     */
    public static boolean setLightStatusBar(Activity activity) {
        if (RomUtils.shouldSkipLightStatusBar()) {
            return false;
        }

        //check cached type
        if (darkModeType != 0) {
            return setLightStatusBarByType(activity, darkModeType);
        }

        //analysis dark mode type
        if (Build.VERSION.SDK_INT >= 19) {
            // The setExtraFlags route is tried only when isSpecialRom matches; the meizuFlags
            // route is tried on any ROM and fails by exception where its fields do not exist.
            if (isSpecialRom() && setMiuiStatusBarDark(activity.getWindow(), true)) {
                darkModeType = 1;
                return true;
            }
            if (setMeizuStatusBarDark(activity.getWindow(), true)) {
                darkModeType = 2;
                return true;
            }

            if (Build.VERSION.SDK_INT >= 23) {
                setSystemUiLightMode(activity.getWindow(), true);
                darkModeType = 3;
                return true;
            }
        }

        return false;

    }

    private static boolean setLightStatusBarByType(Activity activity, int type) {
        if (type == 1) {
            return setMiuiStatusBarDark(activity.getWindow(), true);
        } else if (type == 2) {
            return setMeizuStatusBarDark(activity.getWindow(), true);
        } else if (type == 3) {
            return setSystemUiLightMode(activity.getWindow(), true);
        }
        return false;
    }

    public static boolean clearLightStatusBar(Activity activity) {
        // With no cached type nothing was ever changed, so there is nothing to undo.
        if (darkModeType == 0) {
            return true;
        } else if (darkModeType == 1) {
            return setMiuiStatusBarDark(activity.getWindow(), false);
        } else if (darkModeType == 2) {
            return setMeizuStatusBarDark(activity.getWindow(), false);
        } else if (darkModeType == 3) {
            return setSystemUiLightMode(activity.getWindow(), false);
        }
        return true;
    }

    @TargetApi(23)
    private static int buildLightUiFlags(Window window, int flags) {
        // Carries over each listed bit currently set on the decor view; any other bit is lost,
        // because setSystemUiVisibility below replaces the whole value.
        flags = applyFlagIfSet(window, flags, 256);
        flags = applyFlagIfSet(window, flags, 4);
        flags = applyFlagIfSet(window, flags, 2);
        flags = applyFlagIfSet(window, flags, 4096);
        flags = applyFlagIfSet(window, flags, 1024);
        flags = applyFlagIfSet(window, flags, 512);
        return flags;
    }

    public static int applyFlagIfSet(Window window, int flags, int flag) {
        if ((window.getDecorView().getSystemUiVisibility() & flag) == flag) {
            return flags | flag;
        }
        return flags;
    }

    @TargetApi(23)
    private static boolean setSystemUiLightMode(Window window, boolean lightModeOn) {
        // Example: visibility 1024|8192 with lightModeOn false gives base 256, keeps 1024 and sets
        // 1280, so 8192 is cleared; lightModeOn true on visibility 0 sets 8192.
        window.getDecorView().setSystemUiVisibility(buildLightUiFlags(window, lightModeOn ? 8192 : 256));
        return true;
    }

    public static boolean setMiuiStatusBarDark(Window window, boolean darkIcon) {
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (darkIcon) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    private static boolean isSpecialRom() {
        return RomUtils.matchesFirstSpecialRom() || RomUtils.matchesSecondSpecialRom()
                || RomUtils.matchesThirdSpecialRom() || RomUtils.matchesFourthSpecialRom();
    }

    public static boolean setMeizuStatusBarDark(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                // The bit is read from a static field and OR-ed into or masked out of the current
                // meizuFlags, so other bits in that field are kept.
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the params back through setAttributes makes the window apply the change.
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }
}
