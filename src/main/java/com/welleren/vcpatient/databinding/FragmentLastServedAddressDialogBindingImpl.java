/*
 * Binds the last served address dialog layout: a LinearLayout root and twenty views found by id,
 * with no included layouts. The public constructor has mapBindings fill a 21 slot array, and the
 * private constructor casts the slots into the superclass fields. A view model can be set through
 * setVariable or setViewModel, but it is only stored. executeBindings clears mDirtyFlags and
 * writes nothing to the views.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentLastServedAddressDialogBindingImpl extends FragmentLastServedAddressDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because nothing is included, so every slot except the root comes from an
        // id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 20, plus root slot 0, give the 21 that is passed to mapBindings.
        sViewsWithIds.put(com.welleren.vcpatient.R.id.titleTV, 1);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.content_layout, 2);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.pin_code_edit, 3);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.pin_error_tv, 4);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.state, 5);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.state_error_tv, 6);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.city_title, 7);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.city, 8);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.city_error_tv, 9);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.locality_title, 10);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.locality, 11);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.locality_error_tv, 12);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.addressOne, 13);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.address_error_tv, 14);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.addressTwo, 15);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.addresscheckBox, 16);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.progress_bar, 17);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.buttonLL, 18);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.cancel_button, 19);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.confirm_button, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLastServedAddressDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLastServedAddressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Its first parameter, addressErrorTv,
        // takes bindings[14], which the table above fills from address_error_tv; its last,
        // titleTV, takes bindings[1]. The 1 reserves one observed field, which is case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[20]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 remains, replacing the all-ones start value; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false and leaves mViewModel as it was.
        boolean variableSet = true;
        // 57 is the id of the viewModel variable
        if (57 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        // Only stores the reference: no dirty flag is set, no rebind is requested and no change
        // listener is registered.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is cast to EditProfileViewModel; a change with field id 0 sets
                // flag 0 and returns true.
                return onChangeViewModel((EditProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EditProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect is zeroing the flags, which turns hasPendingBindings false; no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
