package unnamed;

/**
 * Makes sure the share log is set up before a share starts.
 */
public class SdkInit {
    private static boolean initialized;

    public static void initialize() {
        if (!initialized) {
            ShareLog.init();
            initialized = true;
        }
    }
}
