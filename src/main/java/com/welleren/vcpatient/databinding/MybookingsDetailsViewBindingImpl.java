/*
 * Binds a DiagnosisBookingsDetailViewModel to the booking details views. It writes the booking
 * code, name, descriptions and instructions, and sets the visibility of a progress bar.
 * setViewModel and onChangeViewModel only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. An exactly empty description or instruction string hides its views with
 * GONE, and the loading flag shows the progress bar. The constructor marks the full-invalidation
 * bit, so the first pass fills every bound view.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.diagnostics.viewmodel.BookingDetails;
import com.welleren.vcpatient.diagnostics.viewmodel.DiagnosisBookingsDetailViewModel;

public class MybookingsDetailsViewBindingImpl extends MybookingsDetailsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.hedderText, 10);
        sViewsWithIds.put(R.id.package_txt, 11);
        sViewsWithIds.put(R.id.day_list, 12);
        sViewsWithIds.put(R.id.price, 13);
        sViewsWithIds.put(R.id.image_logo, 14);
        sViewsWithIds.put(R.id.txt_profile, 15);
        sViewsWithIds.put(R.id.list_view_one, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    /**
     * mapBindings walks root once and fills a 17-entry array, using the indices in sViewsWithIds
     * for the id-only views.
     */
    public MybookingsDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MybookingsDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable registration slot that setViewModel and
        // onFieldChange use for the view model. Argument order must match the superclass
        // constructor, so packagerHeaderOne comes from slot 1, txtTest from slot 4 and
        // txtInstructions from slot 6.
        super(bindingComponent, root, 1
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (SimpleDraweeView) bindings[14]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Slots 0 to 7 are found through their layout tags, so each tag is cleared once the view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.packagerHeaderOne.setTag(null);
        this.txtInstructions.setTag(null);
        this.txtTest.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view can find it.
        setRootTag(root);
        // Starts with the full-invalidation bit so the first executeBindings runs both the loading
        // branch and the booking-detail branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x8 alone already selects every branch:
                // both masks 0xd and 0xb contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the lock keeps this read
            // consistent with setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows the variable was ignored.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.diagnostics.viewmodel.DiagnosisBookingsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.diagnostics.viewmodel.DiagnosisBookingsDetailViewModel ViewModel) {
        // Registration slot 0 moves the property listener from the previous model to this one, so
        // changes in the new model reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the whole model as changed, which selects both branches of
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and 0 is the only one, so any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.diagnostics.viewmodel.DiagnosisBookingsDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.diagnostics.viewmodel.DiagnosisBookingsDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed and maps to bit 0x1, while 4 and 32 map to the
        // bookingDetails and loading bits of the flag table. Returning true asks the base class to
        // rebind. For example, a change with fieldId 32 sets only 0x4, so executeBindings updates
        // only the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set while views are being updated are not
        // lost; they trigger another pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelBookingDetailsBookingCode = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        String viewModelBookingDetailsDescriptions = null;
        String viewModelBookingDetailsName = null;
        String viewModelBookingDetailsInstructions = null;
        String bookingIdViewModelBookingDetailsBookingCode = null;
        boolean viewModelBookingDetailsDescriptionsEmpty = false;
        DiagnosisBookingsDetailViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        int viewModelBookingDetailsDescriptionsEmptyViewGONEViewVISIBLE = 0;
        BookingDetails viewModelBookingDetails = null;
        boolean viewModelBookingDetailsInstructionsEmpty = false;
        int viewModelBookingDetailsInstructionsEmptyViewGONEViewVISIBLE = 0;

        // 0xf covers the four input bits; the derived bits 0x10 to 0x200 are only added below.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is model, loading or full invalidation, so a change to bookingDetails alone
            // skips rereading loading.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.isLoading() : false;
                    if(viewModelLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xb is model, bookingDetails or full invalidation, so a change to loading alone
            // (0x4) skips this branch.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel != null ? viewModel.bookingDetails : null
                    viewModelBookingDetails = ((viewModel != null) ? (viewModel.getBookingDetails()) : (null));

                    // With null bookingDetails all four strings stay null.
                    if(viewModelBookingDetails != null) {
                        // read viewModel.bookingDetails.descriptions
                        viewModelBookingDetailsDescriptions = viewModelBookingDetails.descriptions;
                        // read viewModel.bookingDetails.name
                        viewModelBookingDetailsName = viewModelBookingDetails.name;
                        // read viewModel.bookingDetails.booking_code
                        viewModelBookingDetailsBookingCode = viewModelBookingDetails.booking_code;
                        // read viewModel.bookingDetails.instructions
                        viewModelBookingDetailsInstructions = viewModelBookingDetails.instructions;
                    }

                    // read viewModel.bookingDetails.descriptions.equals("")
                    viewModelBookingDetailsDescriptionsEmpty = viewModelBookingDetailsDescriptions != null ? viewModelBookingDetailsDescriptions.equals("") : false;
                    // Only an exactly empty string counts as empty. A null description gives false
                    // and leaves txtTest VISIBLE with no text, and a blank string such as a single
                    // space also stays visible.
                    if(viewModelBookingDetailsDescriptionsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // read ("Booking ID : ") + (viewModel.bookingDetails.booking_code)
                    bookingIdViewModelBookingDetailsBookingCode = ("Booking ID : ") + (viewModelBookingDetailsBookingCode);

                    // read viewModel.bookingDetails.instructions.equals("")
                    viewModelBookingDetailsInstructionsEmpty = viewModelBookingDetailsInstructions != null ? viewModelBookingDetailsInstructions.equals("") : false;
                    // Instructions follow the same rule: only "" hides them, while null or blank
                    // text stays visible.
                    if(viewModelBookingDetailsInstructionsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    // read viewModel.bookingDetails.descriptions.equals("") ? View.GONE : View.VISIBLE
                    viewModelBookingDetailsDescriptionsEmptyViewGONEViewVISIBLE = ((viewModelBookingDetailsDescriptionsEmpty) ? (View.GONE) : (View.VISIBLE));

                    // read viewModel.bookingDetails.instructions.equals("") ? View.GONE : View.VISIBLE
                    viewModelBookingDetailsInstructionsEmptyViewGONEViewVISIBLE = ((viewModelBookingDetailsInstructionsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Views tied to booking details are written only when a bit in 0xb is set; otherwise they
        // keep their earlier text and visibility.
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: booking_code "B12" shows "Booking ID : B12", while a null code or null
            // bookingDetails shows "Booking ID : null", because string concatenation prints null.
            TextViewBindingAdapter.setText(this.mboundView2, bookingIdViewModelBookingDetailsBookingCode);
            // mboundView3 shares txtTest's visibility and mboundView5 shares txtInstructions', so
            // each pair appears or hides together.
            this.mboundView3.setVisibility(viewModelBookingDetailsDescriptionsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelBookingDetailsInstructionsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.packagerHeaderOne, viewModelBookingDetailsName);
            TextViewBindingAdapter.setText(this.txtInstructions, viewModelBookingDetailsInstructions);
            this.txtInstructions.setVisibility(viewModelBookingDetailsInstructionsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtTest, viewModelBookingDetailsDescriptions);
            this.txtTest.setVisibility(viewModelBookingDetailsDescriptionsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // VISIBLE while loading and GONE otherwise, so the progress bar takes no space when
            // hidden.
            this.mboundView7.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.bookingDetails
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.bookingDetails.instructions.equals("") is false
        flag 5 (0x20L): viewModel.bookingDetails.instructions.equals("") is true
        flag 6 (0x40L): viewModel.bookingDetails.descriptions.equals("") is false
        flag 7 (0x80L): viewModel.bookingDetails.descriptions.equals("") is true
        flag 8 (0x100L): viewModel.loading is false
        flag 9 (0x200L): viewModel.loading is true
     flag mapping end*/
}
