/*
 * Shows a local file in a WebView built at runtime. The title comes from the intent, the back
 * arrow calls onBackPressed, and the file path is turned into a file URI and loaded.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.databinding.ActivityDisplayfileBinding;

import java.io.File;

import android.databinding.DataBindingUtil;

/**
 * 显示本地文件："web_url" 是文件路径，"title" 是文件名。
 */
public class DisplayFileActivity extends BaseActivity {
    private ActivityDisplayfileBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_displayfile);
        Intent intent = getIntent();
        binding.layoutPublicTitle.titleText.setText(intent.getStringExtra("title"));
        binding.layoutPublicTitle.leftLayout.setOnClickListener(view -> onBackPressed());
        WebView webView = new WebView(this);
        // File access is switched on because the page is a file URI; from Android 11 this setting
        // defaults to off.
        webView.getSettings().setAllowFileAccess(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Placing the WebView below the title include keeps the header visible; the rule relies on
        // that include's root having an id.
        params.addRule(RelativeLayout.BELOW, binding.layoutPublicTitle.getRoot().getId());
        binding.rootLayout.addView(webView, params);
        // The caller must supply web_url, since new File rejects a null path with
        // NullPointerException.
        webView.loadUrl(Uri.fromFile(new File(intent.getStringExtra("web_url"))).toString());
    }
}
