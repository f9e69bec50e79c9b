/*
 * Each share calls onStart, then picks an outcome by platform. When that outcome is an error
 * string, it shows the string in a toast and passes it to onError. A null string means success,
 * and only the WeChat path can produce one; DingTalk and the other platforms always end in an
 * error, either not installed or unsupported. The WeChat path builds a webpage message for
 * WebMedia and a text message for anything else.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares to one platform. WeChat gets the content through its SDK; DingTalk is asked through its
 * API; the other platforms have no SDK in the app. When the platform's app is missing the share
 * ends with an error and a toast saying so.
 */
public class PlatformHandler {
    private final Context context;
    private final SharePlatform platform;

    public PlatformHandler(Context context, SharePlatform platform) {
        this.context = context;
        this.platform = platform;
    }

    public void share(Activity activity, ShareContent content, ShareListener listener) {
        if (listener != null) {
            listener.onStart(platform);
        }
        String error;
        if (platform == SharePlatform.WEIXIN || platform == SharePlatform.WEIXIN_CIRCLE) {
            error = shareToWeChat(activity, content);
        } else if (platform == SharePlatform.DINGTALK) {
            // A supported version of 0 or below counts as DingTalk not installed. Any higher
            // version still gives the unsupported message, since no DingTalk request is sent here.
            error = DingTalkSdk.createApi(activity, SocialSdkInitializer.getDingTalkAppKey(), false).getSupportedVersion() <= 0
                    ? platform.label + ShareStringTable.Messages.notInstalled : platform.label + ShareStringTable.Messages.unsupported;
        } else {
            // ShareIntents decides whether the app is there: an installed app gives the
            // unsupported message, a missing one the not-installed message.
            error = platform.label + (ShareIntents.isInstalled(activity, platform)
                    ? ShareStringTable.Messages.unsupported : ShareStringTable.Messages.notInstalled);
        }
        if (error != null) {
            // The toast uses the context given at construction, not the activity.
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            if (listener != null) {
                listener.onError(platform, new ShareException(error));
            }
        }
    }

    /** Returns null when WeChat took the message, else why not. */
    private String shareToWeChat(Activity activity, ShareContent content) {
        String appId = SocialSdkInitializer.getWeChatAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        // This is checked before registerApp, so when WeChat is missing the app id is never
        // registered and no request is built.
        if (!api.isWXAppInstalled()) {
            return platform.label + ShareStringTable.Messages.notInstalled;
        }
        api.registerApp(appId);
        WXMediaMessage message = new WXMediaMessage();
        if (content.media instanceof WebMedia) {
            WebMedia web = (WebMedia) content.media;
            message.mediaObject = new WXWebpageObject(web.getUrl());
            message.title = web.getTitle();
            message.description = web.getDescription();
            if (web.getThumb() != null) {
                Bitmap thumb = web.getThumb().toBitmap();
                if (thumb != null) {
                    // The thumbnail is scaled to 150 by 150 pixels whatever its source size, so
                    // its aspect ratio is not kept.
                    message.setThumbImage(Bitmap.createScaledBitmap(thumb, 150, 150, true));
                }
            }
        } else {
            message.mediaObject = new WXTextObject(content.text);
            message.description = content.text;
        }
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = message;
        // WEIXIN_CIRCLE posts to the timeline scene; WEIXIN sends to a chat session.
        request.scene = platform == SharePlatform.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // When sendReq returns false, WeChat did not take the request, and that is reported as
        // unsupported.
        return api.sendReq(request) ? null : platform.label + ShareStringTable.Messages.unsupported;
    }
}
