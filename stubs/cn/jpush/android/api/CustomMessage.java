/*
 * Stand-in for JPush's cn.jpush.android.api.CustomMessage (not served here): a custom (in-app)
 * push message as JPushMessageReceiver.onMessage gets it.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
