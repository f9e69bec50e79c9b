/*
 * Stand-in for JPush's cn.jpush.android.api.NotificationMessage (not served here): a notification
 * as JPushMessageReceiver's notification callbacks get it; extras is the JSON the sender attached.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String extras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId + ", title='"
                + notificationTitle + "', content='" + notificationContent + "', extras='" + extras + "'}";
    }
}
