/*
 * App-wide helpers. The static ones need only a Context, and the instance ones are reached through
 * a lazily built synchronized singleton that keeps no state. Helpers that open screens build an
 * Intent and call startActivity on the given context, choosing PlayerActivity, FileAdminActivity
 * or WebViewActivity from their arguments. The user check reads UserPrefs, and the announcement
 * call goes through ApiClient with its result ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseApplication;
import com.evdabex.apply.bean.AnnouncementDetailBean;
import com.evdabex.apply.bean.UserBean;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.FileAdminActivity;
import com.evdabex.apply.ui.PlayerActivity;
import com.evdabex.apply.ui.WebViewActivity;

import java.io.File;
import java.security.MessageDigest;

/**
 * App-wide helpers: views for empty lists, sizes and formats, version and network checks, and
 * opening videos and attachments.
 */
public class AppUtils {

    private static AppUtils instance;

    public static synchronized AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    public static View createEmptyView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dpToPx(context, 40), 0, dpToPx(context, 40));
        return view;
    }

    public static View createNoMessageView(Context context) {
        return createEmptyView(context, "暂无消息");
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 13dp at density 1.5 is 19.5, which
        // gives 20.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Seconds as m:ss, or h:mm:ss from one hour on.
     */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // Example: 3725 gives 1:02:05 and 125 gives 02:05; hours are not padded, while minutes and
        // seconds always are.
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    /**
     * Counts from 10000 on in 万 with one decimal, e.g. 12345 gives 1.2万.
     */
    public static String formatCount(long count) {
        return count < 10000 ? String.valueOf(count) : toOneDecimal(count / 10000.0) + "万";
    }

    public static String toOneDecimal(double value) {
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.1f", value);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to an empty name, and getVersionCode to 0, when the package lookup fails.
        return info != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as offline.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * 安装下载的 APK；Android 7 起经 FileProvider（下载目录在应用的外部文件目录）交给安装器
     */
    public static void installApk(String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 a file URI handed to another app throws, so a content URI from FileProvider
        // is used. Its authority, the package name plus ".fileprovider", must match the provider
        // the app declares.
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path))
                : Uri.fromFile(new File(path));
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static String getDownloadTitle() {
        return BaseApplication.appContext.getString(R.string.app_name);
    }

    public static <T> T convertObject(Object source, Class<T> type) {
        Gson gson = new Gson();
        // Round-trips through JSON, so fields are matched by name, and fields without a match keep
        // their defaults.
        return gson.fromJson(gson.toJson(source), type);
    }

    public static void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * The current role is an administrator (is_admin "1"); admin_status only says there are roles
     * to switch between.
     */
    public boolean isAdmin() {
        UserBean user = UserPrefs.getInstance().getUser();
        // Null-safe: no user or a null flag gives false.
        return user != null && "1".equals(user.getIs_admin());
    }

    public int getDefaultAvatarRes(Context context) {
        return R.mipmap.iv_man;
    }

    public String digestString(String text, String algorithm) {
        try {
            StringBuilder hex = new StringBuilder();
            // Lower-case hex of the digest of the UTF-8 bytes, two characters per byte. On an
            // unknown algorithm or any other exception, the input text is returned as is.
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return text;
        }
    }

    public String wrapHtml(String html) {
        // The device-width viewport and the max-width rule scale wide images down to the screen.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>" + html + "</body></html>";
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Without an input method service there is nothing to hide.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public File createStorageFile(Context context, String name) {
        // Uses the external app pictures directory when storage is available, else internal files.
        // mkdirs makes sure the folder exists, but the file itself is not created.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Requests a pushed station letter, which marks it read on the server.
     */
    public void fetchAnnouncementDetail(Context context, String letterId) {
        ApiClient.getInstance().fetchAnnouncementNotice(letterId, new ApiResultObserver<HttpResponse<AnnouncementDetailBean>>(context) {
            @Override
            public void onSuccess(HttpResponse<AnnouncementDetailBean> response) {
            }
        });
    }

    public void openVideo(Context context, String url, String title, String id) {
        // Only the id reaches PlayerActivity; when it is empty a toast is shown instead.
        if (TextUtils.isEmpty(id)) {
            ToastUtil.show(context, "视频不存在");
            return;
        }
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Zip and 7z archives are downloaded and unpacked by FileAdminActivity (its "id" picks the
     * extractor: 1 zip, 3 7z); any other link opens as a web page. type tells where the link
     * comes from: 1 periodical, 3 news, 4 class file.
     */
    public void openAttachment(Context context, String url, String title, int type) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(context, "附件不存在");
            return;
        }
        // Lower-cased so that ".ZIP" and ".7Z" also match.
        String lower = url.toLowerCase();
        Intent intent;
        if (lower.endsWith(".zip") || lower.endsWith(".7z")) {
            intent = new Intent(context, FileAdminActivity.class);
            intent.putExtra("id", lower.endsWith(".7z") ? 3 : 1);
        } else {
            intent = new Intent(context, WebViewActivity.class);
        }
        // Both kinds of intent carry the link and title under the same keys.
        intent.putExtra("web_url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
