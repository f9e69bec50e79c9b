/*
 * Typed view holder for the activity_book_cata_log layout, exposing an included title-bar binding,
 * a RecyclerView and a CustomSwipeRefreshLayout. The static inflate overloads pass
 * R.layout.activity_book_cata_log to DataBindingUtil.inflate and the bind overloads pass it to
 * ViewDataBinding.bind. Every path casts the result back to this abstract class.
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

public abstract class ActivityBookCataLogBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPublicTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  protected ActivityBookCataLogBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LayoutPublicTitleBinding titleBinding, RecyclerView recyclerView,
      CustomSwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root, localFieldCount);
    this.titleBinding = titleBinding;
    // Makes the title binding a contained child, so rebind requests and pending-binding queries
    // involving it go through this binding.
    setContainedBinding(this.titleBinding);;
    // The constructor takes the title, then the list, then the refresh layout, and the subclass
    // must pass views in that order.
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityBookCataLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a binding component take the one from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookCataLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return (ActivityBookCataLogBinding)DataBindingUtil.inflate(inflater, R.layout.activity_book_cata_log, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBookCataLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookCataLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: there is no parent and no attach, so layout parameters come only from
    // the layout itself.
    return (ActivityBookCataLogBinding)DataBindingUtil.inflate(inflater, R.layout.activity_book_cata_log, null, false, bindingComponent);
  }

  public static ActivityBookCataLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookCataLogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view has to come from activity_book_cata_log, because the layout id passed here selects
    // the binding class.
    return (ActivityBookCataLogBinding)bind(bindingComponent, view, R.layout.activity_book_cata_log);
  }
}
