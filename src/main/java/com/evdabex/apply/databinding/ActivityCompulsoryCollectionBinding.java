/*
 * Gives typed access to activity_compulsory_collection: a TabLayout, a NoScrollViewPager, and an
 * included title bar exposed as its own LayoutPublicTitleBinding. The static inflate and bind
 * overloads resolve through DataBindingUtil with this layout's id. The concrete subclass supplies
 * all three references once, in its constructor.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.view.NoScrollViewPager;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityCompulsoryCollectionBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, through which the title bar's own views are reached.
   */
  @NonNull
  public final LayoutPublicTitleBinding layoutPublicTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityCompulsoryCollectionBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LayoutPublicTitleBinding layoutPublicTitle, TabLayout tabs,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPublicTitle = layoutPublicTitle;
    // Marking the title binding as contained routes its rebind requests through this binding.
    setContainedBinding(this.layoutPublicTitle);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCompulsoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompulsoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ActivityCompulsoryCollectionBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_compulsory_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompulsoryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompulsoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return (ActivityCompulsoryCollectionBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_compulsory_collection, null, false, component);
  }

  public static ActivityCompulsoryCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompulsoryCollectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_compulsory_collection; the layout id picks the
    // binding class.
    return (ActivityCompulsoryCollectionBinding)bind(component, view, com.evdabex.apply.R.layout.activity_compulsory_collection);
  }
}
