/*
 * Implements the category binding: it finds three views by id, keeps the root FrameLayout and
 * accepts one variable, the LocationViewModel under BR.viewModel. setVariable routes that id to
 * setViewModel, which only stores the reference. No expressions read it, so executeBindings just
 * clears the dirty flag.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Resolves the views by id and tags the root; binds no expressions.
 */
public class FragmentHomeCareCategoryBindingImpl extends FragmentHomeCareCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so error_tv, home_care_category_rv and progress take slots 1, 2 and
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_tv, 1);
        sViewsWithIds.put(R.id.home_care_category_rv, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 has every bit set; the constructor lowers it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeCareCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeCareCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough; hasPendingBindings only tests for nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Compares against the BR constant for viewModel; passing an object of another type under
        // that id throws ClassCastException at the cast.
        if (com.welleren.vcpatient.BR.viewModel == variableId) {
            setViewModel((com.welleren.vcpatient.configuration.viewmodel.LocationViewModel) variable);
            return true;
        }
        // Any other id is refused, telling the caller the variable was not consumed.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.configuration.viewmodel.LocationViewModel viewModel) {
        // Stores the model without touching mDirtyFlags, so this call alone schedules no rebind.
        this.mViewModel = viewModel;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
