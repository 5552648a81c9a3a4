/*
 * Fills in the package row binding. A static id table places seven views into an 8-slot array,
 * with slot 0 holding the root ConstraintLayout, and the constructor casts the slots into the
 * parent's fields. setVariable accepts one variable id and stores the PackagesItem. The dirty mask
 * is the only state that executeBindings touches: it resets the mask and writes nothing to the
 * views.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterDiagnosisPackageItemBindingImpl extends AdapterDiagnosisPackageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no nested bindings are created or run.
        sIncludes = null;
        // Each id maps to its slot; for example, package_title goes to slot 1, which becomes
        // packageTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welleren.vcpatient.R.id.package_title, 1);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.check, 2);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.package_test, 3);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.package_image_view, 4);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.package_priceTV, 5);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tv_package_view_details, 6);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.book_now, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterDiagnosisPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterDiagnosisPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Any id other than 57 returns false, so callers can tell that the value was ignored.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.diagnostics.model.PackagesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.diagnostics.model.PackagesItem ViewModel) {
        // Stores the item without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones and becomes 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
