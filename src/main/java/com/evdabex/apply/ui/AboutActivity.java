/*
 * Shows an about page made of a title bar with a back button and a WebView filled with HTML
 * fetched from the server. onCreate sets the status bar colour and the binding, configures the
 * WebView, sets the title, starts the fetch and then wires the back click, so settings and clients
 * are in place before any content loads. A successful reply has its images widened to the page
 * width and is wrapped in a page with a fixed viewport before loading. Link taps are handed to an
 * outside viewer, and the back key steps through WebView history first.
 */
package com.evdabex.apply.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.AboutBean;
import com.evdabex.apply.databinding.ActivityAboutBinding;
import com.evdabex.apply.response.HttpResponse;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;
import unnamed.JsBridge;

public class AboutActivity extends BaseActivity {
  private ActivityAboutBinding binding;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
    binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
    showFloatingPlayerIfAllowed();
    removeFloatingView();
    bindBackClick();
  }

  /**
   * Configures the binding's WebView. It runs before removeFloatingView starts the fetch, so the
   * view is ready when the HTML arrives.
   */
  public void showFloatingPlayerIfAllowed() {
    setupWebView(binding.webView);
  }

  /**
   * Sets the title text and starts the about-content request; it needs binding, which
   * setContentView has already assigned.
   */
  public void removeFloatingView() {
    binding.titleBinding.titleText.setText(R.string.text_about_title);
    loadAboutContent();
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  public void bindBackClick() {
    binding.titleBinding.leftLayout.setOnClickListener(this::onBackClick);
  }

  /**
   * Applies display, cache and script settings, exposes a JsBridge to page scripts under the name
   * mobile, and installs a plain Chrome client and the link-handing view client.
   */
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"}) private void setupWebView(
      WebView webView) {
    WebSettings setting = webView.getSettings();
    setting.setJavaScriptEnabled(true);//允许使用js
    setting.setUseWideViewPort(true);
    setting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
    setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
    setting.setCacheMode(WebSettings.LOAD_NORMAL);
    setting.setAllowFileAccess(true); //设置可以访问文件
    setting.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
    setting.setLoadsImagesAutomatically(true); //支持自动加载图片
    setting.setDefaultTextEncodingName("utf-8");//设置编码格式

    webView.addJavascriptInterface(new JsBridge(this), "mobile");//设置Js接口
    //移除一些系统默认的接口,不保存密码
    webView.removeJavascriptInterface("searchBoxJavaBridge_");
    webView.removeJavascriptInterface("accessibility");
    webView.removeJavascriptInterface("accessibilityTraversal");
    setting.setSavePassword(false);
    setting.setPluginState(WebSettings.PluginState.ON); //支持插件
    webView.setWebChromeClient(new WebChromeClient());
    webView.setWebViewClient(new AboutWebViewClient());
    // The mixed-content setter is only called on Lollipop and later, where it exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
    binding.webView.removeJavascriptInterface("accessibility");
    binding.webView.removeJavascriptInterface("accessibilityTraversal");
  }

  class AboutWebViewClient extends WebViewClient {

    private AboutWebViewClient() {
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override public void onPageFinished(WebView view, String url) {
    }

    /**
     * Any certificate error cancels the load, so a page with a certificate problem is not shown.
     */
    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      handler.cancel();
    }

    // A link leaves for the browser: this view carries the app's bridge and file access.
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      // Returning true tells the WebView not to load the URL itself.
      return true;
    }

    /**
     * Request-based form used from Lollipop on; it does the same hand-off using the request's Uri.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
      return true;
    }
  }

  /**
   * The back key first walks the WebView's history; only when there is nothing to go back to does
   * it reach the activity's default key handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (binding.webView.canGoBack()) {
        binding.webView.goBack();
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);

  }

  /**
   * Puts a body fragment into a full document whose viewport pins the width to the device and
   * disables zoom, with margins, font size, line height and colour set inline. A null fragment is
   * joined as the text null.
   */
  private String wrapHtml(String htmlContent) {
    return "<html>\n" +
        " <head>\n" +
        " <meta name=\"viewport\" " +
        "content=\"width=device-width,initial-scale=1.0, " +
        "minimum-scale=1.0, " +
        "maximum-scale=1.0, " +
        "user-scalable=no\"/>\n" +
        " </head>\n" +
        " <body style=\"word-break: break-all; " +
        "margin: 25px 25px; " +
        "font-size: 14px; " +
        "line-height: 2; " +
        "color: #333333;\">\n" +
        htmlContent +
        " </body>\n" +
        "</html>";
  }

  //加载内容
  private void loadAboutContent() {
    // A null response is ignored, a failed one shows its message as a toast, and a successful one
    // with data loads the content; success with null data does nothing.
    ApiClient.getInstance().fetchAbout(new ApiResultObserver<HttpResponse<AboutBean>>(this, true) {
      @Override
      public void onSuccess(HttpResponse<AboutBean> aboutBeanHttpResponse) {
        if (aboutBeanHttpResponse != null) {
          if (aboutBeanHttpResponse.isSuccess()) {
            if (null != aboutBeanHttpResponse.getData()) {
              String html = aboutBeanHttpResponse.getData().getContent();
              if (!TextUtils.isEmpty(html)) {
                // Every <img tag gets a width attribute, so <img src="a"> becomes <img
                // width="100%" src="a"> and scales to the page width.
                html = html.replace("<img", "<img width=\"100%\"");
              }
              html = wrapHtml(html);
              // A null base URL loads the string as about:blank, so relative links in the content
              // have no base to resolve against.
              binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
          } else {
            showToast(AboutActivity.this, aboutBeanHttpResponse.getMsg());
          }
        }
      }

      // After the observer's own error handling runs, the message is also shown as a toast.
      @Override public void handleError(int code, String message) {
        super.handleError(code, message);
        showToast(AboutActivity.this, message);
      }
    });
  }
}
