/*
 * Binds a package-calendar screen's views to a PackageCalendarTestViewModel and keeps two included
 * layouts, a calendar and a connection-error panel, in step with it. The constructor maps the
 * inflated tree into 29 slots, wires the included bindings and calls invalidateAll. After that,
 * setViewModel and the view model's change callbacks record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object lock,
 * reads only the view-model properties whose bits are set, pushes text and visibility to the
 * views, and finally runs the included bindings. Bit 0x400 means everything is stale, so every
 * update mask contains it.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 is the calendar include, 0x2 the view-model reference, 0x4 to 0x200 single
 * view-model properties, and 0x400 a full invalidate. Bits from 0x800 upward are set only inside
 * executeBindings to record which side of a condition was taken.
 */
public class DiagonsticsFragmentPackageCalendarBindingImpl extends DiagonsticsFragmentPackageCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 hosts custom_calendar, whose binding lands in slot 15, and the view
        // in slot 2 hosts layout_connection_error in slot 16. 29 is the total slot count that
        // mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"custom_calendar"},
            new int[] {15},
            new int[] {com.welleren.vcpatient.R.layout.custom_calendar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_connection_error"},
            new int[] {16},
            new int[] {com.welleren.vcpatient.R.layout.layout_connection_error});
        // These views carry an id but no binding expression, and mapBindings stores each one at
        // the slot given here (17 to 28).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welleren.vcpatient.R.id.request_text, 17);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.request_btn, 18);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.user_container, 19);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tests_selected, 20);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.package_header, 21);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.package_name, 22);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.package_info_icon, 23);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.total_amount, 24);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.change_patient, 25);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.action_btn_container, 26);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.cancel_btn, 27);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.confirm_btn, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Taken from slot 14 and null when mapBindings left that slot empty, so any use needs a null
     * check.
     */
    @Nullable
    private final com.welleren.vcpatient.databinding.LayoutCalendarLegendBinding mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * The connection-error include, whose retry listener and root visibility are driven from the
     * view model.
     */
    @Nullable
    private final com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding mboundView21;
    /**
     * Progress bar whose visibility follows the view model's loading flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Shows the view model's date text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows the view model's month text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Visible only while the view model's time is non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * Fills a 29-slot array from root using the include and id tables, then hands it to the
     * private constructor.
     */
    public DiagonsticsFragmentPackageCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DiagonsticsFragmentPackageCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange. Each
        // cast must match the view type inflated at that slot, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[28]
            , (com.welleren.vcpatient.WrapContentGridView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.welleren.vcpatient.utils.HospitalImageSpannableTextView) bindings[13]
            , (com.welleren.vcpatient.databinding.CustomCalendarBinding) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags used to find views that receive expressions, leaving each tag null.
        this.gridView.setTag(null);
        this.header.setTag(null);
        this.hospitalName.setTag(null);
        // Registers the calendar binding as a child so rebind and lifecycle calls reach it.
        setContainedBinding(this.layoutCalendar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        Object legendView = bindings[14];
        // Binding the legend directly from its view means a missing legend yields null instead of
        // an exception.
        this.mboundView11 = (legendView != null) ? com.welleren.vcpatient.databinding.LayoutCalendarLegendBinding.bind((View) legendView) : null;
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[16];
        // Slot 16 holds the connection-error binding created for the include declared in
        // sIncludes.
        setContainedBinding(this.mboundView21);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noDataFound.setTag(null);
        this.timeSlot.setTag(null);
        this.tvNoSlotsDescription.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x400 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops narrower bits, which is harmless because
                // every mask in executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, because executeBindings flushes them at its
        // end.
        layoutCalendar.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The included bindings are then asked in turn, so
            // a change only inside the calendar still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCalendar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: viewModel
        if (57 == variableId) {
            // Id 57 is the only variable handled; any other id returns false and the value is
            // ignored.
            setViewModel((com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel ViewModel) {
        // Moves the change listener to this view model under local field id 1, so its later
        // changes arrive through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model mask in executeBindings contains 0x2, so a new view model,
            // including null, refreshes all bound values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bindings use the same lifecycle as this one.
        layoutCalendar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the calendar include and 1 the view model. A true result asks for a
        // rebind, and unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCalendar((com.welleren.vcpatient.databinding.CustomCalendarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCalendar(com.welleren.vcpatient.databinding.CustomCalendarBinding LayoutCalendar, int fieldId) {
        // Field id 0 is a change to the whole object; it sets 0x1, which marks this binding
        // pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each view-model property id to its own dirty bit: slotList 0x4, empty 0x8, retry 0x10,
     * loading 0x20, date 0x40, month 0x80, time 0x100 and userViewModel 0x200. Ids not listed
     * return false.
     */
    private boolean onChangeViewModel(com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2, the same bit setViewModel uses, so every view-model
        // value is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // slotList
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // empty
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // retry
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // loading
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // date
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // month
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // time
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // userViewModel
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null, so dependent views end up GONE and
        // texts are set to null.
        boolean viewModelEmpty = false;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMonth = null;
        java.util.List<com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem> viewModelSlotList = null;
        boolean viewModelSlotListHasItems = false;
        int viewModelSlotListHasItemsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDate = null;
        com.welleren.vcpatient.hospital.model.Hospital viewModelHospital = null;
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTime = null;
        boolean viewModelTimeNotNull = false;
        int viewModelTimeNotNullViewVISIBLEViewGONE = 0;
        com.welleren.vcpatient.configuration.viewmodel.UserViewModel viewModelUserViewModel = null;
        java.lang.String viewModelUserViewModelName = null;
        boolean viewModelRetry = false;
        int viewModelRetryViewVISIBLEViewGONE = 0;
        boolean viewModelSlotListNotNull = false;
        boolean viewModelSlotListSizeAboveZero = false;
        boolean viewModelNoSlotsAvailable = false;
        boolean viewModelEmptyAndNoSlots = false;
        int viewModelEmptyAndNoSlotsViewVISIBLEViewGONE = 0;
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel viewModel = mViewModel;

        // 0x7fe covers bits 0x2 through 0x400, every input read from the view model.
        if ((dirtyFlags & 0x7feL) != 0) {
            // empty feeds both noDataFound (mask 0x40a) and the no-slots message (mask 0x40e,
            // which also depends on slotList).
            if ((dirtyFlags & 0x40eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.isEmpty();
                }
                if ((dirtyFlags & 0x40eL) != 0) {
                    if(viewModelEmpty) {
                            // 0x1000 records that empty is true; the block after this batch uses
                            // it to read slotList when needed.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    if(viewModelEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x40aL) != 0) {
                    // read viewModel.empty ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.month
                        viewModelMonth = viewModel.getMonth();
                    }
            }
            // The header shows only for a non-null, non-empty list. For example, a list of 3 items
            // gives VISIBLE, while an empty or null list gives GONE.
            if ((dirtyFlags & 0x406L) != 0) {
                if (viewModel != null) {
                    // read viewModel.slotList
                    viewModelSlotList = viewModel.getSlotList();
                }
                    // read viewModel.slotList != null && viewModel.slotList.size() != 0
                    viewModelSlotListHasItems = ((viewModelSlotList) != (null)) && ((viewModelSlotList.size()) != (0));
                if((dirtyFlags & 0x406L) != 0) {
                    if(viewModelSlotListHasItems) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.slotList != null && viewModel.slotList.size() != 0 ? View.VISIBLE : View.GONE
                    viewModelSlotListHasItemsViewVISIBLEViewGONE = ((viewModelSlotListHasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x442L) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
            }
            // Hospital and the retry listener depend only on the view-model reference or a full
            // invalidate, so a property change never re-reads them.
            if ((dirtyFlags & 0x402L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hospital
                    viewModelHospital = viewModel.getHospital();
                    // read viewModel.onRetryClick
                    viewModelOnRetryClick = viewModel.onRetryClick();
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                if((dirtyFlags & 0x422L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null time hides mboundView10 and clears timeSlot's text.
            if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
                    // read viewModel.time != null
                    viewModelTimeNotNull = (viewModelTime) != (null);
                if((dirtyFlags & 0x502L) != 0) {
                    if(viewModelTimeNotNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read viewModel.time != null ? View.VISIBLE : View.GONE
                    viewModelTimeNotNullViewVISIBLEViewGONE = ((viewModelTimeNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userViewModel
                    viewModelUserViewModel = viewModel.getUserViewModel();
                }
                // The name stays null when there is no user view model. No listener is registered
                // on the UserViewModel here, so a name change shows only when the view model
                // reports userViewModel (id 56) or a whole change.
                if (viewModelUserViewModel != null) {
                    // read viewModel.userViewModel.name
                    viewModelUserViewModelName = viewModelUserViewModel.getName();
                }
            }
            // The retry flag drives the connection-error panel's visibility.
            if ((dirtyFlags & 0x412L) != 0) {
                if (viewModel != null) {
                    // read viewModel.retry
                    viewModelRetry = viewModel.isRetry();
                }
                if((dirtyFlags & 0x412L) != 0) {
                    if(viewModelRetry) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.retry ? View.VISIBLE : View.GONE
                    viewModelRetryViewVISIBLEViewGONE = ((viewModelRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
                // Runs only when empty is true. slotList may not have been read above: if only
                // empty changed, dirtyFlags is 0x8, which misses mask 0x406, so it is read here.
                if (viewModel != null) {
                    // read viewModel.slotList
                    viewModelSlotList = viewModel.getSlotList();
                }
                // read viewModel.slotList != null
                viewModelSlotListNotNull = (viewModelSlotList) != (null);
            if((dirtyFlags & 0x1000L) != 0) {
                // 0x10000 marks a non-null list, the only case in which its size is checked below.
                if(viewModelSlotListNotNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Guarded by 0x10000, so size() is never called on a null list.
        if ((dirtyFlags & 0x10000L) != 0) {
                // read viewModel.slotList.size() > 0
                viewModelSlotListSizeAboveZero = ((viewModelSlotList) != (null)) && ((viewModelSlotList.size()) > (0));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !(viewModel.slotList != null && viewModel.slotList.size() > 0)
                viewModelNoSlotsAvailable = !((viewModelSlotListNotNull) ? (viewModelSlotListSizeAboveZero) : (false));
        }
        if ((dirtyFlags & 0x40eL) != 0) {
                // read viewModel.empty && !(viewModel.slotList != null && viewModel.slotList.size() > 0)
                viewModelEmptyAndNoSlots = (viewModelEmpty) ? (viewModelNoSlotsAvailable) : (false);
            if((dirtyFlags & 0x40eL) != 0) {
                if(viewModelEmptyAndNoSlots) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                viewModelEmptyAndNoSlotsViewVISIBLEViewGONE = ((viewModelEmptyAndNoSlots) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are updated only after all reads, each under the mask that computed its value, so
        // unchanged views are left alone.
        if ((dirtyFlags & 0x406L) != 0) {
            // The list passed here may be null when the view model or its slotList is null.
            com.welleren.vcpatient.utils.BindingUtil.setlalpathSlots(this.gridView, viewModelSlotList);
            this.header.setVisibility(viewModelSlotListHasItemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            com.welleren.vcpatient.utils.BindingUtil.setHospitalName(this.hospitalName, null, null, viewModelHospital);
            this.mboundView21.setRetryListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.mboundView10.setVisibility(viewModelTimeNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSlot, viewModelTime);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // Retry visibility applies to the whole included panel through its root.
            this.mboundView21.getRoot().setVisibility(viewModelRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            this.mboundView7.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDate);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMonth);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            this.noDataFound.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40eL) != 0) {
            this.tvNoSlotsDescription.setVisibility(viewModelEmptyAndNoSlotsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUserViewModelName);
        }
        // The included bindings are flushed after this layout's own views on every pass.
        executeBindingsOn(layoutCalendar);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
