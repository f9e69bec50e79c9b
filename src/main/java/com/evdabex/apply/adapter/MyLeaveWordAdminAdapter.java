/*
 * Binds comment rows for an admin list: each CommentBean fills the timeText, contentText,
 * nameText, statusText and avatar views of a data-binding layout. Taps on three of those views are
 * passed to listeners that the host sets. getItemView inflates the row through DataBindingUtil and
 * stores the binding as a view tag, and the holder's getBinding reads that tag back during
 * convert, so both must use the same tag id. The mode field decides whether the fav count is
 * shown. The delete and action listeners must be set before the avatar or timeText is tapped,
 * because those handlers call them directly.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.CommentBean;
import com.evdabex.apply.databinding.ItemLeavewordAdminBinding;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.DateUtils;

public class MyLeaveWordAdminAdapter extends BaseQuickAdapter<CommentBean, MyLeaveWordAdminAdapter.LeaveWordViewHolder> {
    Context context;
    private OnDeleteClickListener deleteListener;

    private CommentActionListener actionListener;
    /**
     * 显示模式，为 4 时不显示 fav_num
     */
    private int mode =1;

    public MyLeaveWordAdminAdapter(List<CommentBean> list,Context context) {
        super(R.layout.item_leaveword_admin, list);
        this.context = context;
    }

    @Override
    public void convert(LeaveWordViewHolder helper, final CommentBean item) {
        this.bindItem(((LeaveWordViewHolder) helper),  item);
    }
    /**
     * Fills the row from the comment. timeText gets the resource title, contentText gets the
     * creation time reformatted from yyyy-MM-dd HH:mm:ss to yyyy.MM.dd HH:mm (dashes become dots
     * and seconds are dropped), and nameText gets the comment content.
     */
    protected void bindItem(LeaveWordViewHolder holder,final CommentBean item) {
        ItemLeavewordAdminBinding binding = holder.getBinding();
        binding.timeText.setText(item.getResource());

        binding.contentText.setText(DateUtils.reformat(item.getCreated_time(),"yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
        binding.nameText.setText(item.getContent());

        // Mode 4 removes the fav count from layout. Any other mode, including the default 1, shows
        // the count converted to text.
        if (mode==4){
            binding.statusText.setVisibility(View.GONE);
        }else {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(item.getFav_num()+"");
        }

        // The avatar view, whose tap leads to the delete listener, is shown only for comments
        // whose is_del value is nonzero.
        if(item.getIs_del()==0){
            binding.avatar.setVisibility(View.GONE);
        }else {
            binding.avatar.setVisibility(View.VISIBLE);
        }

        // Listeners are reassigned on every bind, so a recycled row always reports the item and
        // holder it currently shows.
        binding.thumbnail.setOnClickListener(view -> onItemClick(holder, item, view));
        binding.avatar.setOnClickListener(view -> onDeleteClick2(holder, view));
        binding.timeText.setOnClickListener(view -> openResource(item, view));
        // Applies pending binding changes immediately rather than on the next frame, so the row is
        // measured with its new content.
        binding.executePendingBindings();
    }
/**
 * Reports the layout position together with the item. Nothing happens when no action listener is
 * set.
 */
private void onItemClick(LeaveWordViewHolder holder,final CommentBean item, View view) {

    if (actionListener != null) {
        actionListener.onCommentClick(holder.getLayoutPosition(), item);
    }
}

    /**
     * Uses the adapter position, which accounts for data changes not yet laid out. deleteListener
     * must be non-null when this runs.
     */
    private void onDeleteClick2(LeaveWordViewHolder holder, View view) {

        deleteListener.onDeleteClick(holder.getAdapterPosition());

    }
    /**
     * Passes the comment's resource type, id, video link and title to the action listener, which
     * must be set.
     */
    private void openResource(CommentBean item, View view) {

        actionListener.onResourceClick(item.getResource_type(), item.getResource_id(),item.getVideo_link(),item.getResource());
    }
    /**
     * getBinding reads the binding that getItemView stored under the shared tag id. It returns
     * null for a view built by the fallback inflation path.
     */
    class LeaveWordViewHolder extends BaseViewHolder {
        public LeaveWordViewHolder(View itemView) {
            super(itemView);
        }
        public ItemLeavewordAdminBinding getBinding() {
            return (ItemLeavewordAdminBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
    /**
     * If the layout is not a data-binding layout, inflate returns null and the base adapter's
     * plain inflation is used instead.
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


    public void setDeleteListener(OnDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setActionListener(CommentActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Only the value 4 changes the output. Setting it does not rebind rows already on screen.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    /**
     * Callbacks for taps on the thumbnail (the comment itself) and on timeText (the comment's
     * resource).
     */
    public interface CommentActionListener {
        void onCommentClick(int position,CommentBean comment);

        void onResourceClick(int resType, String resId,String link,String title);
    }
}
