/*
 * Connects the activity_search_result view tree to a SearchResultClickHandler by sending clicks on
 * the back image to its onBackClick. Views are collected by mapBindings into a nine-slot array and
 * passed to the parent by position. setPresenter and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits under the lock, then reuses or creates a
 * single listener and installs it on ivBack.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.CustomSwipeRefreshLayout;

import android.databinding.DataBindingComponent;
import unnamed.SearchResultClickHandler;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the real root and slot 1 is ivBack; neither has an id entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.con_search, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.et_key, 4);
    sViewsWithIds.put(R.id.iv_voice, 5);
    sViewsWithIds.put(R.id.iv_class, 6);
    sViewsWithIds.put(R.id.swipe_layout, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout2;
  // cached click listener
  private com.evdabex.apply.databinding.ActivitySearchResultBindingImpl.ResultBackClickListener mPresenterOnBackClickUnnamedViewOnClickListener;

  public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 to 8, the range cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent's parameter order. For example, slot 2 goes first as
    // rootLayout and slot 7 goes last as the swipe layout.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (EditText) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[8]
        , (CustomSwipeRefreshLayout) bindings[7]
        );
    this.ivBack.setTag(null);
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    // Forces an initial pass so that ivBack's listener state is set even before any handler is
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The bit 0x2 marks a full rebind; executeBindings tests it together with the handler bit
        // 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit that remains set means a setPresenter or invalidateAll call has not yet been
        // followed by a pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the presenter variable id
    if (4 == variableId) {
      setPresenter((SearchResultClickHandler) variable);
    }
    else {
      // Any id other than the handler's is reported as not belonging to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable SearchResultClickHandler Presenter) {
    // Stored before the flag is set, so the pass that follows reads the new handler.
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no local fields are observed, which matches the count of 0 passed to
    // the parent.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags inside the lock means a handler change made during the pass is kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchResultClickHandler presenter = this.presenter;
    android.view.View.OnClickListener presenterOnBackClickUnnamedViewOnClickListener = null;

    // Either bit starts a rebuild: for example, 0x1 & 0x3 = 1 after setPresenter, and 0x2 & 0x3 =
    // 2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {



        if (presenter != null) {
            // read presenter::onBackClick
            presenterOnBackClickUnnamedViewOnClickListener = (((mPresenterOnBackClickUnnamedViewOnClickListener == null) ? (mPresenterOnBackClickUnnamedViewOnClickListener = new ResultBackClickListener()) : mPresenterOnBackClickUnnamedViewOnClickListener).setPresenter4(presenter));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null handler the local stays null, and ivBack's click listener is removed.
        this.ivBack.setOnClickListener(presenterOnBackClickUnnamedViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ResultBackClickListener implements android.view.View.OnClickListener{
      private SearchResultClickHandler value;
      /**
       * Returns the same cached instance with its handler replaced, or null for a null handler so
       * that no listener is installed.
       */
      public ResultBackClickListener setPresenter4(SearchResultClickHandler value) {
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
