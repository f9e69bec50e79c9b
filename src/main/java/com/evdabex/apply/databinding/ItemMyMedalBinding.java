/*
 * Keeps the two views of a medal item as public final fields. Each is assigned once by the
 * protected constructor from views the concrete binding passes in image-then-text order.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_my_medal: medal image and title.
 */
public abstract class ItemMyMedalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgMyCard;
  @NonNull
  public final android.widget.TextView tvMyCard;

  protected ItemMyMedalBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView imgMyCard
      , android.widget.TextView tvMyCard
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imgMyCard = imgMyCard;
    this.tvMyCard = tvMyCard;
  }
}
