/*
 * Connects a payment description item row's delete icon, amount container, test name and fee views
 * to the base binding's fields by slot. No variable exists for the layout, so setVariable returns
 * false and executeBindings only clears the dirty flag that invalidateAll sets in the constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds adapter_payment_description_item: its views found by id. */
public class AdapterPaymentDescriptionItemBindingImpl extends AdapterPaymentDescriptionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // package_phlebo_amount_llc sits in slot 2 here, so the constructor casts bindings[2] to
        // LinearLayout; reordering these entries needs the casts reordered too.
        sViewsWithIds.put(R.id.diagnosis_delete_item, 1);
        sViewsWithIds.put(R.id.package_phlebo_amount_llc, 2);
        sViewsWithIds.put(R.id.testName, 3);
        sViewsWithIds.put(R.id.testfeesTV, 4);
    }

    public AdapterPaymentDescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped views plus the root in slot 0 make the count of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterPaymentDescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        setRootTag(root);
        // Sets the flag and requests the first rebind once the root tag is in place.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
