/*
 * Shows a book list with data-binding rows, shaped by three flags. checkable shows a checkbox
 * drawn from each item's open state, hideStars hides the rating number and star bar, and
 * showProgress shows a progress ring. Each bind also fills in the title, author, intro, credit
 * line and cover. getItemView stores each row's binding as a tag that BookViewHolder.getBinding
 * reads back. The flags are read only in bindItem, so changing one affects rows bound after the
 * change.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.BookStateBean;
import com.evdabex.apply.databinding.ItemBookBinding;

import java.util.List;

import android.databinding.DataBindingUtil;
import unnamed.StringUtils;

public class BookListAdapter extends BaseQuickAdapter<BookStateBean.Results, BookListAdapter.BookViewHolder> {

    private boolean showProgress = false;
    private boolean checkable = false;
    private boolean hideStars = false;
    /**
     * Used for the author label, while the credit format is read through the base adapter's
     * mContext.
     */
    Context context;

    @Override
    public void convert(BookViewHolder holder, BookStateBean.Results item) {
        bindItem(holder, item);
    }

    public BookListAdapter(List<BookStateBean.Results> data, Context context) {
        super(R.layout.item_book, data);
        this.context = context;
    }
    public void setHideStars(boolean hideStars){
        this.hideStars = hideStars;
    }

    protected void bindItem(BookViewHolder holder, BookStateBean.Results results) {
        ItemBookBinding binding = holder.getBinding();
        binding.bookTitle.setText(results.getTitle());
        // The author label resource is followed directly by the author name, with no separator
        // added here.
        binding.bookMessage.setText(String.format("%s%s", context.getResources().getString(R.string.author),results.getAuthor()));
        binding.bookIntro.setText(results.getDesc());

        // The credit line appears only when obtain_credit is non-empty; otherwise it is hidden so
        // a recycled row does not show stale credit.
        if (!TextUtils.isEmpty(results.getObtain_credit())){
            binding.bookScore.setVisibility(View.VISIBLE);
            binding.bookScore.setText(String.format(mContext.getResources().getString(R.string.str_get_score),results.getObtain_credit()));
        }else{
            binding.bookScore.setVisibility(View.GONE);
        }
        if (checkable){
            binding.checkBox.setVisibility(View.VISIBLE);
            // The item's isOpen state chooses the checked or normal checkbox background, so the
            // selection lives on the item, not on the row.
            if (results.isOpen()){
                binding.checkBox.setBackgroundResource(R.mipmap.icon_checkbox_click);
            }else {
                binding.checkBox.setBackgroundResource(R.mipmap.icon_checkbox_normal);
            }
        }else {
            binding.checkBox.setVisibility(View.GONE);
        }
        if (hideStars){
            binding.ramNum.setVisibility(View.GONE);
            binding.starBar.setVisibility(View.GONE);
        }else {
            binding.ramNum.setVisibility(View.VISIBLE);
            binding.starBar.setVisibility(View.VISIBLE);
        }
        // Rating text and star mark are set even when hidden, so they are current if hideStars is
        // turned off later.
        binding.ramNum.setText(results.getRate_num());
        binding.starBar.setStarMark(StringUtils.toFloatOrZero(results.getRate_num()));
        // A null or empty progress is replaced by "0" on the item itself, so parseFloat below gets
        // a number and later binds see "0".
        if (TextUtils.isEmpty(results.getProgress())) results.setProgress("0");
        if (showProgress) {
            binding.progressRing.setVisibility(View.VISIBLE);
            // Progress is a fraction scaled to a percentage and truncated; for example, "0.375"
            // becomes 37.5, then 37.
            float progress = Float.parseFloat(results.getProgress())*100;
            binding.progressRing.setProgress((int)progress);
        } else {
            binding.progressRing.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(results.getCover()).placeholder(R.mipmap.img_default_book).into(binding.bookImage);
        binding.executePendingBindings();
    }

    class BookViewHolder extends BaseViewHolder {
        public BookViewHolder(View view) {
            super(view);
        }

        public ItemBookBinding getBinding() {
            return (ItemBookBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // When no binding is produced, the base adapter inflates the row and getBinding would
        // return null for it.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }
}
