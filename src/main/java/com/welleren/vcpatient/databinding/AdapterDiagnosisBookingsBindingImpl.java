/*
 * Fills in the bookings row binding. A static table assigns each id-bearing view and the two
 * included layouts a slot in a 28-entry array, and the constructor unpacks that array into the
 * parent's fields. A 64-bit dirty mask records which inputs changed. Each setter sets its bit,
 * notifies listeners and requests a rebind. executeBindings then copies and clears the mask under
 * the lock, writes only the affected values into the text views and the included date layout, and
 * runs the pending bindings of both nested bindings.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterDiagnosisBookingsBindingImpl extends AdapterDiagnosisBookingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 28 slots. Slots 0–4 hold views with bound expressions, 5 and 6 hold the
        // included bindings, and 7–27 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The first argument is the slot of the parent view containing the include. Here
        // layout_date_vertical sits inside the root (slot 0) and its binding is stored at slot 5,
        // while layout_date_time inside bookDetailLayout (slot 2) goes to slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"layout_date_vertical"},
            new int[] {5},
            new int[] {com.welleren.vcpatient.R.layout.layout_date_vertical});
        sIncludes.setIncludes(2, 
            new String[] {"layout_date_time"},
            new int[] {6},
            new int[] {com.welleren.vcpatient.R.layout.layout_date_time});
        // Maps each view id to its array slot; for example, name_detail lands in slot 7, which the
        // constructor casts to nameDetail.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welleren.vcpatient.R.id.name_detail, 7);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.name, 8);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.packageviewdet, 9);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.payment_status_layout, 10);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.text_status, 11);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.ll_hospital_location, 12);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.button_layout, 13);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.action_holder_new, 14);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.viewdetails, 15);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.reschedule, 16);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.cancelButton, 17);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.action_holder_new2, 18);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.add_order, 19);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.pay_now, 20);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.trackorderbutton, 21);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.action_holder_customer, 22);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.ivCall, 23);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tvCallCustomer, 24);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.dynamicView, 25);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.details, 26);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.dynamicView1, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the layout_date_vertical include. It receives dayAndMonth, first and last from
     * executeBindings.
     */
    @NonNull
    private final com.welleren.vcpatient.databinding.LayoutDateVerticalBinding mboundView01;

    public AdapterDiagnosisBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 28-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AdapterDiagnosisBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only dateTime, with local id 0. The slot order
        // must match the parent constructor's parameter order; for example, slot 22 becomes
        // actionHolderCustomer and slot 1 becomes amount.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.welleren.vcpatient.databinding.LayoutDateTimeBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.welleren.vcpatient.utils.HospitalImageSpannableTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            );
        // These views were found through layout tags, and the tags are cleared once the references
        // are held.
        this.amount.setTag(null);
        this.bookDetailLayout.setTag(null);
        this.bookedOn.setTag(null);
        // Registers dateTime as a child, so its rebind requests go through this binding.
        setContainedBinding(this.dateTime);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welleren.vcpatient.databinding.LayoutDateVerticalBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.speciality.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Forces the first full bind; until then the views show only the layout's static content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for "everything". Traced: with mask 0x10, the checks against
                // 0x18, 0x14 and 0x12 all pass, so every value is written.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are also marked fully dirty, so they redraw in the same pass.
        mboundView01.invalidateAll();
        dateTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this mask is non-zero or either nested binding has its own
        // pending updates.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (dateTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare. Passing null for last or
        // first fails when the Object is unboxed to boolean.
        if (30 == variableId) {
            setLast((boolean) variable);
        }
        else if (26 == variableId) {
            setFirst((boolean) variable);
        }
        else if (1 == variableId) {
            setAppointment((com.welleren.vcpatient.myBookings.viewModel.DiagnosisAppointmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies with the same id that setVariable accepts. The view changes only
     * when the requested rebind runs executeBindings.
     */
    @Override
    public void setLast(boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setFirst(boolean First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAppointment(@Nullable com.welleren.vcpatient.myBookings.viewModel.DiagnosisAppointmentViewModel Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both nested bindings so that they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        dateTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateTime((com.welleren.vcpatient.databinding.LayoutDateTimeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateTime(com.welleren.vcpatient.databinding.LayoutDateTimeBinding DateTime, int fieldId) {
        // Only field id 0 is handled: it sets bit 0x1 and returns true, and the base class reacts
        // by requesting a rebind.
        switch (fieldId) {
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
        // The mask is read and cleared under the lock, so a setter that runs during binding leaves
        // a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean last = mLast;
        java.lang.String appointmentBookedOn = null;
        boolean first = mFirst;
        java.lang.String appointmentAmount = null;
        com.welleren.vcpatient.myBookings.viewModel.DiagnosisAppointmentViewModel appointment = mAppointment;
        java.lang.String appointmentDiagnosisTypeName = null;
        java.lang.String appointmentDayAndMonth = null;

        // 0x18 means "appointment changed" (0x8) or "full refresh" (0x10). With a null appointment
        // the four strings stay null.
        if (((dirtyFlags & 0x18L) != 0) && (appointment != null)) {
            // read appointment.bookedOn
            appointmentBookedOn = appointment.getBookedOn();
            // read appointment.amount
            appointmentAmount = appointment.getAmount();
            // read appointment.diagnosisTypeName
            appointmentDiagnosisTypeName = appointment.getDiagnosisTypeName();
            // read appointment.dayAndMonth
            appointmentDayAndMonth = appointment.getDayAndMonth();
        }

        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, appointmentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookedOn, appointmentBookedOn);
            // dayAndMonth goes to the included vertical date layout rather than to a view in this
            // row.
            this.mboundView01.setDayAndMonth(appointmentDayAndMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speciality, appointmentDiagnosisTypeName);
        }
        // Example: after setFirst alone the mask is 0x4. 0x4 & 0x14 is non-zero but 0x4 & 0x18 is
        // zero, so only first is pushed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView01.setFirst(first);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView01.setLast(last);
        }
        // The nested bindings run after their inputs are set, so they apply the new first, last
        // and dayAndMonth in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(dateTime);
    }
    /**
     * The all-ones starting value is replaced by 0x10 when the constructor calls invalidateAll.
     * The bits follow the mapping below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateTime
        flag 1 (0x2L): last
        flag 2 (0x4L): first
        flag 3 (0x8L): appointment
        flag 4 (0x10L): null
    flag mapping end*/
}
