/*
 * Concrete binding for item_health_list. Its constructor maps the tree into a five-slot array
 * using the slots in sViewsWithIds, passes the four text views to the superclass and schedules a
 * first pass. Dirty state is a single long guarded by synchronized(this): invalidateAll marks it,
 * hasPendingBindings tests it and executeBindings clears it. setPath and setCount only assign
 * fields, and executeBindings writes nothing to the text views.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class ItemHealthListBindingImpl extends ItemHealthListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to hospital_name, time, bonus and amount. Slot 0 holds the root.
        sViewsWithIds.put(R.id.hospital_name, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.bonus, 3);
        sViewsWithIds.put(R.id.amount, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHealthListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 5, is the root plus the four id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHealthListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes amount, bonus, hospitalName and time, so the slots are read as 4,
        // 3, 1, 2. For example, bindings[1] is hospital_name and becomes the third argument. The
        // casts cannot catch a swapped index, because every slot holds a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the pass it schedules sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Any nonzero value keeps hasPendingBindings true.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 40 selects path and 9 selects count. Other ids return false and change
        // nothing. A non-String value makes the cast throw ClassCastException.
        if (40 == variableId) {
            setPath((String) variable);
        }
        else if (9 == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPath(@Nullable String Path) {
        // The value is stored without marking any flag or requesting a rebind.
        this.mPath = Path;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so this always reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this in step with invalidateAll, which writes the same
            // field under the same monitor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
