/*
 * Puts four id-tagged views of one row layout into the parent binding's typed fields, and keeps a
 * dirty flag that only records whether a rebind is pending. mapBindings fills an array by id, and
 * the private constructor casts slots 1 to 4 in the order the parent constructor takes them.
 * invalidateAll, hasPendingBindings and executeBindings then set, read and clear mDirtyFlags under
 * the same lock.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds adapter_test_list_item: its views found by id. */
public class AdapterTestListItemBindingImpl extends AdapterTestListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1; R.id.delete_btn gets 3, which is why
        // bindings[3] is cast to an image view.
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.colon, 2);
        sViewsWithIds.put(R.id.delete_btn, 3);
        sViewsWithIds.put(R.id.name, 4);
    }

    public AdapterTestListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids. Slot 0 is not stored in a field in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterTestListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        setRootTag(root);
        // Replaces the all-ones start value with flag 0 alone and schedules one rebind.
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
            // Reads the flag under the same monitor invalidateAll writes it with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locking on the binding keeps this reset from interleaving with a concurrent
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
