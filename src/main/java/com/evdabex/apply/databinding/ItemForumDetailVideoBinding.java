/*
 * Holds the four views of a forum video detail row as public final fields. Each is set once by the
 * protected constructor, which the concrete binding calls with views cast from its mapped slots.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_forum_detail_video: cover, title, teacher and view count.
 */
public abstract class ItemForumDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;
  @NonNull
  public final android.widget.TextView lookCountText;
  @NonNull
  public final android.widget.TextView teacherText;
  @NonNull
  public final android.widget.TextView titleText;

  protected ItemForumDetailVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView coverImage
      , android.widget.TextView lookCountText
      , android.widget.TextView teacherText
      , android.widget.TextView titleText
      ) {
    // localFieldCount is handed to ViewDataBinding; the implementing class in this package passes
    // 0.
    super(bindingComponent, root, localFieldCount);
    this.coverImage = coverImage;
    this.lookCountText = lookCountText;
    this.teacherText = teacherText;
    this.titleText = titleText;
  }
}
