/*
 * Fills the family screen's views from a MyFamilyViewModel and keeps them in step with it.
 * setViewModel and onChangeViewModel turn changes into bits of mDirtyFlags, and requestRebind
 * schedules executeBindings. executeBindings takes and clears those bits under the lock, then
 * recomputes and applies only the expressions whose masks they hit. The connection-error layout
 * included inside the RelativeLayout is held as a child binding. Invalidation, the pending-binding
 * check, the lifecycle owner and execution are all forwarded to that child.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentMyFamilyBindingImpl extends FragmentMyFamilyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots; the include at slot 5, the RelativeLayout, places the
        // layout_connection_error binding in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"layout_connection_error"},
            new int[] {8},
            new int[] {com.welleren.vcpatient.R.layout.layout_connection_error});
        // Views found by id take slots 9 to 15; the constructor reads the other slots, 0 to 8,
        // from the tags or the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.account_holder, 10);
        sViewsWithIds.put(R.id.tv_mrn, 11);
        sViewsWithIds.put(R.id.edit_user, 12);
        sViewsWithIds.put(R.id.my_family, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.add_member, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @Nullable
    private final com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding mboundView51;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMyFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: slot 0 holds the view model registered in
        // setViewModel. Indices must match the maps above; for example, bindings[10] is the
        // account_holder ConstraintLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[8];
        // Registers the included binding as a child, so the base class manages it together with
        // this binding.
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.progressBarr.setTag(null);
        this.subTitle.setTag(null);
        this.tvMrnValue.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x20, so the first pass rebuilds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this bit alone forces every
                // view update.
                mDirtyFlags = 0x20L;
        }
        // The included error layout keeps its own flags, so it is invalidated separately.
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, so waiting for this to become false also waits
        // for the error layout.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the id this binding uses for its viewModel variable. A value of the wrong type
        // fails at the cast, and any other id returns false.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.profile.viewModel.MyFamilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.profile.viewModel.MyFamilyViewModel ViewModel) {
        // Moves observation from any previous model to this one in slot 0, so that later property
        // changes arrive in onFieldChange with localFieldId 0; passing null only removes the
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model refreshes all the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner as this one.
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other slot returns false.
                return onChangeViewModel((com.welleren.vcpatient.profile.viewModel.MyFamilyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.profile.viewModel.MyFamilyViewModel ViewModel, int fieldId) {
        // Field id 0 means that all properties changed, so it sets 0x1, which every mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
        // An unknown field returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        int callUserViewModelCheckZeroAgeViewVISIBLEViewGONE = 0;
        int viewModelRetryViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserViewModelName = null;
        java.lang.String viewModelUserViewModelProfileImage = null;
        java.lang.String viewModelUserViewModelRegistrationNo = null;
        java.lang.String viewModelUserViewModelAge = null;
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        com.welleren.vcpatient.profile.viewModel.MyFamilyViewModel viewModel = mViewModel;

        // 0x3f is all six bits; when none is set nothing is recomputed, and the view writes below
        // are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers the loading bit 0x10, a new model 0x1 and a full refresh 0x20. A null
            // model or a null isLoading() unboxes to false, which hides the progress bar.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isLoading() : null)) ? (View.VISIBLE) : (View.GONE));
            }
            // For example, if only isEmpty changed, dirtyFlags is 0x4. 0x4 & 0x25 is nonzero, so
            // this runs, while 0x4 & 0x31 is zero, so the progress bar is left alone.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read viewModel.empty ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isEmpty() : null)) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    // read viewModel.onRetryClick()
                    if (viewModel != null) {
                        // With a null model the listener stays null and is passed to the error
                        // layout as null.
                        viewModelOnRetryClick = viewModel.onRetryClick();
                    }
            }
            // All the header values come from the user sub-model, so they are read together
            // whenever bit 0x2, 0x1 or 0x20 is set.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read viewModel != null ? viewModel.userViewModel : null
                    com.welleren.vcpatient.configuration.viewmodel.UserViewModel userViewModel1 = null;
                    boolean callUserViewModelCheckZeroAge = false;
                if ((viewModel != null) != (false)) {

                        // read viewModel.userViewModel
                        userViewModel1 = viewModel.getUserViewModel();
                }
                // When the sub-model is null, every header string stays null and checkZeroAge
                // stays false, so the subtitle is hidden.
                if (userViewModel1 != null) {
                    // read userViewModel.profileImage
                    viewModelUserViewModelProfileImage = userViewModel1.getProfileImage();
                    // read userViewModel.name
                    viewModelUserViewModelName = userViewModel1.getName();
                    // read userViewModel.age
                    viewModelUserViewModelAge = userViewModel1.getAge();
                    // read userViewModel.user
                    com.welleren.vcpatient.account.model.User userUser = userViewModel1.getUser();
                    // read userViewModel.checkZeroAge()
                    callUserViewModelCheckZeroAge = userViewModel1.checkZeroAge();

                    // With no user, the registration number stays null and tvMrnValue is given
                    // null text.
                    if (userUser != null) {
                        // read userViewModel.user.registrationNo
                        viewModelUserViewModelRegistrationNo = userUser.getRegistrationNo();
                    }
                }
                // read userViewModel.checkZeroAge() ? View.VISIBLE : View.GONE
                callUserViewModelCheckZeroAgeViewVISIBLEViewGONE = ((callUserViewModelCheckZeroAge) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x29 pairs the retry bit 0x8 with 0x1 and 0x20; a null isRetry() hides the error
            // layout.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.retry ? View.VISIBLE : View.GONE
                    viewModelRetryViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.isRetry() : null)) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each write uses the same mask that computed its value, so a local that is still at its
        // default is never applied.
        if ((dirtyFlags & 0x23L) != 0) {

            // The image string is handed to BindingUtil.loadImageView and may be null.
            com.welleren.vcpatient.utils.BindingUtil.loadImageView(this.imgProfile, viewModelUserViewModelProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelUserViewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, viewModelUserViewModelAge);
            // subTitle shows the age only when checkZeroAge() returned true.
            this.subTitle.setVisibility(callUserViewModelCheckZeroAgeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMrnValue, viewModelUserViewModelRegistrationNo);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Retry visibility is set on the root of the included layout, not on a view of this
            // layout.
            this.mboundView51.getRoot().setVisibility(viewModelRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView51.setRetryListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The TextView at slot 6 is visible only while isEmpty() is true.
            this.mboundView6.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBarr.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Runs the child's bindings last, after this pass has set its listener and visibility.
        executeBindingsOn(mboundView51);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.userViewModel
        flag 2 (0x4L): viewModel.empty
        flag 3 (0x8L): viewModel.retry
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): null
    flag mapping end*/
}
