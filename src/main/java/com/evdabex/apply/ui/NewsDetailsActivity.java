/*
 * Shows one news item, fetched by the "id" extra, and either hands it off to an external opener or
 * renders its HTML in a WebView. onCreate must bind the layout first, because every later step
 * reads views from the binding; it then strips default WebView bridges, reads the extras and
 * starts the fetch, and finally wires back and pull-to-refresh. The fetch result picks the path:
 * source type "0" opens the item's link and closes this screen, any other type reveals the title
 * bar and loads the wrapped content. An unsuccessful response or a request error also closes the
 * screen.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.DynamicBean;
import com.evdabex.apply.databinding.ActivityNewsDetailsBinding;
import com.evdabex.apply.response.HttpResponse;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.DatePattern;
import unnamed.DateUtils;

public class NewsDetailsActivity extends BaseActivity {

    private ActivityNewsDetailsBinding binding;
    private String title;
    private String newsId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the other setup calls, since they all reach views through
        // it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_news_details);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        setListeners();
    }

    public void showFloatingPlayerIfAllowed() {
        // Strip the WebView's default JavaScript bridges and disable password saving.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.getSettings().setSavePassword(false);
    }

    public void removeFloatingView() {
        Intent intent = getIntent();
        if (intent!=null){
            title = intent.getStringExtra("title");
            newsId = intent.getStringExtra("id");
        }
        // The title bar stays hidden until a response arrives whose source type is not "0", so
        // link-type items that close at once never show it.
        binding.titleBinding.rootLayout.setVisibility(View.GONE);
        binding.titleBinding.titleText.setText(title);
        fetchDetail();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    public void setListeners() {
        binding.titleBinding.leftLayout.setOnClickListener(view -> onBackClicked(view));
        // Pull-to-refresh reruns the same fetch with the same newsId.
        binding.swipeRefresh.setOnRefreshListener(() -> fetchDetail());
    }

    private void fetchDetail(){
        ApiClient.getInstance().fetchDynamic(newsId, new ApiResultObserver<HttpResponse<DynamicBean>>(NewsDetailsActivity.this,binding.swipeRefresh) {

            @Override
            public void onSuccess(HttpResponse<DynamicBean> response) {
                if (response!=null) {
                    if (response.isSuccess()) {
                        DynamicBean bean = response.getData();
                        if (bean!=null){
                            // An empty source type takes neither branch: no content is loaded, but
                            // the update time is still shown.
                            if (!TextUtils.isEmpty(bean.getSource_type())){

                                if (bean.getSource_type().equals("0")) {
                                    String link = bean.getLink();
                                    if (!TextUtils.isEmpty(link)){
                                        AppUtils.getInstance().openAttachment(NewsDetailsActivity.this,link,bean.getTitle(),3);
                                    }
                                    // The screen closes even when the link is empty and nothing
                                    // was opened.
                                    onBackPressed();

                                }else {
                                    binding.titleBinding.rootLayout.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(response.getData().getContent())){
                                        binding.webView.loadDataWithBaseURL(null,wrapHtml(response.getData().getContent()), "text/html", "UTF-8",null);
                                    }
                                }
                            }
                            // A non-empty update time is reformatted to the year-month-day
                            // pattern; an empty one clears any earlier text.
                            if (!TextUtils.isEmpty(response.getData().getUpdated_time())){
                                binding.timeText.setText(DateUtils.reformatTo(response.getData().getUpdated_time(),DatePattern.YYYY_MM_DD));
                            }else {
                                binding.timeText.setText("");
                            }
                        }
                    }else {
                        // An unsuccessful response closes the screen; a null response leaves it as
                        // it is.
                        onBackPressed();
                    }
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // The base observer handles the error first, then the screen closes.
                onBackPressed();

            }
        });
    }

    /**
     * Wraps a fragment in a page with a device-width viewport and zoom disabled, padded body
     * styling, and every "<img" rewritten to full width; for example "<p><img src=a></p>" becomes
     * "<p><img width="100%" src=a></p>". Empty input is inserted unchanged.
     */
    public String wrapHtml(String html){
        return "<html>\n" +
               " <head>\n" +
               " <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>\n"+
               " </head>\n" +
               " <body style=\"word-break: break-all; margin: 15px 15px; font-size: 14px; line-height: 2; color: #333333;\">\n"+
               ((!TextUtils.isEmpty(html))?html.replace("<img", "<img width=\"100%\"") : html) + " </body>\n" +
                "</html>";
    }
}
