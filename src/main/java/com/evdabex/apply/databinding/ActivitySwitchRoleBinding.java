/*
 * Declares the switch role layout binding, with public final fields for the included title
 * binding, a RecyclerView and a CustomSwipeRefreshLayout. Each static inflate overload reaches
 * DataBindingUtil.inflate with the switch role layout resource. When the caller gives no binding
 * component, the default one is substituted. The bind overloads wrap an already inflated view. The
 * fields are set once in the constructor, and ActivitySwitchRoleBindingImpl supplies the actual
 * views.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivitySwitchRoleBinding extends ViewDataBinding {
  @NonNull
  public final com.evdabex.apply.databinding.LayoutPublicTitleBinding layoutPublicTitle;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  /**
   * The field is named swipeRefresh, but its view is found through the switchRoleSwipe id in the
   * subclass.
   */
  @NonNull
  public final com.evdabex.apply.view.CustomSwipeRefreshLayout swipeRefresh;
  protected ActivitySwitchRoleBinding(DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, com.evdabex.apply.databinding.LayoutPublicTitleBinding layoutPublicTitle,
      android.support.v7.widget.RecyclerView recyclerView, com.evdabex.apply.view.CustomSwipeRefreshLayout swipeRefresh) {
    // The subclass passes 1 here, for the included title as its only observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPublicTitle = layoutPublicTitle;
    // Registers the include as contained, so its rebind requests go through this binding.
    setContainedBinding(this.layoutPublicTitle);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }
  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on activity_switch_role resolving to this binding type.
    return (ActivitySwitchRoleBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_switch_role, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Default component, standalone inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false keeps the new view unattached; the caller adds it.
    return (ActivitySwitchRoleBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_switch_role, null, false, bindingComponent);
  }
  public static ActivitySwitchRoleBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySwitchRoleBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates a binding for a view already inflated from this layout.
    return (ActivitySwitchRoleBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.activity_switch_role);
  }
}
