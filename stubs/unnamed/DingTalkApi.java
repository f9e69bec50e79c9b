/*
 * Stand-in for DingTalk's com.android.dingtalk.share.ddsharemodule.IDDShareApi (not served here).
 * The DingTalk app is not installed, so it supports no API version (0) and an authorization
 * request is not sent (false).
 */
package unnamed;

public class DingTalkApi {
    public int getSupportedVersion() {
        return 0;
    }

    public boolean authorize(DingTalkAuthRequest.DingTalkAuthRequestBuilder request) {
        return false;
    }
}
