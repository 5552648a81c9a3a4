/*
 * Connects fragment_detail's views and its included layout_hospital_selection binding to
 * FragmentDetailBinding. The constructor maps the views and the include in one pass, registers the
 * include as a contained binding, and then invalidates both. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding. As a result the
 * child is invalidated, checked, given the same owner and rebound together with the parent.
 * mDirtyFlags only records whether a pass is due.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the bindings array. setIncludes(0, ...) places the include inside slot
        // 0, the root, and puts its binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_hospital_selection"},
            new int[] {3},
            new int[] {R.layout.layout_hospital_selection});
        // Slot 3 is missing here because the include fills it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.spinner_speciality, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: root 0, empty view 1, container 2, include 3, progress bar 4 and
        // spinner 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Spinner) bindings[5]
            );
        // Ties the included binding to this one as its containing parent.
        setContainedBinding(this.incHospitalSelectionLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything; the child is invalidated too, so both get
                // rebuilt.
                mDirtyFlags = 0x1L;
        }
        incHospitalSelectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still pending in the included layout also counts as pending here.
        if (incHospitalSelectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding's observers on the same lifecycle as the parent.
        incHospitalSelectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears this binding's flag, then runs the included binding in the same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incHospitalSelectionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
