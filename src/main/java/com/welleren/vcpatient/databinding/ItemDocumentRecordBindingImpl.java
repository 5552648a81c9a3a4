/*
 * Concrete binding for item_document_record. Construction maps the view tree into an array indexed
 * by the slots in sViewsWithIds: the root at 0, the image at 1 and the check box at 2. It hands
 * those views to the superclass and schedules a first binding pass. Pending work is kept in one
 * long, mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it. The path and count setters only assign their fields;
 * they touch neither the flags nor any view.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class ItemDocumentRecordBindingImpl extends ItemDocumentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot index in the array that mapBindings returns. The casts in the
        // private constructor read these same slots, so changing a number here means changing the
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.check_box, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDocumentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 3, covers the root slot plus the two id-mapped views. A view placed in a
        // slot of 3 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDocumentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done. setRootTag then ties the root view to
        // this binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first binding pass is scheduled only after every view field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means hasPendingBindings reports true until executeBindings
                // runs. 0x4 is the single bit used to mark a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 and 9 are the variable ids for path and count. Any other id leaves both fields
        // unchanged and returns false, so the caller knows the variable does not belong to this
        // layout. A value that is not a String makes the cast throw.
        if (40 == variableId) {
            setPath((String) variable);
        }
        else if (9 == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPath(@Nullable String Path) {
        // Only the field changes. No dirty bit is set and no rebind is requested, so no view
        // changes here.
        this.mPath = Path;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count passed up is 0), so no change is
        // ever treated as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock as invalidateAll, so a concurrent
            // invalidate is either cleared here or left pending for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
