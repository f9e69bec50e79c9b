/*
 * Shows an article in one of three ways picked in onCreate: fetch it by id through ApiClient,
 * render an HTML string from the intent, or load a URL. The intent's title fills both the header
 * and the in-page title, and source and date are filled before any branch runs, so a fetched
 * article later overwrites them.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.ArticleListBean;
import com.evdabex.apply.databinding.ActivityWebViewBinding;
import com.evdabex.apply.response.HttpResponse;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import android.databinding.DataBindingUtil;

/**
 * 图文详情页。type 1 期刊文章、4 班级文件：内容在 "html" 里，附来源 "source" 和时间 "date"；
 * type 2 原创文章：按 "id" 取详情；其它：打开 "web_url"。
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebViewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding.titleInclude.leftLayout.setOnClickListener(view -> onBackPressed());
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        binding.titleInclude.titleText.setText(title);
        binding.titleText.setText(title);
        binding.sourceText.setText(intent.getStringExtra("source"));
        binding.timeText.setText(intent.getStringExtra("date"));
        // With type 2 the id is fetched even when html is present. Any other type, including the
        // default 0 when the extra is missing, uses html when it is non-empty and otherwise loads
        // the URL.
        int type = intent.getIntExtra("type", 0);
        if (type == 2) {
            loadArticle(intent.getStringExtra("id"));
        } else if (!TextUtils.isEmpty(intent.getStringExtra("html"))) {
            showHtml(intent.getStringExtra("html"));
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.webView.loadUrl(intent.getStringExtra("web_url"));
        }
    }

    private void loadArticle(String id) {
        // The observer is built with this activity. A response whose data is null leaves the
        // intent's title, source and date on screen.
        ApiClient.getInstance().fetchArticleResults(id, new ApiResultObserver<HttpResponse<ArticleListBean.Results>>(this) {
            @Override
            public void onSuccess(HttpResponse<ArticleListBean.Results> result) {
                ArticleListBean.Results article = result.getData();
                if (article != null) {
                    binding.titleText.setText(article.getTitle());
                    binding.sourceText.setText(article.getCreator_name());
                    binding.timeText.setText(article.getCreated_time());
                    showHtml(article.getContent());
                }
            }
        });
    }

    private void showHtml(String html) {
        // With a null base URL the content loads as about:blank, so relative links in the HTML
        // have no site to resolve against; the last null sets no history URL.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}
