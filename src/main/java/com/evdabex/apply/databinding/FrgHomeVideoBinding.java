/*
 * Typed handle for the frg_home_video layout that exposes videoRecycler and refreshLayout. The
 * inflate overloads inflate that layout, and the bind overloads attach to an already inflated
 * root. Each no-component overload passes DataBindingUtil.getDefaultComponent() to the overload
 * that takes one. FrgHomeVideoBindingImpl supplies both views through the protected constructor.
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

public abstract class FrgHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videoRecycler;

  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  protected FrgHomeVideoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      RecyclerView videoRecycler, CustomSwipeRefreshLayout refreshLayout) {
    // The argument order is recycler, then refresh layout. The subclass reads them from slots 2
    // and 1 respectively, so a mismatch on either side breaks the casts.
    super(bindingComponent, root, localFieldCount);
    this.videoRecycler = videoRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FrgHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast depends on DataBindingUtil returning the class tied to frg_home_video.
    return (FrgHomeVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is returned detached, and the layout params on its XML root need a parent to take
    // effect.
    return (FrgHomeVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_video, null, false, component);
  }

  public static FrgHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrgHomeVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects the frg_home_video root, because the lookup uses that layout id.
    return (FrgHomeVideoBinding)bind(component, view, R.layout.frg_home_video);
  }
}
