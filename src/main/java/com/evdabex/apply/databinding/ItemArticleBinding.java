/*
 * Gives typed access to the five TextViews of the item_article layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.item_article, and both bind overloads end
 * in ViewDataBinding.bind with the same id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and receives views that a
 * subclass has already resolved, so callers obtain instances through these factories.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemArticleBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final TextView articleComment;
  @NonNull
  public final TextView articleTitle;
  @NonNull
  public final TextView leaveWordNum;
  @NonNull
  public final TextView score;
  @NonNull
  public final TextView startTime;

  /**
   * The view fields are final, so a subclass must resolve every view before calling this and
   * cannot replace them later. localFieldCount is passed to ViewDataBinding as the number of
   * observed fields.
   */
  protected ItemArticleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView articleComment, TextView articleTitle, TextView leaveWordNum, TextView score
      , TextView startTime) {
    super(bindingComponent, root, localFieldCount);
    this.articleComment = articleComment;
    this.articleTitle = articleTitle;
    this.leaveWordNum = leaveWordNum;
    this.score = score;
    this.startTime = startTime;
  }



  /**
   * Uses the default component, so the result matches the four-argument overload called with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * A non-null root with attachToRoot false lets the parent supply layout params without adding
   * the view to it. The cast assumes R.layout.item_article resolves to an ItemArticleBinding.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemArticleBinding)DataBindingUtil.inflate(inflater, R.layout.item_article, root, attachToRoot, component);
  }
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemArticleBinding)DataBindingUtil.inflate(inflater, R.layout.item_article, null, false, component);
  }
  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view that already holds item_article content instead of inflating a new one, which
   * suits recycled rows.
   */
  public static ItemArticleBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
