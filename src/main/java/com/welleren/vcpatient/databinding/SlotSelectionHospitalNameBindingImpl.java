/*
 * Binds the hospital name header used in slot selection and holds a PackageCalendarViewModel.
 * setVariable routes id 57 to setViewModel. setViewModel stores the model, ORs dirty bit 0x1,
 * notifies observers of BR.viewModel and requests a rebind. invalidateAll sets both bits, 0x3,
 * instead. The rebind pass reaches executeBindings, which clears the bits without reading the
 * model or writing views.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class SlotSelectionHospitalNameBindingImpl extends SlotSelectionHospitalNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.iv_show_package_list, 2);
        sViewsWithIds.put(R.id.packager_header_one, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SlotSelectionHospitalNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4: the root plus imageView, iv_show_package_list and packager_header_one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SlotSelectionHospitalNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to SimpleDraweeView, so the view with id imageView must be of that type.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 is 0x1 | 0x2: the viewModel bit and the second mapped flag.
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
        if (57 == variableId) {
            // A value of any other type throws ClassCastException on this cast; null passes and
            // clears the model.
            setViewModel((com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORs instead of assigning so a pending 0x2 from invalidateAll survives; for example
            // 0x3 stays 0x3, while 0x0 becomes 0x1.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells callbacks added with addOnPropertyChangedCallback that
        // BR.viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
