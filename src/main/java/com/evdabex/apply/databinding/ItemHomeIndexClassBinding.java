/*
 * Holds the view handles of the home index class item: a cover image and three texts for title,
 * time and status. The inflate overloads without a component fall back to DataBindingUtil's
 * default component. Those without a parent inflate detached, with a null root and attachToRoot
 * false. All paths resolve item_home_index_class and cast the result to this type. bind attaches a
 * binding to a view already inflated from that layout.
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

public abstract class ItemHomeIndexClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView clsStatus;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView classTime;

  @NonNull
  public final TextView classTitle;

  /**
   * A subclass must pass views in this parameter order: status, cover, time, title. The three
   * TextView parameters share a type, so a swap would compile and bind the wrong view.
   */
  protected ItemHomeIndexClassBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView clsStatus, ImageView cover, TextView classTime,
      TextView classTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsStatus = clsStatus;
    this.cover = cover;
    this.classTime = classTime;
    this.classTitle = classTitle;
  }

  @NonNull
  public static ItemHomeIndexClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both overloads share one inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeIndexClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout resource maps to a subclass of this type.
    return (ItemHomeIndexClassBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_index_class, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeIndexClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeIndexClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent given, the returned root view is not attached anywhere.
    return (ItemHomeIndexClassBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_index_class, null, false, bindingComponent);
  }

  public static ItemHomeIndexClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeIndexClassBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited static bind finds or creates the binding for this view and layout id, and
    // returns it as the general base type.
    return (ItemHomeIndexClassBinding)bind(bindingComponent, view, R.layout.item_home_index_class);
  }
}
