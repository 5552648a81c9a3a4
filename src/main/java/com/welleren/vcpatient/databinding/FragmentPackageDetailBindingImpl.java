/*
 * Binds the package detail screen to a PackageDetailViewModel: a ProgressBar follows isLoading,
 * and an included connection-error layout follows isRetry and receives the retry click listener.
 * The constructor maps the inflated tree into 19 slots and passes 16 views to the base class. It
 * keeps the root, the progress bar and the error-layout binding for itself. Changes only set bits
 * in mDirtyFlags under the lock and request a rebind. executeBindings snapshots the bits, reads
 * just the getters whose masks match, applies the results, and then runs the included binding.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel;

public class FragmentPackageDetailBindingImpl extends FragmentPackageDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes layout_connection_error into slot 2. The 19 is the slot
        // count also passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_connection_error"},
            new int[] {2},
            new int[] {R.layout.layout_connection_error});
        // Views that have ids go to slots 3 to 18; slot 1 is the progress bar and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.actual_price_ll, 5);
        sViewsWithIds.put(R.id.actual_price_currency, 6);
        sViewsWithIds.put(R.id.actual_price_one, 7);
        sViewsWithIds.put(R.id.discount_price_ll, 8);
        sViewsWithIds.put(R.id.discount_price_currency, 9);
        sViewsWithIds.put(R.id.discount_price_one, 10);
        sViewsWithIds.put(R.id.packager_name_days_tv, 11);
        sViewsWithIds.put(R.id.package_details_title, 12);
        sViewsWithIds.put(R.id.package_details_error_tv, 13);
        sViewsWithIds.put(R.id.package_inclusion_rv, 14);
        sViewsWithIds.put(R.id.component_title, 15);
        sViewsWithIds.put(R.id.components_error_tv, 16);
        sViewsWithIds.put(R.id.add_on_rv, 17);
        sViewsWithIds.put(R.id.book, 18);
    }
    private final RelativeLayout mboundView0;
    private final LayoutConnectionErrorBinding mboundView01;
    private final ProgressBar mboundView1;

    public FragmentPackageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentPackageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which is the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[2];
        // Marks the error-layout binding as contained by this one; this class forwards
        // invalidation, the lifecycle owner and execution to it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is present in all three masks (0xb, 0x9 and 0xd), so the first pass, or any
                // full pass, reads every getter and writes every target.
                mDirtyFlags = 0x8L;
        }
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
        // A pending pass in the included error layout also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57 sets the view model; any other id returns false.
        if (57 == variableId) {
            setViewModel((PackageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PackageDetailViewModel ViewModel) {
        // Moves the change listener at local field 0 to the new model, so onChangeViewModel sees
        // its notifications.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes the progress visibility, the
            // error visibility and the listener.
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
        // Only local field 0 is registered; any other index returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel ViewModel, int fieldId) {
        // Field id 0 gives 0x1, 32 gives 0x2 and 44 gives 0x4; other ids return false. Example: id
        // 44 sets 0x4. Since 0x4 & 0xb and 0x4 & 0x9 are both 0 while 0x4 & 0xd is 0x4, only
        // isRetry is read, and only the error layout's visibility changes.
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
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welleren.vcpatient.preventive.viewmodel.PackageDetailViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        boolean viewModelIsLoading = false;
        int viewModelIsRetryViewVISIBLEViewGONE = 0;
        boolean viewModelIsRetry = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1|0x2|0x8, meaning the model was replaced, field 32 changed, or a full pass
            // is running. A null model reads as not loading, so the progress bar goes GONE.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                // The added bits 0x40 and 0x80 (and 0x10 and 0x20 below) only record the branch
                // taken in the local copy; nothing tests them later.
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isLoading() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x9 has no single-field bit, so the retry listener is fetched again only when the
            // model is replaced or everything is invalidated. A null model gives a null listener.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRetryClick()
                        viewModelOnRetryClick = viewModel.onRetryClick();
                    }
            }

            // 0xd is 0x1|0x4|0x8. With a null model, isRetry is false and the error layout is
            // GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRetry()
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


                // read viewModel.isRetry() ? View.VISIBLE : View.GONE
                viewModelIsRetryViewVISIBLEViewGONE = ((viewModelIsRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is set on the included layout's root view, because the included binding
            // itself is not a view.
            this.mboundView01.getRoot().setVisibility(viewModelIsRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView01.setRetryListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the error layout's own pending bindings after this binding's writes.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
