/*
 * Declares the system usage statistics layout binding. It exposes the included title binding and
 * eight TextViews as public final fields, assigned once in the constructor. The TextView fields
 * and constructor parameters are in alphabetical order of their names, not the order in which the
 * layout assigns their slots. The static inflate overloads call DataBindingUtil.inflate with the
 * usage statistics layout resource and fill in the default binding component when none is given.
 * The bind overloads wrap an existing view. ActivitySysUsageStatisticsBindingImpl looks up the
 * views.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivitySysUsageStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final com.evdabex.apply.databinding.LayoutPublicTitleBinding layoutPublicTitle;
  @NonNull
  public final android.widget.TextView tvAppLineCount;
  @NonNull
  public final android.widget.TextView tvBookCount;
  @NonNull
  public final android.widget.TextView tvCumulativeLoginCount;
  @NonNull
  public final android.widget.TextView tvMonthActiveCount;
  @NonNull
  public final android.widget.TextView tvPcLineCount;
  @NonNull
  public final android.widget.TextView tvRegisterCount;
  @NonNull
  public final android.widget.TextView tvTodayActiveCount;
  @NonNull
  public final android.widget.TextView tvVideoCount;
  /**
   * The TextView parameters are in alphabetical order, so a subclass must pass each view in this
   * order whatever slot it came from.
   */
  protected ActivitySysUsageStatisticsBinding(DataBindingComponent _bindingComponent,
      android.view.View _root, int _localFieldCount, com.evdabex.apply.databinding.LayoutPublicTitleBinding layoutPublicTitle,
      android.widget.TextView tvAppLineCount, android.widget.TextView tvBookCount,
      android.widget.TextView tvCumulativeLoginCount, android.widget.TextView tvMonthActiveCount,
      android.widget.TextView tvPcLineCount, android.widget.TextView tvRegisterCount,
      android.widget.TextView tvTodayActiveCount, android.widget.TextView tvVideoCount) {
    // The subclass passes 1 local field, for the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPublicTitle = layoutPublicTitle;
    // Registers the include as contained in this binding, so its rebind requests go through this
    // parent.
    setContainedBinding(this.layoutPublicTitle);
    // Each TextView field is assigned once here and never changes after construction.
    this.tvAppLineCount = tvAppLineCount;
    this.tvBookCount = tvBookCount;
    this.tvCumulativeLoginCount = tvCumulativeLoginCount;
    this.tvMonthActiveCount = tvMonthActiveCount;
    this.tvPcLineCount = tvPcLineCount;
    this.tvRegisterCount = tvRegisterCount;
    this.tvTodayActiveCount = tvTodayActiveCount;
    this.tvVideoCount = tvVideoCount;
  }
  @NonNull
  public static ActivitySysUsageStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySysUsageStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires activity_sys_usage_statistics to map to this binding type.
    return (ActivitySysUsageStatisticsBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_sys_usage_statistics, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySysUsageStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySysUsageStatisticsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and false inflate the view detached; the caller must attach it.
    return (ActivitySysUsageStatisticsBinding)DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_sys_usage_statistics, null, false, bindingComponent);
  }
  public static ActivitySysUsageStatisticsBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySysUsageStatisticsBinding bind(@NonNull android.view.View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Looks up a binding for a view already inflated from this layout instead of creating a new
    // tree.
    return (ActivitySysUsageStatisticsBinding)bind(bindingComponent, view, com.evdabex.apply.R.layout.activity_sys_usage_statistics);
  }
}
