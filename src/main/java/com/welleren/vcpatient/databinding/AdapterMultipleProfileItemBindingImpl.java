/*
 * Concrete binding for the profile row that writes data.details into the radio button's text.
 * Changes are tracked in mDirtyFlags: setData sets bit 0x1 and invalidateAll sets bit 0x2. Both
 * then request a rebind, so the view changes later, in executeBindings, not during the call.
 * executeBindings copies and clears the flags under the lock, then rewrites the text when either
 * bit was set.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterMultipleProfileItemBindingImpl extends AdapterMultipleProfileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterMultipleProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, 0 for the LinearLayout root and 1 for the radio button;
        // both carry binding expressions, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterMultipleProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the library used to find these views during mapBindings.
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets the text even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any 0x1 bit, but 0x2 alone still matches the 0x3 mask in
                // executeBindings, so the text is rebound.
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
        // 10: id of the "data" variable
        if (10 == variableId) {
            // A value of the wrong type fails here with ClassCastException; any other id returns
            // false to say this layout has no such variable.
            setData((com.welleren.vcpatient.account.model.SearchUserResponse.Results) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.welleren.vcpatient.account.model.SearchUserResponse.Results Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first, then the rebind that reads the new value is scheduled.
        notifyPropertyChanged(10);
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
            // Copying and clearing inside the lock means a setData arriving during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welleren.vcpatient.account.model.SearchUserResponse.Results Data = mData;
        java.lang.String dataDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With data null, dataDetails stays null and the radio button text is set to null.
                if (Data != null) {
                    // read data.details
                    dataDetails = Data.getDetails();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, dataDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
