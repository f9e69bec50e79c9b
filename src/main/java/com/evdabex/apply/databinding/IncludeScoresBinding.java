/*
 * Gives callers typed, non-null references to the eight views of the include_scores layout, and
 * static factories that inflate it or bind an existing view to it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their full counterparts.
 * HeaderHomeCourseBindingImpl in this document receives an instance of this type as its include
 * and forwards invalidation, lifecycle owner and binding passes to it.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

/**
 * The class is abstract: instances come from a subclass that collects the views and calls the
 * protected constructor.
 */
public abstract class IncludeScoresBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout content;
  /**
   * electiveProgress and requiredProgress are ProgressBars; the matching TextViews below sit
   * beside them under the credit and sum names.
   */
  @NonNull
  public final android.widget.ProgressBar electiveProgress;
  @NonNull
  public final android.widget.ProgressBar requiredProgress;
  @NonNull
  public final android.widget.TextView tvElectiveCredit;
  @NonNull
  public final android.widget.TextView tvElectiveSum;
  @NonNull
  public final android.widget.TextView tvHomeStandard;
  @NonNull
  public final android.widget.TextView tvRequiredCredit;
  @NonNull
  public final android.widget.TextView tvRequiredSum;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass views in exactly that
   * order, since same-typed views cannot be told apart by type.
   */
  protected IncludeScoresBinding(DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
    , android.widget.LinearLayout content
    , android.widget.ProgressBar electiveProgress
    , android.widget.ProgressBar requiredProgress
    , android.widget.TextView tvElectiveCredit
    , android.widget.TextView tvElectiveSum
    , android.widget.TextView tvHomeStandard
    , android.widget.TextView tvRequiredCredit
    , android.widget.TextView tvRequiredSum
  ) {
    // The superclass gets the root and observed-field count before the view fields are assigned.
    super(bindingComponent, root_, localFieldCount);
    this.content = content;
    this.electiveProgress = electiveProgress;
    this.requiredProgress = requiredProgress;
    this.tvElectiveCredit = tvElectiveCredit;
    this.tvElectiveSum = tvElectiveSum;
    this.tvHomeStandard = tvHomeStandard;
    this.tvRequiredCredit = tvRequiredCredit;
    this.tvRequiredSum = tvRequiredSum;
  }
  // static methods
  @NonNull
  public static IncludeScoresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeScoresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.include_scores through DataBindingUtil and casts the returned binding.
    // With attachToRoot true the view is added to root.
    return (IncludeScoresBinding)DataBindingUtil.<IncludeScoresBinding>inflate(inflater, R.layout.include_scores, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static IncludeScoresBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Parentless form: passes null root and false for attach, so the caller must place the
    // returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static IncludeScoresBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (IncludeScoresBinding)DataBindingUtil.<IncludeScoresBinding>inflate(inflater, R.layout.include_scores, null, false, bindingComponent);
  }
  public static IncludeScoresBinding bind(@NonNull android.view.View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static IncludeScoresBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Passes the include_scores layout id so the binding for that layout is built over the given
    // view.
    return (IncludeScoresBinding)bind(bindingComponent, view, R.layout.include_scores);
  }
}
