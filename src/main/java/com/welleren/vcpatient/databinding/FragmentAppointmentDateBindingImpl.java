/*
 * Concrete binding for the appointment-date layout that locates 32 views and three included
 * layouts, and keeps the included bindings in step with this one. It has no variables, so its own
 * binding pass only clears flags. The real work is forwarding invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings to the hospital-selection, custom-calendar and
 * layout_calendar child bindings. Changes reported by the first two arrive through observable
 * slots 0 and 1 and set dirty bits here.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentAppointmentDateBindingImpl extends FragmentAppointmentDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 32 matches the bindings array. Example: the includes placed inside slot 1
        // (linearlayout) land at slots 3 and 4, and the one inside slot 2 (userProfileView) lands
        // at slot 5. The name, slot and layout arrays must line up by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"layout_hospital_selection_calender", "custom_calendar"},
            new int[] {3, 4},
            new int[] {R.layout.layout_hospital_selection_calender, R.layout.custom_calendar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_calendar"},
            new int[] {5},
            new int[] {R.layout.layout_calendar});
        // Views located by id take slots 6 to 31; slots 0 to 5 hold the root, the two include
        // parents and the three includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appointment_title, 6);
        sViewsWithIds.put(R.id.doctor_view, 7);
        sViewsWithIds.put(R.id.doctor_name, 8);
        sViewsWithIds.put(R.id.doctor_designation, 9);
        sViewsWithIds.put(R.id.mode_radio_group, 10);
        sViewsWithIds.put(R.id.hospital_visit, 11);
        sViewsWithIds.put(R.id.virtual_consult, 12);
        sViewsWithIds.put(R.id.speciality_container, 13);
        sViewsWithIds.put(R.id.visit_services, 14);
        sViewsWithIds.put(R.id.select_time_slot, 15);
        sViewsWithIds.put(R.id.grid_view, 16);
        sViewsWithIds.put(R.id.time_slot_empty_view, 17);
        sViewsWithIds.put(R.id.ll_bottom_layoutt, 18);
        sViewsWithIds.put(R.id.username, 19);
        sViewsWithIds.put(R.id.tvChange, 20);
        sViewsWithIds.put(R.id.date, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.time, 23);
        sViewsWithIds.put(R.id.doctors_name, 24);
        sViewsWithIds.put(R.id.doctors_designation, 25);
        sViewsWithIds.put(R.id.location, 26);
        sViewsWithIds.put(R.id.btn_replan, 27);
        sViewsWithIds.put(R.id.btn_request_assistance, 28);
        sViewsWithIds.put(R.id.confirm_btn, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
        sViewsWithIds.put(R.id.slot_progress_bar, 31);
    }
    // views
    @NonNull
    private final com.welleren.vcpatient.databinding.LayoutCalendarBinding mboundView2;

    public FragmentAppointmentDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one past the highest slot index, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: onFieldChange maps slot 0 to layoutCalendar and slot 1 to
        // hospitalDropDown, the reverse of their include slots 4 and 3.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.welleren.vcpatient.WrapContentGridView) bindings[16]
            , (com.welleren.vcpatient.databinding.LayoutHospitalSelectionCalenderBinding) bindings[3]
            , (android.widget.RadioButton) bindings[11]
            , (com.welleren.vcpatient.databinding.CustomCalendarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Spinner) bindings[14]
            );
        // Links each child binding to this one, so the children are bound through this binding
        // rather than on their own.
        setContainedBinding(this.hospitalDropDown);
        setContainedBinding(this.layoutCalendar);
        // Clears the tags mapBindings used to find the tagged views at slots 1, 0 and 2.
        this.linearlayout.setTag(null);
        // The layout_calendar include has no public field, so it is held here and handled like the
        // other two children in every forwarding method.
        this.mboundView2 = (com.welleren.vcpatient.databinding.LayoutCalendarBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.nestedScrollView.setTag(null);
        this.userProfileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, then cascades so each child also rebinds all of
                // its views.
                mDirtyFlags = 0x4L;
        }
        hospitalDropDown.invalidateAll();
        layoutCalendar.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in turn, so pending work in any included
        // layout counts as pending here.
        if (hospitalDropDown.hasPendingBindings()) {
            return true;
        }
        if (layoutCalendar.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so lifecycle-aware values inside the includes follow the
        // same lifecycle as this binding.
        hospitalDropDown.setLifecycleOwner(lifecycleOwner);
        layoutCalendar.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist; nothing is stored, and every id returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCalendar((com.welleren.vcpatient.databinding.CustomCalendarBinding) object, fieldId);
            case 1 :
                return onChangeHospitalDropDown((com.welleren.vcpatient.databinding.LayoutHospitalSelectionCalenderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCalendar(com.welleren.vcpatient.databinding.CustomCalendarBinding LayoutCalendar, int fieldId) {
        // Only field id 0 from either child sets a bit (0x1 for the calendar, 0x2 for the hospital
        // drop-down); any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHospitalDropDown(com.welleren.vcpatient.databinding.LayoutHospitalSelectionCalenderBinding HospitalDropDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; nothing on this layout reads them, so the pass goes
            // straight to binding the three children in order: hospital drop-down, custom
            // calendar, layout_calendar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(hospitalDropDown);
        executeBindingsOn(layoutCalendar);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCalendar
        flag 1 (0x2L): hospitalDropDown
        flag 2 (0x4L): null
    flag mapping end*/
}
