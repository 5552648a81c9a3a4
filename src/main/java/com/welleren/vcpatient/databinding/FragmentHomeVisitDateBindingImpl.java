/*
 * Concrete binding for the home-visit date layout. One mapBindings pass fills a 14-slot array, and
 * the constructor casts each view, plus the included calendar binding, into the parent's fields.
 * The calendar binding is registered as a child, so invalidation, pending-binding checks, the
 * lifecycle owner and execution are all forwarded to it. A change in the calendar arrives through
 * local field 0 and sets dirty flag 0, while invalidateAll uses flag 1.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentHomeVisitDateBindingImpl extends FragmentHomeVisitDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 (kept as mboundView1) contains one include of custom_calendar, whose
        // binding goes to slot 2; 14 is the array size that mapBindings uses below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"custom_calendar"},
            new int[] {2},
            new int[] {R.layout.custom_calendar});
        // Slots 3 to 13 are the views with ids; slot 0 is the root RelativeLayout, so the 14 slots
        // are the root, the include holder, the calendar binding and eleven views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appointment_title, 3);
        sViewsWithIds.put(R.id.user_profile_view, 4);
        sViewsWithIds.put(R.id.patient_name, 5);
        sViewsWithIds.put(R.id.change_patient_btn, 6);
        sViewsWithIds.put(R.id.date_time, 7);
        sViewsWithIds.put(R.id.doctor_name, 8);
        sViewsWithIds.put(R.id.doctor_designation, 9);
        sViewsWithIds.put(R.id.hospital_name, 10);
        sViewsWithIds.put(R.id.btn_request_assistance, 11);
        sViewsWithIds.put(R.id.btn_request_visit, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeVisitDateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeVisitDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class one observed slot, index 0, which
        // onFieldChange maps to calendarView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.welleren.vcpatient.databinding.CustomCalendarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.welleren.vcpatient.utils.HospitalImageSpannableTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Makes this binding the container of the calendar binding, so a rebind requested by the
        // calendar is routed through this one.
        setContainedBinding(this.calendarView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, used only for full invalidation; the calendar is invalidated as
                // well so both rebind together.
                mDirtyFlags = 0x2L;
        }
        calendarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included calendar still has work that has not run.
        if (calendarView.hasPendingBindings()) {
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
        // Forwards the owner so the included calendar follows the same lifecycle as this binding.
        calendarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarView((com.welleren.vcpatient.databinding.CustomCalendarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarView(com.welleren.vcpatient.databinding.CustomCalendarBinding CalendarView, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole calendar binding changed, so flag 0 is set and true is
            // returned to request a rebind; other field ids return false.
            case 0: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the calendar's pending bindings run in the same pass.
        executeBindingsOn(calendarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarView
    flag mapping end*/
}
