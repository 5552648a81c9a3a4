/*
 * Binds fragment_health_package_calendar, whose root holds eight views found by id and two
 * included layouts, custom_calendar and health_package_patient_card, each with its own binding.
 * The parent drives its children: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to both included bindings. One rebind request on the fragment thus
 * refreshes the calendar and the patient card as well. No variables are declared, so the parent's
 * own flag only tracks that a rebind was requested.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds fragment_health_package_calendar: its views found by id, its includes. */
public class FragmentHealthPackageCalendarBindingImpl extends FragmentHealthPackageCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: root at 0, the eight id views at 1 to 8 and the two includes at 9 and 10;
        // setIncludes at index 0 places both directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"custom_calendar", "health_package_patient_card"}, new int[] {9, 10}, new int[] {R.layout.custom_calendar, R.layout.health_package_patient_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnRequestAssistance, 1);
        sViewsWithIds.put(R.id.cancel_btn, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
        sViewsWithIds.put(R.id.empty_slot_view, 4);
        sViewsWithIds.put(R.id.grid_view, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.patient_and_action_btn, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    public FragmentHealthPackageCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHealthPackageCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // slot 9 appears between slots 6 and 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.welleren.vcpatient.WrapContentGridView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.welleren.vcpatient.databinding.CustomCalendarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.welleren.vcpatient.databinding.HealthPackagePatientCardBinding) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            );
        // Marks each included binding as contained by this one, so a rebind requested by a child
        // is routed through this binding.
        setContainedBinding(this.layoutCalendar);
        setContainedBinding(this.patientCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated before this binding schedules its rebind, so the coming
        // executeBindings pass finds them dirty too.
        layoutCalendar.invalidateAll();
        patientCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while either child has unapplied changes.
        if (layoutCalendar.hasPendingBindings()) {
            return true;
        }
        if (patientCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData expressions inside the included layouts follow the same
        // lifecycle as this binding.
        layoutCalendar.setLifecycleOwner(lifecycleOwner);
        patientCard.setLifecycleOwner(lifecycleOwner);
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
        // Runs each child's pending bindings in the same pass, after the parent has cleared its
        // own flag.
        executeBindingsOn(layoutCalendar);
        executeBindingsOn(patientCard);
    }

    /**
     * All bits set at first, so pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
