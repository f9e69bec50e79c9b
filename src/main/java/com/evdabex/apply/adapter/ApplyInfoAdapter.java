/*
 * Shows lecture applications in data-binding rows. getItemView inflates each row through
 * DataBindingUtil and stores the binding on the root view's tag, and ApplyInfoHolder.getBinding
 * reads it back under the same key. bindApplyInfo then fills the name, a trimmed timestamp, a type
 * label, the content, the contact and a circular avatar. The tag has to be written at inflation,
 * before convert runs, because the holder has no other way to reach the binding.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.LectureBean;
import com.evdabex.apply.databinding.ItemApplyInfoBinding;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.CircleTransform;
import unnamed.DateUtils;

public class ApplyInfoAdapter extends BaseQuickAdapter<LectureBean, ApplyInfoAdapter.ApplyInfoHolder> {


    /**
     * Supplied by the caller and used only for the three string lookups; Glide uses the library's
     * mContext instead.
     */
    Context context;

    public ApplyInfoAdapter(List<LectureBean> data, Context context) {
        super(R.layout.item_apply_info, data);

        this.context = context;
    }

    @Override
    public void convert(ApplyInfoHolder helper, LectureBean item) {
        bindApplyInfo(helper, item);

    }


    protected void bindApplyInfo(ApplyInfoHolder holder, LectureBean item) {
        ItemApplyInfoBinding binding = holder.getBinding();
        binding.username.setText(item.getName());
        // Parses the created time with its seconds field and shows it again down to the minute, so
        // the seconds are dropped.
        binding.date.setText(DateUtils.reformat(item.getCreated_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        String typeTxt = "";
        // Maps type codes "0", "1" and "2" to their labels. Any other code leaves the label empty
        // inside the formatted text.
        switch (item.getApply_type()) {
            case "0":
                typeTxt = "我要授课";
                break;
            case "1":
                typeTxt = "推荐授课老师";
                break;
            case "2":
                typeTxt = "其他";
                break;
        }
        binding.applyType.setText(String.format(context.getString(R.string.text_apply_type), typeTxt));
        binding.applyContent.setText(String.format(context.getString(R.string.text_apply_content), item.getContent()));
        binding.applyNum.setText(String.format(context.getString(R.string.text_apply_num), item.getContact()));
        Glide.with(mContext).load(item.getAvatar_url())
                .bitmapTransform(new Transformation[]{new CircleTransform(mContext)})
                .into(binding.headImg);
        // Pushes the new values into the views at once rather than on the next frame, so a
        // recycled row does not briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // If the layout yields no binding, the plain inflated view is returned without a tag, and
        // getBinding then gives null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        //把 binding 存入根视图的 tag，供 ViewHolder 读取
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class ApplyInfoHolder extends BaseViewHolder {
        public ApplyInfoHolder(View view) {
            super(view);
        }

        public ItemApplyInfoBinding getBinding() {
            ItemApplyInfoBinding binding = (ItemApplyInfoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
            return binding;
        }
    }

}
