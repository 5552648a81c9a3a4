/*
 * Binds the fragment_book_appointment layout to a PaymentDetailViewModel and to three included
 * layouts, recording what changed as bits in mDirtyFlags. setViewModel and the observer callback
 * onFieldChange set bits. invalidateAll sets a bit that forces a full pass. executeBindings takes
 * and clears the mask under the lock, hands the view model to the payment card, and enables the
 * pay button only while not loading. Each pass then runs the three child bindings, and
 * lifecycle-owner and pending-binding checks are forwarded to them as well.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentBookAppointmentBindingImpl extends FragmentBookAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 14 slots. The LinearLayout at slot 1 hosts the three included
        // layouts, whose bindings land at slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_booking_summary", "calender_doctor_item", "appointment_payment_card"},
            new int[] {3, 4, 5},
            new int[] {R.layout.layout_booking_summary,
                R.layout.calender_doctor_item,
                R.layout.appointment_payment_card});
        // Lets mapBindings place views found by id into slots 6–13. Slots 0, 1 and 2 are found
        // through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.patient_name, 6);
        sViewsWithIds.put(R.id.registration_number, 7);
        sViewsWithIds.put(R.id.patient_mobile_number, 8);
        sViewsWithIds.put(R.id.service_name, 9);
        sViewsWithIds.put(R.id.imgViewConsultType, 10);
        sViewsWithIds.put(R.id.policy, 11);
        sViewsWithIds.put(R.id.pay_on_arrival, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Container of the three included layouts. It is kept only so that its binding tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentBookAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBookAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, payNow
        // comes from slot 2 and payOnArrival from slot 12.
        super(bindingComponent, root, 4
            , (com.welleren.vcpatient.databinding.AppointmentPaymentCardBinding) bindings[5]
            , (com.welleren.vcpatient.databinding.LayoutBookingSummaryBinding) bindings[3]
            , (com.welleren.vcpatient.databinding.CalenderDoctorItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Makes each child route its rebind requests through this binding, so that they run inside
        // this binding's pass.
        setContainedBinding(this.appointmentPayment);
        setContainedBinding(this.bookingSummary);
        setContainedBinding(this.doctor);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.payNow.setTag(null);
        setRootTag(root);
        // Forces a complete first pass, so no view keeps its layout default once a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x20 instead of OR-ing it in. 0x20 lies inside both the 0x28 and
                // 0x38 masks, so the next pass redoes every assignment regardless of other bits.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, because they hold their own dirty flags.
        bookingSummary.invalidateAll();
        doctor.invalidateAll();
        appointmentPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks own flags first, then each child. Any single pending source makes the answer
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bookingSummary.hasPendingBindings()) {
            return true;
        }
        if (doctor.hasPendingBindings()) {
            return true;
        }
        if (appointmentPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: binding id of the viewModel variable
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel) variable);
        }
        else {
            // Reports false for unknown ids, so a caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel ViewModel) {
        // Registration slot 3 starts observing the new view model and drops the listener on the
        // previous one. Null just unregisters.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside both the 0x28 and 0x38 masks, so the payment card and the pay
            // button both refresh.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding itself that its viewModel property changed.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the children observe lifecycle-aware data with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        bookingSummary.setLifecycleOwner(lifecycleOwner);
        doctor.setLifecycleOwner(lifecycleOwner);
        appointmentPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slot 3 is the view model that setViewModel
        // registers. Unknown slots report false.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctor((com.welleren.vcpatient.databinding.CalenderDoctorItemBinding) object, fieldId);
            case 1 :
                return onChangeBookingSummary((com.welleren.vcpatient.databinding.LayoutBookingSummaryBinding) object, fieldId);
            case 2 :
                return onChangeAppointmentPayment((com.welleren.vcpatient.databinding.AppointmentPaymentCardBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. Only that id marks a bit here; any other id is
     * reported as unhandled.
     */
    private boolean onChangeDoctor(com.welleren.vcpatient.databinding.CalenderDoctorItemBinding Doctor, int fieldId) {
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
    private boolean onChangeBookingSummary(com.welleren.vcpatient.databinding.LayoutBookingSummaryBinding BookingSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppointmentPayment(com.welleren.vcpatient.databinding.AppointmentPaymentCardBinding AppointmentPayment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                // A whole-object change sets the same bit as setViewModel does.
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // 32: binding id of the loading property
            case 32: {
                // Only the loading bit is set, so the pass reevaluates the button but not the
                // payment card.
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change arriving mid-pass sets fresh bits for the
        // next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        boolean viewModelIsLoadingNot = false;
        com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel viewModel = mViewModel;

        // 0x38 covers the view model, loading and the full-pass bit. For example, a loading change
        // sets 0x10: 0x10 & 0x38 is nonzero, so isLoading is read, but 0x10 & 0x28 is 0, so the
        // payment card is left alone.
        if ((dirtyFlags & 0x38L) != 0) {
                // With no view model, loading stays false, so the pay button ends up enabled.
                if (viewModel != null) {
                    // read viewModel::isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }


                // read !viewModel.isLoading
                viewModelIsLoadingNot = !viewModelIsLoading;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.appointmentPayment.setSummary(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.payNow.setEnabled(viewModelIsLoadingNot);
        }
        // Children bind after this binding's own assignments, so the card sees the view model set
        // just above.
        executeBindingsOn(bookingSummary);
        executeBindingsOn(doctor);
        executeBindingsOn(appointmentPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): bookingSummary
        flag 2 (0x4L): appointmentPayment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): null
    flag mapping end*/
}
