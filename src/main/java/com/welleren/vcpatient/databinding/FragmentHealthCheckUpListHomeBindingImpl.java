/*
 * Concrete binding for the health check-up home layout: a ConstraintLayout root holding an
 * included hospital-selection layout, a divider, a title, a tab layout and a ViewPager2. It
 * declares no variables and no expressions of its own. Its dirty flags therefore track only full
 * invalidation and changes in the included binding. executeBindings just clears them and runs the
 * included binding's pending bindings.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentHealthCheckUpListHomeBindingImpl extends FragmentHealthCheckUpListHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the include at 1, and the views found by id at 2 through 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits directly on the root (slot 0), with the hospital-selection binding
        // stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_hospital_selection"},
            new int[] {1},
            new int[] {R.layout.layout_hospital_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tab_layout_health_checkup, 4);
        sViewsWithIds.put(R.id.view_pager_health_checkup, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHealthCheckUpListHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-slot array once, and the private constructor casts each slot to
        // its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHealthCheckUpListHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Marks the included binding as contained, so its changes and rebinds run through this
        // binding.
        setContainedBinding(this.incHospitalSelectionLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidate, as the flag mapping below records.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately before the
        // rebind is requested.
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
        if (incHospitalSelectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding.
        incHospitalSelectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncHospitalSelectionLayout((com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncHospitalSelectionLayout(com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding IncHospitalSelectionLayout, int fieldId) {
        // Only fieldId 0 sets bit 0 and reports a change; any other field id returns false.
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
        // Clears the flags without testing them, because no expression here depends on any bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included hospital-selection binding's pending bindings, which this layout's
        // flags do not cover.
        executeBindingsOn(incHospitalSelectionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incHospitalSelectionLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
