/*
 * Exposes the item_column views through typed final fields: two ImageViews, a RelativeLayout and
 * three TextViews. It also provides static factories that inflate R.layout.item_column or bind to
 * an existing view of it. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. That overload calls
 * DataBindingUtil.inflate or ViewDataBinding.bind and casts the result to this type. The
 * constructor is protected and only stores views that a subclass has resolved.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemColumnBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final ImageView focusIcon;
  @NonNull
  public final ImageView image;
  /**
   * A container view inside the layout, as distinct from the ConstraintLayout root that the
   * subclass keeps privately.
   */
  @NonNull
  public final RelativeLayout topLayout;
  @NonNull
  public final TextView columnTitle;
  @NonNull
  public final TextView description;
  @NonNull
  public final TextView time;

  /**
   * The final fields are set once, so a subclass must pass all six views in this order: focusIcon,
   * image, topLayout, columnTitle, description, time. localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected ItemColumnBinding(DataBindingComponent bindingComponent, View root
      , int localFieldCount, ImageView focusIcon, ImageView image, RelativeLayout topLayout
      , TextView columnTitle, TextView description, TextView time) {
    super(bindingComponent, root, localFieldCount);
    this.focusIcon = focusIcon;
    this.image = image;
    this.topLayout = topLayout;
    this.columnTitle = columnTitle;
    this.description = description;
    this.time = time;
  }



  /**
   * Supplies the default component and delegates.
   */
  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, the parent only contributes layout params. The cast expects
   * R.layout.item_column to resolve to an ItemColumnBinding.
   */
  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemColumnBinding)DataBindingUtil.inflate(inflater, R.layout.item_column, root, attachToRoot, component);
  }
  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the returned root is detached.
   */
  @NonNull
  public static ItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemColumnBinding)DataBindingUtil.inflate(inflater, R.layout.item_column, null, false, component);
  }
  public static ItemColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds an already inflated item_column view rather than inflating again.
   */
  public static ItemColumnBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemColumnBinding)bind(component, view, R.layout.item_column);
  }
}
