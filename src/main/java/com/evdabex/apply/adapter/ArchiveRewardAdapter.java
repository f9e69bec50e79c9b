/*
 * Lists reward and penalty entries, each as a reason and a signed credit, in data-binding rows.
 * getItemView stores each row's binding on its root tag, and ArchiveRewardHolder.getBinding reads
 * it back so bindReward can set the two texts. ArchivesNowYearAdapter builds this adapter for its
 * reward card.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.RewardBean;
import com.evdabex.apply.databinding.ItemArchivesRewardBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class ArchiveRewardAdapter extends BaseQuickAdapter<RewardBean, ArchiveRewardAdapter.ArchiveRewardHolder> {


    Context context;

    /**
     * Package-private, so only classes in this package, such as ArchivesNowYearAdapter, can build
     * it.
     */
    ArchiveRewardAdapter(List<RewardBean> data, Context context) {
        super(R.layout.item_archives_reward, data);

        this.context = context;
    }

    @Override
    public void convert(ArchiveRewardHolder helper, RewardBean item) {
        bindReward(helper, item);
    }

    protected void bindReward(ArchiveRewardHolder holder, RewardBean item) {
        ItemArchivesRewardBinding binding = holder.getBinding();
        binding.score.setText(item.getReason());
        String mils = "";
        // A resource type of "惩" puts a minus before the credit and anything else puts a plus, so
        // a credit of 2 shows as "-2" or "+2". A null resource type throws NullPointerException
        // here.
        if (item.getResource_type().equals("惩")) {
            mils = "-" + item.getCredit();
        } else {
            mils = "+" + item.getCredit();
        }
        // The reason goes into the score view, and the signed credit, formatted through get_score,
        // goes into the title view.
        binding.title.setText(String.format(mContext.getString(R.string.get_score), mils));
        binding.executePendingBindings();

    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Same tag scheme as the other binding adapters: if there is no binding, the plain view
        // has no tag and getBinding returns null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        //把 binding 存入根视图的 tag，供 ViewHolder 读取
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class ArchiveRewardHolder extends BaseViewHolder {
        public ArchiveRewardHolder(View view) {
            super(view);
        }

        public ItemArchivesRewardBinding getBinding() {
            ItemArchivesRewardBinding binding = (ItemArchivesRewardBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            return binding;
        }
    }


}
