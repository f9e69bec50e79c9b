/*
 * Exposes six views of an application row as final fields: five TextViews and one ImageView. A
 * subclass resolves them from the inflated tree and passes them to the protected constructor in
 * declaration order. The constructor stores each view after the base set-up with the root and
 * field count.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_apply_info: applicant avatar, name and date, and the application type, content and contact.
 */
public abstract class ItemApplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView applyContent;
  @NonNull
  public final android.widget.TextView applyNum;
  @NonNull
  public final android.widget.TextView applyType;
  @NonNull
  public final android.widget.TextView date;
  @NonNull
  public final android.widget.ImageView headImg;
  @NonNull
  public final android.widget.TextView username;

  /**
   * The ImageView sits fifth, between the TextView parameters, so only a swap among the TextView
   * arguments compiles unnoticed.
   */
  protected ItemApplyInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView applyContent
      , android.widget.TextView applyNum
      , android.widget.TextView applyType
      , android.widget.TextView date
      , android.widget.ImageView headImg
      , android.widget.TextView username
      ) {
    super(bindingComponent, root, localFieldCount);
    this.applyContent = applyContent;
    this.applyNum = applyNum;
    this.applyType = applyType;
    this.date = date;
    this.headImg = headImg;
    this.username = username;
  }
}
