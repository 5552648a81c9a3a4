/*
 * Connects the inflated adapter_health_check_up_list_item layout to eight typed view references
 * and binds no data to them. The constructor has mapBindings fill a nine-slot array using the id
 * table in the static block, then casts each slot into the superclass constructor. It then tags
 * the root and marks the binding dirty, and executeBindings later only clears that mark.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds adapter_health_check_up_list_item: its views found by id. */
public class AdapterHealthCheckUpListItemBindingImpl extends AdapterHealthCheckUpListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // eight ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actual_price, 1);
        sViewsWithIds.put(R.id.btnBook, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.discount, 4);
        sViewsWithIds.put(R.id.discount_price, 5);
        sViewsWithIds.put(R.id.price_divider, 6);
        sViewsWithIds.put(R.id.tv_health_check_up_name, 7);
        sViewsWithIds.put(R.id.tv_test_count, 8);
    }

    public AdapterHealthCheckUpListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, the root plus eight ids. For example R.id.btnBook lands in slot
        // 2 and is cast to Button in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AdapterHealthCheckUpListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks a full rebind as pending. requestRebind schedules executeBindings
            // rather than running it at once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, since this binding stores no variable.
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
     * Starts with every bit set (-1L), so the binding counts as pending from field initialization
     * until the constructor's invalidateAll narrows it to 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
