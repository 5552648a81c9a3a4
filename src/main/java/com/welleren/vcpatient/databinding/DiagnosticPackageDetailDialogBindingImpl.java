/*
 * Concrete binding for the package detail dialog. A static table maps eight view ids to slots 1 to
 * 8 of the array that mapBindings fills by walking the view tree once, with slot 0 holding the
 * ConstraintLayout root; the constructor casts those slots into the parent's fields. One long of
 * dirty flags tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, executeBindings clears it. No view property reads the model, so
 * executeBindings does nothing but reset the flags.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class DiagnosticPackageDetailDialogBindingImpl extends DiagnosticPackageDetailDialogBinding {

    /**
     * Null because the layout includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes; each index must be unique and below the
        // array size of 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.package_details, 1);
        sViewsWithIds.put(R.id.package_title, 2);
        sViewsWithIds.put(R.id.test_count, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.expandable_view, 7);
        sViewsWithIds.put(R.id.ok_btn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DiagnosticPackageDetailDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root and returns 9 entries: index 0 is the root, the rest are
        // placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DiagnosticPackageDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; each cast must match the widget in the layout, for example slot
        // 5 is the divider read as a plain View and slot 8 the okBtn Button.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ExpandableListView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag attaches this binding
        // to root so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so executeBindings runs once on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; the lock keeps this 64-bit write from
                // interleaving with executeBindings on another thread.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, as it holds no nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the generated id of the "viewModel" binding variable
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.diagnostics.viewmodel.DiagnosticPackageDetailViewModel) variable);
        }
        else {
            // Any other id yields false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.diagnostics.viewmodel.DiagnosticPackageDetailViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, since no view
        // reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock turns hasPendingBindings false; no view is touched because
            // nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
