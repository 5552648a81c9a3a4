/*
 * Writes the selected user's display name into the dependent item's name view and tracks when that
 * write is due. setUser stores the model, sets dirty bit 0x1, notifies property 55 and requests a
 * rebind. executeBindings later snapshots and clears the flags under the lock and sets the text
 * when any bit in 0x3 is set. invalidateAll sets bit 0x2 to force a full pass, and the flags start
 * with all bits set, so hasPendingBindings is true until the first pass.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class AdapterDependentItemBindingImpl extends AdapterDependentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 gets the radio button and slot 2 the name view; slot 0 is the root.
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterDependentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterDependentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside executeBindings' 0x3 mask, so a full refresh rewrites the
                // name, as null when no user is set.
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
        // Any id other than 55 leaves the binding unchanged and returns false.
        if (55 == variableId) {
            setUser((com.welleren.vcpatient.configuration.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.welleren.vcpatient.configuration.viewmodel.UserViewModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing inside the lock means a setUser racing with this pass sets its bit afresh
            // and requests another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // After only setUser the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is written;
        // once cleared, hasPendingBindings returns false.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mUser != null ? mUser.getNameShow() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
