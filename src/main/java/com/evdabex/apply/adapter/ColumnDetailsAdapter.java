/*
 * Lays out the sections of a column: each section row gets a title and a nested
 * ColumnDetailsPlatAdapter list, and the section's item type decides which click handler that
 * nested list receives. Clicks read the tapped entry from the nested adapter and then play a video
 * or open a book, news or web page screen. For periodical articles, the article is first fetched
 * through ApiClient, and its article type picks an attachment viewer or a web page. Each screen is
 * started from mContext, and the resource id is passed as a string extra.
 */
package com.evdabex.apply.adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ColumnDetailsBean;
import com.evdabex.apply.bean.PeriodicalArticleDetailsBean;
import com.evdabex.apply.response.HttpResponse;
import com.evdabex.apply.ui.BookDetailsActivity;
import com.evdabex.apply.ui.NewsDetailsActivity;
import com.evdabex.apply.ui.WebViewActivity;

import java.util.List;

import unnamed.ApiClient;
import unnamed.ApiResultObserver;
import unnamed.AppUtils;

public class ColumnDetailsAdapter extends BaseMultiItemQuickAdapter<ColumnDetailsBean.ResourceDataPlatBean, BaseViewHolder> {

    public ColumnDetailsAdapter(List data) {
        super(data);
        // All registered types share one layout, so the type only selects the branch in
        // bindColumn. Types 1 to 4 are registered but reach the default branch there and bind
        // nothing.
        addItemType(101, R.layout.item_column_rcy);
        addItemType(102, R.layout.item_column_rcy);
        addItemType(104, R.layout.item_column_rcy);
        addItemType(103, R.layout.item_column_rcy);
        addItemType(5, R.layout.item_column_rcy);
        addItemType(1, R.layout.item_column_rcy);
        addItemType(2, R.layout.item_column_rcy);
        addItemType(3, R.layout.item_column_rcy);
        addItemType(4, R.layout.item_column_rcy);
    }

    @Override
    public void convert(BaseViewHolder helper, ColumnDetailsBean.ResourceDataPlatBean item) {
        bindColumn(helper, item);
    }

    protected void bindColumn(BaseViewHolder holder, ColumnDetailsBean.ResourceDataPlatBean item) {
        // Each handled case sets the title, hides look_more and gives the nested list a vertical
        // LinearLayoutManager; only the click handler differs.
        switch (item.getItemType()) {
            case 101:
                holder.setText(R.id.column_title, item.getTitle());
                holder.setVisible(R.id.look_more, false);
                RecyclerView rcy1 = holder.getView(R.id.rcy);
                // The loop below removes entries whose resource link is empty from dataList before
                // the nested adapter gets it, and steps i back after each removal so the entry
                // moving into that slot is tested as well.
                List<ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean> dataList = item.getResource_data();

                // drop entries that have no link
                for(int i = 0; i< item.getResource_data().size(); i++){
                    if (TextUtils.isEmpty(item.getResource_data().get(i).getResource().getLink())){
                        dataList.remove(i);
                        i--;
                    }
                }

                ColumnDetailsPlatAdapter platAdapter1 = new ColumnDetailsPlatAdapter(dataList);
                rcy1.setLayoutManager(new LinearLayoutManager(mContext));
                rcy1.setAdapter(platAdapter1);
                // Video sections play the tapped entry; the cases below open book, news or other
                // resource screens instead.
                platAdapter1.setOnItemClickListener((adapter, view, position) -> playVideo(adapter, view, position));
                break;
            case 102:
                holder.setText(R.id.column_title, item.getTitle());
                holder.setVisible(R.id.look_more, false);
                RecyclerView rcy2 = holder.getView(R.id.rcy);
                ColumnDetailsPlatAdapter platAdapter2 = new ColumnDetailsPlatAdapter(item.getResource_data());
                rcy2.setLayoutManager(new LinearLayoutManager(mContext));
                rcy2.setAdapter(platAdapter2);
                platAdapter2.setOnItemClickListener((adapter, view, position) -> openBookDetails(adapter, view, position));
                break;
            case 104:
                holder.setText(R.id.column_title, item.getTitle());
                holder.setVisible(R.id.look_more, false);
                RecyclerView rcy = holder.getView(R.id.rcy);
                ColumnDetailsPlatAdapter platAdapter = new ColumnDetailsPlatAdapter(item.getResource_data());
                rcy.setLayoutManager(new LinearLayoutManager(mContext));
                rcy.setAdapter(platAdapter);
                platAdapter.setOnItemClickListener((adapter, view, position) -> openNewsDetails(item, adapter, view, position));
                break;
            case 103:
            case 5:
                holder.setText(R.id.column_title, item.getTitle());
                holder.setVisible(R.id.look_more, false);
                RecyclerView rcy3 = holder.getView(R.id.rcy);
                ColumnDetailsPlatAdapter platAdapter3 = new ColumnDetailsPlatAdapter(item.getResource_data());
                rcy3.setLayoutManager(new LinearLayoutManager(mContext));
                rcy3.setAdapter(platAdapter3);
                // Types 103 and 5 share one handler that branches again on each entry's own
                // resource type.
                platAdapter3.setOnItemClickListener((adapter, view, position) -> onResourceClick(item, adapter, view, position));
                break;
            default:
                break;
        }
    }

