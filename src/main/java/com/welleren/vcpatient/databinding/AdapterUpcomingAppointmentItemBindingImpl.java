/*
 * Concrete binding for the upcoming-appointment row: its constructor walks the inflated view tree
 * once, using a table from view id to array slot, and hands each found view to the parent's
 * fields. The layout binds no expressions, so the dirty-flag cycle is minimal: construction marks
 * the binding dirty and requests a rebind, the rebind clears the flag, and hasPendingBindings
 * reports whether that rebind is still due. Every method that touches mDirtyFlags does so inside a
 * synchronized block on this binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterUpcomingAppointmentItemBindingImpl extends AdapterUpcomingAppointmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots 1 to 27 are indices into the array that mapBindings fills and slot 0 is the root,
        // which is why the array size is 28; for example R.id.action_holder1 maps to 13, so
        // bindings[13] becomes actionHolder1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.ly, 2);
        sViewsWithIds.put(R.id.booking_status, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.speciality, 5);
        sViewsWithIds.put(R.id.details, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.booked_on, 8);
        sViewsWithIds.put(R.id.layout_consultType, 9);
        sViewsWithIds.put(R.id.consult_type, 10);
        sViewsWithIds.put(R.id.hospital, 11);
        sViewsWithIds.put(R.id.tv_refund_status, 12);
        sViewsWithIds.put(R.id.action_holder1, 13);
        sViewsWithIds.put(R.id.pay_now, 14);
        sViewsWithIds.put(R.id.view_details, 15);
        sViewsWithIds.put(R.id.viewPrescription, 16);
        sViewsWithIds.put(R.id.viewInvoice, 17);
        sViewsWithIds.put(R.id.action_holder2, 18);
        sViewsWithIds.put(R.id.calender, 19);
        sViewsWithIds.put(R.id.cancel, 20);
        sViewsWithIds.put(R.id.reschedule, 21);
        sViewsWithIds.put(R.id.call_customer_care, 22);
        sViewsWithIds.put(R.id.tvBookAppointment, 23);
        sViewsWithIds.put(R.id.tv_join_call, 24);
        sViewsWithIds.put(R.id.vonageCall, 25);
        sViewsWithIds.put(R.id.llLateAlert, 26);
        sViewsWithIds.put(R.id.tvLateAlert, 27);
    }
    /**
     * The root view, found at slot 0; it has no entry in the id table, so it is kept here rather
     * than in a parent field.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AdapterUpcomingAppointmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 28-entry array with each view placed at the slot
        // its id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AdapterUpcomingAppointmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, matching onFieldChange, which
        // never asks for a rebind.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            );
        // Slot 0 is cast to LinearLayoutCompat, so the layout's root must be of that type.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag after mapping removes the layout marker used to recognise this
        // root; setRootTag then stores this binding on the root so a later bind on the same view
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding needs; any nonzero value counts as
                // pending work.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind was requested but executeBindings has not yet cleared
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing bindings only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
