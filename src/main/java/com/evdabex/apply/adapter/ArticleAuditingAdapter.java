/*
 * Lists articles awaiting review, each row showing title, creator name, creation time and a round
 * creator avatar. Rows are bound through data binding: getItemView stores the binding as a tag on
 * the row's root, the holder reads it back, and convert forwards each item to bindItem. A click on
 * one view in the row passes the article id to the ArticleItemClickListener given through
 * setListener. The click handler calls that listener directly, so it has to be set before rows can
 * be clicked.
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
import com.evdabex.apply.bean.ArticleListBean;
import com.evdabex.apply.databinding.ItemArticleAuditingBinding;

import java.util.List;

import unnamed.CircleTransform;
import android.databinding.DataBindingUtil;
import unnamed.DateUtils;

public class ArticleAuditingAdapter extends BaseQuickAdapter<ArticleListBean.Results,ArticleAuditingAdapter.ArticleViewHolder>{

    /**
     * Single callback shared by every row; each click handler reads this field at click time.
     */
    private ArticleItemClickListener listener;
    Context context;

    @Override
    public void convert(ArticleViewHolder holder, ArticleListBean.Results item) {
        bindItem(holder, item);
    }

    public ArticleAuditingAdapter(List<ArticleListBean.Results> data, Context context) {
        super(R.layout.item_article_auditing,data);
        this.context = context;
    }

    protected void bindItem(ArticleViewHolder holder, ArticleListBean.Results results) {
        ItemArticleAuditingBinding binding = holder.getBinding();
        binding.f.setText(results.getTitle());
        binding.g.setText(results.getCreator_name());
        // The created time is passed to DateUtils.reformat with source pattern yyyy-MM-dd HH:mm:ss
        // and target pattern yyyy-MM-dd HH:mm.
        binding.d.setText(DateUtils.reformat(results.getCreated_time(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm"));
        // Glide loads the avatar through CircleTransform; a new load into the same ImageView
        // replaces the request left by the row's previous item.
        Glide.with(context).load(results.getCreator_avatar_url()).bitmapTransform(new Transformation[]{new CircleTransform(mContext)}).into(binding.c);
        // A fresh click handler is attached on every bind, so a recycled row reports the id of the
        // item it now shows rather than an earlier one.
        binding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onIdSelected(results.getId());
            }
        });
        // Forces the bound text onto the views immediately so the recycled row is current before
        // it is drawn.
        binding.executePendingBindings();
    }

    class ArticleViewHolder extends BaseViewHolder{
        public ArticleViewHolder(View view) {
            super(view);
        }
        public ItemArticleAuditingBinding getBinding(){
            return (ItemArticleAuditingBinding)itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // Stores the binding where ArticleViewHolder.getBinding looks for it; without this tag
        // getBinding would return null.
        view.setTag(R.id.BaseQuickAdapter_databinding_support,binding);
        return view;
    }

    /**
     * Replaces the callback for all rows, including rows that were bound earlier, since handlers
     * read the field only when clicked.
     */
    public void setListener(ArticleItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the id string of the article whose row was clicked.
     */
    public interface ArticleItemClickListener{
        void onIdSelected(String id);
    }
}
