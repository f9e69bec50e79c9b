/*
 * Holds the fixed message texts the share module logs or shows. ShareIntents uses notInstalled
 * when a platform's app is missing.
 */
package unnamed;

/**
 * Texts the share module logs and shows.
 */
public class ShareStringTable {
    public static class Messages {
        public static final String networkUnavailable = "网络不可用，无法分享";
        public static final String contextUnavailable = "分享页面已关闭，分享取消";
        public static final String missingResultHandler = "分享页面未重写";
        public static final String sdkVersionPrefix = "分享SDK版本：";
        public static final String invalidUrl = "分享链接须以 http 开头";
        public static final String notInstalled = "未安装";
        public static final String unsupported = "暂不支持分享";
    }
}
