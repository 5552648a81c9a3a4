/*
 * Binds an AppointmentTestDetailViewModel to the appointment test detail layout and keeps an
 * included connection-error layout in step with it. setViewModel, or a property change reported by
 * the registered view model, sets bits in mDirtyFlags and requests a rebind. The rebind later runs
 * executeBindings, which takes and clears those bits under the lock. It reads only the view-model
 * values whose bits are set, then pushes text, visibility and the retry listener to the views. The
 * included binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welleren.vcpatient.R;

public class FragmentAppointmentTestDetailBindingImpl extends FragmentAppointmentTestDetailBinding {

    /**
     * Declares the one included layout: layout_connection_error is included from root index 0 and
     * lands in binding slot 9. The size 22 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_connection_error"},
            new int[] {9},
            new int[] {R.layout.layout_connection_error});
        // Maps views that have no binding expression to slots 10 through 21, so mapBindings can
        // find them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.hedderText, 11);
        sViewsWithIds.put(R.id.package_txt, 12);
        sViewsWithIds.put(R.id.packager_header_one, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.logo_icon, 15);
        sViewsWithIds.put(R.id.image_view, 16);
        sViewsWithIds.put(R.id.list_view_one, 17);
        sViewsWithIds.put(R.id.locationDialog, 18);
        sViewsWithIds.put(R.id.layout, 19);
        sViewsWithIds.put(R.id.transparent_view, 20);
        sViewsWithIds.put(R.id.progressbar, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * Collects the views under root into a 22-slot array through mapBindings, using the two static
     * tables, and hands that array to the private constructor.
     */
    public FragmentAppointmentTestDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentTestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model registered in
        // setViewModel. Each cast picks a named view out of its slot, so these slot numbers must
        // agree with the static tables and the layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[20]
            );
        // Clears the tags of the views that carry bound values, after mapBindings has used them to
        // locate those views.
        this.appointmentId.setTag(null);
        this.bookingStatus.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[9];
        // Registers the included connection-error binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.patientName.setTag(null);
        this.progressBar.setTag(null);
        this.subTitle.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask in executeBindings contains (0x11, 0x13, 0x15, 0x19,
     * 0x1f), so the next pass refreshes every value. The included binding is invalidated too
     * before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or in the included binding; the flags
     * are read under the same lock that every writer takes.
     */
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

    /**
     * Accepts only variable id 57 and routes it to setViewModel. Any other id changes nothing and
     * returns false, so the caller can tell the variable was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.appointment.viewmodel.AppointmentTestDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model as observed field 0, replacing any earlier one, and stores it.
     * It then sets bit 0x1 so every derived value is reread, notifies id 57 and requests a rebind.
     * A null view model is allowed: the pass then shows mboundView3 and mboundView1, hides the
     * progress bar and mboundView2, and sets all texts to null.
     */
    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.appointment.viewmodel.AppointmentTestDetailViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both react to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the view model, is observed; any other field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.appointment.viewmodel.AppointmentTestDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change into a dirty bit: id 0 sets 0x1, 44 sets 0x2, 2 sets 0x4 and 32 sets
     * 0x8. In executeBindings, 0x2 reaches only isRetry (mask 0x13), 0x4 only the appointment
     * detail (0x15) and 0x8 only isLoading (0x19). Unknown ids return false, so no rebind follows.
     */
    private boolean onChangeViewModel(com.welleren.vcpatient.appointment.viewmodel.AppointmentTestDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isAppointmentCancelled = false;
        int progressBarIsLoadingViewVISIBLEViewGONE = 0;
        int mboundView3IsLoadingViewGONEViewVISIBLE = 0;
        boolean isLoading = false;
        java.lang.String appointmentDetailDocName = null;
        int mboundView1IsRetryViewGONEViewVISIBLE = 0;
        // Reading the field once keeps the whole pass on a single view model, even if setViewModel
        // runs meanwhile.
        com.welleren.vcpatient.appointment.viewmodel.AppointmentTestDetailViewModel viewModel = mViewModel;
        java.lang.String appointmentDetailBookingCode = null;
        java.lang.String appointmentDetailBookingStatus = null;
        boolean isRetry = false;
        java.lang.String appointmentDetailStartdate = null;
        com.welleren.vcpatient.appointment.viewmodel.AppointmentTestDetail appointmentDetail = null;
        int mboundView2IsAppointmentCancelledViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnRetryClick = null;

        // Skips all reads when none of bits 0x1 to 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs when the view model was replaced, isLoading changed (0x8) or everything was
            // invalidated. For example, isLoading true makes mboundView3 GONE and the progress bar
            // VISIBLE, and false does the reverse.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoading = viewModel.isLoading();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                        }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read isLoading ? View.GONE : View.VISIBLE
                    mboundView3IsLoadingViewGONEViewVISIBLE = ((isLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isLoading ? View.VISIBLE : View.GONE
                    progressBarIsLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When the detail is null, the strings stay null and isAppointmentCancelled stays
            // false, so mboundView2 is hidden.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.appointmentDetail
                    appointmentDetail = viewModel.getAppointmentDetail();
                }

                if (appointmentDetail != null) {
                    // read viewModel.appointmentDetail.docName
                    appointmentDetailDocName = appointmentDetail.docName;
                    // read viewModel.appointmentDetail.isAppointmentCancelled
                    isAppointmentCancelled = appointmentDetail.isAppointmentCancelled;
                    // read viewModel.appointmentDetail.bookingCode
                    appointmentDetailBookingCode = appointmentDetail.bookingCode;
                    // read viewModel.appointmentDetail.bookingStatus
                    appointmentDetailBookingStatus = appointmentDetail.bookingStatus;
                    // read viewModel.appointmentDetail.startdate
                    appointmentDetailStartdate = appointmentDetail.startdate;
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(isAppointmentCancelled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read isAppointmentCancelled ? View.VISIBLE : View.GONE
                mboundView2IsAppointmentCancelledViewVISIBLEViewGONE = ((isAppointmentCancelled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The retry listener has no property bit of its own, so it is reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRetryClick
                    viewModelOnRetryClick = viewModel.onRetryClick();
                }
            }
            // isRetry true hides the FrameLayout in mboundView1; false, which includes a null view
            // model, shows it.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRetry
                    isRetry = viewModel.isRetry();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(isRetry) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read isRetry ? View.GONE : View.VISIBLE
                mboundView1IsRetryViewGONEViewVISIBLE = ((isRetry) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // All writes come after all reads, and each group is guarded by the mask used to compute
        // its values, so views whose inputs did not change are not rewritten. The booking status
        // goes through BindingUtil.setStatus instead of plain setText.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentId, appointmentDetailBookingCode);
            com.welleren.vcpatient.utils.BindingUtil.setStatus(this.bookingStatus, appointmentDetailBookingStatus);
            this.mboundView2.setVisibility(mboundView2IsAppointmentCancelledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientName, appointmentDetailStartdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, appointmentDetailDocName);
        }
        // Hands the listener, possibly null, to the included connection-error binding.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView01.setRetryListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setVisibility(mboundView1IsRetryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(mboundView3IsLoadingViewGONEViewVISIBLE);
            this.progressBar.setVisibility(progressBarIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's own, so the listener set
        // above takes effect in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
