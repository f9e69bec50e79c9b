package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Vendor ROM checks for StatusBarUtils. The special ROMs are MIUI V6 to V9, whose dark status bar
 * icons are set through MIUI's extra window flags; the version is read from the system property
 * ro.miui.ui.version.name, empty on other ROMs.
 */
public class RomUtils {

    private static String miuiVersion() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, "ro.miui.ui.version.name", "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Below API 19 the status bar cannot be made light.
     */
    public static boolean shouldSkipLightStatusBar() {
        return Build.VERSION.SDK_INT < 19;
    }

    public static boolean matchesFirstSpecialRom() {
        return "V6".equals(miuiVersion());
    }

    public static boolean matchesSecondSpecialRom() {
        return "V7".equals(miuiVersion());
    }

    public static boolean matchesThirdSpecialRom() {
        return "V8".equals(miuiVersion());
    }

    public static boolean matchesFourthSpecialRom() {
        return "V9".equals(miuiVersion());
    }
}
