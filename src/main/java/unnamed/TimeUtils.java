package unnamed;

/**
 * Formats a time in milliseconds for display.
 */
public class TimeUtils {

    /**
     * mm:ss, or HH:mm:ss from one hour on; e.g. 90000 gives 01:30.
     */
    public static String format(int millis) {
        int seconds = millis / 1000;
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }
}
