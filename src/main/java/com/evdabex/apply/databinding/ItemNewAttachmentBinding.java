/*
 * Holds the single attachment title TextView as a public final field. The protected constructor
 * assigns it once, after passing the local field count to ViewDataBinding.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_new_attachment: the attachment link text.
 */
public abstract class ItemNewAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAttachmentTitle;

  protected ItemNewAttachmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView tvAttachmentTitle
      ) {
    super(bindingComponent, root, localFieldCount);
    this.tvAttachmentTitle = tvAttachmentTitle;
  }
}
