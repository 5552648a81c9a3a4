/*
 * Maps the doctor item views and writes the doctor's name into an extra text view on each binding
 * pass. setDoctorViewModel stores the model, sets dirty bit 0x1, notifies BR.doctorViewModel and
 * requests a rebind; invalidateAll sets 0x3. executeBindings clears the flags under the lock and
 * then sets the text without checking which bits were set, so every pass rewrites the name.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class AdapterDoctorItemBindingImpl extends AdapterDoctorItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.book_now_btn, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
        sViewsWithIds.put(R.id.tv_hospital_name, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 4 has no entry in the id map, so it is not exposed by the base class and is kept here
     * for the name text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterDoctorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three id-mapped views at 1 to 3, and the name view at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterDoctorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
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
        // Only id 21 is handled; anything else returns false and changes nothing.
        if (21 == variableId) {
            setDoctorViewModel((com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoctorViewModel(@Nullable com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel doctorViewModel) {
        this.mDoctorViewModel = doctorViewModel;
        synchronized(this) {
            // The OR keeps bit 0x2 if a full refresh is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctorViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the text is set, so a setDoctorViewModel arriving afterwards
        // requests a new pass; a null model writes null text.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // doctorViewModel.name
        this.mboundView4.setText(mDoctorViewModel != null ? mDoctorViewModel.getName() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
