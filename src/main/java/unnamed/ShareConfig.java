package unnamed;

/**
 * Share settings as ShareConfigBuilder hands them out.
 */
public class ShareConfig {
}
