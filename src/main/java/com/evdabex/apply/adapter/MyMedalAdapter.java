/*
 * Shows a list of medals, with each row binding a title and a Glide-loaded image through a
 * data-binding layout. getItemView stores the inflated binding as a tag on the row, and the
 * holder's getBinding reads it back during convert. Both rely on the same tag id.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.MedalBean;
import com.evdabex.apply.databinding.ItemMyMedalBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class MyMedalAdapter extends BaseQuickAdapter<MedalBean.Results, MyMedalAdapter.MedalViewHolder> {
    Context context;

    public MyMedalAdapter(List<MedalBean.Results> list, Context context) {
        super(R.layout.item_my_medal, list);
        this.context = context;
    }

    @Override
    public void convert(MedalViewHolder helper, final MedalBean.Results item) {
        this.bindItem(helper, item);
    }

    /**
     * The image is loaded with the context passed to the constructor, not the base adapter's
     * mContext. That context must stay usable for as long as rows bind.
     */
    protected void bindItem(MedalViewHolder holder, final MedalBean.Results item) {
        ItemMyMedalBinding binding = holder.getBinding();
        binding.tvMyCard.setText(item.getTitle());
        Glide.with(context).load(item.getImg()).into(binding.imgMyCard);

        binding.executePendingBindings();
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // When the layout has no binding, the base inflation is used, and getBinding then returns
        // null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class MedalViewHolder extends BaseViewHolder {
        public MedalViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast depends on getItemView having stored this binding type under the tag id.
         */
        public ItemMyMedalBinding getBinding() {
            return (ItemMyMedalBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
