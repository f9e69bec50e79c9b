/*
 * Exposes the ten views of the item_book layout through typed final fields: an image, text views,
 * a LinearLayout, a ProgressRing and a StarBar. It also supplies static inflate and bind factories
 * for that layout. The inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.item_book, and the bind overloads reach ViewDataBinding.bind with the same id. When the
 * caller gives no DataBindingComponent, the overload substitutes
 * DataBindingUtil.getDefaultComponent(). The protected constructor only records views that a
 * subclass has already located.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.ProgressRing;
import com.evdabex.apply.view.StarBar;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemBookBinding extends ViewDataBinding {
  // Views
  @NonNull
  public final ImageView bookImage;
  /**
   * A container view in the layout, kept alongside progressRing and bookScore, which sit inside it
   * in the slot table.
   */
  @NonNull
  public final LinearLayout scoreLayout;
  @NonNull
  public final ProgressRing progressRing;
  @NonNull
  public final TextView ramNum;
  @NonNull
  public final StarBar starBar;
  @NonNull
  public final TextView bookIntro;
  @NonNull
  public final TextView bookMessage;
  @NonNull
  public final TextView bookScore;
  @NonNull
  public final TextView bookTitle;
  @NonNull
  public final TextView checkBox;

  /**
   * Each view is assigned once, so a subclass must pass every reference resolved and in this exact
   * parameter order. Passing them in the wrong order would put the wrong views behind the fields,
   * and a type mismatch would fail at the subclass's cast. localFieldCount goes to ViewDataBinding
   * as the count of observed fields.
   */
  protected ItemBookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView bookImage, LinearLayout scoreLayout, ProgressRing progressRing, TextView ramNum
      , StarBar starBar, TextView bookIntro, TextView bookMessage, TextView bookScore
      , TextView bookTitle, TextView checkBox) {
    super(bindingComponent, root, localFieldCount);
    this.bookImage = bookImage;
    this.scoreLayout = scoreLayout;
    this.progressRing = progressRing;
    this.ramNum = ramNum;
    this.starBar = starBar;
    this.bookIntro = bookIntro;
    this.bookMessage = bookMessage;
    this.bookScore = bookScore;
    this.bookTitle = bookTitle;
    this.checkBox = checkBox;
  }



  /**
   * Fills in the default component and delegates to the overload below.
   */
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated view is
   * added to root. The cast assumes R.layout.item_book resolves to an ItemBookBinding.
   */
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemBookBinding)DataBindingUtil.inflate(inflater, R.layout.item_book, root, attachToRoot, component);
  }
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so the returned root is detached and has no parent layout
   * params.
   */
  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemBookBinding)DataBindingUtil.inflate(inflater, R.layout.item_book, null, false, component);
  }
  public static ItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds to a view that already holds item_book content, which avoids inflating again for
   * recycled rows.
   */
  public static ItemBookBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemBookBinding)bind(component, view, R.layout.item_book);
  }
}
