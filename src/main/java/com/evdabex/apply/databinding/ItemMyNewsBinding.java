/*
 * Holds the time and title TextViews of one message row as public final fields, each set once by
 * the protected constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_my_news: message title and time.
 */
public abstract class ItemMyNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMyNewsTime;
  @NonNull
  public final android.widget.TextView tvMyNewsTitle;

  /**
   * Both parameters are TextViews, so a concrete binding that passes them in the wrong order still
   * compiles and shows the time as the title.
   */
  protected ItemMyNewsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView tvMyNewsTime
      , android.widget.TextView tvMyNewsTitle
      ) {
    super(bindingComponent, root, localFieldCount);
    this.tvMyNewsTime = tvMyNewsTime;
    this.tvMyNewsTitle = tvMyNewsTitle;
  }
}
