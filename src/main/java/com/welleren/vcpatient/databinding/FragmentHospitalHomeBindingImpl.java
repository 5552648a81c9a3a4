/*
 * Ties the hospital home layout's views to the typed fields of FragmentHospitalHomeBinding. A
 * static table maps ten view ids to slots 1 to 10. The constructor has mapBindings fill an 11-slot
 * array from the view tree, passes those slots up, then marks the binding dirty. With no
 * variables, a rebind pass only clears mDirtyFlags.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentHospitalHomeBindingImpl extends FragmentHospitalHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are registered, so the inc_hospital_selection_layout view is collected by id
        // into slot 2 and wrapped in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appointments_container, 1);
        sViewsWithIds.put(R.id.inc_hospital_selection_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.rv_flow_selection, 4);
        sViewsWithIds.put(R.id.speciality_recyclerview, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.view_all_speciality, 8);
        sViewsWithIds.put(R.id.rv_home_care_category, 9);
        sViewsWithIds.put(R.id.rv_ipd_services, 10);
    }

    public FragmentHospitalHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers slot 0, the root, plus the highest mapped slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHospitalHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slots 9 and 10 come
        // before slot 5. The slot 2 field becomes null when mapBindings found no such view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , bindings[2] != null ? com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for all state, since the layout has no variables.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
