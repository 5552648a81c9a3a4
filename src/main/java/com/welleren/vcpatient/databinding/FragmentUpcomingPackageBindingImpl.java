/*
 * Concrete binding that finds a ProgressBar and a RecyclerView by id and accepts one
 * UpcomingPackageViewModel variable. setVariable routes BR.viewModel to setViewModel. That method
 * stores the model, sets the dirty bit, notifies listeners and asks for a rebind. executeBindings
 * then only clears the bit, since it reads nothing from the model.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds fragment_upcoming_package: its views found by id; variables are kept for the code that reads them. */
public class FragmentUpcomingPackageBindingImpl extends FragmentUpcomingPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // progressBar is in slot 1 and recyclerView in slot 2; slot 0 is the root and is not
        // stored.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentUpcomingPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentUpcomingPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled, and any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
        if (com.welleren.vcpatient.BR.viewModel == variableId) {
            setViewModel((com.welleren.vcpatient.preventive.viewmodel.UpcomingPackageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.preventive.viewmodel.UpcomingPackageViewModel viewModel) {
        // The model is stored before the flag is set, so the rebind that follows sees the new
        // value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding for BR.viewModel learn that the variable
        // changed.
        notifyPropertyChanged(com.welleren.vcpatient.BR.viewModel);
        // Schedules executeBindings to run later rather than binding right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit set by setViewModel or invalidateAll; no view is changed.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
