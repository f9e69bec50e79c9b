/*
 * Exposes the check box of item_feed_type as a final field, set once by the constructor from the
 * view the subclass found at slot 1.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_feed_type: the feedback type check box.
 */
public abstract class ItemFeedTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  /**
   * The field count is handed straight to ViewDataBinding.
   */
  protected ItemFeedTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.CheckBox checkBox
      ) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
  }
}
