/*
 * Turns the ten id-tagged views of one list-item layout into the typed fields of
 * AddAccucheckListItemBinding and tracks whether a rebind is pending. The static table gives each
 * id an array slot, and mapBindings fills an 11-slot array with the root at 0. The private
 * constructor casts slots 1 to 10 in the parent's parameter order, keeps the LinearLayout root,
 * tags it and invalidates. The other methods work only on mDirtyFlags: invalidateAll sets flag 0,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Declares no variables; it resolves the views by id and tags the root.
 */
public class AddAccucheckListItemBindingImpl extends AddAccucheckListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 since 0 is the root; R.id.rg_blood_sugar maps to 9 and R.id.units to
        // 10, matching the RadioGroup and TextView casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accucheck_reading, 1);
        sViewsWithIds.put(R.id.accucheck_reading_val, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.insulin_val, 4);
        sViewsWithIds.put(R.id.random_lay, 5);
        sViewsWithIds.put(R.id.rbRandom, 6);
        sViewsWithIds.put(R.id.reading_date, 7);
        sViewsWithIds.put(R.id.reading_time, 8);
        sViewsWithIds.put(R.id.rg_blood_sugar, 9);
        sViewsWithIds.put(R.id.units, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public AddAccucheckListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the root plus the ten ids in the table; it must match the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AddAccucheckListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: bindings[3] must be the CheckBox and bindings[4] the EditText, because the
        // parent constructor takes them in that order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RadioGroup) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The same monitor guards the reset and the writes in invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
