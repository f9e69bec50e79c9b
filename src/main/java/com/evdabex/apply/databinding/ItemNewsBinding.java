/*
 * Base type for the news row: four public final view fields that adapters read directly, filled
 * once by a protected constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_news: picture, title, hint and time.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNewBg;
  @NonNull
  public final android.widget.TextView tvNewInfo;
  @NonNull
  public final android.widget.TextView tvNewTime;
  @NonNull
  public final android.widget.TextView tvNewTitle;

  protected ItemNewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView ivNewBg
      , android.widget.TextView tvNewInfo
      , android.widget.TextView tvNewTime
      , android.widget.TextView tvNewTitle
      ) {
    // ViewDataBinding is set up first, as Java requires. Each view argument is then stored in the
    // field of the same name, so subclasses must pass the views in parameter order.
    super(bindingComponent, root, localFieldCount);
    this.ivNewBg = ivNewBg;
    this.tvNewInfo = tvNewInfo;
    this.tvNewTime = tvNewTime;
    this.tvNewTitle = tvNewTitle;
  }
}
