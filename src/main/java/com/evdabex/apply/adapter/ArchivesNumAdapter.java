/*
 * Shows small title-and-score rows in data-binding views, one per Exam entry. getItemView stores
 * each row's binding on its root tag, ArchivesNumHolder.getBinding reads it back, and bindExam
 * sets the title and formats the score. ArchivesNowYearAdapter uses it for its article, comment
 * and exam cards.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ArchivesNowDateBean;
import com.evdabex.apply.databinding.ItemArchivesScorecardSmallBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class ArchivesNumAdapter extends BaseQuickAdapter<ArchivesNowDateBean.Exam, ArchivesNumAdapter.ArchivesNumHolder> {


    /**
     * Kept from the constructor but not read in this class; bindExam looks up strings through
     * mContext.
     */
    Context context;


    public ArchivesNumAdapter(List<ArchivesNowDateBean.Exam> data, Context context) {
        super(R.layout.item_archives_scorecard_small, data);

        this.context = context;
    }

    @Override
    public void convert(ArchivesNumHolder helper, ArchivesNowDateBean.Exam item) {
        bindExam(helper, item);

    }

    /**
     * The title is shown as given. The score goes through get_score, the same resource
     * ArchiveRewardAdapter fills with a signed credit, but here the value goes in with no sign
     * added.
     */
    protected void bindExam(ArchivesNumHolder holder, ArchivesNowDateBean.Exam item) {
        ItemArchivesScorecardSmallBinding binding = holder.getBinding();
        binding.title.setText(item.getExam_title());
        binding.score.setText(String.format(mContext.getString(R.string.get_score), item.getExam()));
        binding.executePendingBindings();
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // The tag written below is the only link between the inflated row and ArchivesNumHolder.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        //把 binding 存入根视图的 tag，供 ViewHolder 读取
        View view = binding.getRoot();
        // Same tag key ArchivesNumHolder.getBinding reads; when DataBindingUtil returns null the
        // fallback view has no tag and getBinding returns null.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class ArchivesNumHolder extends BaseViewHolder {
        public ArchivesNumHolder(View view) {
            super(view);
        }

        /**
         * The cast assumes the tag holds the binding for item_archives_scorecard_small, which
         * getItemView stores for this adapter's only layout.
         */
        public ItemArchivesScorecardSmallBinding getBinding() {
            ItemArchivesScorecardSmallBinding binding = (ItemArchivesScorecardSmallBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            return binding;
        }
    }


}
