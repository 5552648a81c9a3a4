/*
 * Connects a layout holding a recycler, a title, an empty-state text, a progress bar and an
 * included connection-error layout to a NotificationListViewModel. setViewModel observes the model
 * as local field 0. Property changes reach onFieldChange, which sets bits in mDirtyFlags.
 * requestRebind later runs executeBindings, which clears those bits under the lock and updates
 * only the views whose mask overlaps them. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one, so it stays in step with the outer layout.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding  {

    /**
     * Describes the one included layout: it sits inside the view in slot 0, and its binding is
     * stored in slot 3 of the six-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no expressions to their slots, so mapBindings puts the title in
     * slot 4 and the recycler in slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_connection_error"},
            new int[] {3},
            new int[] {R.layout.layout_connection_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_notification_title, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included error layout from slot 3; executeBindings drives its root visibility
     * and its retry listener.
     */
    @Nullable
    private final com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding mboundView01;
    /**
     * Slot 1, made visible only when isEmpty() returns true.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2, whose visibility follows isLoading() through BindingUtil.
     */
    private final android.widget.ProgressBar mboundView2;

    public FragmentNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the hierarchy once and fills every slot; the count 6 must be the highest slot
        // index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, at index 0, is
        // observed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the view so that mapBindings could find it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[3];
        // Registers the included binding as a child of this one, so rebinding here can reach it.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup on the root returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so every view starts from the model, or from the
        // null-model defaults if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x10 is part of every mask tested in
                // executeBindings, so this bit alone refreshes all views.
                mDirtyFlags = 0x10L;
        }
        // Marks the included layout dirty as well; otherwise its own bindings would keep stale
        // values.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.notification.viewmodel.NotificationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.notification.viewmodel.NotificationListViewModel ViewModel) {
        // Moves the property-change listener from any previous model to this one, or drops it for
        // null, so later changes arrive at onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view model registered in setViewModel; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.welleren.vcpatient.notification.viewmodel.NotificationListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.welleren.vcpatient.notification.viewmodel.NotificationListViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and marks 0x1. The other ids each mark one bit:
        // 23 marks 0x2, 44 marks 0x4 and 32 marks 0x8, which the flag mapping names isEmpty,
        // isRetry and isLoading. Returning true asks for a rebind; an unknown id returns false and
        // leaves the flags unchanged.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null these locals keep their defaults: the false flags turn into GONE
        // below, and the retry listener stays null.
        int viewModelIsRetryViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoading = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        com.welleren.vcpatient.notification.viewmodel.NotificationListViewModel viewModel = mViewModel;
        boolean viewModelIsRetry = false;
        android.view.View.OnClickListener viewModelOnRetryClick = null;
        boolean viewModelIsEmpty = false;

        // 0x1f covers all five tracked bits, and each inner test reads only the getters its bits
        // affect. Example: a change to field 44 gives dirty 0x4. 0x4 & 0x15 is nonzero, so only
        // isRetry() is re-read. The 0x19, 0x13 and 0x11 tests all give zero.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
            }
            // isEmpty() is re-read for a new model (0x1), for its own change (0x2) or for a full
            // refresh (0x10).
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isEmpty() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The retry listener has no change bit of its own, so it is re-read only for a new
            // model or a full refresh.
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onRetryClick
                        viewModelOnRetryClick = viewModel.onRetryClick();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isRetry
                        viewModelIsRetry = viewModel.isRetry();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelIsRetry) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isRetry() ? View.VISIBLE : View.GONE
                    viewModelIsRetryViewVISIBLEViewGONE = ((viewModelIsRetry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each setter uses the same mask as the matching read above, so a view is touched only
        // when its value was just computed.
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView01.getRoot().setVisibility(viewModelIsRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes null when no model is set, which leaves the retry action without a handler.
            this.mboundView01.setRetryListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hands the loading boolean to the app's BindingUtil adapter instead of converting it
            // to a visibility constant here.
            com.welleren.vcpatient.utils.BindingUtil.setVisibility(this.mboundView2, viewModelIsLoading);
        }
        // Runs the included layout's pending bindings after its visibility and listener are set
        // above, so both layouts update in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.isRetry
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isRetry() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isRetry() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isEmpty() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
