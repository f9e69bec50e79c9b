/*
 * Concrete binding for the column details header which, unlike the plain item bindings, owns two
 * nested bindings for included layouts. Construction fills five slots: root at 0, title include at
 * 1, empty-state include at 2, background image at 3 and intro text at 4. The lifecycle calls
 * invalidateAll, hasPendingBindings and setLifecycleOwner act on this binding and then on both
 * nested bindings. executeBindings clears this binding's own flags and then runs both nested
 * bindings. A change reported by a nested binding reaches onFieldChange and sets that binding's
 * bit in mDirtyFlags.
 */
package com.evdabex.apply.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.evdabex.apply.R;

import android.databinding.DataBindingComponent;
import android.arch.lifecycle.LifecycleOwner;

public class ItemHeaderColumnDetailsBindingImpl extends ItemHeaderColumnDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    static {
        // The IncludedLayouts size of 5 matches the bindings array. setIncludes at index 0 says
        // both includes sit directly under the root, assigns them slots 1 and 2, and pairs each
        // with its layout resource in the same order.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_transparent_public_title", "layout_state_no_message"},
            new int[] {1, 2},
            new int[] {R.layout.layout_transparent_public_title, R.layout.layout_state_no_message});
        sparseViewIds = new SparseIntArray();
        // Plain views take the slots after the includes: 3 for the background image and 4 for the
        // intro text.
        sparseViewIds.put(R.id.ivColumnBg, 3);
        sparseViewIds.put(R.id.tv_intro, 4);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemHeaderColumnDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one past the highest slot 4, which holds the intro text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }
    private ItemHeaderColumnDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two nested bindings, which are observed as local
        // fields 0 and 1. Arguments follow the base constructor's order, so slot 2 (empty state)
        // is passed before slot 1 (title).
        super(bindingComponent, root, 2
            , (com.evdabex.apply.databinding.LayoutStateNoMessageBinding) bindings[2]
            , (com.evdabex.apply.databinding.LayoutTransparentPublicTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The nested bits 0x1 and 0x2 are dropped here
                // because each nested binding is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        transparentTitle.invalidateAll();
        stateNoMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one, even when this
        // binding's own flags are zero.
        if (transparentTitle.hasPendingBindings()) {
            return true;
        }
        if (stateNoMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both nested bindings, so all three share one lifecycle.
        transparentTitle.setLifecycleOwner(lifecycleOwner);
        stateNoMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 for the title include and 1 for the
        // empty-state include. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.evdabex.apply.databinding.LayoutTransparentPublicTitleBinding) object, fieldId);
            case 1 :
                return onChangeEmpty((com.evdabex.apply.databinding.LayoutStateNoMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when the change is recorded. A change to one specific property of the
     * title binding is ignored and returns false.
     */
    private boolean onChangeIncludeTitle(LayoutTransparentPublicTitleBinding includeTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(LayoutStateNoMessageBinding empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps other pending bits. For example, 0x4 with 0x2 gives 0x6.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before the nested bindings run, so a change
            // reported while they run sets a fresh bit for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding first, then the empty-state binding.
        executeBindingsOn(transparentTitle);
        executeBindingsOn(stateNoMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): empty
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
