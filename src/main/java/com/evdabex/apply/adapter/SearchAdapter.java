/*
 * Renders mixed search results, where each item's itemType picks a layout registered in the
 * constructor and a branch in bindItem. The types are section titles (101), look-more footers
 * (102), videos (1), books (2), columns (100), classes (50), audio albums (21) and audio tracks
 * (22). Type 0 reuses the video layout but binds nothing. Every item is cast to
 * SearchData.VideoBean.ResultsBean, whatever its type. The class-state label's color is reset from
 * colors captured at the first class row bound.
 */
package com.evdabex.apply.adapter;

import android.content.res.ColorStateList;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.SearchData;
import com.evdabex.apply.view.StarBar;

import java.util.List;

import unnamed.AppUtils;
import unnamed.RoundedCornersTransformation;
import unnamed.StringUtils;

/**
 * 搜索adpter
 */
public class SearchAdapter extends BaseMultiItemQuickAdapter {

  /**
   * The class-state label's text colors as first inflated, captured once and reapplied before each
   * class bind, so a reused label that showed the state-1 highlight goes back to its layout color.
   */
  private ColorStateList defaultStateColors;

  public SearchAdapter(List data) {
    super(data);

    // Types 101 and 102 are list headers and footers that only carry a list title and, for 102, a
    // remaining count.
    addItemType(101, R.layout.item_title);
    addItemType(102, R.layout.item_look_more);

    addItemType(1, R.layout.item_hot_video_old);
    addItemType(2, R.layout.item_latest_books);
    addItemType(100, R.layout.item_column);
    addItemType(50, R.layout.item_class);

    addItemType(21, R.layout.item_home_album);
    addItemType(22, R.layout.item_home_track);

    // Shares the video layout with type 1, but the type-0 branch of bindItem leaves it untouched.
    addItemType(0, R.layout.item_hot_video_old);


  }

  @Override
  public void convert(BaseViewHolder helper, Object item) {
    SearchData.VideoBean.ResultsBean searchItem = (SearchData.VideoBean.ResultsBean) item;

    bindItem(helper, searchItem);
  }

  protected void bindItem(BaseViewHolder helper, SearchData.VideoBean.ResultsBean searchItem) {
    switch (searchItem.getItemType()) {
      case 1:
        ImageView courseIcon = helper.getView(R.id.iv_img);
        Glide.with(mContext)
          .load(searchItem.getCover())
          .error(R.mipmap.img_df)
          .placeholder(R.mipmap.img_df)
          .into(courseIcon);
        helper.setText(R.id.tv_title, searchItem.getTitle());
        // A missing lecturer falls back to placeholder text. lecture_desc is parsed as HTML, but
        // formatting it into %s uses its plain string, so markup styling is dropped.
        helper.setText(R.id.sub_title, String.format("主讲人：%s %s", TextUtils.isEmpty(searchItem.getLecture()) ? " 暂无" : searchItem.getLecture(),
          TextUtils.isEmpty(searchItem.getLecture_desc()) ? "" : Html.fromHtml(searchItem.getLecture_desc())));
        StarBar starBar = helper.getView(R.id.starBar);
        // One rating string drives both the star bar and the numeric score text beside it.
        starBar.setStarMark(StringUtils.toFloatOrZero(searchItem.getRate_num()));
        helper.setText(R.id.tv_star_score, String.format("%s", AppUtils.toOneDecimal(StringUtils.toDoubleOrZero(searchItem.getRate_num()))));
        helper.setText(R.id.tv_online_num, String.format("%s人观看", searchItem.getClick_num()));
        break;
      case 2:
        helper.setText(R.id.tv_title, searchItem.getTitle());
        StarBar starBar1 = helper.getView(R.id.starBar);
        starBar1.setStarMark(StringUtils.toFloatOrZero(searchItem.getRate_num()));
        ImageView ivBooks = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(searchItem.getCover()).error(R.mipmap.img_df).placeholder(R.mipmap.img_df).into(ivBooks);
        helper.setText(R.id.tv_author, searchItem.getAuthor());
        helper.setText(R.id.tv_star_num, String.format("%s", AppUtils.toOneDecimal(StringUtils.toDoubleOrZero(searchItem.getRate_num()))));
        // Books show pv converted to an int as the viewer count, while videos show click_num as it
        // is.
        helper.setText(R.id.tv_online_num, String.format("%s人观看", StringUtils.toIntOrZero(searchItem.getPv())));
        helper.setText(R.id.tv_des, searchItem.getDesc());
        break;
      case 100:
        // Either "1" or "true" counts as enrolled; is_enroll must be non-null here because equals
        // is called on it.
        if (searchItem.is_enroll.equals("1") || searchItem.is_enroll.equals("true")) {
          helper.setImageResource(R.id.iv_foucs, R.mipmap.icon_stars_click);
        } else {
          helper.setImageResource(R.id.iv_foucs, R.mipmap.icon_stars_normal);
        }
        ImageView courseImage = helper.getView(R.id.iv_img);
        CenterCrop t1 = new CenterCrop(mContext);
        RoundedCornersTransformation t2 = new RoundedCornersTransformation(mContext, 10, 10);
        Glide.with(mContext).load(searchItem.getCover_app()).error(R.mipmap.img_df).placeholder(R.mipmap.img_df).bitmapTransform(new Transformation[]{t1, t2}).into(courseImage);
        helper.setText(R.id.tv_column_title, searchItem.getTitle());
        // setGone with true shows the label, so the update time is hidden only when it is empty.
        if (TextUtils.isEmpty(searchItem.getUpdated_time())) {
          helper.setGone(R.id.tv_time, false);
        } else {
          helper.setGone(R.id.tv_time, true);
          helper.setText(R.id.tv_time, searchItem.getUpdated_time());
        }
        helper.setText(R.id.tv_des, searchItem.getContent());
        break;
      case 50:
        ImageView classhead = helper.getView(R.id.img_class_head);
        Glide.with(mContext).load(searchItem.getPicture()).placeholder(R.mipmap.img_df).error(R.mipmap.img_df).into(classhead);
        helper.setText(R.id.tv_class_title, searchItem.getTitle());
        helper.setText(R.id.tv_intro, searchItem.getDesc());
        //状态字段 0：未开始 1：报名中 2：报名结束 3：培训中 4：培训结束
        int state = StringUtils.toIntOrZero(searchItem.getStatus());
        // Only state 1 uses the highlight color. Values outside 0–4 set no text.
        TextView stateView = helper.getView(R.id.tv_class_state);
        if (defaultStateColors == null) {
          defaultStateColors = stateView.getTextColors();
        }
        stateView.setTextColor(defaultStateColors);
        switch (state) {
          case 0:
            helper.setText(R.id.tv_class_state, R.string.class_no_start);
            break;
          case 1:
            helper.setText(R.id.tv_class_state, R.string.class_singing);
            TextView tv = helper.getView(R.id.tv_class_state);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_0099FF));
            break;
          case 2:
            helper.setText(R.id.tv_class_state, R.string.class_sign_close);
            break;
          case 3:
            helper.setText(R.id.tv_class_state, R.string.training);
            break;
          case 4:
            helper.setText(R.id.tv_class_state, R.string.traing_close);
            break;
        }

