/*
 * Shows one row per LeavewordAuditBean.Results item. BaseQuickAdapter calls getItemView to inflate
 * each row through data binding, which tags the binding onto the root view. It then calls convert
 * for each position, and convert passes the item to bindItem. bindItem reads the binding back
 * through AuditingViewHolder.getBinding and fills in the name, the shortened time, the content and
 * a round avatar. A tap on the offline button goes to the OnAuditClickListener, so
 * setOnAuditClickListener has to be called before rows can be tapped.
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
import com.evdabex.apply.bean.LeavewordAuditBean;
import com.evdabex.apply.databinding.ItemLeavewordAuditingBinding;

import java.util.List;

import unnamed.CircleTransform;
import unnamed.DateUtils;
import android.databinding.DataBindingUtil;

public class LeavewordAuditingAdapter extends BaseQuickAdapter<LeavewordAuditBean.Results, LeavewordAuditingAdapter.AuditingViewHolder> {

    Context context;
    private OnAuditClickListener listener;

    public LeavewordAuditingAdapter(List<LeavewordAuditBean.Results> auditList, Context context) {
        super(R.layout.item_leaveword_auditing, auditList);
        this.context = context;

    }
    @Override
    public void convert(AuditingViewHolder helper, LeavewordAuditBean.Results item) {
        bindItem(helper,item);
    }

    protected void bindItem(final AuditingViewHolder viewHolder, LeavewordAuditBean.Results item) {
        ItemLeavewordAuditingBinding binding = viewHolder.getBinding();

        binding.tvUsername.setText(item.getUser_name());
        // The created time is parsed with seconds and shown again without them, keeping the
        // dash-separated date.
        binding.tvDate.setText(DateUtils.reformat(item.getCreated_time(),"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        binding.tvDesc.setText(item.getContent());
        // The avatar loads through Glide with the stored context and is cropped to a circle by
        // CircleTransform.
        Glide.with(context).load(item.getUser_avatar_url()).bitmapTransform(new Transformation[]{new CircleTransform(mContext)}).into(binding.imgHead);

        binding.tvOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time rather than captured at bind time, so the
                // index stays correct after rows above are inserted or removed.
                listener.onItemClick(viewHolder.getAdapterPosition());
            }
        });
        // Applies the bound values at once, so a recycled row does not briefly show the previous
        // item's data.
        binding.executePendingBindings();
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // Without a data-binding layout, inflate returns null and the library's plain inflation is
        // used; no binding is tagged then, so getBinding would return null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setOnAuditClickListener(OnAuditClickListener listener){
        this.listener = listener;
    }
    public interface OnAuditClickListener{
        void onItemClick(int position);
    }

    class AuditingViewHolder extends BaseViewHolder {

        public AuditingViewHolder(View itemView) {
            super(itemView);
        }

        public ItemLeavewordAuditingBinding getBinding() {
            // Reads back the binding that getItemView stored under this tag key.
            return (ItemLeavewordAuditingBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
