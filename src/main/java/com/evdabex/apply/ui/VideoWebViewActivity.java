/*
 * Opens a video page in the layout's WebView with JavaScript on and a JsBridge that carries the
 * intent's resource id. Only a URL that AppPageWebViewClient.isAppPage accepts is loaded in place;
 * any other URL goes to an ACTION_VIEW intent, and this screen finishes at once. onDestroy
 * destroys the WebView before the activity itself is torn down.
 */
package com.evdabex.apply.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityVideoWebViewBinding;

import android.databinding.DataBindingUtil;
import unnamed.AppPageWebViewClient;
import unnamed.JsBridge;

/**
 * 推送或外链打开的视频网页：加载 "web_url"（本应用服务器的网页），资源 id 经 "mobile" 接口交给网页。
 */
public class VideoWebViewActivity extends BaseActivity {
    private ActivityVideoWebViewBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_web_view);
        Intent intent = getIntent();
        binding.titleInclude.titleText.setText(intent.getStringExtra("title"));
        binding.titleInclude.leftLayout.setOnClickListener(view -> onBackPressed());
        JsBridge jsBridge = new JsBridge(this);
        // The id is set before the bridge is attached and before any page loads, so it is already
        // in place when scripts can first call the bridge.
        jsBridge.setResourceId(intent.getStringExtra("id"));
        WebSettings setting = binding.webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSavePassword(false);
        binding.webView.addJavascriptInterface(jsBridge, "mobile");
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new AppPageWebViewClient());
        String url = intent.getStringExtra("web_url");
        if (AppPageWebViewClient.isAppPage(this, url)) {
            binding.webView.loadUrl(url);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Destroy runs before super.onDestroy, so the WebView is torn down while the activity it
        // was built with is still alive.
        binding.webView.destroy();
        super.onDestroy();
    }
}
