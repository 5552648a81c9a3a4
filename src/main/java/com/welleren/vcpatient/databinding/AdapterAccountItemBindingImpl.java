/*
 * Fills one account list row from an AccountViewModel: the name as is, age and registration number
 * each formatted through a bracketed string resource, and the age view shown or hidden by the
 * model's zero-age check. setUser stores the model, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later snapshots and clears the bits under the
 * object's monitor and, if either bit is set, reads the model and writes the three text views. No
 * observable fields are tracked, so only setUser or invalidateAll cause new work.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterAccountItemBindingImpl extends AdapterAccountItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the radio button is looked up by id alone, in slot 4; slots 1 to 3 are the bound
        // text views, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_btn, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterAccountItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAccountItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so a change inside the same model object appears only after
        // setUser or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientAge.setTag(null);
        this.patientName.setTag(null);
        this.registrationNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, since a full pass covers
                // them.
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
        // 55 is the binding id of "user"
        if (55 == variableId) {
            setUser((com.welleren.vcpatient.configuration.viewmodel.AccountViewModel) variable);
        }
        else {
            // Any other id is rejected, so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.welleren.vcpatient.configuration.viewmodel.AccountViewModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the user property changed; the view update
        // itself comes from the rebind request.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setUser arriving mid-pass sets a new bit
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userAge = null;
        int userCheckZeroAgeViewVISIBLEViewGONE = 0;
        java.lang.String userName = null;
        com.welleren.vcpatient.configuration.viewmodel.AccountViewModel user = mUser;
        java.lang.String userRegistrationNo = null;
        boolean userCheckZeroAge = false;

        // Mask 0x3 covers the user bit and the full-rebind bit; after setUser alone the flags are
        // 0x1, 0x1 & 0x3 is nonzero, so the row is refilled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every value stays null and the zero-age check stays false, so
                // the age view ends up GONE.
                if (user != null) {
                    // read user.age
                    userAge = user.getAge();
                    // read user.checkZeroAge
                    userCheckZeroAge = user.checkZeroAge();
                    // read user.name
                    userName = user.getName();
                    // read user.registrationNo
                    userRegistrationNo = user.getRegistrationNo();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userCheckZeroAge) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/string_with_brackets( user.age)
                userAge = java.lang.String.format(patientAge.getResources().getString(R.string.string_with_brackets), userAge);
            // read user.checkZeroAge ? View.VISIBLE : View.GONE
            userCheckZeroAgeViewVISIBLEViewGONE = ((userCheckZeroAge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read @string/string_with_brackets( user.registrationNo)
                userRegistrationNo = java.lang.String.format(registrationNumber.getResources().getString(R.string.string_with_brackets), userRegistrationNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientAge, userAge);
            // Visibility follows the zero-age check: true gives VISIBLE, false gives GONE.
            this.patientAge.setVisibility(userCheckZeroAgeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientName, userName);
            // All views are written together whenever either bit is set, so this pass always
            // reflects the current model as a whole.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registrationNumber, userRegistrationNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.checkZeroAge ? View.VISIBLE : View.GONE
        flag 3 (0x8L): user.checkZeroAge ? View.VISIBLE : View.GONE
    flag mapping end*/
}
