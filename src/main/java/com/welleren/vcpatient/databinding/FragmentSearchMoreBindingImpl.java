/*
 * Binds the search-more layout to a SearchViewModel. The constructor collects views from the
 * inflated root into a slot array, passes them to the base class and attaches an included
 * connection-error layout as a child binding. Property changes on the observed view model set bits
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock, reads only the
 * properties those bits cover, and sets the visibility of the list, the no-record text, the error
 * layout and the progress bar. The child binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.search.viewmodel.SearchViewModel;
import com.welleren.vcpatient.utils.BindingUtil;

public class FragmentSearchMoreBindingImpl extends FragmentSearchMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; slot 0, the root, includes layout_connection_error, and that binding
        // is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_connection_error"},
            new int[] {4},
            new int[] {R.layout.layout_connection_error});
        // Views that have IDs but no expressions, put in slots 5 and 6 so the constructor can hand
        // them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.explanation, 5);
        sViewsWithIds.put(R.id.progress_bar_cab_loader, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LayoutConnectionErrorBinding mContainedBinding;

    public FragmentSearchMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 7-element array indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching slot 0 that setViewModel
        // registers; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (ExpandableListView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[6]
            );
        // Clears the placeholder tags that mapBindings used to find these views.
        this.listView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mContainedBinding = (LayoutConnectionErrorBinding) bindings[4];
        // Makes the included error-layout binding a child of this one.
        setContainedBinding(this.mContainedBinding);
        this.norecord.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to refresh everything: 0x10 is contained in every mask
                // executeBindings tests (0x1f, 0x19, 0x13, 0x15, 0x11).
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its own bindings are reapplied in the next pass.
        mContainedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or the included one still has unapplied flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mContainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: viewModel variable id
        if (57 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        // Moves observation in local field slot 0 to the new view model, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model causes all four properties to be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        // 57 is the same viewModel id that setVariable checks.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        mContainedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SearchViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to one dirty bit, following the flag mapping below: 0 (whole
     * object) to 0x1, 23 (isEmpty) to 0x2, 44 (isRetry) to 0x4, 32 (isLoading) to 0x8. Returning
     * true asks for a rebind.
     */
    private boolean onChangeViewModel(SearchViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive during this pass set new bits
            // for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsRetryViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoading = false;
        SearchViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOnRetryClick = null;
        boolean viewModelIsEmpty = false;
        boolean viewModelIsRetry = false;

        // 0x1f spans bits 0 to 4; if none is set, no property is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                // isLoading is read when bit 0x1, 0x8 or 0x10 is set; with a null view model the
                // defaults stay (false, null listener), so the list shows and the no-record text,
                // error layout and loading state are off.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                }
                // Example: isEmpty true gives list GONE and no-record VISIBLE; false gives the
                // reverse.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isEmpty()
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(viewModelIsEmpty) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40L;
                            }
                            else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20L;
                            }
                    }


                        // read viewModel.isEmpty() ? View.GONE : View.VISIBLE
                        viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.isEmpty() ? View.VISIBLE : View.GONE
                        viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRetry
                            viewModelIsRetry = viewModel.isRetry();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelIsRetry) {
                                dirtyFlags |= 0x100L;
                            }
                            else {
                                dirtyFlags |= 0x80L;
                            }
                    }


                        // read viewModel.isRetry ? View.VISIBLE : View.GONE
                        viewModelIsRetryViewVISIBLEViewGONE = ((viewModelIsRetry) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x11L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRetryClick
                            viewModelOnRetryClick = viewModel.onRetryClick();
                        }
                }
        }
        // Example: a lone isEmpty change sets only 0x2; 0x2 & 0x13 is nonzero, so only the list
        // and no-record views are updated here and the retry and progress views keep their state.
        if ((dirtyFlags & 0x13L) != 0) {

            this.listView.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.norecord.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The whole included error layout is shown or hidden through its root view.
            this.mContainedBinding.getRoot().setVisibility(viewModelIsRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes the view model's retry click listener to the included binding; it is null
            // when no view model is set.
            this.mContainedBinding.setRetryListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The loading flag is passed to BindingUtil together with the progress bar.
            BindingUtil.setVisibility(this.progressBar, viewModelIsLoading);
        }
        // Runs the included layout's pending bindings inside this same pass.
        executeBindingsOn(mContainedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isEmpty()
        flag 2 (0x4L): viewModel.isRetry
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
