package unnamed;

/**
 * One entry of the share board: the platform and the name shown for it.
 */
public class ShareItem {
    public final SharePlatform platform;
    public final String label;

    public ShareItem(SharePlatform platform, String label) {
        this.platform = platform;
        this.label = label;
    }
}
