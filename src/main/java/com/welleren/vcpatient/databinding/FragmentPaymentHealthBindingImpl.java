/*
 * Wires the payment screen's layout to its typed view fields and passes binding work to the one
 * included booking-summary layout. The static tables tell mapBindings how to fill a 34-slot array:
 * slot 2 holds the included binding that sits inside the view at slot 1, and slots 3 to 33 hold
 * views found by id. The constructor hands those slots to the parent class's fields. It then calls
 * invalidateAll, which marks this binding dirty and also invalidates the included one. The layout
 * has no expressions of its own, so each rebind only clears flags and runs the included binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentHealthBindingImpl extends FragmentPaymentHealthBinding {

    /**
     * Describes the included layouts. It is sized 34 so that its per-index entries line up with
     * the 34 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Index 1 is the parent view that holds the include. The included layout's binding lands
        // at slot 2, which the constructor passes on as the booking summary field.
        sIncludes.setIncludes(1, 
            new String[] {"layout_booking_summary"},
            new int[] {2},
            new int[] {com.welleren.vcpatient.R.layout.layout_booking_summary});
        // Maps view ids to slots for views that carry no binding expression, and mapBindings
        // stores each view it finds at its slot. Slot numbers must match the indices read in the
        // private constructor, so a new id needs a matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welleren.vcpatient.R.id.title, 3);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tv_selected_date_time, 4);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.rv_patient_name, 5);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.llPatientDetails, 6);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.nameTV, 7);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.mobile_no, 8);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tv_appt_hospital_location, 9);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.llWalletbox, 10);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.ll_coupon_code, 11);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.coupon_package_et, 12);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.employee_code, 13);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.apply_coupon_package, 14);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.conveniencefeeTV, 15);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.package_phlebo_amount_llc, 16);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.package_phlebo_amount_tv, 17);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.test_discount_amount_llc, 18);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.test_discount_amount_tv, 19);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.iv_delete_coupon, 20);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.wallet_lay, 21);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.wallet_check, 22);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.wallet_amount, 23);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.walletView, 24);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.totalfeeTV, 25);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.policy, 26);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.ll_buttons, 27);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.pay_laterbtn, 28);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.pay_now, 29);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.pay_now_info, 30);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.pay_on_arrival, 31);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.pay_later, 32);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.progressbar, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point: mapBindings walks the root once and returns the slot array that the
     * private constructor unpacks.
     */
    public FragmentPaymentHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields this binding observes; field 0 is the included
        // summary binding handled in onFieldChange. Each cast must match the view type at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (com.welleren.vcpatient.databinding.LayoutBookingSummaryBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.welleren.vcpatient.utils.HospitalImageSpannableTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            );
        // Makes the included binding route its rebind requests through this binding instead of
        // scheduling them on its own.
        setContainedBinding(this.bookingSummaryLl);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, which leaves the view tags free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Runs last so that the first rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 0x2, the full-refresh flag, replacing the all-ones initial value. The
        // included binding is invalidated too because it holds all the real expressions.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bookingSummaryLl.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty flag or the included binding still has
     * bindings to run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookingSummaryLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        bookingSummaryLl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookingSummaryLl((com.welleren.vcpatient.databinding.LayoutBookingSummaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 on the included binding sets flag 0x1 and returns true so that the
     * base class schedules a rebind. Other field ids are ignored.
     */
    private boolean onChangeBookingSummaryLl(com.welleren.vcpatient.databinding.LayoutBookingSummaryBinding BookingSummaryLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock first, so that changes arriving during the pass mark new
     * work. It then lets the included binding run its own pending expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bookingSummaryLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingSummaryLl
        flag 1 (0x2L): null
    flag mapping end*/
}
