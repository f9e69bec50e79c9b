package unnamed;

/**
 * Records share module events; with no statistics server they go to the log.
 */
public class EventSender {
    public static void send(ShareEvent event) {
        ShareLog.log("start-up event", event.packageName, event.firstLaunch ? "first launch" : "");
    }
}
