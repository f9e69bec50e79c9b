/*
 * Concrete binding for activity_web_view. Static tables map each view id, and the one include, to
 * a slot in the array that mapBindings fills. The constructor then casts those slots into the
 * parent's fields. Pending work is kept as bits in mDirtyFlags, guarded by synchronizing on this
 * binding. The title include is the only watched field: its change sets a bit. executeBindings
 * clears the bits and forwards to the title's bindings, since this layout sets no view values of
 * its own.
 */
package com.evdabex.apply.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdabex.apply.R;
import com.evdabex.apply.view.X5WebView;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final IncludedLayouts includedBindings;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the title include placed under slot 0, and 2
        // to 6 the ids listed below.
        includedBindings = new IncludedLayouts(7);
        includedBindings.setIncludes(0,
            new String[] {"layout_public_title"},
            new int[] {1},
            new int[] {R.layout.layout_public_title});
        viewIdMap = new SparseIntArray();
        // These slot numbers decide the casts in the constructor. For example, R.id.tv_source goes
        // to slot 4 and becomes sourceText.
        viewIdMap.put(R.id.ll_web, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_source, 4);
        viewIdMap.put(R.id.tv_time, 5);
        viewIdMap.put(R.id.wv_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the slot count of includedBindings, or the constructor's indexes would
        // not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedBindings, viewIdMap));
    }
    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 feeds sourceText,
        // 5 feeds timeText and 3 feeds titleText. The 1 is the one watched field, the title.
        super(bindingComponent, root, 1
            , (LayoutPublicTitleBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (X5WebView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout marker tag from the root view. setRootTag then attaches this binding to
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flags everything so the first pass runs, and the title's pass with it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) stands for a full invalidate. It overwrites any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidate to the title binding.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set. Otherwise the title is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it is passed on.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutPublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutPublicTitleBinding Include, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind. Any
            // other field id returns false.
            case 0: {
                synchronized (this) {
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
        // Swaps the flags to zero under the lock, so updates made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the title binding's pending bindings within this pass.
        executeBindingsOn(titleInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include.title
        flag 1 (0x2L): null
    flag mapping end*/
}
