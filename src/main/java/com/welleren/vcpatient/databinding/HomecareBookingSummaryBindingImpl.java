/*
 * Binds the homecare booking summary layout to a HomeCareAppointmentDeatilViewModel, using a
 * 67-slot array of views that the constructor casts into the base class's fields. An included
 * connection-error binding is kept in step with this one. setViewModel and the observable
 * callbacks in onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits and writes to the views only the values whose masks match.
 * Each mask joins one view-model property bit with the whole-view-model bit (0x1) and the
 * invalidate-all bit (0x10). For example, 0x19 covers the loading property and drives the progress
 * bar, while 0x13 covers the retry property and drives the summary container.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.viewmodel.HomeCareAppointmentDeatilViewModel;
import com.welleren.vcpatient.appointment.viewmodel.HomeCareAppointmentDetail;

public class HomecareBookingSummaryBindingImpl extends HomecareBookingSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 67 slots that mapBindings fills, so include indices can address any
        // slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // The connection-error layout is included under the root view (slot 0), and its binding
        // object is placed in slot 7 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_connection_error"},
            new int[] {7},
            new int[] {R.layout.layout_connection_error});
        // Each entry tells mapBindings which slot receives the view with that id. The slots listed
        // here run from 8 to 66, inside the 67 allocated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.llkeyboard, 9);
        sViewsWithIds.put(R.id.setRunTimeWait, 10);
        sViewsWithIds.put(R.id.covid_package, 11);
        sViewsWithIds.put(R.id.buttonlayout, 12);
        sViewsWithIds.put(R.id.past_prescription, 13);
        sViewsWithIds.put(R.id.llDateTime, 14);
        sViewsWithIds.put(R.id.tvCurrentDate, 15);
        sViewsWithIds.put(R.id.tvCurrentTime, 16);
        sViewsWithIds.put(R.id.temp_header, 17);
        sViewsWithIds.put(R.id.temperature_rating, 18);
        sViewsWithIds.put(R.id.tempUnit, 19);
        sViewsWithIds.put(R.id.weight_txt, 20);
        sViewsWithIds.put(R.id.weightUnit, 21);
        sViewsWithIds.put(R.id.bp_header, 22);
        sViewsWithIds.put(R.id.btnConnectToOmran, 23);
        sViewsWithIds.put(R.id.bp_rating, 24);
        sViewsWithIds.put(R.id.bp_slash, 25);
        sViewsWithIds.put(R.id.bp_rating_sec, 26);
        sViewsWithIds.put(R.id.bpUnit, 27);
        sViewsWithIds.put(R.id.btnConnectToOmranPulse, 28);
        sViewsWithIds.put(R.id.pulse_rating, 29);
        sViewsWithIds.put(R.id.pulseUnit, 30);
        sViewsWithIds.put(R.id.heart_header, 31);
        sViewsWithIds.put(R.id.heart_rating, 32);
        sViewsWithIds.put(R.id.hrUnit, 33);
        sViewsWithIds.put(R.id.sp02_txt, 34);
        sViewsWithIds.put(R.id.spo2Unit, 35);
        sViewsWithIds.put(R.id.rbs_header, 36);
        sViewsWithIds.put(R.id.llAccuCheck, 37);
        sViewsWithIds.put(R.id.btnConnectToAccuChek, 38);
        sViewsWithIds.put(R.id.tvBs, 39);
        sViewsWithIds.put(R.id.llEtBs, 40);
        sViewsWithIds.put(R.id.rbs_rating, 41);
        sViewsWithIds.put(R.id.bsUnit, 42);
        sViewsWithIds.put(R.id.rgBloodSugar, 43);
        sViewsWithIds.put(R.id.rbRandom, 44);
        sViewsWithIds.put(R.id.rbFasting, 45);
        sViewsWithIds.put(R.id.rbPostPrandial, 46);
        sViewsWithIds.put(R.id.insulin_header, 47);
        sViewsWithIds.put(R.id.llInsulinTaken, 48);
        sViewsWithIds.put(R.id.tvNo, 49);
        sViewsWithIds.put(R.id.tvYes, 50);
        sViewsWithIds.put(R.id.ll_quantity, 51);
        sViewsWithIds.put(R.id.quantity_txt, 52);
        sViewsWithIds.put(R.id.tvUnit, 53);
        sViewsWithIds.put(R.id.rvCorrectionDose, 54);
        sViewsWithIds.put(R.id.linearlayout, 55);
        sViewsWithIds.put(R.id.editnote, 56);
        sViewsWithIds.put(R.id.edittype, 57);
        sViewsWithIds.put(R.id.txtupload, 58);
        sViewsWithIds.put(R.id.patientDocument, 59);
        sViewsWithIds.put(R.id.image_view, 60);
        sViewsWithIds.put(R.id.selected_grid_items, 61);
        sViewsWithIds.put(R.id.uploadDocument, 62);
        sViewsWithIds.put(R.id.img_camera, 63);
        sViewsWithIds.put(R.id.txtupdate, 64);
        sViewsWithIds.put(R.id.upload, 65);
        sViewsWithIds.put(R.id.transparent_view, 66);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    /**
     * The included binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all forward to it, so it refreshes together with this binding.
     */
    @NonNull
    private final LayoutConnectionErrorBinding connectionError;
    /**
     * May be null. It is only built when slot 6 of the mapped array holds a view.
     */
    @Nullable
    private final BottomSheetFileUploadBinding bottomSheetFileUpload;
    /**
     * Private because the base class exposes no field for it. executeBindings writes "Day "
     * followed by the appointment's days into it.
     */
    @NonNull
    private final TextView dayLabel;

    public HomecareBookingSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the 67-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast index must agree with the slots assigned in the static tables. The base class's
     * parameter order decides which slot feeds which field.
     */
    private HomecareBookingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[22]
            , (EditText) bindings[24]
            , (EditText) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (TextView) bindings[42]
            , (TextView) bindings[38]
            , (TextView) bindings[23]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[56]
            , (EditText) bindings[57]
            , (LinearLayout) bindings[31]
            , (EditText) bindings[32]
            , (TextView) bindings[33]
            , (SimpleDraweeView) bindings[60]
            , (ImageView) bindings[63]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[55]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[13]
            , (SimpleDraweeView) bindings[59]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[5]
            , (EditText) bindings[29]
            , (TextView) bindings[30]
            , (EditText) bindings[52]
            , (RadioButton) bindings[45]
            , (RadioButton) bindings[46]
            , (RadioButton) bindings[44]
            , (ConstraintLayout) bindings[36]
            , (EditText) bindings[41]
            , (RadioGroup) bindings[43]
            , (RecyclerView) bindings[54]
            , (RecyclerView) bindings[61]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[34]
            , (TextView) bindings[35]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[19]
            , (EditText) bindings[18]
            , (View) bindings[66]
            , (TextView) bindings[39]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[49]
            , (TextView) bindings[8]
            , (TextView) bindings[53]
            , (TextView) bindings[50]
            , (TextView) bindings[64]
            , (TextView) bindings[58]
            , (Button) bindings[65]
            , (RelativeLayout) bindings[62]
            , (EditText) bindings[20]
            , (TextView) bindings[21]
            );
        // Clears the tag that mapBindings read to locate each of these bound views.
        this.consultType.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.connectionError = (LayoutConnectionErrorBinding) bindings[7];
        // Registers the included binding as a child of this one, so it follows this binding's
        // lifecycle handling.
        setContainedBinding(this.connectionError);
        Object temp0;
        temp0 = bindings[6];
        // Slot 6 can be empty. When it holds a view, a separate binding is created for it with
        // bind instead of being taken from the array.
        this.bottomSheetFileUpload = temp0 != null ? BottomSheetFileUploadBinding.bind((View) temp0) : null;
        this.dayLabel = (TextView) bindings[4];
        this.dayLabel.setTag(null);
        this.patientName.setTag(null);
        this.progressbar.setTag(null);
        this.summary.setTag(null);
        // Stores this binding on the root view, so a binding lookup on root returns this instance.
        setRootTag(root);
        // Schedules the first full binding pass. It runs after the field initializer has already
        // set mDirtyFlags, and it overwrites that value with the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. Every mask tested in executeBindings
                // includes 0x10, so the next pass recomputes every bound value.
                mDirtyFlags = 0x10L;
        }
        connectionError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock. The included binding is asked
            // separately, because it keeps its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (connectionError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 57, the view model, is recognised. Any other id returns false and
        // leaves the binding unchanged.
        boolean variableSet = true;
        // 57: viewModel variable id
        if (57 == variableId) {
            setViewModel((HomeCareAppointmentDeatilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeCareAppointmentDeatilViewModel ViewModel) {
        // Observes the new view model in local-field slot 0 and drops the registration on the
        // previous one, so its property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask executeBindings tests, so a new view model refreshes all
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 57 changed, then schedules the rebind.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        connectionError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeCareAppointmentDeatilViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view-model property id to one dirty bit and returns true to request a rebind. For
     * example, fieldId 32 sets 0x8, which only mask 0x19 contains, so only the progress bar's
     * visibility is recomputed.
     */
    private boolean onChangeViewModel(HomeCareAppointmentDeatilViewModel ViewModel, int fieldId) {
        // Field id 0 signals that every property may have changed, so the whole-view-model bit is
        // set.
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
        // Changes to any other property are ignored. Returning false means no rebind is requested
        // for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppointmentDetailTestName = null;
        java.lang.String viewModelAppointmentDetailPatientName = null;
        java.lang.String stringFormatDayViewModelAppointmentDetailDays = null;
        android.view.View.OnClickListener viewModelRetryClickListener = null;
        java.lang.String viewModelAppointmentDetailDays = null;
        HomeCareAppointmentDetail viewModelAppointmentDetail = null;
        HomeCareAppointmentDeatilViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsRetryViewGONEViewVISIBLE = 0;
        boolean viewModelIsLoading = false;
        boolean viewModelIsRetry = false;

        // 0x1f covers bits 0 to 4, so nothing is read from the view model when no tracked bit is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {



                    // The property chain reads null-safely: a null view model or a null
                    // appointmentDetail leaves all three strings null.
                    if (viewModel != null) {
                        // read viewModel.appointmentDetail
                        viewModelAppointmentDetail = viewModel.getAppointmentDetail();
                    }
                    if (viewModelAppointmentDetail != null) {
                        // read viewModel.appointmentDetail.testName
                        viewModelAppointmentDetailTestName = viewModelAppointmentDetail.testName;
                        // read viewModel.appointmentDetail.patientName
                        viewModelAppointmentDetailPatientName = viewModelAppointmentDetail.patientName;
                        // read viewModel.appointmentDetail.days
                        viewModelAppointmentDetailDays = viewModelAppointmentDetail.days;
                    }


                    // read ("Day ") + (viewModel.appointmentDetail.days)
                    stringFormatDayViewModelAppointmentDetailDays = ("Day ") + (viewModelAppointmentDetailDays);
            }
            if ((dirtyFlags & 0x11L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRetryClick()
                        viewModelRetryClickListener = viewModel.onRetryClick();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isRetry
                        viewModelIsRetry = viewModel.isRetry();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelIsRetry) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isRetry ? View.GONE : View.VISIBLE
                    viewModelIsRetryViewGONEViewVISIBLE = ((viewModelIsRetry) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Values are written only when their mask matched, so views unaffected by a change keep
        // their current state.
        if ((dirtyFlags & 0x15L) != 0) {

            // The data-binding text adapter compares against the current text, so identical text
            // is not set again.
            TextViewBindingAdapter.setText(this.consultType, viewModelAppointmentDetailTestName);
            TextViewBindingAdapter.setText(this.dayLabel, stringFormatDayViewModelAppointmentDetailDays);
            TextViewBindingAdapter.setText(this.patientName, viewModelAppointmentDetailPatientName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes the listener to the included layout's variable setter. That binding applies
            // it when its own bindings execute.
            this.connectionError.setRetryListener(viewModelRetryClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressbar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.summary.setVisibility(viewModelIsRetryViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this pass, so a retry listener set just
        // above takes effect in the same frame.
        executeBindingsOn(connectionError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.retry
        flag 2 (0x4L): viewModel.appointmentDetail
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isRetry ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isRetry ? View.GONE : View.VISIBLE
    flag mapping end*/
}
