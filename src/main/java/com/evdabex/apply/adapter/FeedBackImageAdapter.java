/*
 * Lays out the picture grid of a feedback form. Each item string is an image source handed to
 * Glide, and the value "1" marks the add-picture cell. Rows are inflated through data binding, so
 * the holder can read the generated binding back from the root view's tag. Tapping a delete icon
 * reports the item and its position at click time to an outside ImageDeleteListener; the adapter
 * itself removes nothing.
 */
package com.evdabex.apply.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.databinding.ItemPublishImgBinding;

import java.util.List;

import android.databinding.DataBindingUtil;

public class FeedBackImageAdapter extends BaseQuickAdapter<String,FeedBackImageAdapter.ImageViewHolder> {

    Context context;
    public FeedBackImageAdapter(@Nullable List<String> data,Context context) {
        super(R.layout.item_publish_img,data);
        this.context = context;
    }

    @Override
    protected void convert(ImageViewHolder helper, String item) {
        bindImage(helper,item);
    }

    protected void bindImage(ImageViewHolder holder,final String item){
        ItemPublishImgBinding binding = holder.getBinding();
        //"1"为添加图片的占位项
        if (TextUtils.isEmpty(item) || item.equals("1")){
            binding.imgDel.setVisibility(View.GONE);
        }else {
            binding.imgDel.setVisibility(View.VISIBLE);
        }
        // The "1" cell uses the add-picture icon as its placeholder and error image. Every other
        // item shows the empty-image icon while loading or if loading fails.
        if (item.equals("1")){
            Glide.with(context).load(item).error(R.mipmap.add_img_publish).placeholder(R.mipmap.add_img_publish).into(binding.imageView);
        }else {
            Glide.with(context).load(item).error(R.mipmap.iv_image_empty).placeholder(R.mipmap.iv_image_empty).into(binding.imageView);
        }
        // Every cell is forced square, at a size derived from the screen width that divides the
        // free space into four columns.
        ViewGroup.LayoutParams params = binding.imageView.getLayoutParams();
        params.height = getImageSize();
        params.width = getImageSize();
        binding.imageView.setLayoutParams(params);
        binding.imgDel.setOnClickListener(v -> onDeleteClick(holder,item,v));
    }
    private void onDeleteClick(ImageViewHolder holder,final String item,View view){
        if (listener != null){
            listener.onDelClick(holder.getLayoutPosition(),item);
        }
    }
    /**
     * Casts context to Activity, so the adapter must be built with an Activity. The size is the
     * screen width, minus twice dp_8 and eight times dp_10, divided by four. For example, a 1080px
     * screen with dp_8 at 24px and dp_10 at 30px gives (1080 - 288) / 4 = 198px.
     */
    private int getImageSize(){
        //屏幕宽度
        float  width = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
        //边距和间隙
        float margin = mContext.getResources().getDimension(R.dimen.dp_8)*2+ mContext.getResources().getDimension(R.dimen.dp_10)*2*4;
        int imageSize = (int) ((width-margin)/4);
        return imageSize;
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
    class ImageViewHolder extends BaseViewHolder{

        public ImageViewHolder(View view) {
            super(view);
        }
        public ItemPublishImgBinding getBinding(){
            return (ItemPublishImgBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    private ImageDeleteListener listener;
    public void setListener(ImageDeleteListener listener){
        this.listener = listener;
    }
    public interface ImageDeleteListener{
        void onDelClick(int position,Object object);
    }
}
