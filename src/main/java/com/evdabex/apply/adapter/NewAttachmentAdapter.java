/*
 * Lists announcement attachments as underlined, colored links inside a text view. Tapping a link
 * opens the attachment through AppUtils.openAttachment with the fixed value 3. bindItem builds a
 * SpannableString carrying a color span and an AttachmentLinkSpan that wraps a click lambda. It
 * then sets LinkMovementMethod on the view so the span receives taps. As in the other adapters,
 * getItemView tags the row with its binding, and the holder reads it back.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.AnnouncementDetailBean;
import com.evdabex.apply.databinding.ItemNewAttachmentBinding;

import java.util.List;

import unnamed.AppUtils;
import android.databinding.DataBindingUtil;

public class NewAttachmentAdapter extends BaseQuickAdapter<AnnouncementDetailBean.Attachment, NewAttachmentAdapter.AttachmentViewHolder> {
    Context context;
    public NewAttachmentAdapter(Context context, List<AnnouncementDetailBean.Attachment> list) {
        super(R.layout.item_new_attachment, list);
        this.context = context;
    }

    @Override
    public void convert(AttachmentViewHolder helper, final AnnouncementDetailBean.Attachment item) {
        this.bindItem(((AttachmentViewHolder) helper), item);
    }
    protected void bindItem(AttachmentViewHolder holder, final AnnouncementDetailBean.Attachment item) {
        ItemNewAttachmentBinding binding = holder.getBinding();

        // Both values are captured by the click lambdas, so they must stay effectively final.
        String name = item.getName();
        final String url = item.getUrl();


        // The name is preferred as the link text. Without a name, the URL itself becomes the text.
        // With neither, the text is cleared.
        if (!TextUtils.isEmpty(name)){
            SpannableString spannableString = new SpannableString(name);

            // The color span and the span's updateDrawState both apply color_0099FF, so the text
            // keeps that color either way.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0099FF));//颜色
            // Spans from 0 to length cover the whole text. For example, a 9-character name gets
            // both spans on indexes 0 through 8.
            spannableString.setSpan(colorSpan, 0, name.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            // In the name branch the tap goes to openAttachment, which checks the URL itself,
            // because a name can exist while the URL is empty.
            spannableString.setSpan(new AttachmentLinkSpan(attachmentView -> openAttachment(url,name,attachmentView)), 0, name.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvAttachmentTitle.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
            binding.tvAttachmentTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }else if (!TextUtils.isEmpty(url)){
            SpannableString spannableString = new SpannableString(url);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_0099FF));//颜色
            spannableString.setSpan(colorSpan, 0, url.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            // Here the URL itself is the link text, and the tap goes to viewAttachment with the
            // name, which is empty in this branch.
            spannableString.setSpan(new AttachmentLinkSpan(attachmentView -> viewAttachment(url,name,attachmentView)), 0, url.length(), Spanned
                    .SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvAttachmentTitle.setText(spannableString);
            binding.tvAttachmentTitle.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            // Clearing the text stops a recycled row from showing the previous attachment's link.
            binding.tvAttachmentTitle.setText(null);
        }
        binding.executePendingBindings();
    }

    /**
     * An empty URL makes the tap do nothing.
     */
    private void openAttachment(String url, String name, View attachmentView) {
        if (!TextUtils.isEmpty(url)){
            AppUtils.getInstance().openAttachment(mContext,url,name,3);
        }
    }
    /**
     * Reached only from the URL branch, where the URL is already known to be non-empty, so no
     * check is repeated.
     */
    private void viewAttachment(String url, String name, View attachmentView) {
        AppUtils.getInstance().openAttachment(mContext,url,name,3);
    }
    /**
     * A click span that forwards taps to the wrapped listener. It is an inner class so
     * updateDrawState can read mContext.
     */
    class AttachmentLinkSpan extends ClickableSpan{

        private View.OnClickListener clickListener;

        AttachmentLinkSpan(View.OnClickListener resourceClickListener){
            this.clickListener = resourceClickListener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            clickListener.onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // updateDrawState runs whenever the span is drawn. The underline and color are applied
            // after super's default link styling, so they override it.
            ds.setUnderlineText(true);
            ds.setColor(mContext.getResources().getColor(R.color.color_0099FF));
        }
    }
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // When the layout has no binding, plain inflation is used and getBinding returns null.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class AttachmentViewHolder extends BaseViewHolder {
        public AttachmentViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast depends on the tag that getItemView set.
         */
        public ItemNewAttachmentBinding getBinding() {
            return (ItemNewAttachmentBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
