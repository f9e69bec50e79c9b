/*
 * Binds the entries inside one column section. The multi-item base class picks the row layout by
 * item type, and bindResource fills it by resource type. Video and news rows get a cover, title,
 * lecturer line, star rating and view count; book rows get a cover, author and description with
 * the rating views hidden; article rows get only a title. Rows with no resource have their detail
 * fields cleared so a recycled view shows nothing stale.
 */
package com.evdabex.apply.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ColumnDetailsBean;
import com.evdabex.apply.view.StarBar;

import java.util.List;

import unnamed.AppUtils;
import unnamed.StringUtils;

public class ColumnDetailsPlatAdapter extends BaseMultiItemQuickAdapter<ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean, BaseViewHolder> {

    ColumnDetailsPlatAdapter(List<ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean> data) {
        super(data);
        // Types 3 and 5 share the article layout and types 1 and 4 the video layout, matching the
        // branch pairs in bindResource.
        addItemType(1, R.layout.item_hot_video_old);
        addItemType(2, R.layout.item_latest_books);
        addItemType(3, R.layout.item_column_article);
        addItemType(5, R.layout.item_column_article);
        addItemType(4, R.layout.item_hot_video_old);
    }

    @Override
    public void convert(BaseViewHolder helper, ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean item) {
        bindResource(helper, item);
    }

    protected void bindResource(BaseViewHolder holder, ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean item) {
        // The branch is chosen by resource type while the layout came from the item type, so the
        // views fetched below exist only when the two agree.
        switch (item.getResource_type()) {
            case 1:
                ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean.ItemDetailsBean scene = item.getResource();
                ImageView image = (ImageView) holder.getView(R.id.iv_img);
                // Glide shows img_df while the cover loads and when it fails to load.
                Glide.with(mContext)
                        .load(item.getCover_app())
                        .error(R.mipmap.img_df)
                        .placeholder(R.mipmap.img_df)
                        .into(image);
                // Without a resource only the cover and title are bound, and the stats are cleared.
                holder.setText(R.id.tv_title, item.getTitle());
                if (scene != null) {
                    // The lecturer name falls back to a placeholder when empty, and lecture_desc
                    // is rendered from HTML or left blank.
                    holder.setText(R.id.sub_title, String.format("主讲人：%s %s",
                            TextUtils.isEmpty(scene.getLecture()) ? " 暂无" : scene.getLecture(),
                            TextUtils.isEmpty(scene.getLecture_desc()) ? "" : Html.fromHtml(scene.getLecture_desc())));

                    StarBar starBar = (StarBar) holder.getView(R.id.starBar);
                    // rate_num is a string and is converted through StringUtils twice: to a float
                    // for the stars and to a double for the one-decimal score text.
                    starBar.setStarMark(StringUtils.toFloatOrZero(scene.getRate_num()));
                    holder.setText(R.id.tv_star_score, String.format("%s", AppUtils.toOneDecimal(StringUtils.toDoubleOrZero(scene.getRate_num()))));
                    // Video rows take the view count from click_num, while news rows use pv.
                    holder.setText(R.id.tv_online_num, String.format("%s人观看", scene.getClick_num()));
                } else {
                    holder.setText(R.id.sub_title, "");
                    ((StarBar) holder.getView(R.id.starBar)).setStarMark(0f);
                    holder.setText(R.id.tv_star_score, "");
                    holder.setText(R.id.tv_online_num, "");
                }
                break;
            case 2:
                ImageView image2 = (ImageView) holder.getView(R.id.iv_img);
                Glide.with(mContext)
                        .load(item.getCover_app())
                        .error(R.mipmap.img_df)
                        .placeholder(R.mipmap.img_df)
                        .into(image2);

                // A missing resource blanks the author and description, so a reused row does not
                // keep another book's text.
                if (item.getResource() != null) {
                    holder.setText(R.id.tv_author, String.format("作者：%s", item.getResource().getAuthor()));
                    holder.setText(R.id.tv_des, item.getResource().getDesc());
                } else {
                    holder.setText(R.id.tv_author, "");
                    holder.setText(R.id.tv_des, "");
                }

                holder.setText(R.id.tv_title, item.getTitle());
                // setGone with false hides the star bar, star count and view count for book rows.
                holder.setGone(R.id.starBar, false);
                holder.setGone(R.id.tv_star_num, false);
                holder.setGone(R.id.tv_online_num, false);
                break;
            case 3:
            case 5:
                // Article rows fill only tv_content, with the entry title.
                holder.setText(R.id.tv_content, item.getTitle());
                break;
            case 4:
                ColumnDetailsBean.ResourceDataPlatBean.ResourceDataItemBean.ItemDetailsBean newsResource = item.getResource();
                ImageView newsImage = (ImageView) holder.getView(R.id.iv_img);
                Glide.with(mContext)
                        .load(item.getCover_app())
                        .error(R.mipmap.img_df)
                        .placeholder(R.mipmap.img_df)
                        .into(newsImage);
                holder.setText(R.id.tv_title, item.getTitle());
                if (newsResource != null) {
                    holder.setText(R.id.sub_title, String.format("主讲人：%s %s",
                            TextUtils.isEmpty(newsResource.getLecture()) ? " 暂无" : newsResource.getLecture(),
                            TextUtils.isEmpty(newsResource.getLecture_desc()) ? "" : Html.fromHtml(newsResource.getLecture_desc())));

                    StarBar newsStarBar = (StarBar) holder.getView(R.id.starBar);
                    newsStarBar.setStarMark(StringUtils.toFloatOrZero(newsResource.getRate_num()));
                    holder.setText(R.id.tv_star_score, String.format("%s", AppUtils.toOneDecimal(StringUtils.toDoubleOrZero(newsResource.getRate_num()))));
                    // News rows take the view count from pv instead of click_num.
                    holder.setText(R.id.tv_online_num, String.format("%s人观看", newsResource.getPv()));
                } else {
                    holder.setText(R.id.sub_title, "");
                    ((StarBar) holder.getView(R.id.starBar)).setStarMark(0f);
                    holder.setText(R.id.tv_star_score, "");
                    holder.setText(R.id.tv_online_num, "");
                }
                break;
            // Unknown resource types leave the row as it was inflated or recycled.
            default:
                break;
        }
    }
}
