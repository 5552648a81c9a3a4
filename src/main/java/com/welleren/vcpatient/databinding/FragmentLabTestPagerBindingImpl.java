/*
 * Binds the lab test pager layout: a LinearLayout root with an included hospital selection layout
 * and five views found by id. The public constructor has mapBindings fill a seven slot array from
 * the two static tables, and the private constructor casts those slots into the superclass fields.
 * mDirtyFlags is the only state, and every invalidate, change or bind pass is also handed on to
 * the included binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentLabTestPagerBindingImpl extends FragmentLabTestPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_hospital_selection into slot 1; the seven slots cover
        // the root, that include and the five ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_hospital_selection"},
            new int[] {1},
            new int[] {com.welleren.vcpatient.R.layout.layout_hospital_selection});
        // Each value is a slot in the mapBindings array, so header ends up in bindings[2] and
        // view_pager in bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welleren.vcpatient.R.id.header, 2);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tab_layout, 3);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.editText, 4);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.img_medicine_voice, 5);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLabTestPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLabTestPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included binding, registered
        // as field 0. Arguments follow the superclass constructor order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        setContainedBinding(this.incHospitalSelectionLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view; setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so flag 1 alone replaces both the all-ones start
                // value and any pending 0x1.
                mDirtyFlags = 0x2L;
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
        // A false result needs both this binding's flags and the included binding to be clear.
        if (incHospitalSelectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any id, yet true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner as this binding.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the included binding sets flag 0 and returns true
                        // to ask for a rebind; other field ids return false.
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
            // Flags are cleared first, so a change during the pass marks a new one. The pass
            // itself only runs the included binding's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incHospitalSelectionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incHospitalSelectionLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
