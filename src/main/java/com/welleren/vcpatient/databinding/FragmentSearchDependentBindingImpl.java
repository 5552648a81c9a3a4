/*
 * Keeps the dependent search form in step with its view model's loading state. While the model is
 * loading, the progress bar is shown and both the mobile number field and the search button are
 * disabled. Otherwise the bar is gone and both are enabled. A new model or a change on the
 * observed model sets bits in mDirtyFlags. executeBindings then reads isLoading once and applies
 * all three view states together.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.profile.viewModel.SearchDependentViewModel;

public class FragmentSearchDependentBindingImpl extends FragmentSearchDependentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there are no included bindings to invalidate
        // or run.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_mobile_no has an id but no expression, so it gets fixed slot 4; slots 0 to 3 come
        // from views tagged for binding.
        sViewsWithIds.put(com.welleren.vcpatient.R.id.layout_mobile_no, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public FragmentSearchDependentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDependentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field, the view model at id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.mobileNo.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the next pass updates the progress bar, the field
                // and the button.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setViewModel((SearchDependentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchDependentViewModel ViewModel) {
        // Moves the observer for local field 0 onto the new model and drops the old one, so its
        // changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SearchDependentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SearchDependentViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x1 and fieldId 32 sets 0x2; both lie inside 0x7, so either change reruns
        // the whole update. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear share one lock, so a change made during the update leaves a bit
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        SearchDependentViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingNot = false;
        boolean viewModelIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves isLoading false: the progress bar is gone and both inputs
                // stay enabled.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }

                // read !viewModel.isLoading
                viewModelIsLoadingNot = !viewModelIsLoading;

                // read (viewModel.isLoading) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the compute step, so the values just computed are always the ones
        // applied. For example, when isLoading is true this gives VISIBLE, and setEnabled(false)
        // on mobileNo and search.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.mobileNo.setEnabled(viewModelIsLoadingNot);
            this.search.setEnabled(viewModelIsLoadingNot);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
