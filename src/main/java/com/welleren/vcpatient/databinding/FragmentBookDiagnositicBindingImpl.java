/*
 * Binds the fragment_book_diagnositic layout to a PackageDetailViewModel. Loading drives a
 * progress bar's visibility. A retry flag drives the visibility of an included connection-error
 * layout, and a retry listener is wired into that layout. setViewModel and onFieldChange record
 * changes as bits in mDirtyFlags. executeBindings snapshots and clears them, then runs only the
 * assignments whose mask matches. The included binding is invalidated, checked for pending work,
 * given the lifecycle owner, and run alongside this one.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentBookDiagnositicBindingImpl extends FragmentBookDiagnositicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 17 slots. The root at slot 0 directly contains the
        // layout_connection_error include, whose binding lands at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_connection_error"},
            new int[] {2},
            new int[] {R.layout.layout_connection_error});
        // Lets mapBindings place views found by id into slots 3–16. Slots 0 and 1 are found
        // through binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.hedderText, 5);
        sViewsWithIds.put(R.id.package_txt, 6);
        sViewsWithIds.put(R.id.packager_header_one, 7);
        sViewsWithIds.put(R.id.day_list, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.logo_icon, 10);
        sViewsWithIds.put(R.id.image_view, 11);
        sViewsWithIds.put(R.id.txt_test, 12);
        sViewsWithIds.put(R.id.txt_instructions, 13);
        sViewsWithIds.put(R.id.txt_profile, 14);
        sViewsWithIds.put(R.id.list_view_one, 15);
        sViewsWithIds.put(R.id.book, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Connection-error include. Its root visibility follows the view model's retry flag, and its
     * retry listener comes from onRetryClick.
     */
    @Nullable
    private final LayoutConnectionErrorBinding mboundView01;
    /**
     * Progress bar whose visibility follows isLoading.
     */
    @NonNull
    private final ProgressBar mboundView1;

    public FragmentBookDiagnositicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBookDiagnositicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed slot is needed, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[2];
        // Routes the include's rebind requests through this binding's pass.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside every mask used in executeBindings (0xb, 0x9 and 0xd), so the
                // next pass redoes all three assignments.
                mDirtyFlags = 0x8L;
        }
        // The child holds its own dirty flags, so it needs its own invalidation.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending work in the child counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: binding id of the viewModel variable
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel) variable);
        }
        else {
            // Unknown variable ids return false, so a caller knows this layout lacks them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel ViewModel) {
        // Observes the new view model in slot 0 and detaches from the old one. Passing null only
        // detaches.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls in all three masks, so replacing the view model refreshes the listener
            // and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 32: binding id of the loading property
            case 32: {
                synchronized(this) {
                        // A loading change sets 0x2, which only the 0xb mask contains, so only the
                        // progress bar updates.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 44: binding id of the retry property
            case 44: {
                synchronized(this) {
                        // A retry change sets 0x4, which only the 0xd mask contains.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRetry = false;
        boolean viewModelIsLoading = false;
        int viewModelIsRetryViewVISIBLEViewGONE = 0;
        View.OnClickListener viewModelOnRetryClick = null;
        com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // For example, a retry-only change (0x4) gives 0x4 & 0xb = 0 and 0x4 & 0x9 = 0, but 0x4 &
        // 0xd = 4, so only the error view's visibility is recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
                // With no view model, loading stays false and the progress bar becomes GONE.
                if (viewModel != null) {
                    // read viewModel::isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is read only when the view model is replaced or on a full pass, never on
        // loading or retry changes.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null view model leaves the listener null, and that null is passed to
                // setRetryListener.
                if (viewModel != null) {
                    // read viewModel.onRetryClick()
                    viewModelOnRetryClick = viewModel.onRetryClick();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves retry false, which hides the error layout.
                if (viewModel != null) {
                    // read viewModel.isRetry
                    viewModelIsRetry = viewModel.isRetry();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsRetry) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isRetry ? View.VISIBLE : View.GONE
                viewModelIsRetryViewVISIBLEViewGONE = ((viewModelIsRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets visibility on the included layout's root view, so the whole error block shows
            // or hides at once.
            this.mboundView01.getRoot().setVisibility(viewModelIsRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView01.setRetryListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // GONE rather than INVISIBLE, so a hidden progress bar takes no layout space.
            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the child last, so it sees the retry listener set just above.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.retry
        flag 3 (0x8L): null
    flag mapping end*/
}
