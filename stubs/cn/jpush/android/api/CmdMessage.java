/*
 * Stand-in for JPush's cn.jpush.android.api.CmdMessage (not served here): the result of an SDK
 * command, given to JPushMessageReceiver.onCommandResult.
 */
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
