/*
 * Shows an update dialog for a VersionBean passed in the launching Intent and renders its release
 * notes as HTML in an X5 web view. On the button press it either installs an APK already on disk
 * or queues a download through the system DownloadManager. onCreate calls initViews,
 * loadIntentData and setListeners in that order, because loadIntentData writes into the views that
 * initViews looks up. On Android O and later the install-unknown-apps permission is checked first;
 * when it is missing, the settings screen opens and startUpdate resumes from onActivityResult. A
 * force-upgrade flag of "1" keeps the dialog open after the update starts.
 */
package com.evdabex.apply.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.VersionBean;
import com.evdabex.apply.view.X5WebView;

import java.io.File;

import unnamed.JsBridge;
import unnamed.FileMd5Utils;
import unnamed.PreferenceUtils;
import unnamed.ToastUtil;
import unnamed.AppUtils;

public class ApkUpdateActivity extends Activity {

    private DownloadManager downloadManager;
    /**
     * Id returned by DownloadManager.enqueue; it stays 0 until this instance queues a download,
     * and enqueueDownload uses it to look up the running download.
     */
    private long downloadId;
    private VersionBean versionBean;
    private TextView updateButton;
    private TextView titleView;

    private X5WebView descWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_updata);
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        initViews();
        loadIntentData();
        setListeners();
    }

    public void initViews()
    {
        updateButton = findViewById(R.id.update_apk);
        titleView = findViewById(R.id.tv_update_title);
        descWebView = findViewById(R.id.tv_update_desc);
        configWebView(descWebView);
    }

    public void loadIntentData()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            // The bean travels under the "updata_bean" extra, and every later step reads it
            // through this field.
            versionBean = (VersionBean) intent.getSerializableExtra("updata_bean");
        } else
        {
            finish();
        }

        titleView.setText(String.format(getString(R.string.text_new_updata), versionBean.getVersion_name()));

        // A null base URL with the wrapped body renders the notes inline, with no page fetched.
        descWebView.loadDataWithBaseURL(null, wrapHtml(versionBean.getContent()), "text/html", "UTF-8", null);

        // When the flag is empty, the touch-outside behaviour is left at the activity's default.
        if (versionBean != null && !TextUtils.isEmpty(versionBean.getApp_force_upgrade()))
        {
            if (!versionBean.getApp_force_upgrade().equals("1"))
            {
                setFinishOnTouchOutside(true);//表示触摸对话框区域外能关闭对话框
            } else
            {
                setFinishOnTouchOutside(false);//表示触摸对话框区域外不能关闭对话框
            }
        }
    }

    public void setListeners()
    {
        updateButton.setOnClickListener(this::onUpdateClick);
    }

    private void onUpdateClick(View v)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // canRequestPackageInstalls exists only from API 26, hence the SDK guard around it.
            if (!(getPackageManager().canRequestPackageInstalls()))
            {
                ToastUtil.show(this, "请允许安装未知应用权限");
                // Returning here leaves the update to onActivityResult once the user comes back
                // from settings.
                requestInstallPermission();
                return;
            }
        }
        startUpdate();
    }

    private void startUpdate()
    {
        // Records the expected checksum of the new APK before any install or download begins.
        PreferenceUtils.putString(this, "apk_file_md5", versionBean.getApk_md5());

        //检查本地是否下载了要更新的apk
        if (isApkDownloaded())
        {
            //如果已经下载，直接提示安装
            String apkPath = PreferenceUtils.getString(this, "download_apk_file_path", "");
            // The path comes from the "download_apk_file_path" preference; this class reads that
            // key but never writes it.
            AppUtils.installApk(apkPath, this);
            // Clears the downloading flag that enqueueDownload sets while a download is still
            // running.
            PreferenceUtils.putBoolean(this, "apk_update_downloading", false);
        } else
        {
            //本地没有可用的apk，开始下载
            if (!AppUtils.isNetworkConnected(this))
            {
                Toast.makeText(ApkUpdateActivity.this, getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
                // This early return also skips the finish below, so the dialog stays open when
                // there is no network.
                return;
            }
            enqueueDownload(versionBean.getApp_url(), AppUtils.getDownloadTitle());

            Toast.makeText(ApkUpdateActivity.this, getResources().getString(R.string.apk_downloading), Toast.LENGTH_SHORT).show();
        }
        // Non-forced updates close the dialog once an install or download has started; forced ones
        // keep it open.
        if (!"1".equals(versionBean.getApp_force_upgrade()))
        {
            finish();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestInstallPermission()
    {
        // The "package:" URI opens this app's own entry on the unknown-sources settings screen.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only RESULT_OK retries the update; otherwise the dialog stays and the user can tap
        // again.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK)
        {
            startUpdate();
        }
    }

    /**
     * 判断是否已经下载好apk
     *
     * @return 本地apk存在且md5一致时为true
     */
    private boolean isApkDownloaded()
    {
        // Returns true only when all three hold: a saved path, an existing file and an MD5 equal
        // to the bean's apk_md5.
        String apkPath = PreferenceUtils.getString(this, "download_apk_file_path", "");
        if (!TextUtils.isEmpty(apkPath))
        {
            File downloadApkFile = new File(apkPath);
            if (downloadApkFile.exists())
            {
                //文件存在，再比较检查下md5值是否相同
                if (versionBean != null && versionBean.getApk_md5().equals(FileMd5Utils.computeFileMd5(downloadApkFile)))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 开始下载
     *
     * @param uri apk的下载链接
     * @param title 下载通知的标题
     */
    private void enqueueDownload(String uri, String title)
    {
        //保存到本地记录, 缓存当前版本号.
        PreferenceUtils.putInt(this, "apk_current_version_code", AppUtils.getVersionCode(this));
        //检查是否正在下载，防止重复下载
        DownloadManager.Query query = new DownloadManager.Query();
        // Filtering on both id and STATUS_RUNNING matches only the download this instance queued,
        // and only while it is running.
        query.setFilterById(downloadId);
        query.setFilterByStatus(DownloadManager.STATUS_RUNNING);
        Cursor cursor = downloadManager.query(query);
        // A match only marks the update as downloading, so a second tap does not queue a
        // duplicate.
        if (cursor.moveToNext())
        {
            // 正在下载
            PreferenceUtils.putBoolean(this, "apk_update_downloading", true);
        } else
        {
            // 不是正在下载，可以开启下载
            if (!uri.contains("apk"))
            {
                ToastUtil.show(this, "下载地址不正确");
                cursor.close();
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri));
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setVisibleInDownloadsUi(true);
            request.setTitle(title);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // This second call replaces the first, so the notification shows while downloading and
            // after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            //指定下载目录和文件名
            request.setDestinationInExternalFilesDir(this, null, String.format("%s.apk", "app_zj_v" + versionBean.getVersion_name()));
            downloadId = downloadManager.enqueue(request);
        }
        // Closes the cursor on both the running and the enqueue paths; the invalid-URL path closes
        // it before returning.
        cursor.close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                // For a forced upgrade it returns before finish or super, so back does not close
                // the dialog; other keys fall through to super.
                if (this.versionBean != null && "1".equals(this.versionBean.getApp_force_upgrade()))
                {
                    //如果强制升级，不给退出
                    return false;
                } else
                {
                    finish();
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebView(X5WebView webView)
    {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(0);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The bridge is created here but registered only after the default interfaces are removed.
        JsBridge jsBridge = new JsBridge(this);
        // 移除系统默认注入的JS接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webSettings.setSavePassword(false);
        // 注册JS接口，页面中以mobile调用
        webView.addJavascriptInterface(jsBridge, "mobile");
        webView.setWebViewClient(new WebViewClient());
        // The second setWebViewClient replaces the first, so ContentWebViewClient is the one in
        // effect.
        webView.setWebViewClient(new ContentWebViewClient());
        // setMixedContentMode exists only from API 21, hence the SDK guard.
        if (Build.VERSION.SDK_INT >= 21)
        {
            webSettings.setMixedContentMode(0);
        }
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setPluginsEnabled(true);
    }

    private boolean handleUrlLoading(WebView view, String url)
    {
        // Every URL returns true, so the web view never navigates itself; only http and https are
        // handed to an external ACTION_VIEW, and other schemes are dropped.
        if (url.startsWith("http://") || url.startsWith("https://"))
        {
            // A link leaves for the browser: this view carries the app's bridge.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return true;
    }

    // 内容页面的webView设置
    @SuppressLint("SetJavaScriptEnabled")
    class ContentWebViewClient extends WebViewClient
    {

        private ContentWebViewClient()
        {
        }

        /**
         * Delegates to the default handler, which does not proceed past the certificate error.
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler httpAuthHandler, SslError error)
        {
            // 证书错误时按默认方式处理，不继续加载
            super.onReceivedSslError(webView, httpAuthHandler, error);
        }

        // 防止加载网页时调起系统浏览器
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            return handleUrlLoading(view, url);
        }

        // 当网页加载时调用
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon)
        {
            // JavaScript is switched on again at both the start and the end of every page load.
            webView.getSettings().setJavaScriptEnabled(true);
        }

        /**
         * 读取webview 中内容后，调用此方法
         */
        @Override
        public void onPageFinished(WebView view, String url)
        {
            view.getSettings().setJavaScriptEnabled(true);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
        {
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    private String wrapHtml(String body)
    {
        // The body is inserted as given, inside a fixed-scale viewport that turns off user zoom,
        // with text styles set on the body tag.
        return "<html>\n" +
                " <head>\n" +
                " <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0," +
                " minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>\n" +
                " </head>\n" +
                " <body style=\"word-break: break-all; font-size: 14px; line-height: 2; color:" +
                " #666666;\">\n" + body +
                " </body>\n" +
                "</html>";
    }
}
