/*
 * Shows a paged, pull-to-refresh list of news items and opens each one either as an attachment or
 * in a detail screen. onCreate runs three setup steps in order. removeFloatingView creates the
 * adapter and starts the first load, so initListener must come after it, because it attaches the
 * refresh, load-more and click listeners to that adapter. Refresh and load-more both go through
 * loadData, which moves offset before requesting a page. The response then replaces or appends
 * rows through bindData, or clears them, and shows an empty view when no rows remain.
 */
package com.evdabex.apply.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdabex.apply.R;
import com.evdabex.apply.adapter.NewsListAdapter;
import com.evdabex.apply.base.BaseActivity;
import com.evdabex.apply.bean.DynamicBean;
import com.evdabex.apply.bean.DynamicListBean;
import com.evdabex.apply.databinding.ActivityCatalogBinding;
import com.evdabex.apply.response.HttpResponse;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class CadreAcademyActivity extends BaseActivity {

    private ActivityCatalogBinding binding;
    private NewsListAdapter adapter;
    private List<DynamicBean> dynamicList;

    /**
     * Sent as the page size with every request, and compared with each page's row count in
     * bindData: fewer rows than this means the last page.
     */
    private int pageSize = 10;
    /**
     * Row offset of the most recently requested page. loadData moves it before sending, and a
     * failed load-more moves it back.
     */
    private int offset = 0;
    /**
     * Tells loadData whether the next request appends (true) or replaces (false). loadMore and
     * refresh set it, and it is read only when the request is built.
     */
    boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_catalog);

        setStatusBarColor(getResources().getColor(R.color.color_00BFF6));

        showFloatingPlayerIfAllowed();
        removeFloatingView();
        // Must run after removeFloatingView, because it registers listeners on the adapter that
        // removeFloatingView creates.
        initListener();
    }

    @Override
    public void showFloatingPlayerIfAllowed() {

    }

    @Override
    public void removeFloatingView() {

        binding.includeTitle.titleText.setText(R.string.text_cadre_academy_dynamic);

        // Starts with no rows. They arrive through setNewData or addData in bindData.
        adapter = new NewsListAdapter(null, this);
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);

        loadData();
    }

    @Override
    public void initListener() {
        binding.includeTitle.leftLayout.setOnClickListener(this::onBackClick);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.swipCatalog.setOnRefreshListener(this::refresh);
        adapter.setOnLoadMoreListener(this::loadMore, binding.recView);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from the adapter passed in, which hides the field of the same name.
        DynamicBean item = (DynamicBean) adapter.getData().get(position);

        if (item != null) {
            if (!TextUtils.isEmpty(item.getSource_type())) {
                // A source_type of "0" opens the item's link as an attachment, passing the title
                // and the fixed argument 3. Any other non-empty type opens NewsDetailsActivity
                // with title and id extras. An empty source_type, or type "0" with no link, does
                // nothing.
                if (item.getSource_type().equals("0")) {
                    String link = item.getLink();
                    if (!TextUtils.isEmpty(link)) {
                        String title = item.getTitle();
                        AppUtils.getInstance().openAttachment(this, link, title, 3);
                    }
                } else {
                    Intent intent = new Intent(this, NewsDetailsActivity.class);
                    intent.putExtra("title", item.getTitle());
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            }
        }
    }

    private void refresh() {
        // Clearing loadingMore is what makes loadData reset offset to 0 and replace the list
        // instead of appending to it.
        loadingMore = false;
        offset = 0;
        loadData();
    }

    private void loadMore() {
        // Marks the next request as an append, so loadData advances offset by pageSize before
        // sending.
        loadingMore = true;
        loadData();
    }

    /**
     * The offset moves before the request: 0 for the first page, then 10, 20 and so on for each
     * load-more. loadingMore is taken with the request, not read again when the response arrives.
     */
    private void loadData() {

        if (loadingMore) {
            offset += pageSize;
        } else {
            offset = 0;
        }

        // These copies let the callbacks act on the mode and offset this request was sent with,
        // even if a later refresh changes the fields.
        final boolean more = loadingMore;
        final int requestOffset = offset;
        ApiClient.getInstance().fetchDynamics(offset, pageSize, 1, new ApiResultObserver<HttpResponse<DynamicListBean>>(this, binding.swipCatalog) {
            @Override
            public void onSuccess(HttpResponse<DynamicListBean> response) {

                if (response != null) {
                    if (response.isSuccess()) {
                        // An empty page clears the list on refresh. On load-more it only ends
                        // loading, so earlier pages stay.
                        if (response.getData() != null && response.getData().getResults() != null && response.getData().getResults().size() > 0) {
                            dynamicList = response.getData().getResults();
                            bindData(!more, dynamicList);
                        } else {
                            if (!more) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.loadMoreEnd(true);
                            }
                        }
                    } else {
                        // A response that is not a success keeps the rows on load-more and only
                        // ends the loading state. On refresh it clears the rows.
                        if (!more) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    if (!more) {
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }

                // Checked after every branch, so a cleared refresh or an empty first page ends on
                // the empty view.
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(CadreAcademyActivity.this, getString(R.string.text_no_content)));
                }
            }

            @Override
            public void handleError(int code, String msg) {
                super.handleError(code, msg);
                // A failed load-more that no refresh has replaced steps the offset back and offers a retry.
                if (more && offset == requestOffset) {
                    // Example: pages at 0 and 10 are loaded, then a load-more at 20 fails. Offset
                    // goes back to 10, so the retry asks for 20 again.
                    offset -= pageSize;
                    adapter.loadMoreFail();
                }
                if (adapter.getData().size() <= 0) {
                    adapter.setEmptyView(AppUtils.createEmptyView(CadreAcademyActivity.this, getString(R.string.text_no_content)));
                }
                showToast(CadreAcademyActivity.this, msg);
            }
        });

    }


    /**
     * Replaces rows on refresh or appends them on load-more, then settles the footer. A refresh
     * returning 4 rows calls loadMoreEnd(false), and a load-more returning 4 calls
     * loadMoreEnd(true). Exactly 10 rows calls loadMoreComplete, so another page can be requested.
     */
    private void bindData(boolean isRefresh, List<DynamicBean> list) {
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        if (size < pageSize) {
            adapter.loadMoreEnd(!isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