        // Both times are needed, and each keeps only the part before its first space, e.g. "day
        // time" keeps "day". If either is null, the label keeps whatever text it had.
        if (searchItem.getEnd_time() != null && searchItem.getStart_time() != null) {
          helper.setText(R.id.tv_class_time, String.format("开班时间:%s——%s", searchItem.getStart_time().split(" ")[0], searchItem.getEnd_time().split(" ")[0]));
        }
        break;
      case 0:
        break;
      case 101: {
        helper.setText(R.id.title, searchItem.getListTitile());
        break;
      }
      case 102: {
        // The look-more text puts the list title and the remaining count into the format string.
        helper.setText(R.id.tv_look_more, String.format(mContext.getString(R.string.text_str_look_more), searchItem.getListTitile(), searchItem.getMoreCount()));
        break;
      }
      case 21: {
        Album album = searchItem.getAlbum_data();
        // Album rows are filled only when a title is present. The classify line is cleared when
        // no tags exist.
        if (album != null && !TextUtils.isEmpty(album.getAlbumTitle())) {
          helper.setText(R.id.tvAlbumTitle, album.getAlbumTitle());
          helper.setText(R.id.tvAlbumEpisodes, String.format("音频集数：%s", String.valueOf(album.getIncludeTrackCount())));
          // The platform label is fixed text and is not taken from the album.
          helper.setText(R.id.tvAlbumPlatform, String.format("平台: %s", "喜马拉雅"));
          if (!TextUtils.isEmpty(album.getAlbumTags())) {
            helper.setText(R.id.tvAlbumClassify, String.format("分类: %s", album.getAlbumTags()));
          } else {
            helper.setText(R.id.tvAlbumClassify, "");
          }
          ImageView ivBg = helper.getView(R.id.ivAlbumBg);
          Glide.with(mContext).load(album.getCoverUrlMiddle()).placeholder(R.mipmap.img_df).error(R.mipmap.img_df).into(ivBg);
        }
        break;
      }
      case 22: {
        Track track = searchItem.getTrack_data();

        // Track rows are filled only when a title is present; track.getAlbum() must then be
        // non-null for the album line.
        if (track != null && !TextUtils.isEmpty(track.getTrackTitle())) {
          helper.setText(R.id.tvTrackTitle, track.getTrackTitle());
          helper.setText(R.id.tvTrackAlbum, String.format("所属音频专辑:%s", track.getAlbum().getAlbumTitle()));
          // The duration is cast to long before formatting.
          helper.setText(R.id.tvTrackTime, AppUtils.formatDuration((long) track.getDuration()));
          helper.setText(R.id.tvTrackClassify, String.format("分类: %s", track.getTrackTags()));
          ImageView ivBg = helper.getView(R.id.ivTrackBg);
          Glide.with(mContext).load(track.getCoverUrlMiddle()).placeholder(R.mipmap.img_df).error(R.mipmap.img_df).into(ivBg);
        }
        break;
      }
    }
  }
}
