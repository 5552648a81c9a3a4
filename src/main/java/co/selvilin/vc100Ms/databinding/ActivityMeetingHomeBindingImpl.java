/*
 * Keeps the progress bar's visibility in step with the view model's loading LiveData. mDirtyFlags
 * records pending work: the value 1 marks a change to the loading value, 2 marks a new view model,
 * and 4 marks a full invalidate. Setters and change callbacks set these bits and request a rebind.
 * executeBindings later reads and clears the bits under the lock, re-registers the LiveData
 * observer and applies the visibility.
 */
package co.selvilin.vc100Ms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.selvilin.vc100Ms.BR;
import co.selvilin.vc100Ms.R;
import co.selvilin.vc100Ms.ui.viewModel.MeetingViewModel;

public class ActivityMeetingHomeBindingImpl extends ActivityMeetingHomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container's id to slot 2 of the bindings array. The root and the progress bar at
     * slots 0 and 1 are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.vc_fragment_container, 2);
    }

    public ActivityMeetingHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of view slots that mapBindings fills: root, progress bar and
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMeetingHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observed slot, index 0, which tracks the loading
        // LiveData.
        super(bindingComponent, root, 1, (ContentLoadingProgressBar) bindings[1], (FrameLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // The first pass therefore runs even with no view model set. Loading is then null, and
        // safeUnbox turns that into false, so the bar is hidden.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 4, which still passes the mask of 7
            // in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel returns false, telling the caller that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((MeetingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // co.selvilin.vc100Ms.databinding.ActivityMeetingHomeBinding
    public void setViewModel(MeetingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 forces the LiveData to be re-read from the new model on the next pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the loading LiveData, is ever registered, so changes on any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> LiveData, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id reports no change.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        int progressBarVISIBLEViewVISIBLE;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing the flags inside the lock means a change that lands during binding sets
            // fresh bits, which causes another pass.
            this.mDirtyFlags = 0L;
        }
        MeetingViewModel viewModel = this.mViewModel;
        long dirtyFlags = j & 7;
        if (dirtyFlags != 0) {
            LiveData viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Moves the observer from the previously registered LiveData to this one, or drops it
            // when the value is null.
            updateLiveDataRegistration(0, viewModelLoading);
            boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            if (dirtyFlags != 0) {
                if (viewModelLoadingGetValue) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // The value 0 is View.VISIBLE and 8 is View.GONE. For example, loading set to true
            // gives 0 and shows the bar.
            progressBarVISIBLEViewVISIBLE = viewModelLoadingGetValue ? 0 : 8;
        } else {
            progressBarVISIBLEViewVISIBLE = 0;
        }
        // Visibility is written only when bit 1, 2 or 4 was pending. For example, after
        // setViewModel the flags are 2, and 2 & 7 is not zero.
        if ((j & 7) != 0) {
            this.progressBar.setVisibility(progressBarVISIBLEViewVISIBLE);
        }
    }
}
