/*
 * Lists the articles of one periodical issue and lets the user switch issues or open an article.
 * The intent supplies the issue id, periodical title, year and periodical id. onCreate sets up the
 * title bar and list, then requests the periodical's issue list, which feeds the picker popup. The
 * article list itself is loaded in onResume, which also runs after onCreate, so it is fetched on
 * first display and again on every return. Picking an issue in the popup updates year and issueId
 * and reloads. Tapping an article fetches its details: type "1" opens its link, type "2" opens
 * WebViewActivity with the wrapped HTML.
 */
package com.evdabex.apply.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.evdabex.apply.R;
import com.evdabex.apply.adapter.PeriodicalListAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.PeriodicalArticleDetailsBean;
import com.evdabex.apply.bean.PeriodicalDateDetailsBean;
import com.evdabex.apply.bean.PeriodicalListData;
import com.evdabex.apply.databinding.ActivityPeriodicalListBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;
import unnamed.PeriodicalPopup;

public class PeriodicalListActivity extends BaseActivity implements View.OnClickListener, PeriodicalPopup.PeriodicalSelectListener {

    private ActivityPeriodicalListBinding binding;
    private PeriodicalListAdapter adapter;
    /**
     * The same list object is handed to the adapter and then refilled in place, so it must never
     * be reassigned.
     */
    private List<PeriodicalDateDetailsBean.ArticleListBean> articles = new ArrayList<>();
    private PeriodicalPopup numberPopup;
    /**
     * Filled by the issue-list request; the popup opens only when it holds at least one entry.
     */
    private List<PeriodicalListData.PeriodicalNumBean> issueNumbers = new ArrayList<>();
    private String issueId;
    private String periodicalId;
    private String year;
    private String periodicalTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_periodical_list);
        showFloatingPlayerIfAllowed();
        removeFloatingView();
        onPostInit();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Uses the current year and issueId, so after a popup pick, a return to this screen
        // reloads the picked issue rather than the one from the intent.
        loadIssueDetail(year,issueId);
    }

    public void onPostInit(){
    }

    public void showFloatingPlayerIfAllowed() {
        binding.titleBinding.backLayout.setOnClickListener(this);
        binding.titleBinding.ivRight.setVisibility(View.VISIBLE);
        binding.titleBinding.ivRight.setImageDrawable(getResources().getDrawable(R.mipmap.icon_class_white));
        binding.titleBinding.ivRight.setOnClickListener(this);
        // The adapter wraps the shared articles list.
        adapter = new PeriodicalListAdapter(articles);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter reports the tapped article's id, which drives the detail request.
        adapter.setListener(articleId -> {
            openArticle(articleId);
        });
    }

    public void removeFloatingView() {
        issueId = getIntent().getStringExtra("id");
        periodicalTitle = getIntent().getStringExtra("title");
        year = getIntent().getStringExtra("year");
        periodicalId = getIntent().getStringExtra("periodical_id");

        // Only the issue list is requested here; the articles come from onResume.
        loadIssueList();

    }

    private void loadIssueDetail(String year, String issueId) {

        ApiClient.getInstance().fetchPeriodicalDate(issueId, new ApiResultObserver<HttpResponse<PeriodicalDateDetailsBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<PeriodicalDateDetailsBean> response) {
                if (response.isSuccess()) {
                    // The periodical title, year and returned issue number are joined inside the
                    // fixed year and issue wording; for example T, Y and N give "TY年第N期".
                    binding.titleBinding.title.setText(String.format("%s%s年第%s期", periodicalTitle, year, response.getData().getPeriodical_number()));
                    articles.clear();
                    // Clearing and refilling keeps the adapter's list reference valid before
                    // notifying it.
                    articles.addAll(response.getData().getArticle_list());
                    // The empty-state view appears when the refilled list has no articles.
                    adapter.setEmptyView(R.layout.layout_empty_state_page,binding.recyclerView);
                    adapter.notifyDataSetChanged();

                } else {
                    showToast(PeriodicalListActivity.this, response.getMsg());
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                showToast(PeriodicalListActivity.this, msg);
            }
        });

    }

    private void loadIssueList() {

        ApiClient.getInstance().fetchPeriodicals(periodicalId, new ApiResultObserver<HttpResponse<PeriodicalListData>>(this) {
            @Override
            public void onSuccess(HttpResponse<PeriodicalListData> response) {
                if (response.isSuccess()) {
                    issueNumbers.clear();
                    // The whole issue list is replaced on each success; a failure keeps the
                    // previous entries.
                    issueNumbers.addAll(response.getData().getPeriodical_num());

                } else {
                    showToast(PeriodicalListActivity.this, response.getMsg());
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                showToast(PeriodicalListActivity.this, msg);
            }
        });

    }

    private void openArticle(String articleId){

        ApiClient.getInstance().fetchPeriodicalArticle(articleId, new ApiResultObserver<HttpResponse<PeriodicalArticleDetailsBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<PeriodicalArticleDetailsBean> response) {
                // Null responses, failed responses and missing data are ignored. No error handler
                // is overridden here, so request errors reach only the base observer.
                if (response!=null && response.isSuccess() && response.getData()!=null) {
                    if (response.getData().getArticle_type().equals("1")){
                        if (!TextUtils.isEmpty(response.getData().getLink())) {
                            String link = response.getData().getLink();
                            if (!TextUtils.isEmpty(link)){
                                // The final argument 1 is passed to the shared opener for
                                // periodical links.
                                AppUtils.getInstance().openAttachment(PeriodicalListActivity.this,link,response.getData().getTitle(),1);
                            }
                        }
                    }else if (response.getData().getArticle_type().equals("2")){
                        Intent intent = new Intent(PeriodicalListActivity.this,WebViewActivity.class);
                        intent.putExtra("title",response.getData().getTitle());
                        // The wrapped HTML travels as an extra together with the title, id,
                        // provider and publish time.
                        intent.putExtra("type", 1);

                        intent.putExtra("id",articleId);
                        intent.putExtra("source", response.getData().getProvider());
                        intent.putExtra("date", response.getData().getPublish_time());
                        intent.putExtra("html", AppUtils.getInstance().wrapHtml(response.getData().getContent()));

                        startActivity(intent);
                    }
                }
            }
        });
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                // With no issues loaded, the picker icon does nothing.
                if (issueNumbers.size()<=0){
                    return;
                }
                // A new popup is built on each tap from the current issue list and the gray
                // overlay layout.
                numberPopup = new PeriodicalPopup(this, issueNumbers, binding.grayLayout);
                numberPopup.showAtLocation(binding.recyclerView, Gravity.RIGHT, 0, 0);
                numberPopup.setListener(this);
                break;
        }
    }

    @Override
    public void onItemSelected(String year, int position) {
        if (numberPopup !=null){
            if (numberPopup.isShowing()) {
                numberPopup.dismiss();
            }
        }
        this.year = year;
        this.issueId = ""+position;
        loadIssueDetail(this.year,this.issueId);
    }
}
