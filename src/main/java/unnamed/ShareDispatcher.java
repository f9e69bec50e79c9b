/*
 * share() takes the activity passed in, or else the one from attach(). It then fetches or creates
 * the cached PlatformHandler for the request's platform and posts the work to the main looper.
 * There, a request that is not shareable is reported as an invalid URL instead of being sent.
 * Handlers are kept one per platform in an EnumMap and built with the application context held
 * here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.EnumMap;
import java.util.Map;

/**
 * Hands a share request to the handler of its platform, on the main thread.
 */
public class ShareDispatcher {
    private final Map<SharePlatform, PlatformHandler> handlers = new EnumMap<>(SharePlatform.class);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * Held weakly so a dispatcher that outlives the screen does not keep the activity alive;
     * share() gets null once the activity has been collected.
     */
    private WeakReference<Activity> activity;

    public ShareDispatcher(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Handlers created later use the new context; handlers already cached keep the context they
     * were built with.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public PlatformHandler getHandler(SharePlatform platform) {
        PlatformHandler handler = handlers.get(platform);
        if (handler == null) {
            handler = new PlatformHandler(context, platform);
            handlers.put(platform, handler);
        }
        return handler;
    }

    public void share(Activity target, final ShareAction request, final ShareListener listener) {
        final Activity activity = target != null ? target : this.activity != null ? this.activity.get() : null;
        // With no platform or no live activity, the request is dropped without calling the
        // listener.
        if (request.getPlatform() == null || activity == null) {
            return;
        }
        final PlatformHandler handler = getHandler(request.getPlatform());
        // Posted even when already on the main thread, so the share runs after the current call
        // returns.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.isShareable()) {
                    ShareLog.warn(ShareStringTable.Messages.invalidUrl);
                    if (listener != null) {
                        listener.onError(request.getPlatform(), new ShareException(ShareStringTable.Messages.invalidUrl));
                    }
                    return;
                }
                handler.share(activity, request.getContent(), listener);
            }
        });
    }
}
