/*
 * Fills the name, age and uhId text views of a patient-selection list item from a UserViewModel.
 * setUserViewModel and invalidateAll only mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, reads the three getters once, and writes the
 * strings. With no observed fields, onFieldChange has nothing to route.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;

/**
 * Shows a user's name, age and uhId. The view model is not observed, so its later property
 * changes appear only after setUserViewModel or invalidateAll.
 */
public class LayoutPatientSelectionListItemBindingImpl extends LayoutPatientSelectionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions go to slots 4 to 7; slots 0 to 3 are the root and the three
        // text views, found by their tags.
        sViewsWithIds.put(R.id.rl_parent_layout, 4);
        sViewsWithIds.put(R.id.cv_img_profile, 5);
        sViewsWithIds.put(R.id.img_profile, 6);
        sViewsWithIds.put(R.id.rl_profile_layout, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutPatientSelectionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutPatientSelectionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // The root has no public field in the base class, so it is kept here to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        this.tvUhid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, set only here; it passes the 0x3 mask, so the first pass writes text
            // even before a model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the userViewModel variable id; other ids return false.
        if (56 == variableId) {
            setUserViewModel((com.welleren.vcpatient.configuration.viewmodel.UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized (this) {
            // Flag 0 makes the next executeBindings reread all three getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userViewModelAge = null;
        com.welleren.vcpatient.configuration.viewmodel.UserViewModel userViewModel = mUserViewModel;
        java.lang.String userViewModelName = null;
        java.lang.String userViewModelUhId = null;

        // A null model leaves all three strings null, and they still go to setText below, so the
        // views never keep values from an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {

            if (userViewModel != null) {
                // read userViewModel.age
                userViewModelAge = userViewModel.getAge();
                // read userViewModel.name
                userViewModelName = userViewModel.getName();
                // read userViewModel.uhId
                userViewModelUhId = userViewModel.getUhId();
            }
        }
        // The same 0x3 mask as above, so the reads and the writes always happen together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, userViewModelAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUhid, userViewModelUhId);
        }
    }

    /* flag mapping
        flag 0 (0x1L): userViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
