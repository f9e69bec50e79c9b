/*
 * Shows a staff list of MailUserInfoBean.Results rows with name, phone, job, a circular avatar
 * and, when enabled, credit and training days. Rows are inflated as data bindings in getItemView
 * and read back through UserInfoViewHolder.getBinding. convert binds each row and attaches phone
 * handlers: a tap opens the dialer and a long press copies the number.
 */
package com.evdabex.apply.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.MailUserInfoBean;
import com.evdabex.apply.databinding.ItemUserInfoBinding;

import java.util.List;

import unnamed.CircleTransform;
import unnamed.ToastUtil;
import android.databinding.DataBindingUtil;

public class UserInfoListAdapter extends BaseQuickAdapter<MailUserInfoBean.Results, UserInfoListAdapter.UserInfoViewHolder> {
    // 是否显示学分和培训天数
    private boolean showScore = false;
    Context context;

    public UserInfoListAdapter(List<MailUserInfoBean.Results> data, Context context) {
        super(R.layout.item_user_info, data);
        this.context = context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(UserInfoViewHolder viewHolder, MailUserInfoBean.Results item) {

        UserInfoViewHolder holder = (UserInfoViewHolder) viewHolder;
        bindUserInfoItem(holder, item);
    }

    //处理item的控件显示赋值逻辑
    @SuppressLint("SetTextI18n")
    protected void bindUserInfoItem(UserInfoViewHolder holder, final MailUserInfoBean.Results info) {
        ItemUserInfoBinding binding = holder.getBinding();
        //职工姓名
        binding.tvUsername.setText(info.getName());
        // 手机
        if (!TextUtils.isEmpty(info.getPhone())) {
            String phone = info.getPhone();
            binding.tvPhone.setText(phone);
        } else {
            // An empty phone clears the text so a recycled row does not keep the previous person's
            // number.
            binding.tvPhone.setText("");
        }
        //部门岗位
        binding.tvMessage.setText(info.getJob());
        //设置头像
        Glide.with(mContext).load(info.getAvatar_url())
                .error(R.mipmap.iv_man_default)
                .placeholder(R.mipmap.iv_man_default)
                .bitmapTransform(new CircleTransform(mContext))
                .into(binding.imgUser);
        // 是否显示学分和培训天数
        if (showScore) {
            // Two formatted strings are joined: get_score with the credit, then
            // text_department_staffs_date with the total training days.
            binding.tvDate.setVisibility(View.VISIBLE);
            // 学分和培训天数
            binding.tvDate.setText(String.format(mContext.getString(R.string.get_score), info.getCredit()) +
                    String.format(mContext.getString(R.string.text_department_staffs_date), info.getTotal_training_days()));
        } else {
            binding.tvDate.setVisibility(View.GONE);
        }
        // 手机点击时处理方式 拨打电话
        binding.tvPhone.setOnClickListener(view -> onPhoneClick(info, view));

        // 手机长按时处理方式 复制
        binding.tvPhone.setOnLongClickListener(view -> onPhoneLongClick(info, view));
        //更新至最新的数据
        binding.executePendingBindings();
    }

    // 手机点击事件 拨打电话
    private void onPhoneClick(MailUserInfoBean.Results info, View view) {
        // Empty numbers are ignored, so tapping a blank phone field opens nothing.
        if (!TextUtils.isEmpty(info.getPhone())) {
            dialPhone(info.getPhone());
        }
    }

    // 手机长按事件 复制手机号
    private boolean onPhoneLongClick(MailUserInfoBean.Results info, View view) {
        // Copies the phone, or an empty string when there is none, and shows a toast only when the
        // clipboard service exists. Returning true consumes the long press, so no click follows
        // it.
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里面，实现复制功能
        if (cm != null) {
            cm.setText(TextUtils.isEmpty(info.getPhone()) ? "" : info.getPhone());
            ToastUtil.show(mContext, "手机号复制成功");
        }
        return true;
    }

    // 打开拨号界面
    private void dialPhone(String number) {
        // ACTION_DIAL opens the dialer with the number filled in from a tel: URI; the user still
        // places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        mContext.startActivity(intent);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // A non-binding layout falls back to the base inflater; otherwise the binding is tagged on
        // the root view so getBinding can return it.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    class UserInfoViewHolder extends BaseViewHolder {

        public UserInfoViewHolder(View view) {
            super(view);
        }

        public ItemUserInfoBinding getBinding() {
            return (ItemUserInfoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
