/*
 * Typed handle for the frg_home_my layout that exposes a ConstraintLayout and three bindings for
 * included layouts. The inflate overloads inflate frg_home_my and the bind overloads attach to an
 * existing root. Forms without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor stores the children and registers each with setContainedBinding, which ties their
 * rebinding to this binding.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class FrgHomeMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ItemMyHeadIvBinding headIvBinding;

  @NonNull
  public final ItemMyInfoBinding infoBinding;

  @NonNull
  public final ItemMyListBinding listBinding;

  protected FrgHomeMyBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      ConstraintLayout constraintLayout, ItemMyHeadIvBinding headIvBinding,
      ItemMyInfoBinding infoBinding, ItemMyListBinding listBinding) {
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.headIvBinding = headIvBinding;
    // setContainedBinding makes this binding the container of each child, so a child's rebind
    // request is forwarded here rather than scheduled on its own. Each child is registered right
    // after its field is set.
    setContainedBinding(this.headIvBinding);
    this.infoBinding = infoBinding;
    setContainedBinding(this.infoBinding);
    this.listBinding = listBinding;
    setContainedBinding(this.listBinding);
  }

  @NonNull
  public static FrgHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if DataBindingUtil returns the class tied to frg_home_my.
    return (FrgHomeMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_my, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and no attach, the returned root is detached.
    return (FrgHomeMyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.frg_home_my, null, false, component);
  }

  public static FrgHomeMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FrgHomeMyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FrgHomeMyBinding)bind(component, view, R.layout.frg_home_my);
  }
}
