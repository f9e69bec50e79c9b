/*
 * Gives typed access to the activity_modify_identity layout: one EditText plus the binding of an
 * included title layout. The inflate overloads and bind all funnel into DataBindingUtil with
 * R.layout.activity_modify_identity. Where the caller leaves out the component or parent, they use
 * the default component, or a null parent with attachToRoot false. The protected constructor
 * stores both parts and registers the included binding as contained in this one, so the two are
 * refreshed together.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ActivityModifyIdentityBinding extends ViewDataBinding {
  
  @NonNull
  public final EditText etModify;
  
  @NonNull
  public final LayoutPublicTitleBinding includeTitle;
  
  /**
   * The subclass passes localFieldCount 1 here, because the included title binding is observed as
   * this binding's local field 0.
   */
  protected ActivityModifyIdentityBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, EditText etModify, LayoutPublicTitleBinding includeTitle) {
    super(bindingComponent, root, localFieldCount);
    this.etModify = etModify;
    this.includeTitle = includeTitle;
    // Makes this binding the container of the title binding, so a rebind the title requests is
    // routed through this binding. This must happen after the field is assigned.
    setContainedBinding(this.includeTitle);
  }

  @NonNull
  public static ActivityModifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while activity_modify_identity maps to this binding class.
    return (ActivityModifyIdentityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_modify_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must attach getRoot() itself.
    return (ActivityModifyIdentityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_modify_identity, null, false, component);
  }

  public static ActivityModifyIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityModifyIdentityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_modify_identity tree, or the cast to this type
    // fails.
    return (ActivityModifyIdentityBinding)bind(component, view, R.layout.activity_modify_identity);
  }
}
