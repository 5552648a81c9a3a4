/*
 * Implements the availability binding by mapping five ids into slots 1 to 5 of a six-slot array,
 * keeping the LinearLayout root in slot 0 and passing the rest to the parent constructor. The
 * dirty flag starts as all ones, is set to 1 by invalidateAll in the constructor, is reported by
 * hasPendingBindings and is cleared by executeBindings. There are no expressions, so a rebind
 * changes nothing on screen.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Resolves the views by id and tags the root; binds no expressions.
 */
public class FragmentHomecarePackageAvailabilityBindingImpl extends FragmentHomecarePackageAvailabilityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the constructor, for example recycler_view at
        // 4 cast to RecyclerView.
        sViewsWithIds.put(R.id.compare, 1);
        sViewsWithIds.put(R.id.nodata_found, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 is all bits set, so the binding counts as pending before the constructor body runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomecarePackageAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomecarePackageAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot cast to the wrong view type fails with ClassCastException at construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value signals pending work; one bit suffices.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
