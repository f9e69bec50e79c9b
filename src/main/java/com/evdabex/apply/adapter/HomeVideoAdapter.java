/*
 * Builds two video sections, type 11 for recommendations and type 12 for hot videos. Each is a
 * title bar over a two-column grid filled from recommends or hotRecommends. Tapping a section's
 * sub-title enters edit mode: its checked flag is set, finish and cancel replace the sub-title,
 * and every video in that section is marked checked. Cancel leaves edit mode, and finish also
 * reports the type through onRecommendTab. Look-more reports the type through onHotTab, and
 * tapping a video opens it through AppUtils.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.VideoRecommends;

import unnamed.AppUtils;

public class HomeVideoAdapter extends BaseMultiItemQuickAdapter {

    Context context;
    VideoListener listener;
    VideoRecommends hotRecommends;
    VideoRecommends recommends;

    /**
     * Each of these is replaced by a new VideoAdapter on every bind of its section.
     */
    VideoAdapter recommendAdapter;
    VideoAdapter hotAdapter;

    /**
     * One edit-mode flag per section. The flags outlive rebinds and decide which buttons
     * updateButtons shows.
     */
    boolean recommendChecked;
    boolean hotChecked;

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (VideoRecommends.ResultsBean) item);
    }

    protected void bindItem(final BaseViewHolder holder, VideoRecommends.ResultsBean item) {

        switch (item.getItemType()) {
            case 11:
                //为你推荐
                holder.setText(R.id.column_title, "为你推荐");
                holder.setVisible(R.id.sub_title, true);
                holder.setGone(R.id.look_more, true);
                // Only the recommendation section hides its space view; the hot section leaves it
                // unchanged.
                holder.setGone(R.id.space, false);

                // The buttons are set from the stored flag on every bind, so a rebound row keeps
                // its edit mode.
                updateButtons(holder, recommendChecked);

                holder.setOnClickListener(R.id.finish, v -> onRecommendFinishClick(holder, v));

                holder.setOnClickListener(R.id.cancel, v -> onRecommendCancelClick(holder, v));

                holder.setOnClickListener(R.id.sub_title, v -> onRecommendSubTitleClick(holder, v));

                holder.setOnClickListener(R.id.look_more, v -> onRecommendMoreClick(v));

                RecyclerView rcyRecommend = holder.getView(R.id.rcy);

                // If no recommendations are loaded, the grid gets no new adapter.
                if (recommends != null) {
                    recommendAdapter = new VideoAdapter(recommends.getResults());
                    rcyRecommend.setLayoutManager(new GridLayoutManager(context, 2));

                    rcyRecommend.setAdapter(recommendAdapter);

                    recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(adapter, view, position));
                }

                break;
            case 12:
                //热门视频
                holder.setText(R.id.column_title, "热门视频");
                holder.setVisible(R.id.sub_title, true);
                holder.setGone(R.id.look_more, true);

                updateButtons(holder, hotChecked);

                holder.setOnClickListener(R.id.finish, v -> onHotFinishClick(holder, v));

                holder.setOnClickListener(R.id.cancel, v -> onHotCancelClick(holder, v));

                holder.setOnClickListener(R.id.sub_title, v -> onHotSubTitleClick(holder, v));

                holder.setOnClickListener(R.id.look_more, v -> onHotMoreClick(v));

                RecyclerView rcyHot = holder.getView(R.id.rcy);

                // As in the recommendation section, a null hotRecommends leaves the grid without a
                // new adapter.
                if (hotRecommends != null) {
                    hotAdapter = new VideoAdapter(hotRecommends.getResults());

                    rcyHot.setLayoutManager(new GridLayoutManager(context, 2));

                    rcyHot.setAdapter(hotAdapter);


                    hotAdapter.setOnItemClickListener((adapter, view, position) -> onHotItemClick(adapter, view, position));
                }

                break;
        }
    }

    private void onHotFinishClick(final BaseViewHolder holder, View v) {
        // Finish and cancel both clear the flag and unmark all hot videos. Finish then reports
        // type 12 to onRecommendTab; cancel reports nothing.
        hotChecked = false;

        updateButtons(holder, hotChecked);
        updateAllChecked();

        if (listener != null) {
            listener.onRecommendTab(12);
        }
    }

    private void onHotCancelClick(BaseViewHolder holder, View v) {
        hotChecked = false;
        updateButtons(holder, hotChecked);
        updateAllChecked();
    }

    private void onHotSubTitleClick(BaseViewHolder holder, View v) {
        hotChecked = true;
        updateButtons(holder, hotChecked);
        updateAllChecked();
    }

    private void onHotMoreClick(View v) {
        if (listener != null) {
            // Reports type 12 through onHotTab. The recommendation section's look-more calls the
            // same method with 11, so the listener tells the sections apart by the type.
            listener.onHotTab(12);
        }
    }

    private void onHotItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped entry is read from the nested adapter's data, not this adapter's, and its
        // numeric id is passed as a string.
        VideoRecommends.ResultsBean resultsBean = (VideoRecommends.ResultsBean) adapter.getData().get(position);

        AppUtils.getInstance().openVideo(context, resultsBean.getVideo_link(), resultsBean.getTitle(), String.valueOf(resultsBean.getId()));
    }

    private void onRecommendFinishClick(BaseViewHolder holder, View v) {
        recommendChecked = false;
        updateButtons(holder, recommendChecked);
        updateAllChecked();

        if (listener != null) {
            // Reports type 11 through onRecommendTab, the same callback the hot section's finish
            // uses with 12.
            listener.onRecommendTab(11);
        }
    }

    private void onRecommendCancelClick(BaseViewHolder holder, View v) {
        recommendChecked = false;
        updateButtons(holder, recommendChecked);
        updateAllChecked();
    }

    private void onRecommendSubTitleClick(BaseViewHolder holder, View v) {
        recommendChecked = true;
        updateButtons(holder, recommendChecked);
        updateAllChecked();
    }

    private void onRecommendMoreClick(View v) {
        if (listener != null) {
            listener.onHotTab(11);
        }
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoRecommends.ResultsBean resultsBean = (VideoRecommends.ResultsBean) adapter.getData().get(position);

        AppUtils.getInstance().openVideo(context, resultsBean.getVideo_link(), resultsBean.getTitle(), String.valueOf(resultsBean.getId()));
    }

    /**
     * In edit mode, finish and cancel are shown and the sub-title is made invisible but keeps its
     * space. Out of edit mode it is the reverse, and finish and cancel are set to gone.
     */
    private void updateButtons(BaseViewHolder holder, boolean checked) {
        if (checked) {
            holder.setGone(R.id.finish, true);
            holder.setGone(R.id.cancel, true);
            holder.setVisible(R.id.sub_title, false);
        } else {
            holder.setGone(R.id.finish, false);
            holder.setGone(R.id.cancel, false);
            holder.setVisible(R.id.sub_title, true);
        }
    }

    /**
     * Sets every video's checked flag to its section's flag. For example, with hotChecked true and
     * recommendChecked false, all hot videos become checked and all recommended ones unchecked. It
     * then refreshes position 1 for hot and 0 for recommendations so both grids rebind. Both lists
     * are walked on every call, so recommends and hotRecommends must both be non-null before any
     * edit-mode tap.
     */
    private void updateAllChecked() {

        if (hotChecked) {
            for (int i = 0; i < hotRecommends.getResults().size(); i++) {
                hotRecommends.getResults().get(i).setChecked(true);
            }
            notifyItemChanged(1);
        } else {
            for (int i = 0; i < hotRecommends.getResults().size(); i++) {
                hotRecommends.getResults().get(i).setChecked(false);
            }
            notifyItemChanged(1);
        }

        if (recommendChecked) {
            for (int i = 0; i < recommends.getResults().size(); i++) {
                recommends.getResults().get(i).setChecked(true);
            }
            notifyItemChanged(0);
        } else {
            for (int i = 0; i < recommends.getResults().size(); i++) {
                recommends.getResults().get(i).setChecked(false);
            }
            notifyItemChanged(0);
        }
    }

    protected HomeVideoAdapter() {
        super(null);
    }

    /**
     * Both callbacks receive the section type, 11 or 12, as chosen by the click handlers above.
     */
    public interface VideoListener {

        void onRecommendTab(int type);

        void onHotTab(int type);

    }
}
