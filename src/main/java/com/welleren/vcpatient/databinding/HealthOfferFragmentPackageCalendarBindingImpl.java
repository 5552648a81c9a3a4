/*
 * Connects the package calendar screen's views to a HealthOfferCalendarTestViewModel. The
 * constructor maps the inflated layout into 31 slots, adopts a calendar include and a
 * connection-error include as child bindings, and marks everything for binding with invalidateAll.
 * setViewModel and the view model's property callbacks, routed through onFieldChange, set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings takes and zeroes those
 * bits, reads only the properties whose bits are set, and updates visibility, text, the slot grid
 * and the retry listener before running both child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on both children.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class HealthOfferFragmentPackageCalendarBindingImpl extends HealthOfferFragmentPackageCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view at slot 1 includes custom_calendar, whose binding fills slot 14, and the view
        // at slot 2 includes layout_connection_error, whose binding fills slot 15.
        sIncludes.setIncludes(1, 
            new String[] {"custom_calendar"},
            new int[] {14},
            new int[] {R.layout.custom_calendar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_connection_error"},
            new int[] {15},
            new int[] {R.layout.layout_connection_error});
        // Views located by resource id fill slots 16 to 30; they reach the superclass constructor,
        // but executeBindings never updates any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_grid_view, 16);
        sViewsWithIds.put(R.id.request_text, 17);
        sViewsWithIds.put(R.id.request_btn, 18);
        sViewsWithIds.put(R.id.ll_information, 19);
        sViewsWithIds.put(R.id.user_profile_view, 20);
        sViewsWithIds.put(R.id.llPackageHeader, 21);
        sViewsWithIds.put(R.id.packager_header_one, 22);
        sViewsWithIds.put(R.id.packageviewdet, 23);
        sViewsWithIds.put(R.id.test_total_amount_tv, 24);
        sViewsWithIds.put(R.id.tv_selected_date_time, 25);
        sViewsWithIds.put(R.id.tv_change, 26);
        sViewsWithIds.put(R.id.llProvider, 27);
        sViewsWithIds.put(R.id.ll_bottom_buttons, 28);
        sViewsWithIds.put(R.id.layout_confirm, 29);
        sViewsWithIds.put(R.id.requestcallback, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container at slot 2 that holds the connection-error include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Stays null when slot 13 held no view at mapping time.
     */
    @Nullable
    private final com.welleren.vcpatient.databinding.LayoutCalendarLegendBinding mboundView13;
    /**
     * executeBindings toggles this include's root visibility and gives it the retry listener.
     */
    @Nullable
    private final com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding mboundView15;
    /**
     * Visible only while the view model reports loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Visible only when the view model reports a logged-in user.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public HealthOfferFragmentPackageCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 31-entry array using the include
        // table and the id map; index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HealthOfferFragmentPackageCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the ids 0 (calendar binding)
        // and 1 (view model) that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.welleren.vcpatient.WrapContentGridView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.welleren.vcpatient.databinding.CustomCalendarBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (com.welleren.vcpatient.utils.HospitalImageSpannableTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings found these views by their layout tags; once they are held in fields, the
        // tags are cleared.
        this.btnRequestAssistance.setTag(null);
        this.confirmBtn.setTag(null);
        this.gridView.setTag(null);
        this.header.setTag(null);
        // Makes the calendar include a child of this binding, so its rebinds are driven from here.
        setContainedBinding(this.layoutCalendar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Binds slot 13 only when mapBindings put a view there.
        this.mboundView13 = bindings[13] != null ? com.welleren.vcpatient.databinding.LayoutCalendarLegendBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView15 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.noDataFound.setTag(null);
        this.tvHospitalName.setTag(null);
        this.tvNoSlotsDescription.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Has to come after every field assignment, because invalidateAll dereferences
        // layoutCalendar and mboundView15.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x100 rather than OR-ing into them; every view-model
                // mask in executeBindings includes 0x100, so the next pass recomputes all
                // expressions.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too; otherwise they would keep stale values after a full
        // refresh.
        layoutCalendar.invalidateAll();
        mboundView15.invalidateAll();
        // Schedules executeBindings; it does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that all writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts as pending for this binding.
        if (layoutCalendar.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.healthoffers.viewModel.HealthOfferCalendarTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.healthoffers.viewModel.HealthOfferCalendarTestViewModel ViewModel) {
        // Moves the observer in local slot 1 to the new view model, so its property changes reach
        // case 1 of onFieldChange; passing null just drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask that executeBindings tests, so a new view model recomputes
            // every expression.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 57, the same id setVariable accepts.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so that their own bindings use it as well.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCalendar.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the calendar binding and 1 is the view model; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCalendar((com.welleren.vcpatient.databinding.CustomCalendarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.welleren.vcpatient.healthoffers.viewModel.HealthOfferCalendarTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCalendar(com.welleren.vcpatient.databinding.CustomCalendarBinding LayoutCalendar, int fieldId) {
        // Only field id 0 is acted on. It sets bit 0x1, which none of the masks in executeBindings
        // include, so such a change reaches the screen only through
        // executeBindingsOn(layoutCalendar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.healthoffers.viewModel.HealthOfferCalendarTestViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit, and field id 0 reuses 0x2 so that everything is
        // refreshed. The bits match masks in executeBindings: 0x4 is in 0x106 (slot list), 0x8 in
        // 0x10e and 0x10a (isEmpty), 0x10 in 0x112 (retry), 0x20 in 0x122 (loading), 0x40 in 0x142
        // (logged in) and 0x80 in 0x182 (user name).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unrecognised ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them under the lock; a change that arrives
        // during this pass sets fresh bits and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every boolean stays false and every reference stays null; these
        // defaults drive the views below.
        boolean viewModelIsEmpty = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelSlotListHasItemsViewVISIBLEViewGONE = 0;
        java.util.List<com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem> viewModelSlotList = null;
        com.welleren.vcpatient.hospital.model.Hospital viewModelHospital = null;
        boolean viewModelJavaLangObjectNullViewModelGetSlotList = false;
        // The rest of the pass uses this single reference, even if setViewModel runs meanwhile.
        com.welleren.vcpatient.healthoffers.viewModel.HealthOfferCalendarTestViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        boolean viewModelIsLoggedIn = false;
        int viewModelIsLoggedInViewVISIBLEViewGONE = 0;
        boolean viewModelRetry = false;
        int viewModelRetryViewVISIBLEViewGONE = 0;
        com.welleren.vcpatient.configuration.viewmodel.UserViewModel viewModelUserViewModel = null;
        java.lang.String viewModelUserViewModelName = null;
        boolean viewModelJavaLangObjectNullViewModelGetSlotListViewModelSlotListSizeInt0 = false;

        // 0x1fe covers bits 0x2 to 0x100, which are all the view-model bits plus the invalidateAll
        // bit; the calendar's bit 0x1 alone skips this block.
        if ((dirtyFlags & 0x1feL) != 0) {


            // isEmpty is also re-read when only the slot-list bit 0x4 changes, because
            // tvNoSlotsDescription below combines isEmpty with the slot list.
            if ((dirtyFlags & 0x10eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                if((dirtyFlags & 0x10eL) != 0) {
                    // Bit 0x400 records that isEmpty is true; the slot-list recheck further down
                    // runs only when this bit is set.
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x10a leaves out the slot-list bit, so the buttons and noDataFound ignore slot
                // changes on their own.
                if((dirtyFlags & 0x10aL) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x4400000L;
                    }
                    else {
                            dirtyFlags |= 0x2200000L;
                    }
                }
                // The two values are complementary: when isEmpty is true, request assistance and
                // noDataFound show and the confirm button hides; when it is false, the reverse
                // holds.
                if((dirtyFlags & 0x10aL) != 0) {
                    // read viewModel.isEmpty ? View.GONE : View.VISIBLE
                    viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isEmpty ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // header ends up VISIBLE only for a non-null list with at least one item; null and
            // empty lists both give GONE.
            if ((dirtyFlags & 0x106L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.slotList
                        viewModelSlotList = viewModel.getSlotList();
                    }

                // read viewModel.slotList != null && viewModel.slotList.size() != 0
                boolean viewModelSlotListHasItems = (viewModelSlotList != null) && (viewModelSlotList.size() != 0);
                if((dirtyFlags & 0x106L) != 0) {
                    if(viewModelSlotListHasItems) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.slotList has items ? View.VISIBLE : View.GONE
                viewModelSlotListHasItemsViewVISIBLEViewGONE = ((viewModelSlotListHasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A false or missing login state hides mboundView8.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.isLoggedIn();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(viewModelIsLoggedIn) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read viewModel.isLoggedIn ? View.VISIBLE : View.GONE
                viewModelIsLoggedInViewVISIBLEViewGONE = ((viewModelIsLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Hospital and retry listener refresh only on bit 0x2 or 0x100, that is, a new view
            // model, field id 0 or invalidateAll; no single property bit refreshes them.
            if ((dirtyFlags & 0x102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hospital
                        viewModelHospital = viewModel.getHospital();
                        // read viewModel.onRetryClick
                        viewModelOnRetryClick = viewModel.onRetryClick();
                    }
            }

            // Loading drives only the progress bar mboundView7.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x122L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The name is read through getUserViewModel(); if either the view model or its user
            // view model is null, the name stays null and username gets null text.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userViewModel
                        viewModelUserViewModel = viewModel.getUserViewModel();
                    }

                    if (viewModelUserViewModel != null) {
                        // read viewModel.userViewModel.name
                        viewModelUserViewModelName = viewModelUserViewModel.getName();
                    }
            }

            // Retry drives only the root visibility of the connection-error include.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retry
                        viewModelRetry = viewModel.isRetry();
                    }
                if((dirtyFlags & 0x112L) != 0) {
                    if(viewModelRetry) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read viewModel.retry ? View.VISIBLE : View.GONE
                viewModelRetryViewVISIBLEViewGONE = ((viewModelRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when isEmpty was true (bit 0x400). The slot list is read again because the
        // 0x106 block may have been skipped, for example when only bit 0x8 changed, which would
        // leave the local list null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.slotList
                    viewModelSlotList = viewModel.getSlotList();
                }

                // read viewModel.slotList != null
                viewModelJavaLangObjectNullViewModelGetSlotList = (viewModelSlotList) != (null);
                // Bit 0x4000 means the list is non-null, so calling size() in the next block is
                // safe.
                if((dirtyFlags & 0x400L) != 0) {
                    if(viewModelJavaLangObjectNullViewModelGetSlotList) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }

        // size() is called only here, behind the non-null bit.
        if ((dirtyFlags & 0x4000L) != 0) {
                // read viewModel.slotList != null && viewModel.slotList.size() > 0
                viewModelJavaLangObjectNullViewModelGetSlotListViewModelSlotListSizeInt0 = ((viewModelSlotList != null) && ((viewModelSlotList.size()) > (0)));
        }

        boolean viewModelSlotListMissing = false;
        // Example: isEmpty true and an empty list give 0x400 and 0x4000, size() > 0 is false, so
        // missing becomes true; when isEmpty is false this is skipped and missing stays false.
        if ((dirtyFlags & 0x400L) != 0) {
            // read !(viewModel.slotList != null && viewModel.slotList.size() > 0)
            viewModelSlotListMissing = !((viewModelJavaLangObjectNullViewModelGetSlotList) && (viewModelJavaLangObjectNullViewModelGetSlotListViewModelSlotListSizeInt0));
        }

        // Starts as VISIBLE and becomes GONE unless isEmpty and missing are both true; for
        // example, isEmpty true with a three-item list makes missing false, so the result is GONE.
        int viewModelIsEmptyViewModelSlotListMissingViewVISIBLEViewGONE = android.view.View.VISIBLE;
        if ((dirtyFlags & 0x10eL) != 0) {
            // read viewModel.isEmpty && the slot list has no items
            boolean viewModelIsEmptyViewModelSlotListMissing = (viewModelIsEmpty) && (viewModelSlotListMissing);
            if((dirtyFlags & 0x10eL) != 0) {
                if(viewModelIsEmptyViewModelSlotListMissing) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if (!viewModelIsEmptyViewModelSlotListMissing) {
                viewModelIsEmptyViewModelSlotListMissingViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Each group of view updates is guarded by the same mask that computed its values, so the
        // views are touched only when their inputs could have changed.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.btnRequestAssistance.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
            this.confirmBtn.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.noDataFound.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // The possibly null list is passed as it stands to BindingUtil.setlalpathSlots for the
            // grid.
            com.welleren.vcpatient.utils.BindingUtil.setlalpathSlots(this.gridView, viewModelSlotList);
            this.header.setVisibility(viewModelSlotListHasItemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Visibility is set on the include's root view, not on the mboundView2 container.
            this.mboundView15.getRoot().setVisibility(viewModelRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView15.setRetryListener(viewModelOnRetryClick);
            // The two middle arguments are passed as null; only the hospital comes from the view
            // model.
            com.welleren.vcpatient.utils.BindingUtil.setHospitalName(this.tvHospitalName, null, null, viewModelHospital);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.mboundView7.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView8.setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10eL) != 0) {

            this.tvNoSlotsDescription.setVisibility(viewModelIsEmptyViewModelSlotListMissingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The library text adapter sets the name, and a null name leaves the field with no
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUserViewModelName);
        }
        // The child bindings are executed after this binding's own views have been set.
        executeBindingsOn(layoutCalendar);
        executeBindingsOn(mboundView15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
