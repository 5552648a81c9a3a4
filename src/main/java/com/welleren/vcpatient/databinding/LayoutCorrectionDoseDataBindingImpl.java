/*
 * Concrete binding for the correction dose layout that resolves a text view, a RecyclerView and
 * the root frame. The constructor maps the tree once, passes the two views up in slot order,
 * clears the root's inflation tag, tags the root with this binding and marks it dirty. Because no
 * expression is bound, rebinding only resets the dirty flag, and filling the list is left to
 * callers through the exposed RecyclerView.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welleren.vcpatient.R;

/**
 * Resolves the views by id and tags the root; binds no expressions.
 */
public class LayoutCorrectionDoseDataBindingImpl extends LayoutCorrectionDoseDataBinding {

    /**
     * A null value means no included layout is mapped as a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view takes slot 1 and the list takes slot 2; the constructor casts by these
        // positions.
        sViewsWithIds.put(R.id.correction_dose_text, 1);
        sViewsWithIds.put(R.id.rv_correction_dose_items, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 has every bit set, and invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutCorrectionDoseDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutCorrectionDoseDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag from inflation once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock makes this write visible to hasPendingBindings on other threads.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock returns true between invalidateAll and the next
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, resetting to zero finishes the rebind.
            mDirtyFlags = 0;
        }
    }
}
