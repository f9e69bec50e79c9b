/*
 * Typed handle for the frg_home_info layout, which exposes no views. The static overloads either
 * inflate the layout or bind an existing root, and the ones without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FrgHomeInfoBinding extends ViewDataBinding {
  protected FrgHomeInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    // localFieldCount is passed through untouched. FrgHomeInfoBindingImpl supplies 0.
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static FrgHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the class registered for frg_home_info.
    return (FrgHomeInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_info, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Without a parent, the inflated root stays detached and its XML layout params are not
    // applied.
    return (FrgHomeInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_info, null, false, component);
  }

  public static FrgHomeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrgHomeInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The lookup uses the frg_home_info layout id, so view should be that layout's root.
    return (FrgHomeInfoBinding)bind(component, view, R.layout.frg_home_info);
  }
}
