/*
 * Locates the address_popup views for AddressPopupBinding without binding any data. The
 * constructor maps the tree into 18 slots, hands slots 1 to 17 to the superclass and keeps the
 * root RelativeLayout from slot 0. The usual rebind cycle still runs, but with no variables or
 * observed fields it has nothing to update, so executeBindings only clears the dirty flags.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AddressPopupBindingImpl extends AddressPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them; each id below maps
        // a view to the slot the constructor reads.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDeliveryAddress, 1);
        sViewsWithIds.put(R.id.pinCodely, 2);
        sViewsWithIds.put(R.id.pin_code, 3);
        sViewsWithIds.put(R.id.countryLy, 4);
        sViewsWithIds.put(R.id.country, 5);
        sViewsWithIds.put(R.id.stately, 6);
        sViewsWithIds.put(R.id.state, 7);
        sViewsWithIds.put(R.id.cityLy, 8);
        sViewsWithIds.put(R.id.city, 9);
        sViewsWithIds.put(R.id.layout_address1, 10);
        sViewsWithIds.put(R.id.address1, 11);
        sViewsWithIds.put(R.id.layout_address2, 12);
        sViewsWithIds.put(R.id.address2, 13);
        sViewsWithIds.put(R.id.chkSaveAddress, 14);
        sViewsWithIds.put(R.id.btn_cancel, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddressPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots: index 0 for the root, found by its tag, and 1 to 17 for the ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AddressPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so address1 comes from
        // slot 11 and tvDeliveryAddress from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the root's layout tag that mapBindings used. It then stores this binding on
        // the root view and schedules one initial pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the layout dirty, and hasPendingBindings reports true
                // until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable source is registered, so no local id is handled and false is always
        // returned, meaning no rebind is requested from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This only resets the flags; no view depends on a variable, so there is nothing else to
        // update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
