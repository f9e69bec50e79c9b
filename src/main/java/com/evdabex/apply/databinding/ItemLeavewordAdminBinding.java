/*
 * Holds the view handles of the admin leave-word item: two images (avatar and thumbnail) and five
 * texts for name, content, time, reply and status. The inflate overloads without a component use
 * DataBindingUtil's default component. Those without a parent inflate detached, with a null root
 * and attachToRoot false. All paths resolve item_leaveword_admin and cast the result to this type.
 * bind wraps a view already inflated from that layout.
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

public abstract class ItemLeavewordAdminBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView statusText;

  /**
   * Parameters run avatar, thumbnail, then name, content, time, reply and status texts. A subclass
   * must pass views in this order, because same-typed arguments can be swapped without a compile
   * error.
   */
  protected ItemLeavewordAdminBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ImageView thumbnail, TextView nameText,
      TextView contentText, TextView timeText, TextView replyText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.replyText = replyText;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemLeavewordAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so all inflation goes through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeavewordAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout resource maps to a subclass of this type.
    return (ItemLeavewordAdminBinding)DataBindingUtil.inflate(inflater, R.layout.item_leaveword_admin, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLeavewordAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeavewordAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root is detached and must be added to a view group by the
    // caller.
    return (ItemLeavewordAdminBinding)DataBindingUtil.inflate(inflater, R.layout.item_leaveword_admin, null, false, bindingComponent);
  }

  public static ItemLeavewordAdminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLeavewordAdminBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited static bind finds or creates the binding for this view and layout id. The cast
    // narrows its general return type.
    return (ItemLeavewordAdminBinding)bind(bindingComponent, view, R.layout.item_leaveword_admin);
  }
}
