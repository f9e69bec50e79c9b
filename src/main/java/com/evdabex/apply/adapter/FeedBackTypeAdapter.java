/*
 * Shows the selectable feedback types as checkboxes in rows inflated through data binding. Each
 * bean's check flag sets its box on bind. A tap flips that flag and then reports the position and
 * bean to an outside TypeCheckListener. The adapter never refreshes rows after a tap, so any rule
 * across items, such as a single choice, is left to the listener.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.FeedTypeBean;
import com.evdabex.apply.databinding.ItemFeedTypeBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class FeedBackTypeAdapter extends BaseQuickAdapter<FeedTypeBean,FeedBackTypeAdapter.TypeViewHolder> {
    Context context ;

    public FeedBackTypeAdapter(@Nullable List<FeedTypeBean> data,Context context) {
        super(R.layout.item_feed_type,data);
        this.context = context;
    }

    @Override
    protected void convert(TypeViewHolder helper, FeedTypeBean item) {
        bindType(helper,item);
    }

    protected void bindType(TypeViewHolder holder, final FeedTypeBean item){
        ItemFeedTypeBinding binding = holder.getBinding();
        if (item.isCheck()){
            binding.checkBox.setChecked(true);
        }else {
            binding.checkBox.setChecked(false);
        }
        binding.checkBox.setText(item.getText());
        // Setting the listener again on each bind keeps a recycled checkbox tied to the bean it
        // now shows.
        binding.checkBox.setOnClickListener(v -> onTypeClick(item,holder,v));
        // Applies pending binding changes at once, so the row is complete before it is drawn.
        binding.executePendingBindings();
    }

    private void onTypeClick(FeedTypeBean item,TypeViewHolder holder,View view){
        // The tap has already toggled the CheckBox itself, so flipping the bean's flag here keeps
        // model and view in step. The position is read at click time, not at bind time.
        item.setCheck(!item.isCheck());
        if (listener != null){
            listener.onTypeChecked(holder.getLayoutPosition(),item);
        }
    }
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class TypeViewHolder extends BaseViewHolder{

        public TypeViewHolder(View view) {
            super(view);
        }
        public ItemFeedTypeBinding getBinding(){
            return (ItemFeedTypeBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    private TypeCheckListener listener;
    public void setListener(TypeCheckListener listener){
        this.listener = listener;
    }
    public interface TypeCheckListener{
        void onTypeChecked(int position,FeedTypeBean object);
    }
}
