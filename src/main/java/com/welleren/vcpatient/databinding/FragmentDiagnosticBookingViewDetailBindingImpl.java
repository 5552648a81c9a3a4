/*
 * Finds the seven views of fragment_diagnostic_booking_view_detail by id in one mapBindings pass
 * and passes them to FragmentDiagnosticBookingViewDetailBinding in slot order. No values are
 * bound. invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings checks the flags
 * for non-zero, and executeBindings clears them.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds fragment_diagnostic_booking_view_detail: its views found by id. */
public class FragmentDiagnosticBookingViewDetailBindingImpl extends FragmentDiagnosticBookingViewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no child bindings are created.
        sIncludes = null;
        // The ids map to slots 1 to 7; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diagnosticBookingDetailAmountTv, 1);
        sViewsWithIds.put(R.id.diagnosticBookingDetailBookingIdValueTv, 2);
        sViewsWithIds.put(R.id.diagnosticBookingDetailDiagnosticIv, 3);
        sViewsWithIds.put(R.id.diagnosticBookingDetailHolderLlc, 4);
        sViewsWithIds.put(R.id.diagnosticBookingDetailPb, 5);
        sViewsWithIds.put(R.id.diagnosticBookingDetailTestCountTv, 6);
        sViewsWithIds.put(R.id.rv_patientName, 7);
    }

    public FragmentDiagnosticBookingViewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slot 0 for the root and 1 to 7 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDiagnosticBookingViewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above. Changing a view's type in the layout means
        // changing its cast here and its parameter type in the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Records this binding on the root view.
        setRootTag(root);
        // Sets the one flag and schedules the first pass.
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
        // Returns false for every id; this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are set.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so a pass counts as due before invalidateAll narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
