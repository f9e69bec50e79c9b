/*
 * Stand-in for DingTalk's sign-in request com.android.dingtalk.share.ddsharemodule.message.SendAuth
 * (not served here); DingTalkAuthRequestBuilder plays SendAuth.Req.
 */
package unnamed;

public class DingTalkAuthRequest {
    public static class DingTalkAuthRequestBuilder {
        /** The first API version of DingTalk that can sign users in. */
        private static final int SUPPORT_VERSION = 1;
        public String scope;
        public String state;

        public int getVersion() {
            return SUPPORT_VERSION;
        }
    }
}
