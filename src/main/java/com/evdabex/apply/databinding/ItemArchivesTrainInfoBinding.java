package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of item_archives_train_info under the one-letter names ArchivesTrainInfoAdapter reads: c the period,
 * d the number of days, e the title.
 */
public abstract class ItemArchivesTrainInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView c;
  @NonNull
  public final android.widget.TextView d;
  @NonNull
  public final android.widget.TextView e;

  protected ItemArchivesTrainInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView c
      , android.widget.TextView d
      , android.widget.TextView e
      ) {
    super(bindingComponent, root, localFieldCount);
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
