/*
 * Binds student audit rows through data binding, showing name, phone, job, sex icon and a circular
 * avatar. A single auditStatus, shared by every row, decides which action buttons appear and how
 * they read. Taps on the buttons go to AdoptListener and ReturnListener. The binding is created in
 * getItemView and read back through StudentViewHolder.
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
import com.evdabex.apply.bean.StudentAdminListBean;
import com.evdabex.apply.databinding.ItemStudentAuditInfoBinding;

import java.util.List;

import unnamed.CircleTransform;
import android.databinding.DataBindingUtil;

public class StudentAuditAdapter extends BaseQuickAdapter<StudentAdminListBean.Pass, StudentAuditAdapter.StudentViewHolder> {
    /**
     * 3 hides both buttons. 1 shows adopt and a red reject button. Any other value hides adopt and
     * shows a blue put-blank button. Call notifyDataSetChanged after changing it so rows already
     * bound pick up the change.
     */
    private int auditStatus = 1;
    Context context;
    /**
     * Called without a null check, so set it before any row's adopt button can be tapped.
     */
    private AdoptListener adoptListener;
    /**
     * Also called without a null check, so set it before the return button can be tapped.
     */
    private ReturnListener returnListener;

    @Override
    public void convert(StudentViewHolder helper, StudentAdminListBean.Pass item) {
        bindItem(helper, item);
    }

    public StudentAuditAdapter(List<StudentAdminListBean.Pass> data, Context context) {
        super(R.layout.item_student_audit_info, data);
        this.context = context;
    }

    protected void bindItem(StudentViewHolder holder, StudentAdminListBean.Pass bean) {
        ItemStudentAuditInfoBinding binding = holder.getBinding();
        binding.tvStudentName.setText(bean.getName());
        binding.tvStudentPhone.setText(bean.getPhone());
        binding.tvStudentJob.setText(bean.getJob());
        // Any sex value other than "男" gets the female icon.
        if (bean.getSex().equals("男")){
            binding.imgStudentSex.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_male));
        }else {
            binding.imgStudentSex.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_female));

        }
        // Glide loads the avatar URL and crops it to a circle with CircleTransform.
        Glide.with(mContext).load(bean.getAvatar_url()).bitmapTransform(new Transformation[]{(new CircleTransform(mContext))}).into(binding.imgUser);
        if (auditStatus == 3) {
            binding.tvAdopt.setVisibility(View.GONE);
            binding.tvReturn.setVisibility(View.GONE);
        } else {
            binding.tvAdopt.setVisibility(auditStatus == 1 ? View.VISIBLE : View.GONE);
            binding.tvReturn.setText(auditStatus == 1 ? mContext.getString(R.string.text_reject) : mContext.getString(R.string.text_put_blank));
            binding.tvReturn.setBackgroundResource(auditStatus == 1 ? R.drawable.bg_corner_change_red_r20 : R.drawable.bg_corner_change_blue);
            binding.tvReturn.setVisibility(View.VISIBLE);
        }
        binding.tvAdopt.setOnClickListener(view -> onAdoptClick(bean, view));
        binding.tvReturn.setOnClickListener(view -> onReturnClick(bean, view));
        // Applies the binding at once so recycled rows show the new student straight away.
        binding.executePendingBindings();
    }

    private void onAdoptClick(StudentAdminListBean.Pass bean, View v) {
        // The current auditStatus is passed as the first argument, which the interface names
        // position, together with the student id and attachment flag.
        adoptListener.onItemAdopt(auditStatus, bean.getId(), bean.isIs_attachment());
    }

    private void onReturnClick(StudentAdminListBean.Pass bean, View v) {
        // The first argument is always the constant 2, whatever auditStatus is.
        returnListener.onItemReturn(2, bean.getId());
    }



    public void setAuditStatus(int status) {
        this.auditStatus = status;
    }


    class StudentViewHolder extends BaseViewHolder {
        public StudentViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null if the row fell back to non-binding inflation in getItemView.
         */
        public ItemStudentAuditInfoBinding getBinding() {
            return (ItemStudentAuditInfoBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    /**
     * Stores the data binding on the root view's tag so StudentViewHolder.getBinding can retrieve
     * it. A layout without a binding falls back to plain inflation.
     */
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


    public interface AdoptListener {
        void onItemAdopt(int position, String id, boolean isAtt);
    }
    public interface ReturnListener {
        void onItemReturn(int position, String id);
    }

    public void setAdoptListener(AdoptListener adoptListener) {
        this.adoptListener = adoptListener;
    }

    public void setReturnListener(ReturnListener returnListener) {
        this.returnListener = returnListener;
    }
}
