/*
 * Holds the generated data binding for a form layout whose root LinearLayout carries 24 views with
 * ids, among them address, city, state, pin code, allergy and company fields and two buttons. The
 * public constructor has mapBindings collect the views into a 25-slot array, hands them to the
 * superclass in its parameter order and then marks everything dirty. An EditProfileViewModel can
 * be attached through setVariable or setViewModel, and a change to its field 0 raises a dirty bit.
 * executeBindings writes nothing to the views and only clears the flags, so the flags drive only
 * hasPendingBindings and rebind scheduling.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.profile.viewModel.EditProfileViewModel;

public class LalpathAddressLayoutBindingImpl extends LalpathAddressLayoutBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve beyond plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slots 1 to
        // 24 follow this table, which is why mapBindings is asked for 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.sL, 2);
        sViewsWithIds.put(R.id.layout_allergy, 3);
        sViewsWithIds.put(R.id.allergy, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.yes, 6);
        sViewsWithIds.put(R.id.no, 7);
        sViewsWithIds.put(R.id.tbl_company, 8);
        sViewsWithIds.put(R.id.layout_companies, 9);
        sViewsWithIds.put(R.id.company_list, 10);
        sViewsWithIds.put(R.id.layoutempid, 11);
        sViewsWithIds.put(R.id.emp_id, 12);
        sViewsWithIds.put(R.id.pin_code_edit, 13);
        sViewsWithIds.put(R.id.pin_code_til, 14);
        sViewsWithIds.put(R.id.state, 15);
        sViewsWithIds.put(R.id.city, 16);
        sViewsWithIds.put(R.id.locality, 17);
        sViewsWithIds.put(R.id.addressOne, 18);
        sViewsWithIds.put(R.id.addressTwo, 19);
        sViewsWithIds.put(R.id.addresscheckBox, 20);
        sViewsWithIds.put(R.id.progressBarDialog, 21);
        sViewsWithIds.put(R.id.buttonLL, 22);
        sViewsWithIds.put(R.id.cancelButton, 23);
        sViewsWithIds.put(R.id.iagreeButton, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LalpathAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LalpathAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single view model field
        // handled in onFieldChange; the views follow the superclass parameter order, not slot
        // order, so addressOne from slot 18 comes first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with the full-refresh bit 0x2, which is kept
                // apart from the 0x1 bit that view model changes set.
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
        // Only variable id 57 is recognised; any other id returns false so the caller knows this
        // layout has no such variable.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.profile.viewModel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind, so swapping
        // view models does not by itself schedule a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.profile.viewModel.EditProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(EditProfileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field 0 of the view model sets the 0x1 bit and returns true; any other field id
            // returns false and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the view model, so a rebind only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
