/*
 * Gives typed access to the activity_my layout, which has two included layouts with their own
 * bindings (a header and a title) and a RecyclerView. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_my. Where the caller omits them, it uses the
 * default component, or a null parent without attaching. bind wraps a root that is already
 * inflated. The protected constructor stores all three parts and registers each included binding
 * as contained in this one, so rebinds of either child are routed through this binding.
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

public abstract class ActivityMyBinding extends ViewDataBinding {
  
  @NonNull
  public final HeaderHomeMyBinding headerHomeMy;
  
  @NonNull
  public final LayoutPublicTitleBinding includeTitle;
  
  @NonNull
  public final RecyclerView recycler;
  
  /**
   * localFieldCount is passed through unchanged to ViewDataBinding, where it sets how many
   * observable fields the binding tracks.
   */
  protected ActivityMyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      HeaderHomeMyBinding headerHomeMy, LayoutPublicTitleBinding includeTitle,
      RecyclerView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.headerHomeMy = headerHomeMy;
    // Each included binding is registered as contained right after it is assigned;
    // setContainedBinding runs for the header first and then for the title.
    setContainedBinding(this.headerHomeMy);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while R.layout.activity_my maps to this binding class.
    return (ActivityMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The root is created without a parent and not attached; the caller must attach getRoot()
    // itself.
    return (ActivityMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my, null, false, component);
  }

  public static ActivityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_my tree, or the cast to this type fails.
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
