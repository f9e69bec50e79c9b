/*
 * Shows column rows through data binding. getItemView inflates each row with DataBindingUtil and
 * stores the binding as a view tag, and ColumnViewHolder.getBinding reads it back when bindColumn
 * fills the title, description, cover and subscription star. A tap on the star goes to the
 * ColumnCollectListener set through setListener, with the row's position and its column. Items are
 * held as Object and cast to Column in convert.
 */
package com.evdabex.apply.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.HomeIndex;
import com.evdabex.apply.databinding.ItemColumnHomeBinding;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.RoundedCornersTransformation;

public class HomeIndexColumnAdapter extends BaseQuickAdapter<Object, HomeIndexColumnAdapter.ColumnViewHolder> {

    private ColumnCollectListener listener;

    @Override
    public void convert(ColumnViewHolder helper, Object item) {
        bindColumn(helper, (HomeIndex.DataBean.Column) item);
    }

    class ColumnViewHolder extends BaseViewHolder {

        public ColumnViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding that getItemView stored under BaseQuickAdapter_databinding_support.
         * The tag is only set on views inflated through the data-binding path.
         */
        public ItemColumnHomeBinding getBinding() {
            return (ItemColumnHomeBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * The list is appended through addData after construction rather than passed to super.
     */
    HomeIndexColumnAdapter(List<HomeIndex.DataBean.Column> data) {
        super(R.layout.item_column_home);
        addData(data);
    }

    protected void bindColumn(final ColumnViewHolder holder, HomeIndex.DataBean.Column item) {

        ItemColumnHomeBinding binding = holder.getBinding();

        String str = item.getContent().trim();
        // Content is trimmed first, so a description of only spaces counts as empty and shows the
        // no-introduction placeholder.
        String content = TextUtils.isEmpty(str) ? "暂无简介" : str;

        binding.descText.setText(content);

        binding.titleText.setText(item.getTitle());
        // 默认隐藏时间
        binding.timeText.setVisibility(View.GONE);

        RoundedCornersTransformation transformation = new RoundedCornersTransformation(mContext, 10.0F);
        // skipMemoryCache keeps the cover out of Glide's memory cache, so it is fetched again from
        // disk or network on each bind. The corners are rounded with radius 10.
        Glide.with(mContext).load(item.getCover_app())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_df)
                .transform(transformation)
                .into(binding.image);

        //加入订阅图标
        if (item.isIs_enroll()) {
            binding.icon.setBackgroundResource(R.mipmap.icon_stars_click);
        } else {
            binding.icon.setBackgroundResource(R.mipmap.icon_stars_normal);
        }

        binding.icon.setOnClickListener(v -> onCollectClick(holder, item, v));
        // executePendingBindings applies the binding changes now instead of on the next frame, so
        // a recycled row does not briefly show its old values.
        binding.executePendingBindings();
    }

    /**
     * Reports holder.getLayoutPosition() at click time instead of a position captured at bind
     * time, so the index stays current after rows move. If no listener is set, the tap does
     * nothing.
     */
    private void onCollectClick(ColumnViewHolder holder, HomeIndex.DataBean.Column item, View v) {
        if (listener != null) {
            listener.onColumnCollect(holder.getLayoutPosition(), item);
        }
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout. In that case the base
        // class inflates the view and no binding tag is stored.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setListener(ColumnCollectListener listener) {
        this.listener = listener;
    }

    public interface ColumnCollectListener {

        void onColumnCollect(int position, Object item);
    }
}
