/*
 * Binds one upcoming-package list row to a PackageDataViewModel and to two booleans, first and
 * last, and hands the date-related values to an included vertical-date binding. Each setter stores
 * its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and writes only the affected values into the views. Bit 0x1 tracks last, 0x2
 * tracks first, 0x4 tracks the appointment and 0x8 marks a full invalidation, so every mask tested
 * in executeBindings pairs one variable bit with 0x8. The included binding shares the lifecycle
 * owner and is invalidated, checked and executed together with this one.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.preventive.viewmodel.PackageDataViewModel;

public class AdapterUpcomingPackageItemBindingImpl extends AdapterUpcomingPackageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 31 slots, the same count passed to mapBindings; slot 0, the root LinearLayout,
        // hosts the layout_date_vertical include, whose binding is stored at index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_date_vertical"},
            new int[] {9},
            new int[] {com.welleren.vcpatient.R.layout.layout_date_vertical});
        // Views found by id rather than by binding tag get fixed indices 10 to 30, and the private
        // constructor casts from these same indices, so changing a number on one side and not the
        // other puts the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welleren.vcpatient.R.id.name_layout, 10);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.packageviewdet, 11);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.ly, 12);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.speciality, 13);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.details, 14);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.ll_hospital_location, 15);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.iv_hospital_logo, 16);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.action_holder_family, 17);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.familyNo, 18);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.layout_consultType, 19);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.consult_type, 20);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.action_holder, 21);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.cancel, 22);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.reschedule, 23);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.action_holder_new, 24);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.pay_now, 25);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.view, 26);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.action_holder_customer, 27);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.custom_call, 28);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.clickCheckin, 29);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.checkInText, 30);
    }
    /**
     * Root row container, taken from index 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding of the included date layout from index 9; executeBindings gives it dayAndMonth,
     * first and last.
     */
    @NonNull
    private final com.welleren.vcpatient.databinding.LayoutDateVerticalBinding mboundView01;

    public AdapterUpcomingPackageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 31-element array using the include
        // table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AdapterUpcomingPackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass field expects, so if a layout change alters
        // a view's type, the cast throws ClassCastException here at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views.
        this.amount.setTag(null);
        this.bookedOn.setTag(null);
        this.calender.setTag(null);
        this.date.setTag(null);
        this.hospital.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welleren.vcpatient.databinding.LayoutDateVerticalBinding) bindings[9];
        // Registers the include as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.name.setTag(null);
        this.textStatus.setTag(null);
        this.tvHospital.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even while
        // the appointment is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because each of the masks 0xc, 0xa and 0x9 includes 0x8, so
                // all three branches run.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it must be invalidated on its own.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged, and an unknown id
        // returns false and stores nothing. A value of the wrong type makes the cast throw, and a
        // null value for last or first throws on unboxing.
        if (30 == variableId) {
            setLast((boolean) variable);
        }
        else if (26 == variableId) {
            setFirst((boolean) variable);
        }
        else if (1 == variableId) {
            setAppointment((com.welleren.vcpatient.preventive.viewmodel.PackageDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLast(boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            // Example: after setLast(true) alone, mDirtyFlags is 0x1, so the next pass passes only
            // the 0x9 test and pushes last to the include, leaving every text view untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setFirst(boolean First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAppointment(@Nullable com.welleren.vcpatient.preventive.viewmodel.PackageDataViewModel Appointment) {
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include is given the same owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so no field change ever
        // causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during a pass sets
        // new bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean last = mLast;
        java.lang.String dateCheckinValue2 = null;
        com.welleren.vcpatient.preventive.viewmodel.PackageDataViewModel appointment = mAppointment;
        boolean first = mFirst;
        java.lang.String payment_status = null;
        java.lang.String package_title = null;
        java.lang.String bookedOn = null;
        java.lang.String amount = null;
        java.lang.String hospital = null;
        java.lang.String date = null;
        boolean sEventAddedAppointmentViewsBooleanFalseAppointmentViewsBooleanTrue = false;

        // 0xc is true when the appointment changed or a full invalidation is pending.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null appointment every string stays null, so the text views are cleared,
                // and the event flag stays false.
                if (appointment != null) {
                    // read appointment.paymentStatus
                    payment_status = appointment.getPaymentStatus();
                    // read appointment.PackageTitle
                    package_title = appointment.getPackageTitle();
                    // read appointment.bookedOn
                    bookedOn = appointment.getBookedOn();
                    // read appointment.amount
                    amount = appointment.getAmount();
                    // read appointment.hospital
                    hospital = appointment.getHospital();
                    // read appointment.isEventAdded()
                    sEventAddedAppointmentViewsBooleanFalseAppointmentViewsBooleanTrue = appointment.isEventAdded();
                    // read appointment.date
                    date = appointment.getDate();
                    // read appointment.dayAndMonth
                    dateCheckinValue2 = appointment.getDayAndMonth();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(sEventAddedAppointmentViewsBooleanFalseAppointmentViewsBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !appointment.isEventAdded
                sEventAddedAppointmentViewsBooleanFalseAppointmentViewsBooleanTrue = !sEventAddedAppointmentViewsBooleanFalseAppointmentViewsBooleanTrue;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookedOn, bookedOn);
            // The flag was negated above, so calender is enabled only when isEventAdded() is
            // false; for example, true disables it, and a null appointment leaves it enabled.
            this.calender.setEnabled(sEventAddedAppointmentViewsBooleanFalseAppointmentViewsBooleanTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospital, hospital);
            this.mboundView01.setDayAndMonth(dateCheckinValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, package_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, payment_status);
            // The same hospital value feeds both hospital and tvHospital, so the two always show
            // the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, hospital);
        }
        // 0xa is true when first changed or a full invalidation is pending; only the include uses
        // first and last.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setFirst(first);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView01.setLast(last);
        }
        // Runs the include's pending bindings right after its inputs are set, so both update in
        // the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
