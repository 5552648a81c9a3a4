/*
 * Binds the package calendar screen's views to a PackageCalendarViewModel and keeps two included
 * layouts, a calendar and a hospital-name strip, in step with it. The constructor maps the
 * inflated view tree into an 18-slot array, hands most of the slots to the base class and ends
 * with invalidateAll. Setters and change callbacks only raise bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits, reads
 * only the view-model getters whose bits are set, writes the results into the views, and then runs
 * the included bindings.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.configuration.viewmodel.UserViewModel;
import com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel;

public class FragmentPackageCalendarBindingImpl extends FragmentPackageCalendarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table for mapBindings: the view at index 1 hosts custom_calendar in slot 8, and the
        // view at index 2 hosts slot_selection_hospital_name in slot 9. The 18 matches the slot
        // count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"custom_calendar"},
            new int[] {8},
            new int[] {com.welleren.vcpatient.R.layout.custom_calendar});
        sIncludes.setIncludes(2, 
            new String[] {"slot_selection_hospital_name"},
            new int[] {9},
            new int[] {com.welleren.vcpatient.R.layout.slot_selection_hospital_name});
        // Views found by id land in slots 10 to 17. Slots 0 to 7 are bound views without such ids,
        // and slots 8 and 9 hold the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.tvChange, 11);
        sViewsWithIds.put(R.id.edit_package, 12);
        sViewsWithIds.put(R.id.ll_bottom_button_layout, 13);
        sViewsWithIds.put(R.id.cancel_btn, 14);
        sViewsWithIds.put(R.id.confirm_btn, 15);
        sViewsWithIds.put(R.id.requestcallback, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }
    /**
     * Slots 0, 1 and 7 are the root, the container of the included calendar and a layout whose
     * visibility follows isEmpty; only mboundView7 is written to later.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView7;

    public FragmentPackageCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentPackageCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is layoutCalendar, 1 is healthPackage
        // and 2 is the view model, matching the cases in onFieldChange. The casts must follow the
        // base constructor's parameter order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.welleren.vcpatient.databinding.SlotSelectionHospitalNameBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.welleren.vcpatient.databinding.CustomCalendarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the included binding as contained by this one; this class itself forwards
        // invalidation, the lifecycle owner and execution to it.
        setContainedBinding(this.healthPackage);
        // Once mapping is done, the tags are reset to null on each bound view.
        this.layout.setTag(null);
        setContainedBinding(this.layoutCalendar);
        this.layoutname.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPerDayPackagePrice.setTag(null);
        this.tvProvider.setTag(null);
        this.username.setTag(null);
        // Ties this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // Seeds the dirty state so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is present in every mask tested in executeBindings, so this one value
                // forces each read and each view write. It replaces the pending bits rather than
                // adding to them, including the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        layoutCalendar.invalidateAll();
        healthPackage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings count too, so a caller waiting on this binding also waits for the
        // calendar and hospital-name layouts.
        if (layoutCalendar.hasPendingBindings()) {
            return true;
        }
        if (healthPackage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (57 == variableId) {
            setViewModel((PackageCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PackageCalendarViewModel ViewModel) {
        // Moves the listener in local field 2 to the new object, so its property changes reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every executeBindings mask, so a new view model refreshes all bound
            // text and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCalendar.setLifecycleOwner(lifecycleOwner);
        healthPackage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. An unknown index returns false,
        // and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCalendar((com.welleren.vcpatient.databinding.CustomCalendarBinding) object, fieldId);
            case 1 :
                return onChangeHealthPackage((com.welleren.vcpatient.databinding.SlotSelectionHospitalNameBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCalendar(com.welleren.vcpatient.databinding.CustomCalendarBinding LayoutCalendar, int fieldId) {
        // Only field id 0 of the included calendar binding is tracked, and it is recorded as bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHealthPackage(com.welleren.vcpatient.databinding.SlotSelectionHospitalNameBinding HealthPackage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel ViewModel, int fieldId) {
        // Each recognised field id raises one bit: 0 gives 0x4, 34 gives 0x8, 56 gives 0x10, 27
        // gives 0x20 and 23 gives 0x40. Other ids return false and are ignored. For example, id 27
        // sets 0x20, which only the 0xa4 mask tests, so the next pass reads getHospitalName and
        // rewrites tvProvider alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetPackagePricePerDay = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelIsEmpty = false;
        int viewModelIsLoggedInViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoggedIn = false;
        java.lang.String viewModelUserViewModelName = null;
        UserViewModel viewModelUserViewModel = null;
        com.welleren.vcpatient.preventive.viewmodel.PackageCalendarViewModel viewModel = mViewModel;
        java.lang.String viewModelHospitalName = null;

        // 0xfc covers bits 0x4 through 0x80. If none of them is set, no getter is read, and each
        // write below is also skipped by its own mask.
        if ((dirtyFlags & 0xfcL) != 0) {


            // Mask 0x84 holds only the view-model and invalidate-all bits, so no single-field
            // change refreshes the per-day price.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPackagePricePerDay()
                        viewModelGetPackagePricePerDay = viewModel.getPackagePricePerDay();
                    }
            }
            // read viewModel.isEmpty()
            viewModelIsEmpty = ((dirtyFlags & 0xc4L) != 0) ? (viewModel != null) ? viewModel.isEmpty() : false : false;
            // The bits added here (0x400 and 0x800, and 0x100 and 0x200 further down) only record
            // the branch taken in the local copy; nothing later tests them.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModelIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read viewModel.isEmpty() ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE = ((dirtyFlags & 0xc4L) != 0) ? ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : android.view.View.VISIBLE;

            // 0x94 adds field bit 0x10. The name needs two null checks, so a missing view model or
            // user view model leaves it null, and setText then clears username.
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUserViewModel()
                        viewModelUserViewModel = viewModel.getUserViewModel();
                    }


                    if (viewModelUserViewModel != null) {
                        // read viewModel.userViewModel.name
                        viewModelUserViewModelName = viewModelUserViewModel.getName();
                    }
            }

            // 0xa4 adds field bit 0x20 for the hospital name; with a null view model the name
            // stays null.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHospitalName()
                        viewModelHospitalName = viewModel.getHospitalName();
                    }
            }
            // read viewModel.isLoggedIn()
            viewModelIsLoggedIn = ((dirtyFlags & 0x8cL) != 0) ? (viewModel != null) ? viewModel.isLoggedIn() : false : false;
            // 0x8c adds field bit 0x8. A null view model reads as not logged in, so layout becomes
            // GONE.
            if ((dirtyFlags & 0x8cL) != 0) {
                if (viewModelIsLoggedIn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read viewModel.isLoggedIn() ? View.VISIBLE : View.GONE
            viewModelIsLoggedInViewVISIBLEViewGONE = ((dirtyFlags & 0x8cL) != 0) ? ((viewModelIsLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x84L) != 0) {

            // healthPackage receives the same PackageCalendarViewModel object, but only when that
            // object is replaced or everything is invalidated.
            healthPackage.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerDayPackagePrice, viewModelGetPackagePricePerDay);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            this.layout.setVisibility(viewModelIsLoggedInViewVISIBLEViewGONE);
        }
        // mboundView7 shows only when isEmpty is true. A null view model leaves it GONE.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProvider, viewModelHospitalName);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUserViewModelName);
        }
        // The included bindings are executed after this binding's own view writes.
        executeBindingsOn(layoutCalendar);
        executeBindingsOn(healthPackage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
