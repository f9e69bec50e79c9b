/*
 * Exposes values to JavaScript in a WebView hosted by the given activity: the user token, a client
 * string resource, the app version name and a resource id set from Java.
 */
package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.evdabex.apply.R;

/**
 * desc : javascript bridge
 */

public class JsBridge {

    private Activity activity;

    /**
     * Stays null until setResourceId is called, so resource_id returns null to the page before
     * then.
     */
    private String resourceId; // resource id exposed to the page

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String token() {
        // Returns an empty string, never null, when no user is logged in.
        return UserPrefs.getInstance().isLoggedIn() ? UserPrefs.getInstance().getUserToken() : "";
    }

    @JavascriptInterface
    public String getClient() {
        return activity.getString(R.string.client);
    }

    @JavascriptInterface
    public String version() {
        return AppUtils.getVersionName(activity);
    }

    @JavascriptInterface
    public String resource_id() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
