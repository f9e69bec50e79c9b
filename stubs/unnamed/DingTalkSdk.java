/*
 * Stand-in for DingTalk's share SDK factory
 * com.android.dingtalk.share.ddsharemodule.DDShareApiFactory (not served here).
 */
package unnamed;

import android.content.Context;

public class DingTalkSdk {
    public static DingTalkApi createApi(Context context, String appId, boolean checkSignature) {
        return new DingTalkApi();
    }
}
