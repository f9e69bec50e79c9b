/*
 * Connects the activity_search view tree to a SearchPresenter by sending clicks on the back and
 * clear-history images to it. The constructor collects the views through mapBindings into a
 * 14-slot array, passes them to the parent by position, resets tags and calls invalidateAll.
 * setPresenter and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the object's lock. When either bit is set,
 * executeBindings places the current presenter in two cached listener objects and installs them,
 * or installs null listeners when the presenter is null.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.MyTagLayout;

import android.databinding.DataBindingComponent;
import unnamed.SearchPresenter;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array from mapBindings. Slot 0 is the root, and slots 1 and 2
   * (the back and clear-history images) have no id entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.iv_line, 5);
    sViewsWithIds.put(R.id.et_search, 6);
    sViewsWithIds.put(R.id.rl_history, 7);
    sViewsWithIds.put(R.id.history, 8);
    sViewsWithIds.put(R.id.imageView2, 9);
    sViewsWithIds.put(R.id.history_layout, 10);
    sViewsWithIds.put(R.id.hot, 11);
    sViewsWithIds.put(R.id.hot_layout, 12);
    sViewsWithIds.put(R.id.iv_voice, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // cached click listeners
  private com.evdabex.apply.databinding.ActivitySearchBindingImpl.SearchBackClickListener mAndroidViewViewOnClickListenerPresenterOnBackClickSearchPresenterAndroidViewViewOnClickListener;
  /**
   * Both listener fields keep their instance between rebinds, so each pass reuses the same objects
   * and only replaces the presenter inside them.
   */
  private com.evdabex.apply.databinding.ActivitySearchBindingImpl.SearchClearClickListener mAndroidViewViewOnClickListenerPresenterOnClearClickSearchPresenterAndroidViewViewOnClickListener;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen is the highest slot used (13) plus one, so every index cast in the private
    // constructor is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must follow the parent constructor's parameter order. For example, slot 6
    // goes first as the EditText and slot 3 goes last as the title TextView.
    super(bindingComponent, root, 0
        , (EditText) bindings[6]
        , (TextView) bindings[8]
        , (MyTagLayout) bindings[10]
        , (TextView) bindings[11]
        , (MyTagLayout) bindings[12]
        , (ImageView) bindings[9]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[13]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[3]
        );
    // Only the views mapped without an id, and the root below, have their tags reset to null after
    // mapping.
    this.ivBack.setTag(null);
    this.ivClearHistory.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that DataBindingUtil can find it from that view
    // later.
    setRootTag(root);
    // Makes sure the first executeBindings pass runs even though no presenter has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the initial all-ones value is replaced by the single
        // full-rebind bit 0x2, which is kept apart from the presenter bit 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any setPresenter or invalidateAll call until the next executeBindings clears the
    // flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than the presenter's gives false, which tells the caller the variable does not
    // belong to this layout.
    boolean variableSet = true;
    // 4 is the presenter variable id
    if (4 == variableId) {
      setPresenter((SearchPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable SearchPresenter Presenter) {
    // The field is written before the flag is set, and executeBindings reads this.presenter only
    // after taking the flags, so a pass triggered by this call sees the new value.
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable accepts for the presenter.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are tracked here, which matches the count of 0 passed to the
    // parent.
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking a copy of the flags and zeroing them under the lock means any change made during this
    // pass sets fresh bits and causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchPresenter presenter = this.presenter;
    android.view.View.OnClickListener androidViewViewOnClickListenerPresenterOnBackClickSearchPresenterAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener androidViewViewOnClickListenerPresenterOnClearClickSearchPresenterAndroidViewViewOnClickListener = null;

    // The mask 0x3 covers both bits. After setPresenter, 0x1 & 0x3 = 1; after invalidateAll, 0x2 &
    // 0x3 = 2. In either case the listeners are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {



        // When the presenter is null, both locals stay null, so the views below have their click
        // listeners removed.
        if (presenter != null) {
            // read presenter::onBackClick
            androidViewViewOnClickListenerPresenterOnBackClickSearchPresenterAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListenerPresenterOnBackClickSearchPresenterAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListenerPresenterOnBackClickSearchPresenterAndroidViewViewOnClickListener = new SearchBackClickListener()) : mAndroidViewViewOnClickListenerPresenterOnBackClickSearchPresenterAndroidViewViewOnClickListener).setPresenter3(presenter));
            // read presenter::onClearClick
            androidViewViewOnClickListenerPresenterOnClearClickSearchPresenterAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListenerPresenterOnClearClickSearchPresenterAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListenerPresenterOnClearClickSearchPresenterAndroidViewViewOnClickListener = new SearchClearClickListener()) : mAndroidViewViewOnClickListenerPresenterOnClearClickSearchPresenterAndroidViewViewOnClickListener).setPresenter2(presenter));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // This runs on every pass even when the cached listener object is the same, because the
        // object may have been swapped between holding null and a presenter.
        this.ivBack.setOnClickListener(androidViewViewOnClickListenerPresenterOnBackClickSearchPresenterAndroidViewViewOnClickListener);
        this.ivClearHistory.setOnClickListener(androidViewViewOnClickListenerPresenterOnClearClickSearchPresenterAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class SearchClearClickListener implements android.view.View.OnClickListener{
      private SearchPresenter value;
      /**
       * Stores the presenter and returns this for use as the listener, or returns null when given
       * null so that the caller installs no listener.
       */
      public SearchClearClickListener setPresenter2(SearchPresenter value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.onClearClick(arg0); 
      }
  }
  /**
   * Follows the same pattern as the clear listener, but forwards the click to onBackClick.
   */
  public static class SearchBackClickListener implements android.view.View.OnClickListener{
      private SearchPresenter value;
      public SearchBackClickListener setPresenter3(SearchPresenter value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          value.onBackClick(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
