/*
 * Holds the eight view handles of the home album item: a background image, five texts, a score
 * container layout and a ProgressRing. It also offers static inflate and bind entry points.
 * Overloads without a component use DataBindingUtil's default component. Those without a parent
 * inflate with a null root and attachToRoot false, leaving the caller to attach the view. Every
 * path resolves the item_home_album resource and casts the result to this type.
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

public abstract class ItemHomeAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumBg;

  @NonNull
  public final TextView albumClassify;

  @NonNull
  public final TextView albumEpisodes;

  @NonNull
  public final TextView albumPlatform;

  @NonNull
  public final TextView albumScore;

  @NonNull
  public final TextView albumTitle;

  /**
   * The container that holds the score ring and score text, kept apart from the ring itself.
   */
  @NonNull
  public final LinearLayout proScoreLayout;

  @NonNull
  public final ProgressRing progressRing;

  /**
   * Parameters are ordered by type name and then by name, not in field order. A subclass must pass
   * its slots in exactly this order, because the five TextView parameters share a type and a swap
   * would still compile.
   */
  protected ItemHomeAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView albumBg, LinearLayout proScoreLayout,
      ProgressRing progressRing, TextView albumClassify, TextView albumEpisodes,
      TextView albumPlatform, TextView albumScore, TextView albumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumBg = albumBg;
    this.proScoreLayout = proScoreLayout;
    this.progressRing = progressRing;
    this.albumClassify = albumClassify;
    this.albumEpisodes = albumEpisodes;
    this.albumPlatform = albumPlatform;
    this.albumScore = albumScore;
    this.albumTitle = albumTitle;
  }

  @NonNull
  public static ItemHomeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the item_home_album resource maps to a subclass of this type.
    return (ItemHomeAlbumBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_album, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so layout params from a parent are not applied until the caller
    // adds the view.
    return (ItemHomeAlbumBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_album, null, false, bindingComponent);
  }

  public static ItemHomeAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeAlbumBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited static bind reuses or creates the binding for a view already inflated from
    // this layout.
    return (ItemHomeAlbumBinding)bind(bindingComponent, view, R.layout.item_home_album);
  }
}
