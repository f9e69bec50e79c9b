/*
 * Binds ArticleListBean.Results items to article rows showing title, created time, comment count,
 * an HTML summary and an optional score line. getItemView inflates each row via data binding and
 * tags the binding on the root view. convert forwards each item to bindItem, which reads the
 * binding back through ArticleViewHolder.getBinding.
 */
package com.evdabex.apply.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evdabex.apply.R;
import com.evdabex.apply.bean.ArticleListBean;
import com.evdabex.apply.databinding.ItemArticleBinding;

import java.util.List;

import unnamed.DateUtils;
import android.databinding.DataBindingUtil;

public class MyArticleAdapter extends BaseQuickAdapter<ArticleListBean.Results,MyArticleAdapter.ArticleViewHolder> {

    Context context;

    public MyArticleAdapter(List<ArticleListBean.Results> resultsList, Context context) {
        super(R.layout.item_article, resultsList);
        this.context = context;

    }

    @Override
    public void convert(ArticleViewHolder helper, ArticleListBean.Results item) {
        bindItem(helper,item);
    }

    protected void bindItem(final ArticleViewHolder viewHolder, ArticleListBean.Results item) {
        ItemArticleBinding binding = viewHolder.getBinding();
        binding.articleTitle.setText(item.getTitle());
        // The created time is reformatted from dash-separated with seconds to dot-separated
        // without seconds.
        binding.startTime.setText(DateUtils.reformat(item.getCreated_time(),"yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
        binding.leaveWordNum.setText(item.getComment_num());
        // The summary is parsed as HTML, so its markup renders as styled text instead of showing
        // raw tags.
        binding.articleComment.setText(Html.fromHtml(item.getSummary()));
        // A null or empty credit hides the score line; otherwise the line shows the credit through
        // the get_score_two format string. Visibility is set in both branches because rows are
        // recycled.
        if (TextUtils.isEmpty(item.getCredit())){
            binding.score.setVisibility(View.GONE);
        }else {
            binding.score.setVisibility(View.VISIBLE);
            binding.score.setText(String.format(mContext.getString(R.string.get_score_two), item.getCredit()));
        }
        // Applies the bound values at once, so a recycled row does not briefly show old data.
        binding.executePendingBindings();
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

    class ArticleViewHolder extends BaseViewHolder {

        public ArticleViewHolder(View itemView) {
            super(itemView);
        }

        public ItemArticleBinding getBinding() {
            return (ItemArticleBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
