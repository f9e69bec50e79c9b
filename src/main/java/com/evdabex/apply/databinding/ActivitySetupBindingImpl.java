/*
 * Wires the activity_setup view tree, including the included title layout, into the binding
 * without any variables. sIncludes tells mapBindings to place the layout_public_title binding in
 * slot 1, and sViewsWithIds places the other views in slots 2 to 8. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the title
 * binding, so the outer and inner bindings are invalidated, checked and rebound together.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivitySetupBindingImpl extends ActivitySetupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The nine entries match the nine slots passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // States that the view in slot 0 includes layout_public_title, and that its binding goes into
    // slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_public_title"}, new int[] {1}, new int[] {R.layout.layout_public_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_change_password, 2);
    sViewsWithIds.put(R.id.ll_feed_back, 3);
    sViewsWithIds.put(R.id.ll_version, 4);
    sViewsWithIds.put(R.id.tv_version, 5);
    sViewsWithIds.put(R.id.ll_notice, 6);
    sViewsWithIds.put(R.id.llPrivacyPolicy, 7);
    sViewsWithIds.put(R.id.btn_exit, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivitySetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 to 8, which are cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the included title binding is the one observed field,
    // which onFieldChange receives as local field 0.
    super(bindingComponent, root, 1
        , (Button) bindings[8]
        , (LayoutPublicTitleBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The title binding is invalidated as well, so its views are also rebound on the next pass.
    layoutPublicTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending for this one.
    if (layoutPublicTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the title binding follows the same lifecycle as this binding.
    layoutPublicTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included title binding, as registered by the local field count
            // of 1.
            return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(LayoutPublicTitleBinding includeTitle, int fieldId) {
      switch (fieldId) {
          // 0 stands for a change of any field
          case 0: {
              synchronized(this) {
                      // A change in the title binding sets bit 0x1, and returning true asks for a
                      // rebind.
                      mDirtyFlags |= 0x1L;
              }
              return true;
          }
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the title binding's pending work within this pass.
    executeBindingsOn(layoutPublicTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
