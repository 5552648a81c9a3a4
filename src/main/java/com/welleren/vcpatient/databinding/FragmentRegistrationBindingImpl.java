/*
 * Connects a registration view model to the registration screen and its two included layouts, the
 * register form and the id card upload item. mapBindings first collects the 13 views into an array
 * by slot, and the constructor casts each slot to its field. Changes are kept as bits in
 * mDirtyFlags. setViewModel and the observer callbacks set bits, and requestRebind schedules
 * executeBindings, which takes a snapshot of the flags under the lock and clears them. It then
 * passes the view model into the form and enables the register button only while the model is not
 * loading. Invalidation, pending checks and the lifecycle owner are passed on to both included
 * bindings.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the length of the bindings array; slots 0 to 12 are all used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Inside the view in slot 1 (formTable), the two included layouts get slots 4 and 5, which
        // match the casts to their binding types in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"common_register_form", "layout_id_card_upload_item"},
            new int[] {4, 5},
            new int[] {com.welleren.vcpatient.R.layout.common_register_form,
                com.welleren.vcpatient.R.layout.layout_id_card_upload_item});
        // Views that have an id but no binding expression get fixed slots 6 to 12; for example,
        // progress_bar lands in bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tv_register_title, 6);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.img_profile, 7);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.camera, 8);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.policy, 9);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.tvPolicy, 10);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.progress_bar, 11);
        sViewsWithIds.put(com.welleren.vcpatient.R.id.transparent_view, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @Nullable
    private final com.welleren.vcpatient.databinding.BottomSheetFileUploadBinding bottomSheetFileUpload;
    @NonNull
    private final android.widget.TableLayout formTable;

    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 for the form, 1 for the upload item and 2
        // for the view model, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBinding) bindings[5]
            , (com.welleren.vcpatient.databinding.CommonRegisterFormBinding) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        // Marks both included bindings as contained in this one, so a rebind request they make
        // goes through this binding.
        setContainedBinding(this.incIdCardUploadItem);
        setContainedBinding(this.layoutRegisterForm);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapping used to find this view; formTable and registerBtn are
        // cleared the same way below.
        this.rootLayout.setTag(null);
        // Slot 3 may hold no view, in which case this field is null and callers must check it
        // before use.
        this.bottomSheetFileUpload = bindings[3] != null ? com.welleren.vcpatient.databinding.BottomSheetFileUploadBinding.bind((android.view.View) bindings[3]) : null;
        this.formTable = (android.widget.TableLayout) bindings[1];
        this.formTable.setTag(null);
        this.registerBtn.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: both masks in executeBindings, 0x1c and 0x14, contain it,
                // so the next pass runs every branch.
                mDirtyFlags = 0x10L;
        }
        // Forces the included layouts to refresh as well, not only this binding's own views.
        layoutRegisterForm.invalidateAll();
        incIdCardUploadItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Only variable id 57 is accepted; any other id returns false to tell the caller the value
        // was not applied.
        boolean variableSet = true;
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.account.viewmodel.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.account.viewmodel.RegistrationViewModel ViewModel) {
        // Moves the observer for local field 2 onto the new view model, so its property changes
        // arrive through onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRegisterForm.setLifecycleOwner(lifecycleOwner);
        incIdCardUploadItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRegisterForm((com.welleren.vcpatient.databinding.CommonRegisterFormBinding) object, fieldId);
            case 1 :
                return onChangeIncIdCardUploadItem((com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.welleren.vcpatient.account.viewmodel.RegistrationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRegisterForm(com.welleren.vcpatient.databinding.CommonRegisterFormBinding LayoutRegisterForm, int fieldId) {
        // Only fieldId 0 marks the form dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncIdCardUploadItem(com.welleren.vcpatient.databinding.LayoutIdCardUploadItemBinding IncIdCardUploadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.account.viewmodel.RegistrationViewModel ViewModel, int fieldId) {
        // fieldId 32 sets 0x8. That bit is in mask 0x1c but not in 0x14, so it re-reads isLoading
        // and toggles the button without passing the view model to the form again.
        if (fieldId == 0) {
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
        // The snapshot is taken and cleared under the lock, so changes made while binding set new
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welleren.vcpatient.account.viewmodel.RegistrationViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        boolean viewModelIsLoadingNot = false;

        if ((dirtyFlags & 0x1cL) != 0) {

                // With a null view model, isLoading stays false and the register button ends up
                // enabled.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // read !viewModel.isLoading
                viewModelIsLoadingNot = !viewModelIsLoading;
        }
        // Runs only when the view model was replaced or everything was invalidated (0x4 or 0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.layoutRegisterForm.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.registerBtn.setEnabled(viewModelIsLoadingNot);
        }
        // This binding's own views are updated first; the included bindings then run their pending
        // work.
        executeBindingsOn(layoutRegisterForm);
        executeBindingsOn(incIdCardUploadItem);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRegisterForm
        flag 1 (0x2L): incIdCardUploadItem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
