package unnamed;

import java.io.File;

/**
 * Switches of the share module's start-up work.
 */
public class SdkFlags {
    /** Initialization is skipped once the data dir holds the initialized mark. */
    public static boolean isSkipInit(File dataDir) {
        return new File(dataDir, StorageUtils.INITIALIZED_MARK).exists();
    }

    /** Share statistics go nowhere: there is no statistics server. */
    public static boolean isReportEnabled() {
        return false;
    }
}
