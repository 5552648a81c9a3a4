/*
 * Concrete binding for the package detail fragment. A static id table places eight views in slots
 * 1 to 8 of the array mapBindings fills, slot 0 being the ConstraintLayout root, and the
 * constructor casts those slots into the parent's fields in the parent's argument order. A single
 * long of dirty flags records pending work; with no variables and no bound expressions,
 * executeBindings only clears it.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class DiagnosticPackageDetailFragmentBindingImpl extends DiagnosticPackageDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included sub-layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slot indexes 1 to 8, all unique and below the array size of 9; header sits in
        // slot 1 even though the parent constructor takes bookBtn first.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.package_title, 2);
        sViewsWithIds.put(R.id.test_count, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.expandable_view, 6);
        sViewsWithIds.put(R.id.book_btn, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiagnosticPackageDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Traverses the tree under root once, returning 9 views indexed as the table above says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiagnosticPackageDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by field, not by order: bindings[7] is the Button that becomes
        // bookBtn and bindings[8] the ProgressBar.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.ExpandableListView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag used to locate the root during mapping, then setRootTag records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so one rebind pass runs on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; nonzero means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag matters, as it holds no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is updated because no expression is
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
