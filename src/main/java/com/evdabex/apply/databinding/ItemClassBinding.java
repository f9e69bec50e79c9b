/*
 * Holds typed references to the item_class views, one ImageView and four TextViews, and provides
 * static factories to inflate R.layout.item_class or to bind an existing view of it. The
 * three-argument and one-argument inflate overloads and the one-argument bind overload fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their component-taking counterparts. Those
 * counterparts call DataBindingUtil.inflate or ViewDataBinding.bind and cast the result to this
 * type.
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

public abstract class ItemClassBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final ImageView classHead;
  @NonNull
  public final TextView classState;
  @NonNull
  public final TextView classTime;
  @NonNull
  public final TextView classTitle;
  @NonNull
  public final TextView intro;

  /**
   * The fields are final, so a subclass must supply every resolved view when constructing, in the
   * order classHead, classState, classTime, classTitle, intro.
   */
  protected ItemClassBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView classHead, TextView classState, TextView classTime, TextView classTitle
      , TextView intro) {
    super(bindingComponent, root, localFieldCount);
    this.classHead = classHead;
    this.classState = classState;
    this.classTime = classTime;
    this.classTitle = classTitle;
    this.intro = intro;
  }



  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * When attachToRoot is false, root only provides layout params and the caller attaches the view
   * later. The cast relies on R.layout.item_class resolving to an ItemClassBinding.
   */
  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemClassBinding)DataBindingUtil.inflate(inflater, R.layout.item_class, root, attachToRoot, component);
  }
  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses a null parent and no attachment, so the returned view has no parent.
   */
  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemClassBinding)DataBindingUtil.inflate(inflater, R.layout.item_class, null, false, component);
  }
  public static ItemClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Works on an already inflated item_class view instead of creating a new one.
   */
  public static ItemClassBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemClassBinding)bind(component, view, R.layout.item_class);
  }
}
