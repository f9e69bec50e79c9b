/*
 * Typed handle for the frg_pre_vp layout that exposes pageRecycler and refreshLayout. The inflate
 * overloads inflate frg_pre_vp, with or without a parent, and the bind overloads wrap an already
 * inflated root. The forms lacking a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and delegate. Instances come from a subclass that passes
 * the located views to the protected constructor.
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
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FrgPreVpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pageRecycler;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  protected FrgPreVpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView pageRecycler, CustomSwipeRefreshLayout refreshLayout) {
    // Both view fields are final and are set once here from the subclass's arguments.
    super(bindingComponent, root, localFieldCount);
    this.pageRecycler = pageRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FrgPreVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgPreVpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class tied to frg_pre_vp.
    return (FrgPreVpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_pre_vp, root, attachToRoot, component);
  }

  @NonNull
  public static FrgPreVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgPreVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root is returned detached and its XML layout params are ignored.
    return (FrgPreVpBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_pre_vp, null, false, component);
  }

  public static FrgPreVpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrgPreVpBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view should be the frg_pre_vp root, because the lookup uses that layout id.
    return (FrgPreVpBinding)bind(component, view, R.layout.frg_pre_vp);
  }
}
