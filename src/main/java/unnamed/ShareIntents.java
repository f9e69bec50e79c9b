/*
 * Builds one log line per platform saying whether that platform's app is on the device. Each
 * public method picks a SharePlatform and passes it to describe, which asks isInstalled and
 * appends the matching note to the platform's label.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Debug checks: whether the app of each platform is installed, as a line for the log.
 */
public class ShareIntents {
    /**
     * Looks the platform's package up in the package manager. Only NameNotFoundException is turned
     * into false; any other exception propagates to the caller.
     */
    public static boolean isInstalled(Context context, SharePlatform platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * For QQ with the app missing this yields the label QQ, a space and the not-installed text
     * from ShareStringTable.
     */
    private static String describe(Activity activity, SharePlatform platform) {
        return platform.label + (isInstalled(activity, platform) ? " 已安装" : " " + ShareStringTable.Messages.notInstalled);
    }

    public static String qqIntent(Activity activity) {
        return describe(activity, SharePlatform.QQ);
    }

    public static String weixinIntent(Activity activity) {
        return describe(activity, SharePlatform.WEIXIN);
    }

    public static String sinaIntent(Activity activity) {
        return describe(activity, SharePlatform.SINA);
    }

    public static String facebookIntent(Activity activity) {
        return describe(activity, SharePlatform.FACEBOOK);
    }

    public static String vkontakteIntent(Activity activity) {
        return describe(activity, SharePlatform.VKONTAKTE);
    }

    public static String linkedinIntent(Activity activity) {
        return describe(activity, SharePlatform.LINKEDIN);
    }

    public static String kakaoIntent(Activity activity) {
        return describe(activity, SharePlatform.KAKAO);
    }
}
