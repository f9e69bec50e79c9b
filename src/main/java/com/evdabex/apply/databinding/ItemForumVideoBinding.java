/*
 * Keeps the cover image and title view of a forum video row in public final fields. Both are
 * assigned once by the protected constructor from views supplied by a concrete binding.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_forum_video: the cover and the title.
 */
public abstract class ItemForumVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;
  @NonNull
  public final android.widget.TextView titleText;

  protected ItemForumVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView coverImage
      , android.widget.TextView titleText
      ) {
    super(bindingComponent, root, localFieldCount);
    // Argument order matters: the cover comes first and the title second.
    this.coverImage = coverImage;
    this.titleText = titleText;
  }
}
