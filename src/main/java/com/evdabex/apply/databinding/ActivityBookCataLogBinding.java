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

import unnamed.ab;
import unnamed.ac;

/**
 * Binding for activity_book_cata_log: the included title bar, a RecyclerView and a
 * CustomSwipeRefreshLayout.
 */
public abstract class ActivityBookCataLogBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPublicTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  protected ActivityBookCataLogBinding(ab bindingComponent, View root,
      int localFieldCount, LayoutPublicTitleBinding titleBinding, RecyclerView recyclerView,
      CustomSwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root, localFieldCount);
    this.titleBinding = titleBinding;
    // Links the title binding to this one so its pending bindings run along with this binding's.
    setContainedBinding(this.titleBinding);;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityBookCataLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a binding component take the one from ac.a().
    return inflate(inflater, root, attachToRoot, ac.a());
  }

  @NonNull
  public static ActivityBookCataLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable ab bindingComponent) {
    // The result is cast to this type, so the layout id must stay activity_book_cata_log.
    return (ActivityBookCataLogBinding)ac.a(inflater, R.layout.activity_book_cata_log, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBookCataLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, ac.a());
  }

  @NonNull
  public static ActivityBookCataLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ab bindingComponent) {
    return (ActivityBookCataLogBinding)ac.a(inflater, R.layout.activity_book_cata_log, null, false, bindingComponent);
  }

  public static ActivityBookCataLogBinding bind(@NonNull View view) {
    return bind(view, ac.a());
  }

  public static ActivityBookCataLogBinding bind(@NonNull View view,
      @Nullable ab bindingComponent) {
    // The view must come from activity_book_cata_log or the cast fails.
    return (ActivityBookCataLogBinding)bind(bindingComponent, view, R.layout.activity_book_cata_log);
  }
}
