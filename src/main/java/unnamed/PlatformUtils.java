package unnamed;

/**
 * Debug checks of a platform before sharing to it.
 */
public class PlatformUtils {
    public static final String activityResultMethod = "onActivityResult";

    /** Logs whether the platform's app key is registered. */
    public static void prepare(SharePlatform platform) {
        String key = platform == SharePlatform.DINGTALK ? SocialSdkInitializer.getDingTalkAppKey()
                : platform == SharePlatform.WEIXIN || platform == SharePlatform.WEIXIN_CIRCLE ? SocialSdkInitializer.getWeChatAppId() : null;
        ShareLog.log(platform.label, key == null ? "app key not registered" : "app key " + key);
    }
}
