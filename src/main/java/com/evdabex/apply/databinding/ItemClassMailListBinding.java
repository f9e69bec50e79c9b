/*
 * Wraps the two TextViews of the item_class_mail_list layout, firstArrow and firstName, and offers
 * static factories that inflate the layout or bind an existing view. Overloads that omit a
 * DataBindingComponent substitute DataBindingUtil.getDefaultComponent(). Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_class_mail_list, followed by
 * a cast to this type.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemClassMailListBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final TextView firstArrow;
  @NonNull
  public final TextView firstName;

  /**
   * Records the two views once, and localFieldCount is forwarded to ViewDataBinding as the number
   * of observed fields.
   */
  protected ItemClassMailListBinding(DataBindingComponent bindingComponent, View root
      , int localFieldCount, TextView firstArrow, TextView firstName) {
    super(bindingComponent, root, localFieldCount);
    this.firstArrow = firstArrow;
    this.firstName = firstName;
  }



  /**
   * Delegates with the default component.
   */
  @NonNull
  public static ItemClassMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * root is only used for layout params unless attachToRoot is true. The cast assumes the layout
   * resolves to an ItemClassMailListBinding.
   */
  @NonNull
  public static ItemClassMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemClassMailListBinding)DataBindingUtil.inflate(inflater, R.layout.item_class_mail_list, root, attachToRoot, component);
  }
  @NonNull
  public static ItemClassMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * No parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static ItemClassMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemClassMailListBinding)DataBindingUtil.inflate(inflater, R.layout.item_class_mail_list, null, false, component);
  }
  public static ItemClassMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds to an already inflated item_class_mail_list view, which avoids a second inflation for
   * reused rows.
   */
  public static ItemClassMailListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemClassMailListBinding)bind(component, view, R.layout.item_class_mail_list);
  }
}
