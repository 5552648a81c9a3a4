/*
 * Binds the edit-profile screen to an EditProfileViewModel, wiring three included sub-layouts, a
 * save button and a progress bar. The constructor finds views through mapBindings, then
 * invalidateAll marks everything dirty and schedules a rebind. setViewModel and onFieldChange set
 * bits in mDirtyFlags. executeBindings takes and clears those bits, reads isLoading to show the
 * progress bar and enable or disable the save button, passes the view model to the register form,
 * and then runs the three included bindings. Every access to mDirtyFlags is made under the lock on
 * this object.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are used. Slots 0 to 4 are tagged views in this layout, slots 5 to 7 are the
        // three layouts included under the view in slot 1, and slot 8 is transparent_view, found
        // by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_picture", "common_register_form", "layout_id_card_upload_item"},
            new int[] {5, 6, 7},
            new int[] {R.layout.layout_profile_picture,
                R.layout.common_register_form,
                R.layout.layout_id_card_upload_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transparent_view, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.welleren.vcpatient.databinding.BottomSheetFileUploadBinding mboundView01;
    @NonNull
    private final android.widget.TableLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array, which the private constructor then splits into
        // typed views and included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBinding) bindings[7]
            , (com.welleren.vcpatient.databinding.CommonRegisterFormBinding) bindings[6]
            , (com.welleren.vcpatient.databinding.LayoutProfilePictureBinding) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Links each included binding to this one as its container before any binding pass runs.
        setContainedBinding(this.incIdCardUploadItem);
        setContainedBinding(this.layoutRegisterForm);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Slot 4 may be absent from the inflated tree; in that case no bottom-sheet binding is
        // made and the field stays null.
        this.mboundView01 = (bindings[4] != null) ? com.welleren.vcpatient.databinding.BottomSheetFileUploadBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView1 = (android.widget.TableLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.profileLayout);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call replaces that with 0x20 and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both masks tested in executeBindings (0x38 and 0x28), so the
                // next pass rewrites every bound property.
                mDirtyFlags = 0x20L;
        }
        profileLayout.invalidateAll();
        layoutRegisterForm.invalidateAll();
        incIdCardUploadItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or any of the three includes
            // still has work; the includes are checked outside the lock.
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
        // 57 is the only variable id this binding accepts; any other id is ignored and reported
        // back as false.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.profile.viewModel.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.profile.viewModel.EditProfileViewModel ViewModel) {
        // Registers the view model as the observed object in local slot 3, so its changes come
        // back through onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so the next pass rereads isLoading and hands the new
            // view model to the register form.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        profileLayout.setLifecycleOwner(lifecycleOwner);
        layoutRegisterForm.setLifecycleOwner(lifecycleOwner);
        incIdCardUploadItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Slots 0 to 2 belong to the
        // included bindings and slot 3 belongs to the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileLayout((com.welleren.vcpatient.databinding.LayoutProfilePictureBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRegisterForm((com.welleren.vcpatient.databinding.CommonRegisterFormBinding) object, fieldId);
            case 2 :
                return onChangeIncIdCardUploadItem((com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((com.welleren.vcpatient.profile.viewModel.EditProfileViewModel) object, fieldId);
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
    private boolean onChangeViewModel(com.welleren.vcpatient.profile.viewModel.EditProfileViewModel ViewModel, int fieldId) {
        // Field id 0 signals a change to the whole object, so it gets the same bit as replacing
        // the view model.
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
        synchronized(this) {
            // Copy and clear happen under the lock, so bits set by changes that arrive while views
            // are being written are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoadingViewModelIsLoadingBooleanFalse = false;
        com.welleren.vcpatient.profile.viewModel.EditProfileViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x38L) != 0) {

                // With a null view model, isLoading stays false, so the progress bar is hidden and
                // the save button is enabled.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !viewModel.isLoading
                viewModelIsLoadingViewModelIsLoadingBooleanFalse = !viewModelIsLoading;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutRegisterForm.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // If isLoading is true, the progress bar is VISIBLE and setEnabled(false) is applied;
            // if false, it is GONE and setEnabled(true). The button is usable only while nothing
            // is loading.
            this.mboundView3.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.saveBtn.setEnabled(viewModelIsLoadingViewModelIsLoadingBooleanFalse);
        }
        // Included bindings run after this binding's own views are written, so the register form
        // sees the view model set above in the same pass.
        executeBindingsOn(profileLayout);
        executeBindingsOn(layoutRegisterForm);
        executeBindingsOn(incIdCardUploadItem);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
