/*
 * Concrete binding for the speciality list layout, with no variables. The constructor fills eight
 * slots from the root and makes the included hospital-selection binding a child. A change reported
 * by that child sets a dirty bit, and executeBindings then clears the flags and runs the child's
 * pending bindings.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public class FragmentSpecialityListBindingImpl extends FragmentSpecialityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; slot 0, the root, includes layout_hospital_selection in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_hospital_selection"},
            new int[] {1},
            new int[] {R.layout.layout_hospital_selection});
        // The other views are reached only by ID, in slots 2 to 7, and are matched to the base
        // constructor's parameters below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_container, 2);
        sViewsWithIds.put(R.id.searchTextView, 3);
        sViewsWithIds.put(R.id.text_view_speciality, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSpecialityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange treats as the included hospitalDropDown
        // binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (LayoutHospitalSelectionBinding) bindings[1]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        setContainedBinding(this.hospitalDropDown);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never tests individual bits, so this nonzero value only marks
                // work as pending.
                mDirtyFlags = 0x2L;
        }
        hospitalDropDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included one still has flags to apply.
        if (hospitalDropDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist; every id is reported as set and nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        hospitalDropDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHospitalDropDown((LayoutHospitalSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHospitalDropDown(LayoutHospitalSelectionBinding HospitalDropDown, int fieldId) {
        // Field id 0 marks a change to the included binding as a whole; it sets 0x1 and returns
        // true, so a rebind is scheduled.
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
        // Flags are cleared without being read because no expression depends on them; the only
        // work left is the child's pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(hospitalDropDown);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hospitalDropDown
        flag 1 (0x2L): null
    flag mapping end*/
}
