/*
 * Exposes six views of the album fragment layout as final fields: the list, the refreshing root, a
 * LinearLayout and three text views. A subclass finds them in the inflated tree and passes them in
 * declaration order to the protected constructor. The constructor runs the base set-up with the
 * root and the observed-field count before storing each view.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import android.databinding.DataBindingComponent;

/**
 * Views of fragment_my_album: the refreshing root, the album list and the batch-delete bar.
 */
public abstract class FragmentMyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout controllerLayout;
  @NonNull
  public final android.support.v7.widget.RecyclerView recView;
  @NonNull
  public final com.evdabex.apply.view.CustomSwipeRefreshLayout rootLayout;
  @NonNull
  public final android.widget.TextView cancelText;
  @NonNull
  public final android.widget.TextView deleteText;
  @NonNull
  public final android.widget.TextView batchText;

  /**
   * The three TextView parameters come last and share one type, so passing cancel, delete and
   * batch in the wrong order compiles but binds each field to the wrong view.
   */
  protected FragmentMyAlbumBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout controllerLayout
      , android.support.v7.widget.RecyclerView recView
      , com.evdabex.apply.view.CustomSwipeRefreshLayout rootLayout
      , android.widget.TextView cancelText
      , android.widget.TextView deleteText
      , android.widget.TextView batchText
      ) {
    super(bindingComponent, root, localFieldCount);
    this.controllerLayout = controllerLayout;
    this.recView = recView;
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.batchText = batchText;
  }
}
