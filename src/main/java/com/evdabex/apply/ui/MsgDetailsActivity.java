/*
 * Shows one announcement or notice. The launching intent supplies a title, an id and a type, and
 * the type picks which of two detail requests runs. A successful response fills a web view with
 * the content wrapped by buildHtml, a date label and an attachment list, and pull-to-refresh runs
 * the same switch again. The attachment adapter is created once during setup and afterwards only
 * receives new data, so setup must finish before any request is started.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.NewAttachmentAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.AnnouncementDetailBean;
import com.evdabex.apply.databinding.ActivityMsgDetailsBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import unnamed.DatePattern;
import unnamed.DateUtils;
import android.databinding.DataBindingUtil;

/**
 * 消息详情
 */

public class MsgDetailsActivity extends BaseActivity {

    private ActivityMsgDetailsBinding binding;
    private String title;
    private String announcementId;
    /**
     * Holds the attachment list from the last successful response. It is still unset when the
     * adapter is built, and each response that carries attachments replaces it.
     */
    private ArrayList<AnnouncementDetailBean.Attachment> attachments;
    private NewAttachmentAdapter attachmentAdapter;

    /**
     * Selects the request: 0 for the announcement detail and 1 for the notice detail. Any other
     * value loads nothing, on open or on refresh. It stays 0 when the intent has no such extra.
     */
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg_details);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        bindClicks();
    }

    public void showFloatingPlayerIfAllowed() {
        AppUtils.configureWebView(binding.wvNewDetail);
    }

    public void removeFloatingView() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            announcementId = intent.getStringExtra("id");

            type = intent.getIntExtra("type", 0);
        }

        // A missing or empty title extra falls back to the generic detail title string.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.text_msg_detail);
        }

        binding.includeTitle.titleText.setText(title);
        binding.rcyMsgDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created here, before the request below is started, so both success
        // callbacks find it already set.
        binding.rcyMsgDetail.setAdapter(attachmentAdapter = new NewAttachmentAdapter(this, attachments));

        switch (type) {
            case 0:
                fetchAnnouncement();
                break;
            case 1:
                fetchNotice();
                break;
        }
    }

    private void onBackClick(View v) {
        onBackPressed(); // 返回上一屏
    }

    public void bindClicks() {
        binding.includeTitle.leftLayout.setOnClickListener(v -> onBackClick(v));

        // Pull-to-refresh repeats the same type-based request with the same id. The swipe layout
        // is also handed to each request's observer.
        binding.swipeMsgDetail.setOnRefreshListener(() -> loadDetail());
    }

    private void loadDetail() {
        switch (type) {
            case 0:
                fetchAnnouncement();
                break;
            case 1:
                fetchNotice();
                break;
        }
    }

    /**
     * 请求公告详情
     */
    private void fetchAnnouncement() {
        ApiClient.getInstance().fetchAnnouncementDetail(announcementId, new ApiResultObserver<HttpResponse<AnnouncementDetailBean>>(this, binding.swipeMsgDetail) {
            @Override
            public void onSuccess(HttpResponse<AnnouncementDetailBean> result) {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    if (!TextUtils.isEmpty(result.getData().getContent()))
                        binding.wvNewDetail.loadDataWithBaseURL(null, buildHtml(result.getData().getContent()), "text/html", "UTF-8", null);

                    // Here attachments are applied one second after the response, while the notice
                    // path applies them at once. The delayed task reads the same result object
                    // when it fires.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            attachments = result.getData().getAttachment();
                            // An empty or missing attachment list leaves the adapter unchanged, so
                            // a refresh that returns none keeps the attachments shown before.
                            if (attachments != null && attachments.size() > 0)
                                attachmentAdapter.setNewData(attachments);
                        }
                    }, 1000);

                    // The update time is reformatted to a year-month-day pattern. An empty value
                    // clears the label rather than keeping an older date.
                    if (!TextUtils.isEmpty(result.getData().getUpdated_time()))
                        binding.tvMsgDetailTime.setText(DateUtils.reformatTo(result.getData().getUpdated_time(), DatePattern.YYYY_MM_DD));
                    else
                        binding.tvMsgDetailTime.setText("");
                }
            }
        });
    }

    /**
     * 通知详情
     */
    private void fetchNotice() {
        ApiClient.getInstance().fetchAnnouncementInfo(announcementId, new ApiResultObserver<HttpResponse<AnnouncementDetailBean>>(this, binding.swipeMsgDetail) {
            @Override
            public void onSuccess(HttpResponse<AnnouncementDetailBean> result) {
                if (result != null && result.isSuccess() && result.getData() != null) {
                    attachments = result.getData().getAttachment();
                    if (attachments != null && attachments.size() > 0)
                        attachmentAdapter.setNewData(attachments);

                    if (!TextUtils.isEmpty(result.getData().getContent()))
                        binding.wvNewDetail.loadDataWithBaseURL(null, buildHtml(result.getData().getContent()), "text/html", "UTF-8", null);

                    if (!TextUtils.isEmpty(result.getData().getUpdated_time()))
                        binding.tvMsgDetailTime.setText(DateUtils.reformatTo(result.getData().getUpdated_time(), DatePattern.YYYY_MM_DD));
                    else
                        binding.tvMsgDetailTime.setText("");
                }
            }
        });
    }

    /**
     * Wraps a content fragment in a full HTML page with a device-width, non-zoomable viewport and
     * a fixed body font, line height and colour. It also rewrites fixed sizes so the content fits
     * the screen width. In this file it is only called with non-empty content.
     */
    public String buildHtml(String bodyHTML) {
        String head = "<html>\n" +
                " <head>\n" +
                " <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>\n" +
                " </head>\n" +
                " <body style=\"word-break: break-all; font-size: 14px; line-height: 2; color: #333333;\">\n";

        // For example, style="width:640px" becomes style="width: 100%", max-width: 300px becomes
        // max-width: 100%, and width="640" becomes width= "100%". Percentage widths and other
        // units are left alone. Every <img tag then gets width and height attributes inserted
        // right after its name. Because they come ahead of any width the tag already carries, and
        // HTML parsing keeps the first of duplicate attributes, the inserted values win.
        if (!TextUtils.isEmpty(bodyHTML)) {
            // 正则约束
            bodyHTML = bodyHTML.replaceAll("width(\\s)*:(\\s)*(\\d{1,9}px)", "width: 100%");
            bodyHTML = bodyHTML.replaceAll("width(\\s)*=(\\s)*\"(\\d{1,9})\"", "width= \"100%\"");

            // 顽强约束
            bodyHTML = bodyHTML.replace("<img", "<img width=\"100%\" height=\"auto\"");
        }

        String end = " </body>\n" +
                "</html>";

        return head + bodyHTML + end;
    }

}
