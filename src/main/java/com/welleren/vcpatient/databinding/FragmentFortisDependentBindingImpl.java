/*
 * Binds a fragment layout, with a CoordinatorLayout root, to a FortisDependentViewModel. The
 * layout holds three included layouts (profile picture, register form, ID card upload item), a
 * bottom-sheet upload binding, a progress bar and a save button. Changes from the view model or
 * from the included bindings set bits in mDirtyFlags. executeBindings then takes those bits, reads
 * isLoading to toggle the progress bar and the save button, and hands the view model to the
 * register form. Invalidation, pending-binding checks and the lifecycle owner are passed on to
 * each of the three included bindings.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentFortisDependentBindingImpl extends FragmentFortisDependentBinding  {

    /**
     * Maps container slots to included layouts: slot 1 (the TableLayout) includes the profile
     * picture at index 6 and the register form at 7, and slot 2 (the LinearLayout) includes the
     * upload item at 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the bindings array that mapBindings fills, indices 0 through 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_picture", "common_register_form"},
            new int[] {6, 7},
            new int[] {R.layout.layout_profile_picture,
                R.layout.common_register_form});
        sIncludes.setIncludes(2, 
            new String[] {"layout_id_card_upload_item"},
            new int[] {8},
            new int[] {R.layout.layout_id_card_upload_item});
        // Only transparent_view is found by id, and it lands at index 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transparent_view, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.welleren.vcpatient.databinding.BottomSheetFileUploadBinding mboundView51;
    @NonNull
    private final android.widget.TableLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The progress bar at index 4 whose visibility follows viewModel.isLoading in executeBindings.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public FragmentFortisDependentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array from tags, includes and
        // ids; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFortisDependentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: ids 0 to 2 for the included bindings and 3 for
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBinding) bindings[8]
            , (com.welleren.vcpatient.databinding.CommonRegisterFormBinding) bindings[7]
            , (com.welleren.vcpatient.databinding.LayoutProfilePictureBinding) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Registers each included binding as contained, so its changes and rebinds run through
        // this binding.
        setContainedBinding(this.incIdCardUploadItem);
        setContainedBinding(this.layoutRegisterForm);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was used to locate this view while the bindings were mapped.
        this.mboundView0.setTag(null);
        Object mboundView5 = bindings[5];
        // Index 5 can be absent from the mapped array, so the bottom-sheet binding is created only
        // when the view exists and stays null otherwise.
        this.mboundView51 = (mboundView5 != null) ? com.welleren.vcpatient.databinding.BottomSheetFileUploadBinding.bind((android.view.View) mboundView5) : null;
        this.mboundView1 = (android.widget.TableLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.profileLayout);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first bind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of OR-ing it in; bit 5 lies inside both masks 0x38 and
                // 0x28, so the next pass reads isLoading and pushes the view model into the
                // register form.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty flags, so each one is invalidated separately.
        profileLayout.invalidateAll();
        layoutRegisterForm.invalidateAll();
        incIdCardUploadItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero local bit means work is pending; otherwise each included binding is
            // checked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutRegisterForm.hasPendingBindings()) {
            return true;
        }
        if (incIdCardUploadItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the viewModel variable id; for any other id nothing is set and false is returned.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.profile.viewModel.FortisDependentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.profile.viewModel.FortisDependentViewModel ViewModel) {
        // Observes the view model as local field 3, so its property changes reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) falls in both executeBindings masks, so a new model refreshes the
            // loading UI and the register form.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so their observed data follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        profileLayout.setLifecycleOwner(lifecycleOwner);
        layoutRegisterForm.setLifecycleOwner(lifecycleOwner);
        incIdCardUploadItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Returning true marks this binding as needing a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileLayout((com.welleren.vcpatient.databinding.LayoutProfilePictureBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRegisterForm((com.welleren.vcpatient.databinding.CommonRegisterFormBinding) object, fieldId);
            case 2 :
                return onChangeIncIdCardUploadItem((com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.welleren.vcpatient.profile.viewModel.FortisDependentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileLayout(com.welleren.vcpatient.databinding.LayoutProfilePictureBinding ProfileLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRegisterForm(com.welleren.vcpatient.databinding.CommonRegisterFormBinding LayoutRegisterForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncIdCardUploadItem(com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBinding IncIdCardUploadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.profile.viewModel.FortisDependentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a change that arrives during the bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        com.welleren.vcpatient.profile.viewModel.FortisDependentViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        boolean viewModelIsLoadingViewGONEViewVISIBLE = false;

        // 0x38 covers bits 3, 4 and 5. Example: setViewModel sets 0x8, and 0x8 & 0x38 = 0x8, so
        // isLoading is read.
        if ((dirtyFlags & 0x38L) != 0) {



                // With a null view model, isLoading stays false, so the progress bar is GONE and
                // the save button enabled.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            // Bits 6 and 7 record which branch of the loading conditional applied, on the local
            // copy only.
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !viewModel.isLoading
                viewModelIsLoadingViewGONEViewVISIBLE = !viewModelIsLoading;
        }
        // 0x28 covers bits 3 and 5, so only a new view model or a full invalidate reaches the
        // register form; 0x10 alone fails this test.
        if ((dirtyFlags & 0x28L) != 0) {

                this.layoutRegisterForm.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Example: isLoading true gives VISIBLE and a disabled save button; false gives GONE
            // and an enabled one.
            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.saveBtn.setEnabled(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // The included bindings run after this layout's own, so the register form binds with the
        // view model just passed to it.
        executeBindingsOn(profileLayout);
        executeBindingsOn(layoutRegisterForm);
        executeBindingsOn(incIdCardUploadItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileLayout
        flag 1 (0x2L): layoutRegisterForm
        flag 2 (0x4L): incIdCardUploadItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
