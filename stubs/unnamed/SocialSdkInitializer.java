/*
 * Stand-in for UMeng's share platform settings (com.umeng.socialize.PlatformConfig, not served here):
 * keeps the DingTalk app key and the WeChat app id and secret that the share module hands to the
 * platforms.
 */
package unnamed;

public class SocialSdkInitializer {
    private static String dingTalkAppKey;
    private static String weChatAppId;
    private static String weChatSecret;

    public static void registerAppKey(String appKey) {
        dingTalkAppKey = appKey;
    }

    public static void registerWeChat(String appId, String secret) {
        weChatAppId = appId;
        weChatSecret = secret;
    }

    public static String getDingTalkAppKey() {
        return dingTalkAppKey;
    }

    public static String getWeChatAppId() {
        return weChatAppId;
    }
}
