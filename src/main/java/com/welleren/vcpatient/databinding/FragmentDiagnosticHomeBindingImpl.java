/*
 * Wires the fragment_diagnostic_home layout to a binding object: a static table maps three view
 * ids to slots, and the constructor pulls those views out of the inflated tree and passes them to
 * the parent class. A single dirty bit tracks whether a rebind is pending. Setting the view model
 * stores it, sets the bit and requests a rebind. executeBindings only clears the bit and writes
 * nothing to the views.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds fragment_diagnostic_home: its views found by id; variables are kept for the code that reads them. */
public class FragmentDiagnosticHomeBindingImpl extends FragmentDiagnosticHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the bindings array is the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvFamilyList, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public FragmentDiagnosticHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 given to mapBindings is the array size: the root in slot 0 plus the three id
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDiagnosticHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        setRootTag(root);
        // Starts with the dirty bit set, so the first pass after construction runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the view model's returns false, telling the caller this layout has no
        // such variable.
        if (com.welleren.vcpatient.BR.viewModel == variableId) {
            setViewModel((com.welleren.vcpatient.configuration.viewmodel.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.configuration.viewmodel.ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any bit already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welleren.vcpatient.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as the writes in invalidateAll and setViewModel makes
            // hasPendingBindings read false once a pass has run.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set from the start, so hasPendingBindings is true even before invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
