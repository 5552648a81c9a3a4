/*
 * Binds an AddVitalViewModel to the add_vitals views. Its isLoading value shows or hides the
 * progress bar, and its isRetry value switches between the included connection error layout and
 * the summary frame. Its retry listener is passed on to that error layout. setViewModel and
 * onFieldChange set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The three included bindings are
 * invalidated, queried for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AddVitalsBindingImpl extends AddVitalsBinding {

    /**
     * There are 10 binding slots. Slot 0 includes layout_connection_error at slot 6, and slot 2
     * includes track_vitals1 and track_vitals2 at slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_connection_error"},
            new int[] {6},
            new int[] {R.layout.layout_connection_error});
        sIncludes.setIncludes(2, 
            new String[] {"track_vitals1", "track_vitals2"},
            new int[] {4, 5},
            new int[] {R.layout.track_vitals1,
                R.layout.track_vitals2});
        // Views found by id rather than by tag go into slots 7, 8 and 9, and the private
        // constructor reads the slots by these same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonlayout, 7);
        sViewsWithIds.put(R.id.iv_graph, 8);
        sViewsWithIds.put(R.id.past_prescription, 9);
    }
    @NonNull
    private final com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public AddVitalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the 10-slot array of views and included
        // bindings, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddVitalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.welleren.vcpatient.databinding.TrackVitals1Binding) bindings[4]
            , (com.welleren.vcpatient.databinding.TrackVitals2Binding) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // This clears the layout tag by which mapBindings found each bound view, while the
        // included bindings are attached with setContainedBinding instead.
        this.containerss.setTag(null);
        setContainedBinding(this.llTrackVitals1);
        setContainedBinding(this.llTrackVitals2);
        this.mboundView0 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressbar.setTag(null);
        this.summary.setTag(null);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags with 0x20 instead of ORing it in. Every mask in executeBindings
        // includes 0x20, so the next pass refreshes all views. The includes are invalidated as
        // well because they keep their own flags.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        llTrackVitals1.invalidateAll();
        llTrackVitals2.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTrackVitals1.hasPendingBindings()) {
            return true;
        }
        if (llTrackVitals2.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the only variable id handled; any other id returns false so the caller knows
        // nothing was applied.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel ViewModel) {
        // Registering under local id 2 routes later property changes to onChangeViewModel. Bit 0x4
        // lies in every mask in executeBindings, so a new or null model re-reads all three values.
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
        // Each included binding gets the same owner, so all of them observe lifecycle-aware data
        // against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llTrackVitals1.setLifecycleOwner(lifecycleOwner);
        llTrackVitals2.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 belong to the two track vitals bindings and 2 to the view model; true
        // means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeLlTrackVitals2((com.welleren.vcpatient.databinding.TrackVitals2Binding) object, fieldId);
            case 1 :
                return onChangeLlTrackVitals1((com.welleren.vcpatient.databinding.TrackVitals1Binding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlTrackVitals2(com.welleren.vcpatient.databinding.TrackVitals2Binding LlTrackVitals2, int fieldId) {
        // Only fieldId 0 marks this include. Neither 0x1 nor 0x2 appears in any mask of
        // executeBindings, so they trigger a pass without changing a view of this layout directly.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlTrackVitals1(com.welleren.vcpatient.databinding.TrackVitals1Binding LlTrackVitals1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole model with 0x4. fieldId 44 sets 0x8, which of the inner masks
        // only the 0x2c retry mask contains. fieldId 32 sets 0x10, which only the 0x34 loading
        // mask contains. Each of the last two therefore refreshes just its own visibility.
        if (fieldId == 0) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoading = false;
        int viewModelIsRetryViewGONEViewVISIBLE = 0;
        int viewModelIsRetryViewVISIBLEViewGONE = 0;
        com.welleren.vcpatient.vital.viewmodel.AddVitalViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        boolean viewModelIsRetry = false;

        // 0x3c is the union of the three inner masks. With a null view model the defaults stand:
        // the progress bar and error layout are hidden, the summary is shown and a null listener
        // is passed.
        if ((dirtyFlags & 0x3cL) != 0) {


            if((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                // read viewModel.isLoading ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only a whole-model change (0x4) or a full invalidate (0x20) re-reads the listener,
            // because no field bit maps to it.
            if ((dirtyFlags & 0x24L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRetryClick
                    viewModelOnRetryClick = viewModel.onRetryClick();
                }
            }
            // For example, a fieldId 44 change leaves dirtyFlags at 0x8, which passes 0x2c but not
            // 0x34 or 0x24, so only isRetry is read. If isRetry is true, the error layout becomes
            // VISIBLE and the summary GONE.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRetry
                        viewModelIsRetry = viewModel.isRetry();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelIsRetry) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isRetry ? View.GONE : View.VISIBLE
                    viewModelIsRetryViewGONEViewVISIBLE = ((viewModelIsRetry) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isRetry ? View.VISIBLE : View.GONE
                    viewModelIsRetryViewVISIBLEViewGONE = ((viewModelIsRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // the connection error view shows only while a retry is pending, the summary otherwise
            this.mboundView0.getRoot().setVisibility(viewModelIsRetryViewVISIBLEViewGONE);
            this.summary.setVisibility(viewModelIsRetryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView0.setRetryListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressbar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Included bindings are run at the end of every pass, whichever bits were dirty.
        executeBindingsOn(llTrackVitals1);
        executeBindingsOn(llTrackVitals2);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
