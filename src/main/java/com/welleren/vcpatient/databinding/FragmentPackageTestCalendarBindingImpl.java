/*
 * Binds a PackageCalendarTestViewModel to a fragment layout that holds three included layouts
 * (custom_calendar, layout_connection_error, layout_calendar). Views are first collected into one
 * 35-slot array and cast into fields. Changes arrive through setViewModel and onFieldChange, which
 * OR one bit per property into mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then updates only the views whose mask overlaps them.
 * Bit 0x4 (the model itself) and 0x1000 (invalidateAll) are in every view-model mask, so replacing
 * the model or invalidating refreshes every dependent view; the included bindings are flushed
 * last.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views the parent type does not: the untagged containers and progress bar in slots 0,
 * 1, 2, 7, 8, 9 and 12, plus the connection-error include from slot 14.
 */
public class FragmentPackageTestCalendarBindingImpl extends FragmentPackageTestCalendarBinding {

    /**
     * One include table shared by every instance, filled once in the static block and handed to
     * mapBindings by the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the bindings array, slots 0 to 34, and must match the count passed to
        // mapBindings. Each setIncludes call gives the parent view's slot, the include's layout
        // name, the slot for its binding and its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The custom_calendar include sits in the view at slot 1; its binding lands in slot 13,
        // which the constructor passes on as the calendar binding.
        sIncludes.setIncludes(1, 
            new String[] {"custom_calendar"},
            new int[] {13},
            new int[] {com.welleren.vcpatient.R.layout.custom_calendar});
        // The connection-error include sits in slot 2; its binding lands in slot 14 and is kept in
        // mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"layout_connection_error"},
            new int[] {14},
            new int[] {com.welleren.vcpatient.R.layout.layout_connection_error});
        // The layout_calendar include sits in slot 8; its binding lands in slot 15.
        sIncludes.setIncludes(8, 
            new String[] {"layout_calendar"},
            new int[] {15},
            new int[] {com.welleren.vcpatient.R.layout.layout_calendar});
        // Views found by resource id take slots 16 to 34. executeBindings touches none of these
        // slots; they are only handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welleren.vcpatient.R.id.rl_grid_view, 16);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.request_text, 17);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.request_btn, 18);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.layout, 19);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tvTitle, 20);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.image_view, 21);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.test_scratch, 22);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.test_total_amount_tv, 23);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.testnameTV, 24);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.test_info_iv, 25);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.selected_test_anchor_tag_tv, 26);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.test_total_amount_tv1, 27);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.selecteddateTV, 28);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tvChange, 29);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.edit_package, 30);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.llProvider, 31);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.cancel_btn, 32);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.confirm_btn, 33);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.requestcallback, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Slot 12; hidden while empty is true and shown otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Binding of the included connection-error layout; its root is shown only while retry is true,
     * and it receives the model's retry listener.
     */
    @NonNull
    private final com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding mboundView21;
    /**
     * Slot 7; visible only while loading is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Slot 9; visible only while loggedIn is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills the 35-slot array using the include
     * table and the id map. The private constructor then reads views out of that array by slot.
     */
    public FragmentPackageTestCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of local fields this binding observes, matching
     * localFieldId 0 to 2 in onFieldChange.
     */
    private FragmentPackageTestCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.welleren.vcpatient.databinding.LayoutCalendarBinding) bindings[15]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (com.welleren.vcpatient.WrapContentGridView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.welleren.vcpatient.databinding.CustomCalendarBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[34]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (com.welleren.vcpatient.utils.HospitalImageSpannableTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.calendar);
        // Clears the tag of each view once it is held in a field, for the views mapBindings placed
        // by tag rather than by id.
        this.gridView.setTag(null);
        this.header.setTag(null);
        setContainedBinding(this.layoutCalendar);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[14];
        setContainedBinding(this.mboundView21);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.noDataFound.setTag(null);
        this.tvHospitalName.setTag(null);
        this.tvNoSlotsDescription.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // The field starts with every bit set; this call narrows it to 0x1000 so the first
        // executeBindings runs every block once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is in every view-model mask tested in
                // executeBindings, so this one bit forces a full pass and any older bits add
                // nothing.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated as well, so a full refresh also rebinds their
        // contents.
        layoutCalendar.invalidateAll();
        mboundView21.invalidateAll();
        calendar.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock, then each included binding is asked. Pending work
        // anywhere in the tree returns true.
        synchronized(this) {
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
        if (calendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 57 is accepted and cast to the view model; a null value still goes
        // through to setViewModel. Any other id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // viewModel
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel ViewModel) {
        // Local field 2 now watches the new model, and onFieldChange case 2 receives its property
        // changes. With null, nothing is watched and every read in executeBindings keeps its
        // default.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every view-model mask, so the next pass rereads every property of the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 57 changed.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the three included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCalendar.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        calendar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object: 0 and 1 are the included bindings and 2 is the
        // view model registered in setViewModel. A true result means the change needs a rebind;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCalendar((com.welleren.vcpatient.databinding.CustomCalendarBinding) object, fieldId);
            case 1 :
                return onChangeCalendar((com.welleren.vcpatient.databinding.LayoutCalendarBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is acted on. It sets bit 0x1, which no mask in executeBindings tests, though
     * the bit keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeLayoutCalendar(com.welleren.vcpatient.databinding.CustomCalendarBinding LayoutCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above with bit 0x2, also outside every mask in executeBindings.
     */
    private boolean onChangeCalendar(com.welleren.vcpatient.databinding.LayoutCalendarBinding Calendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed property gets its own bit from 0x8 to 0x800, named by the comments below.
     * Field id 0 sets 0x4, the same bit as replacing the model, so every view-model block reruns.
     * Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.slotList
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.empty
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.retry
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.loading
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.date
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.month
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.time
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // viewModel.loggedIn
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // viewModel.userViewModel
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change that arrives during the pass sets
        // fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default. With a null model, empty, loading, retry and loggedIn
        // stay false and the strings and slot list stay null, so mboundView12 shows and the other
        // bound views hide.
        boolean viewModelLoggedIn = false;
        java.lang.String viewModelMonth = null;
        com.welleren.vcpatient.configuration.viewmodel.UserViewModel viewModelUserViewModel = null;
        java.lang.String viewModelDate = null;
        java.lang.String userViewModelName = null;
        java.lang.String viewModelTime = null;
        com.welleren.vcpatient.hospital.model.Hospital viewModelHospital = null;
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        int viewModelIsLoggedInViewVISIBLEViewGONE = 0;
        boolean viewModelLoading = false;
        int viewModelLoadingInt0ViewVISIBLEViewGONE = 0;
        java.util.List<com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem> viewModelSlotList = null;
        com.welleren.vcpatient.diagnostics.viewmodel.PackageCalendarTestViewModel viewModel = mViewModel;
        int viewModelSlotListSizeInt0 = 0;
        int viewModelSlotListSizeInt0ViewVISIBLEViewGONE = 0;
        int mboundView12ViewModelEmptyInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelEmpty = false;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelSlotListSizeInt0Bool = false;
        boolean viewModelRetry = false;
        boolean viewModelSlotListNotNull = false;
        boolean viewModelSlotListNotEmpty = false;
        boolean viewModelSlotListNullOrEmpty = false;
        boolean viewModelEmptyAndSlotListNullOrEmpty = false;
        int viewModelEmptyAndSlotListNullOrEmptyViewVISIBLEViewGONE = 0;
        int viewModelRetryInt0ViewVISIBLEViewGONE = 0;

        // 0x1ffc covers bits 0x4 to 0x1000, meaning every view-model bit plus the invalidate bit.
        // Bits 0x1 and 0x2 from the included bindings never enter here.
        if ((dirtyFlags & 0x1ffcL) != 0) {


            // 0x101c means model, slot list, empty or invalidate. empty is read under this wider
            // mask because the no-slots description also depends on the slot list.
            if ((dirtyFlags & 0x101cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.isEmpty();
                    }
                if((dirtyFlags & 0x101cL) != 0) {
                    if(viewModelEmpty) {
                            // Bits from 0x2000 upward exist only in the local copy and record
                            // which branch a condition took. 0x4000 records that empty was true,
                            // and the block after this section reads the slot list only in that
                            // case.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x1014 leaves out the slot-list bit, so a slot-list change alone does not
                // recompute these two visibilities.
                if ((dirtyFlags & 0x1014L) != 0) {
                    if(viewModelEmpty) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    // read viewModel.empty ? View.GONE : View.VISIBLE
                    mboundView12ViewModelEmptyInt0ViewGONEViewVISIBLE = ((viewModelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.empty ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Month is reread when its own bit 0x100, the model bit or the invalidate bit is set;
            // date and time below follow the same pattern with 0x80 and 0x200.
            if ((dirtyFlags & 0x1104L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.month
                        viewModelMonth = viewModel.getMonth();
                    }
            }

            // Example: a list of 3 slots gives size 3, so header becomes VISIBLE; a null list
            // counts as size 0 and makes it GONE.
            if ((dirtyFlags & 0x100cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.slotList
                        viewModelSlotList = viewModel.getSlotList();
                    }


                // read ((viewModel.slotList) != null) ? (viewModel.slotList.size()) : (0)
                viewModelSlotListSizeInt0 = ((viewModelSlotList != null) ? (viewModelSlotList.size()) : (0));


                // read (((viewModel.slotList) != null) ? (viewModel.slotList.size()) : (0)) != (0)
                viewModelSlotListSizeInt0Bool = (viewModelSlotListSizeInt0) != (0);

                if((dirtyFlags & 0x100cL) != 0) {
                    if(viewModelSlotListSizeInt0Bool) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read (viewModel.slotList.size() != 0) ? View.VISIBLE : View.GONE
                viewModelSlotListSizeInt0ViewVISIBLEViewGONE = ((viewModelSlotListSizeInt0Bool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1084L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
            }
            // A null model leaves loggedIn false, so mboundView9 is hidden.
            if ((dirtyFlags & 0x1404L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loggedIn
                        viewModelLoggedIn = viewModel.isLoggedIn();
                    }
                if((dirtyFlags & 0x1404L) != 0) {
                    if(viewModelLoggedIn) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.loggedIn ? View.VISIBLE : View.GONE
                    viewModelIsLoggedInViewVISIBLEViewGONE = ((viewModelLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1004 has no property bit of its own. Hospital and the retry listener are reread
            // only when the model is replaced or everything is invalidated, never on a single
            // property change.
            if ((dirtyFlags & 0x1004L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hospital
                        viewModelHospital = viewModel.getHospital();
                        // read viewModel.onRetryClick()
                        viewModelOnRetryClick = viewModel.onRetryClick();
                    }
            }
            // Loading drives the progress bar in slot 7: true shows it and false hides it.
            if ((dirtyFlags & 0x1044L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                if((dirtyFlags & 0x1044L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingInt0ViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1204L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
            }
            // Only the userViewModel reference is watched, through bit 0x800, not its name. A null
            // userViewModel leaves the name null.
            if ((dirtyFlags & 0x1804L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userViewModel
                        viewModelUserViewModel = viewModel.getUserViewModel();
                    }


                    if (viewModelUserViewModel != null) {
                        // read viewModel.userViewModel.name
                        userViewModelName = viewModelUserViewModel.getName();
                    }
            }
            // Retry drives the connection-error root: true shows it and false hides it.
            if ((dirtyFlags & 0x1024L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.retry
                        viewModelRetry = viewModel.isRetry();
                    }
                if((dirtyFlags & 0x1024L) != 0) {
                    if(viewModelRetry) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.retry ? View.VISIBLE : View.GONE
                    viewModelRetryInt0ViewVISIBLEViewGONE = ((viewModelRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // only evaluated when viewModel.empty is true
        if ((dirtyFlags & 0x4000L) != 0) {

                // The slot list is read again because the earlier read ran only under mask 0x100c.
                // With only the empty bit 0x10 set, 0x100c & 0x10 is 0, so the list would still be
                // null here.
                if (viewModel != null) {
                    // read viewModel.slotList
                    viewModelSlotList = viewModel.getSlotList();
                }

                // read (viewModel.slotList) != null
                viewModelSlotListNotNull = (viewModelSlotList) != (null);
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelSlotListNotNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Reached only when the list is non-null, so size() > 0 alone decides between an empty
        // list and a filled one.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read (viewModel.slotList != null) && (viewModel.slotList.size() > 0)
                viewModelSlotListNotEmpty = (viewModelSlotList != null) && (viewModelSlotList.size() > 0);
        }
        // True when the list is null or has no items. Example: a non-null list of 0 items gives
        // NotNull true and NotEmpty false, so this is true.
        if ((dirtyFlags & 0x4000L) != 0) {
                viewModelSlotListNullOrEmpty = !((viewModelSlotListNotNull) ? (viewModelSlotListNotEmpty) : (false));
        }
        // Example: empty true with a null list gives true, so tvNoSlotsDescription is VISIBLE.
        // Empty true with 2 slots gives false, so it is GONE. Empty false always gives false,
        // whatever the list holds.
        if ((dirtyFlags & 0x101cL) != 0) {

                // read viewModel.empty ? (slot list missing or empty) : false
                viewModelEmptyAndSlotListNullOrEmpty = ((viewModelEmpty) ? (viewModelSlotListNullOrEmpty) : (false));
            if((dirtyFlags & 0x101cL) != 0) {
                if(viewModelEmptyAndSlotListNullOrEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                viewModelEmptyAndSlotListNullOrEmptyViewVISIBLEViewGONE = ((viewModelEmptyAndSlotListNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1084L) != 0) {

            // Date, month and time go into the included calendar binding, each only when its own
            // bit, the model bit or the invalidate bit is set.
            this.calendar.setDay(viewModelDate);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            this.calendar.setMonth(viewModelMonth);
        }
        if ((dirtyFlags & 0x1204L) != 0) {

            this.calendar.setTime(viewModelTime);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            // setlalpathSlots receives the list exactly as read, which may be null.
            com.welleren.vcpatient.utils.BindingUtil.setlalpathSlots(this.gridView, viewModelSlotList);
            this.header.setVisibility(viewModelSlotListSizeInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            // These two views always show opposite states: empty true shows noDataFound and hides
            // mboundView12.
            this.mboundView12.setVisibility(mboundView12ViewModelEmptyInt0ViewGONEViewVISIBLE);
            this.noDataFound.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1024L) != 0) {

            // Visibility is set on the included layout's root view.
            this.mboundView21.getRoot().setVisibility(viewModelRetryInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            this.mboundView21.setRetryListener(((android.view.View.OnClickListener) (viewModelOnRetryClick)));
            // setHospitalName gets the hospital alone, with null for its other two arguments.
            com.welleren.vcpatient.utils.BindingUtil.setHospitalName(this.tvHospitalName, null, null, viewModelHospital);
        }
        if ((dirtyFlags & 0x1044L) != 0) {

            this.mboundView7.setVisibility(viewModelLoadingInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.mboundView9.setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userViewModelName);
        }
        if ((dirtyFlags & 0x101cL) != 0) {

            this.tvNoSlotsDescription.setVisibility(viewModelEmptyAndSlotListNullOrEmptyViewVISIBLEViewGONE);
        }
        // The included bindings are flushed after this pass has set their variables, so they bind
        // the new date, month, time and retry listener in the same pass.
        executeBindingsOn(layoutCalendar);
        executeBindingsOn(mboundView21);
        executeBindingsOn(calendar);
    }
}
