/*
 * Implements the cart binding: a static table lists the nine view ids with their slots and records
 * one included layout. The constructor pulls the views and the nested binding out of the inflated
 * tree and registers the nested binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each do this object's own step and then forward to the
 * included hospital-selection binding, so the two stay in step. The layout declares no variables,
 * so setVariable accepts none.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds fragment_diagnostics_cart: its views found by id, its includes. */
public class FragmentDiagnosticsCartBindingImpl extends FragmentDiagnosticsCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the nine ids at 1 to 9 and the include at 10; the same
        // count is passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under slot 0, the root, and its binding lands in slot 10.
        sIncludes.setIncludes(0, new String[] {"layout_hospital_selection"}, new int[] {10}, new int[] {R.layout.layout_hospital_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_btn_container, 1);
        sViewsWithIds.put(R.id.cartConfirmBtn, 2);
        sViewsWithIds.put(R.id.cartMoreTestBtn, 3);
        sViewsWithIds.put(R.id.cartRecyclerView, 4);
        sViewsWithIds.put(R.id.cartTotalContainer, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.emptyCartView, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.total_amount, 9);
    }

    public FragmentDiagnosticsCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentDiagnosticsCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 goes in the eighth position because the parent constructor's parameters follow
        // field order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registering the child lets it be bound as part of this binding rather than on its own.
        setContainedBinding(this.incHospitalSelectionLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes the next pass rebind both layouts.
        incHospitalSelectionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // bit is clear.
        if (incHospitalSelectionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, as this layout takes no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe lifecycle-aware data with the
        // same lifecycle.
        incHospitalSelectionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's bindings in the same pass, after this binding's bit is cleared.
        executeBindingsOn(incHospitalSelectionLayout);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
