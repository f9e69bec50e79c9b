/*
 * Builds the video home page as a list of category sections, each with a title bar and a
 * two-column grid of videos filled by a nested AllVideoListAdapter. In sections flagged is_big,
 * the first video becomes a large header with cover, credit and duration, and tapping it plays the
 * video. Tapping a section bar either opens RecommendVideoActiivty or, when a HomeVideosFragment
 * was set through setFragment, asks it to switch to the tab with that section's title.
 */
package com.evdabex.apply.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.AllVideoBean;
import com.evdabex.apply.fragment.HomeVideosFragment;
import com.evdabex.apply.ui.RecommendVideoActiivty;
import com.evdabex.apply.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.RoundedCornersTransformation;
import unnamed.TimeUtils;

public class AllVideoAdapter extends BaseQuickAdapter<AllVideoBean, BaseViewHolder> {

    /**
     * This is optional; while it is null, taps on any section bar other than the recommended one
     * do nothing.
     */
    private HomeVideosFragment fragment;

    public AllVideoAdapter(@Nullable List<AllVideoBean> data) {
        super(R.layout.item_all_book, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllVideoBean item) {
        bindVideo(helper, item);
    }

    public void setFragment(HomeVideosFragment fragment){
        this.fragment = fragment;
    }

    protected void bindVideo(BaseViewHolder helper, AllVideoBean models) {
        RecyclerView rcy = (RecyclerView) helper.getView(R.id.rcy);
        helper.setText(R.id.title,models.getTitle());
        if (models.getIs_big() == 1) {
            // The first result is taken out of the list and shown as the large header
            helper.setGone(R.id.header,true);
            // The list is copied so removing the header item leaves the bean's own results
            // untouched. Results must hold at least one entry, or get(0) throws.
            List<AllVideoBean.ResultsBean> listAlbums = new ArrayList<>(models.getResults());
            AllVideoBean.ResultsBean bookResult = listAlbums.get(0);
            listAlbums.remove(0);
            // With a single result, the header uses it and the grid is hidden.
            if(listAlbums.size() > 0){
                rcy.setVisibility(View.VISIBLE);
                AllVideoListAdapter adapter = new AllVideoListAdapter(listAlbums);
                rcy.setLayoutManager(new GridLayoutManager(mContext,2));
                // Row views are recycled and rebound, so the spacing decoration is added only
                // once; otherwise each bind would stack another 15 dp gap.
                if (rcy.getItemDecorationCount() == 0){
                    rcy.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dpToPx(mContext,15),false));
                }
                rcy.setAdapter(adapter);
            }else{
                rcy.setVisibility(View.GONE);
            }
            ImageView iv = (ImageView) helper.getView(R.id.iv_img);
            helper.setText(R.id.tv_title,bookResult.getTitle());
            helper.setText(R.id.tv_score,bookResult.getVideo_credit() + "学分");
            // period is whole minutes held as a string; for example, "5" becomes 5 * 60 * 1000 =
            // 300000 ms before formatting, and a non-numeric value throws.
            helper.setText(R.id.tv_time,TimeUtils.format(Integer.valueOf(bookResult.getPeriod()) * 60 * 1000));
            // The cover is center-cropped first and then given rounded corners, in the order
            // passed to bitmapTransform.
            RoundedCornersTransformation transformation=new RoundedCornersTransformation( mContext,10,0);
            CenterCrop ct=new CenterCrop(mContext);
            Glide.with(mContext)
                    .load(bookResult.getCover())
                    .error(R.mipmap.img_df)
                    .placeholder(R.mipmap.img_df)
                    .bitmapTransform(ct,transformation)
                    .into(iv);
            helper.setOnClickListener(R.id.header,(v)->playVideo(bookResult,v));
        }else{
            // setGone takes a visibility flag: true shows the header, as in the branch above, and
            // false removes it from layout.
            helper.setGone(R.id.header,false);
            AllVideoListAdapter adapter = new AllVideoListAdapter(models.getResults());
            rcy.setLayoutManager(new GridLayoutManager(mContext,2));
            if (rcy.getItemDecorationCount() == 0){
                rcy.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dpToPx(mContext,15),false));
            }
            rcy.setAdapter(adapter);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.item_all_video,null);
        }
        helper.setOnClickListener(R.id.bar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCategory(models);
            }
        });
    }

    private void playVideo(AllVideoBean.ResultsBean bookResult,View v){
        AppUtils.getInstance().openVideo(mContext,bookResult.getVideo_link(),bookResult.getTitle(),String.valueOf(bookResult.getId()));
    }

    private void openCategory(AllVideoBean models){
        // Sections are matched by their title string: only the recommended-videos title opens its
        // own activity, and every other title is passed to the fragment as a tab name.
        if(models.getTitle().equals("推荐视频")){
            Intent intent = new Intent(mContext,RecommendVideoActiivty.class);
            mContext.startActivity(intent);
        }else{
            if(fragment != null){
                fragment.selectTab(models.getTitle());
            }
        }
    }
}
