/*
 * Concrete binding for calender_doctor_item. The static tables tell mapBindings which slot of a
 * seven-element array each view fills, and the constructor casts those slots into the base class
 * fields. The included date-time binding is its one observed local field: its changes set a dirty
 * bit here, and invalidation, pending checks, lifecycle owner and binding execution are all passed
 * down to it. mDirtyFlags is guarded by synchronizing on this.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class CalenderDoctorItemBindingImpl extends CalenderDoctorItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root layout, 1 the inner LinearLayout, 2 the included date-time
        // layout, and 3 to 6 the id-bearing views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, and its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_date_time"},
            new int[] {2},
            new int[] {com.welleren.vcpatient.R.layout.layout_date_time});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.sub_title, 5);
        sViewsWithIds.put(R.id.hospitalName, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CalenderDoctorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array by the slot numbers set up in
        // the static block. The private constructor then reads the array by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CalenderDoctorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: timeView is watched as local field 0, which matches the
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.welleren.vcpatient.databinding.LayoutDateTimeBinding) bindings[2]
            );
        // Clearing the tags used during mapping leaves the views' tags free once binding is set
        // up.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child, so that its changes reach onFieldChange.
        setContainedBinding(this.timeView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with bit 0x4 alone and then marks the child invalid
                // too. requestRebind schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        timeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has any dirty bit or the included layout still
            // has one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id leaves the binding unchanged and returns
        // false, so callers can tell the variable was not applied.
        if (20 == variableId) {
            setDoctor((com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoctor(@Nullable com.welleren.vcpatient.doctor.viewmodel.DoctorViewModel Doctor) {
        this.mDoctor = Doctor;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle as this one.
        timeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeView((com.welleren.vcpatient.databinding.LayoutDateTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeView(com.welleren.vcpatient.databinding.LayoutDateTimeBinding TimeView, int fieldId) {
        // Only field id 0 from the child sets bit 0x1. Other ids return false, so no rebind is
        // requested for them.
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
        synchronized(this) {
            // Flags are cleared before the child is run, so a change arriving during execution
            // sets a fresh bit that is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(timeView);
    }
    /**
     * Field initializers run before the constructor body, so this all-ones start is overwritten by
     * the constructor's call to invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
