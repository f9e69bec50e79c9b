package unnamed;

/**
 * Defaults of the share settings (ShareConfigBuilder) and the log.
 */
public class ShareConstants {
    public static final boolean DEFAULT_VERBOSE = false;
    public static final int LOG_LEVEL = 0;
    public static final int DEFAULT_SSO_MODE = 1;
    public static final int DEFAULT_THEME = 0;
    public static final String DEFAULT_TITLE = "分享到";
    public static final boolean DEBUG_ENABLED = false;
}
