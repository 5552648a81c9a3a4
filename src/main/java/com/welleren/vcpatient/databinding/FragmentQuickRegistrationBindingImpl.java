/*
 * Concrete binding for fragment_quick_registration. The static block gives twenty-six view ids
 * slots 1 to 26, and mapBindings fills a 27-slot array from the inflated tree, with slot 0 for the
 * root CoordinatorLayout. The private constructor casts each slot into the matching superclass
 * field. With no variables or observed fields, the dirty-flag methods only track whether an empty
 * rebind is pending, and executeBindings just clears it.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentQuickRegistrationBindingImpl extends FragmentQuickRegistrationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes the index at which mapBindings stores the view found with that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_register_title, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.camera, 3);
        sViewsWithIds.put(R.id.layout_first_name, 4);
        sViewsWithIds.put(R.id.fullName, 5);
        sViewsWithIds.put(R.id.tilMiddleName, 6);
        sViewsWithIds.put(R.id.etMiddleName, 7);
        sViewsWithIds.put(R.id.radioGroup_gender, 8);
        sViewsWithIds.put(R.id.rb_gender_male, 9);
        sViewsWithIds.put(R.id.rb_gender_female, 10);
        sViewsWithIds.put(R.id.rb_gender_other, 11);
        sViewsWithIds.put(R.id.tv_gender_error, 12);
        sViewsWithIds.put(R.id.layout_dob, 13);
        sViewsWithIds.put(R.id.dob, 14);
        sViewsWithIds.put(R.id.et_age, 15);
        sViewsWithIds.put(R.id.layout_country_code, 16);
        sViewsWithIds.put(R.id.isdCodeText, 17);
        sViewsWithIds.put(R.id.layout_mobile_no, 18);
        sViewsWithIds.put(R.id.mobileNo, 19);
        sViewsWithIds.put(R.id.tv_email_hint, 20);
        sViewsWithIds.put(R.id.layout_email, 21);
        sViewsWithIds.put(R.id.email, 22);
        sViewsWithIds.put(R.id.policy, 23);
        sViewsWithIds.put(R.id.tvPolicy, 24);
        sViewsWithIds.put(R.id.registerBtn, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentQuickRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View root) {
        // 27 is root slot 0 plus the twenty-six mapped ids.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentQuickRegistrationBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot indexes jump around. For
        // example, dob is slot 14 but the second view argument, and rbGenderFemale (slot 10)
        // precedes rbGenderMale (slot 9) because the parameters list female first. A wrong index
        // either throws ClassCastException or puts a view of the same type into the wrong field.
        super(_bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag after capture; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a first executeBindings pass is scheduled right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit means a full rebind is wanted; requestRebind schedules executeBindings
                // instead of running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or invalidateAll until executeBindings resets
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is reported as handled and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0, so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; there are no binding expressions to push into the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
