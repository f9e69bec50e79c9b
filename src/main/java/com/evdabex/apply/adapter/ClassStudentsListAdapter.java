/*
 * Shows the students of a class, each row displaying a user profile's name, phone, job text and
 * round avatar. Rows use data binding: getItemView inflates the row and stores the binding as a
 * tag on its root, UserViewHolder.getBinding reads it back, and convert forwards each profile to
 * bindItem.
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
import com.evdabex.apply.bean.ClassMailListBean;
import com.evdabex.apply.databinding.ItemUserInfoBinding;

import java.util.List;

import unnamed.CircleTransform;
import android.databinding.DataBindingUtil;

public class ClassStudentsListAdapter extends BaseQuickAdapter<ClassMailListBean.Results.User_profile,ClassStudentsListAdapter.UserViewHolder>{

    private boolean enabled = false;
    Context context;

    @Override
    public void convert(UserViewHolder holder, ClassMailListBean.Results.User_profile item) {
        bindItem(holder, item);
    }

    public ClassStudentsListAdapter(List<ClassMailListBean.Results.User_profile> data, Context context) {
        super(R.layout.item_user_info,data);
        this.context = context;
    }

    protected void bindItem(UserViewHolder holder, ClassMailListBean.Results.User_profile user_profile) {
        ItemUserInfoBinding binding = holder.getBinding();
        binding.tvUsername.setText(user_profile.getName());
        binding.tvPhone.setText(user_profile.getPhone());
        binding.tvMessage.setText(user_profile.getJob());
        // Glide loads the avatar through CircleTransform into the row's image; a new load into the
        // same ImageView replaces the earlier request from a recycled row.
        Glide.with(mContext).load(user_profile.getAvatar_url()).bitmapTransform(new Transformation[]{new CircleTransform(mContext)}).into(binding.imgUser);
        // Applies the bound text immediately so a recycled row shows this profile before it is
        // drawn.
        binding.executePendingBindings();
    }

    class UserViewHolder extends BaseViewHolder{
        public UserViewHolder(View view) {
            super(view);
        }
        public ItemUserInfoBinding getBinding(){
            // Returns the binding stored by getItemView under this tag key, or null for a row the
            // base adapter inflated.
            return (ItemUserInfoBinding)itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Falls back to the base adapter's inflation when no binding is produced, leaving the row
        // untagged.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support,binding);
        // Tags the root with its binding so getBinding can find it when the holder is bound.
        return view;
    }
}
