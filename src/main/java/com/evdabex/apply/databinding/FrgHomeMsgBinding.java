/*
 * Typed handle for the frg_home_msg layout that exposes one RecyclerView, msgRecycler. The inflate
 * overloads inflate that layout, and the bind overloads attach to an existing root. Each
 * no-component form passes DataBindingUtil.getDefaultComponent() to its twin.
 * FrgHomeMsgBindingImpl calls the protected constructor with the view it has found.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FrgHomeMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgRecycler;

  protected FrgHomeMsgBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      RecyclerView msgRecycler) {
    super(bindingComponent, root, localFieldCount);
    // The field is final, so the reference stays fixed for the binding's lifetime.
    this.msgRecycler = msgRecycler;
  }

  @NonNull
  public static FrgHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the type tied to frg_home_msg.
    return (FrgHomeMsgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the caller must add the detached root to a
    // container itself.
    return (FrgHomeMsgBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_msg, null, false, component);
  }

  public static FrgHomeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrgHomeMsgBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view should be the frg_home_msg root, since that layout id drives the lookup.
    return (FrgHomeMsgBinding)bind(component, view, R.layout.frg_home_msg);
  }
}
