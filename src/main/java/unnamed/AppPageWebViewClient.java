package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdabex.apply.R;

/**
 * Client for a view that has the JsBridge, which hands the page the login token: only the app
 * server's own pages (base_url's host) load there, and any other page opens in the browser.
 */
public class AppPageWebViewClient extends WebViewClient {

    public static boolean isAppPage(Context context, String url) {
        return Uri.parse(context.getString(R.string.base_url)).getHost().equals(Uri.parse(url).getHost());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isAppPage(view.getContext(), url)) return false;
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
