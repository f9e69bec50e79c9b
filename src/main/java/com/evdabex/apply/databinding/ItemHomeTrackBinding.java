/*
 * Holds the eight view handles of the home track item: a background image, five texts, a score
 * container layout and a ProgressRing. It also offers static inflate and bind entry points.
 * Overloads without a component use DataBindingUtil's default component. Those without a parent
 * inflate with a null root and attachToRoot false, so the caller attaches the view. Every path
 * resolves the item_home_track resource and casts the result to this type.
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

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

public abstract class ItemHomeTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView trackBg;

  @NonNull
  public final TextView trackAlbum;

  @NonNull
  public final TextView trackClassify;

  @NonNull
  public final TextView trackScore;

  @NonNull
  public final TextView trackTime;

  @NonNull
  public final TextView trackTitle;

  /**
   * Container for the score ring and score text, held apart from the ring itself.
   */
  @NonNull
  public final LinearLayout proScoreLayout;

  @NonNull
  public final ProgressRing progressRing;

  /**
   * Parameters are ordered by type name and then by name, not in field order. The subclass must
   * keep this order exactly, because the five TextView parameters share a type and a swap would
   * compile silently.
   */
  protected ItemHomeTrackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView trackBg, LinearLayout proScoreLayout,
      ProgressRing progressRing, TextView trackAlbum, TextView trackClassify, TextView trackScore,
      TextView trackTime, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trackBg = trackBg;
    this.proScoreLayout = proScoreLayout;
    this.progressRing = progressRing;
    this.trackAlbum = trackAlbum;
    this.trackClassify = trackClassify;
    this.trackScore = trackScore;
    this.trackTime = trackTime;
    this.trackTitle = trackTitle;
  }

  @NonNull
  public static ItemHomeTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because item_home_track maps to a subclass of this type.
    return (ItemHomeTrackBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_track, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so parent layout params apply only once the caller adds the view to a
    // group.
    return (ItemHomeTrackBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_track, null, false, bindingComponent);
  }

  public static ItemHomeTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeTrackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited static bind reuses or creates the binding for a view already inflated from
    // this layout.
    return (ItemHomeTrackBinding)bind(bindingComponent, view, R.layout.item_home_track);
  }
}
