package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_article_auditing under the one-letter names ArticleAuditingAdapter reads: c the creator avatar,
 * d the date, e the audit button, f the title, g the creator name.
 */
public abstract class ItemArticleAuditingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView c;
  @NonNull
  public final android.widget.TextView d;
  @NonNull
  public final android.widget.TextView e;
  @NonNull
  public final android.widget.TextView f;
  @NonNull
  public final android.widget.TextView g;

  protected ItemArticleAuditingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView c
      , android.widget.TextView d
      , android.widget.TextView e
      , android.widget.TextView f
      , android.widget.TextView g
      ) {
    super(bindingComponent, root, localFieldCount);
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }
}
