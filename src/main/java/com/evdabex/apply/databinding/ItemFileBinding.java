/*
 * Exposes the date, read-mark and title text views of item_file as final fields, each set once in
 * the constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_file: title, date and the read mark.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dateText;
  @NonNull
  public final android.widget.TextView isReadText;
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Views arrive in the order dateText, isReadText, titleText; a subclass must pass its mapped
   * views in this same order, since all three share the TextView type and a swap would still
   * compile.
   */
  protected ItemFileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView dateText
      , android.widget.TextView isReadText
      , android.widget.TextView titleText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.dateText = dateText;
    this.isReadText = isReadText;
    this.titleText = titleText;
  }
}