    /**
     * Nothing happens when the tapped entry has no resource; otherwise its video link, title and
     * id go to AppUtils.openVideo.
     */
    private void playVideo(BaseQuickAdapter adapter, View view, int position) {
        ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean.ItemDetailsBean scene = ((ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean) adapter.getData().get(position)).getResource();

        if (scene != null) {
            AppUtils.getInstance().openVideo(mContext,scene.getVideo_link(),scene.getTitle(),scene.getId());
        }
    }

    private void openBookDetails(BaseQuickAdapter adapter, View view, int position) {
        ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean item = (ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean) adapter.getData().get(position);
        Intent intent = new Intent(mContext, BookDetailsActivity.class);
        // The numeric resource id is sent as a string extra.
        intent.putExtra("id", String.valueOf(item.getResource_id()));
        mContext.startActivity(intent);
    }

    private void openNewsDetails(ColumnDetailsBean.ResourceDataPlatBean columnItem, BaseQuickAdapter adapter, View view, int position) {
        ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean item = (ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean) adapter.getData().get(position);
        // Entries with any resource type other than 4 are ignored, so tapping them in a 104
        // section does nothing.
        if (item.getResource_type() == 4) {
            Intent intent = new Intent(mContext, NewsDetailsActivity.class);
            intent.putExtra("id", String.valueOf(item.getResource_id()));
            // The title extra is the section's title, not the entry's.
            intent.putExtra("title", columnItem.getTitle());
            mContext.startActivity(intent);
        }
    }

    private void onResourceClick(ColumnDetailsBean.ResourceDataPlatBean columnItem, BaseQuickAdapter adapter, View view, int position) {
        ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean item = (ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean) adapter.getData().get(position);
        switch (item.getResource_type()) {
            // Type 5 entries are periodical articles, and whether one opens as an attachment or a
            // page is decided only after the fetch in openPeriodicalArticle.
            case 5:
                if (!TextUtils.isEmpty(String.valueOf(item.getResource_id()))) {
                    openPeriodicalArticle(String.valueOf(item.getResource_id()));
                }

                break;
            case 4:
                Intent intent = new Intent(mContext, NewsDetailsActivity.class);
                intent.putExtra("id", String.valueOf(item.getResource_id()));
                intent.putExtra("title",columnItem.getTitle());
                mContext.startActivity(intent);
                break;
            // Any other type opens a web page of type 2, with title and date read by position from
            // the section's own resource list rather than from the tapped entry.
            default:
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title",columnItem.getResource_data().get(position).getTitle());
                intent.putExtra("id", String.valueOf(item.getResource_id()));
                intent.putExtra("date",columnItem.getResource_data().get(position).getUpdated_time());
                intent.putExtra("type",2);
                mContext.startActivity(intent);
        }

    }

    /**
     * The callback starts a screen only when the response is non-null, reports success and carries
     * data; article types other than "1" and "2" start nothing.
     */
    private void openPeriodicalArticle(String id) {
        ApiClient.getInstance().fetchPeriodicalArticle(id, new ApiResultObserver<HttpResponse<PeriodicalArticleDetailsBean>>(mContext) {
            @Override
            public void onSuccess(HttpResponse<PeriodicalArticleDetailsBean> t) {
                if (t != null && t.isSuccess() && t.getData() != null) {
                    //附件类型
                    if (t.getData().getArticle_type().equals("1")) {
                        // The article's link and title go to AppUtils.openAttachment with mode 1
                        // only when the link is non-empty.
                        if (!TextUtils.isEmpty(t.getData().getLink())) {
                            String link = t.getData().getLink();
                            if (!TextUtils.isEmpty(link)) {
                                AppUtils.getInstance().openAttachment(mContext,link,t.getData().getTitle(),1);
                            }
                        }

                        //文章类型
                    } else if (t.getData().getArticle_type().equals("2")) {
                        // The article body is wrapped by AppUtils.wrapHtml and shown as web page
                        // type 1, with the provider as source and the publish time as date.
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("title", t.getData().getTitle());
                        intent.putExtra("type", 1);
                        intent.putExtra("id", id);
                        intent.putExtra("source", t.getData().getProvider());
                        intent.putExtra("date", t.getData().getPublish_time());
                        intent.putExtra("html", AppUtils.getInstance().wrapHtml(t.getData().getContent()));

                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }
}
