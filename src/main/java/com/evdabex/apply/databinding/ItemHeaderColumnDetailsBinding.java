/*
 * Declares typed handles for the column details header item and the static ways to obtain them. It
 * holds two views and two nested bindings for included layouts. Every inflate overload ends in
 * DataBindingUtil.inflate with the item_header_column_details resource and casts the result to
 * this type. Overloads without a component use DataBindingUtil's default component, and those
 * without a parent inflate with a null root and attachToRoot false. bind wraps a view already
 * inflated from that layout instead of building a new one.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemHeaderColumnDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView columnBg;

  /**
   * The included layouts are reached through their own binding objects, so their inner views are
   * fields of those bindings, not of this class.
   */
  @NonNull
  public final LayoutStateNoMessageBinding stateNoMessage;

  @NonNull
  public final LayoutTransparentPublicTitleBinding transparentTitle;

  @NonNull
  public final TextView intro;

  /**
   * Parameters put the two nested bindings first, then the image and the text. A subclass must
   * pass its slots in this order.
   */
  protected ItemHeaderColumnDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutStateNoMessageBinding stateNoMessage,
      LayoutTransparentPublicTitleBinding transparentTitle, ImageView columnBg, TextView intro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateNoMessage = stateNoMessage;
    // Registering each nested binding as contained links it to this binding as its parent. The
    // subclass then drives their invalidation and execution along with its own.
    setContainedBinding(this.stateNoMessage);
    this.transparentTitle = transparentTitle;
    setContainedBinding(this.transparentTitle);
    this.columnBg = columnBg;
    this.intro = intro;
  }

  @NonNull
  public static ItemHeaderColumnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderColumnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only because this layout resource maps to a subclass of this type.
    return (ItemHeaderColumnDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.item_header_column_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHeaderColumnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderColumnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a view group.
    return (ItemHeaderColumnDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.item_header_column_details, null, false, bindingComponent);
  }

  public static ItemHeaderColumnDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHeaderColumnDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited static bind looks up or creates the binding for this view and layout id. The
    // cast is needed because it returns the general base type.
    return (ItemHeaderColumnDetailsBinding)bind(bindingComponent, view, R.layout.item_header_column_details);
  }
}
