/*
 * Shows one scorecard row per past year, with the credits per category and a total. getItemView
 * keeps each row's data binding on the root tag for ArchivesDateHolder, and bindDate formats each
 * category string and colors its value with colorText. bindDate also writes "0" back into the item
 * for empty music, music count and reward fields before formatting.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ArchivesOtherDateBean;
import com.evdabex.apply.databinding.ItemArchivesScorecardDateBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class ArchivesDateAdapter extends BaseQuickAdapter<ArchivesOtherDateBean.Results, ArchivesDateAdapter.ArchivesDateHolder> {

    Context context;

    public ArchivesDateAdapter(List<ArchivesOtherDateBean.Results> data, Context context) {
        super(R.layout.item_archives_scorecard_date, data);

        this.context = context;
    }

    @Override
    public void convert(ArchivesDateHolder helper, ArchivesOtherDateBean.Results item) {
        bindDate(helper, item);
    }

    protected void bindDate(ArchivesDateHolder holder, ArchivesOtherDateBean.Results item) {
        ItemArchivesScorecardDateBinding binding = holder.getBinding();
        binding.year.setText(item.getYear());
        String vot = String.format(mContext.getString(R.string.video_score), item.getVideo());
        // The highlight runs from character 5 to the end, so only the part after the fixed prefix
        // is colored. Each formatted text must be at least five characters long, or setSpan
        // throws. Changing the wording of these string resources moves the colored part.
        binding.videoScore.setText(colorText(vot, R.color.color_FF9000, 5, vot.length()));
        vot = String.format(mContext.getString(R.string.book_score), item.getBook());
        binding.bookScore.setText(colorText(vot, R.color.color_FF9000, 5, vot.length()));
        vot = String.format(mContext.getString(R.string.art_score), item.getArt());
        binding.artScore.setText(colorText(vot, R.color.color_FF9000, 5, vot.length()));
        vot = String.format(mContext.getString(R.string.comment_score), item.getComment());
        binding.commentScore.setText(colorText(vot, R.color.color_FF9000, 5, vot.length()));
        vot = String.format(mContext.getString(R.string.exam_score), item.getExam());
        binding.examScore.setText(colorText(vot, R.color.color_FF9000, 5, vot.length()));
        // Empty music fields are stored back into the item as "0", so later binds of the same item
        // see the default too. music_num is defaulted here but this row does not show it.
        if(TextUtils.isEmpty(item.getMusic())){
            item.setMusic("0");
        }
        if(TextUtils.isEmpty(item.getMusic_num())){
            item.setMusic_num("0");
        }
        vot = String.format(mContext.getString(R.string.track_score), item.getMusic());
        binding.trackScore.setText(colorText(vot, R.color.color_FF9000, 5, vot.length()));
        // Same defaulting as music: an empty reward is saved as "0" before formatting.
        if(TextUtils.isEmpty(item.getReward())){
            item.setReward("0");
        }
        vot = String.format(mContext.getString(R.string.reward_score), item.getReward());
        binding.rewardScore.setText(colorText(vot, R.color.color_FF9000, 5, vot.length()));

        // The total is set as plain text, without the highlight span.
        binding.sumScore.setText(String.format(mContext.getString(R.string.sum_score), item.getSum()));

        binding.executePendingBindings();

    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        //把 binding 存入根视图的 tag，供 ViewHolder 读取
        View view = binding.getRoot();
        // ArchivesDateHolder.getBinding reads the binding back under this same key.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class ArchivesDateHolder extends BaseViewHolder {
        public ArchivesDateHolder(View view) {
            super(view);
        }

        public ItemArchivesScorecardDateBinding getBinding() {
            ItemArchivesScorecardDateBinding binding = (ItemArchivesScorecardDateBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            return binding;
        }
    }

    /**
     * Colors the characters from start up to end with the given color resource. The
     * exclusive-exclusive flag keeps text inserted at either edge of the span uncolored.
     */
    private SpannableString colorText(String text, int colorId, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorId)), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
