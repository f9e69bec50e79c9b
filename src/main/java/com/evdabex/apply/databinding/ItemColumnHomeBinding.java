/*
 * Holds typed references to the item_column_home views, two ImageViews and three TextViews, and
 * offers static factories that inflate R.layout.item_column_home or bind an existing view of it.
 * The overloads that take no DataBindingComponent fill in DataBindingUtil.getDefaultComponent()
 * and call the overload that takes one. That overload calls DataBindingUtil.inflate or
 * ViewDataBinding.bind and casts the result to this type. A subclass resolves the views and passes
 * them through the protected constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemColumnHomeBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final ImageView icon;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView timeText;

  /**
   * The fields are final, so every view must be supplied at construction, in the order icon,
   * image, titleText, descText, timeText. localFieldCount is forwarded to ViewDataBinding as the
   * observed field count.
   */
  protected ItemColumnHomeBinding(DataBindingComponent bindingComponent, View root
      , int localFieldCount, ImageView icon, ImageView image, TextView titleText, TextView descText
      , TextView timeText) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.image = image;
    this.titleText = titleText;
    this.descText = descText;
    this.timeText = timeText;
  }



  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ItemColumnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * A non-null root with attachToRoot false only provides layout params. The cast assumes
   * R.layout.item_column_home resolves to an ItemColumnHomeBinding.
   */
  @NonNull
  public static ItemColumnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemColumnHomeBinding)DataBindingUtil.inflate(inflater, R.layout.item_column_home, root, attachToRoot, component);
  }
  @NonNull
  public static ItemColumnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with a null parent and no attachment, leaving the caller to place the returned view.
   */
  @NonNull
  public static ItemColumnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemColumnHomeBinding)DataBindingUtil.inflate(inflater, R.layout.item_column_home, null, false, component);
  }
  public static ItemColumnHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view that already holds item_column_home content, which avoids a new inflation.
   */
  public static ItemColumnHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemColumnHomeBinding)bind(component, view, R.layout.item_column_home);
  }
}
