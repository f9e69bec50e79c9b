/*
 * Gives typed access to activity_displayfile: a RelativeLayout and an included title bar exposed
 * as its own LayoutPublicTitleBinding. Each static inflate and bind overload resolves through
 * DataBindingUtil with this layout's resource id and returns the concrete subclass. That subclass
 * passes the located references to the protected constructor once.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityDisplayfileBinding extends ViewDataBinding {
  /**
   * Nested binding for the included title layout; the title bar's views are reached through it.
   */
  @NonNull
  public final LayoutPublicTitleBinding layoutPublicTitle;

  /**
   * This view is also exposed as an id-tagged field, so code can reach it by name as well.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  protected ActivityDisplayfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutPublicTitleBinding layoutPublicTitle,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPublicTitle = layoutPublicTitle;
    // Registers the title binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.layoutPublicTitle);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityDisplayfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisplayfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout id maps to this binding type; root is attached to only
    // when attachToRoot is true.
    return (ActivityDisplayfileBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_displayfile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisplayfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent layout parameters; the caller must attach the returned
    // root.
    return (ActivityDisplayfileBinding) DataBindingUtil.inflate(inflater, com.evdabex.apply.R.layout.activity_displayfile, null, false, component);
  }

  public static ActivityDisplayfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDisplayfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view inflated from activity_displayfile; the layout id picks which binding
    // class is built.
    return (ActivityDisplayfileBinding)bind(component, view, com.evdabex.apply.R.layout.activity_displayfile);
  }
}
