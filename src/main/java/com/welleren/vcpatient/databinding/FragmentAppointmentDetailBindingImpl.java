/*
 * Builds the concrete binding for fragment_appointment_detail. A static table maps each view id to
 * a slot in an object array, which the data binding library fills while it walks the inflated
 * tree. The constructor then passes those slots to the abstract parent as typed fields. Slot 0
 * holds the root CoordinatorLayout, and slot 1 holds a bottom-sheet view that gets its own
 * BottomSheetFileUploadBinding. A dirty-flag word records whether a rebind is pending. No
 * expressions or observable fields are bound, so executeBindings only clears that word.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentAppointmentDetailBindingImpl extends FragmentAppointmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 2 through 30; slots 0 and 1 are not listed here. For example, R.id.amount
        // maps to 4, and bindings[4] becomes the first view argument, which is the amount field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appointment_title, 2);
        sViewsWithIds.put(R.id.booking_status, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.img_profile, 5);
        sViewsWithIds.put(R.id.doctor_name, 6);
        sViewsWithIds.put(R.id.doctor_speciality, 7);
        sViewsWithIds.put(R.id.patient_name, 8);
        sViewsWithIds.put(R.id.booking_code, 9);
        sViewsWithIds.put(R.id.service_name, 10);
        sViewsWithIds.put(R.id.consult_type, 11);
        sViewsWithIds.put(R.id.date_time, 12);
        sViewsWithIds.put(R.id.hospital_name, 13);
        sViewsWithIds.put(R.id.note_instruction, 14);
        sViewsWithIds.put(R.id.llDoctorNotes, 15);
        sViewsWithIds.put(R.id.editnote, 16);
        sViewsWithIds.put(R.id.img_notes_voice, 17);
        sViewsWithIds.put(R.id.edittype, 18);
        sViewsWithIds.put(R.id.selected_grid_items, 19);
        sViewsWithIds.put(R.id.upload, 20);
        sViewsWithIds.put(R.id.ll_instructions, 21);
        sViewsWithIds.put(R.id.tv_instruction_1, 22);
        sViewsWithIds.put(R.id.tv_instruction_2, 23);
        sViewsWithIds.put(R.id.tv_instruction_3, 24);
        sViewsWithIds.put(R.id.tv_instruction_4, 25);
        sViewsWithIds.put(R.id.tv_instruction_5, 26);
        sViewsWithIds.put(R.id.tv_instruction_6, 27);
        sViewsWithIds.put(R.id.empty_view, 28);
        sViewsWithIds.put(R.id.transparent_view, 29);
        sViewsWithIds.put(R.id.progressBarr, 30);
    }
    // views
    @Nullable
    private final BottomSheetFileUploadBinding mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    /**
     * Starts at -1 so that every bit reads dirty before the first invalidateAll. Any nonzero value
     * counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 31 must be at least one more than the highest index in the table,
        // which is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable objects are registered. Each slot is
        // cast to its parameter's type, so a view whose class differs from the declared type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[20]
            );
        // When slot 1 is empty, the nested binding stays null, which is why this field is marked
        // @Nullable.
        this.mboundView0 = bindings[1] != null ? BottomSheetFileUploadBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the library read to find the root while mapping. setRootTag then stores
        // this binding on root so DataBindingUtil can later retrieve it from the view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed only under this object's lock, because invalidation and
        // executeBindings may run on different threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules pending bindings to run on a later frame instead of executing
        // them immediately.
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
        // There are no variables to store, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change report never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags. No view values are written here, so the views keep whatever the
        // fragment code put into them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
