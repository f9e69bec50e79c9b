/*
 * Shows a web page in the layout's WebView with JavaScript on, UTF-8 as the default text encoding
 * and a JsBridge that holds the intent's resource id. Back first steps through the WebView's
 * history and leaves the screen only when there is no earlier page.
 */
package com.evdabex.apply.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityActionWebViewBinding;

import android.databinding.DataBindingUtil;
import unnamed.AppPageWebViewClient;
import unnamed.JsBridge;

/**
 * 带 JS 接口的网页（问卷、隐私政策）：打开 "web_url"，网页通过 "mobile" 接口取 token、版本和资源 id。
 */
public class WebViewActionActivity extends BaseActivity {
    private ActivityActionWebViewBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_action_web_view);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        Intent intent = getIntent();
        binding.titleBinding.titleText.setText(intent.getStringExtra("title"));
        binding.titleBinding.leftLayout.setOnClickListener(view -> onBackPressed());
        JsBridge jsBridge = new JsBridge(this);
        jsBridge.setResourceId(intent.getStringExtra("id"));
        WebView webView = binding.webView;
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDefaultTextEncodingName("utf-8");
        setting.setSavePassword(false);
        webView.addJavascriptInterface(jsBridge, "mobile");
        // These names are interfaces that some older system WebViews add by themselves. They are
        // removed so that "mobile" is the Java interface this screen offers to pages.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setWebViewClient(new AppPageWebViewClient());
        webView.loadUrl(intent.getStringExtra("web_url"));
    }

    @Override
    public void onBackPressed() {
        // canGoBack is true while the WebView has an earlier history entry, so each press moves
        // one page back; on the first page the press closes the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
