/*
 * Shows AlbumSelfBean albums with title, track count, a fixed platform label, category and cover,
 * plus an optional checkbox on each row. getItemView inflates rows through data binding and keeps
 * the binding in the root view's tag for AlbumViewHolder.getBinding. The checkbox appears only
 * while selectable is true, and its image follows each item's isOpen flag.
 */
package com.evdabex.apply.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.AlbumSelfBean;
import com.evdabex.apply.databinding.ItemListAlbumBinding;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.RoundedCornersTransformation;

public class AlbumListAdapter extends BaseQuickAdapter<AlbumSelfBean, AlbumListAdapter.AlbumViewHolder> {

    /**
     * This is read on every bind, so a change through setSelectable shows only on rows bound
     * afterwards.
     */
    private boolean selectable = false;
    private int selectedIndex = 0;

    public AlbumListAdapter(@Nullable List<AlbumSelfBean> data) {
        super(R.layout.item_list_album, data);
    }

    @Override
    public void convert(AlbumViewHolder helper, AlbumSelfBean item) {
        bindAlbum(helper, item);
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

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
    }

    protected void bindAlbum(AlbumViewHolder helper, AlbumSelfBean result) {
        ItemListAlbumBinding binding = helper.getBinding();
        binding.tvAlbumTitle.setText(result.getAlbumTitle());
        binding.tvAlbumEpisodes.setText(String.format("音频集数：%s", String.valueOf(result.getIncludeTrackCount())));
        binding.tvAlbumPlatform.setText(String.format("平台: %s", "喜马拉雅"));
        // The empty case clears the text explicitly so a recycled row does not keep the category
        // of a previous album.
        if(!TextUtils.isEmpty(result.getCategory_name())){
            binding.tvAlbumClassify.setText(String.format("分类: %s",result.getCategory_name()));
        }else{
            binding.tvAlbumClassify.setText("");
        }
        // A zero radius gives square corners. img_default_book shows while the cover loads, and
        // the memory cache is skipped, so each bind reloads the cover.
        RoundedCornersTransformation  transformation = new RoundedCornersTransformation(mContext,0.0F);
        Glide.with(mContext)
                .load(result.getCoverUrlMiddle())
                .asBitmap()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.img_default_book)
                .transform(transformation)
                .into(binding.ivAlbumBg);
        if (selectable){
            binding.tvCheckbox.setVisibility(View.VISIBLE);
            // isOpen acts as the selection state here: true picks the checked image and false the
            // unchecked one.
            if(result.isOpen()){
                binding.tvCheckbox.setBackgroundResource(R.mipmap.icon_checkbox_click);
            }else{
                binding.tvCheckbox.setBackgroundResource(R.mipmap.icon_checkbox_normal);
            }
        }else{
            binding.tvCheckbox.setVisibility(View.GONE);
        }
    }

    class AlbumViewHolder extends BaseViewHolder {

        public AlbumViewHolder(View view) {
            super(view);
        }

        public ItemListAlbumBinding getBinding() {
            return (ItemListAlbumBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
