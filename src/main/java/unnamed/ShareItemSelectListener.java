package unnamed;

/**
 * Told which entry of the share board the user picked.
 */
public interface ShareItemSelectListener {
    void onItemSelect(ShareItem item, SharePlatform platform);
}
