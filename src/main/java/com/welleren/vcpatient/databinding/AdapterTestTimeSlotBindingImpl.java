/*
 * Implements the time slot binding: it maps the layout's root LinearLayout and slot TextView and
 * rebinds the slot text whenever the item changes. setSlotItem, reached directly or through
 * setVariable with id 48, stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings then snapshots and clears the flags under the lock.
 * If either bit is set, it reads the item's slot and writes it to the TextView.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterTestTimeSlotBindingImpl extends AdapterTestTimeSlotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public AdapterTestTimeSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the slot TextView at 1, which is the order the
        // constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterTestTimeSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.slot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 48 is the binding id of the slotItem variable
        if (48 == variableId) {
            setSlotItem((com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSlotItem(@Nullable com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem SlotItem) {
        this.mSlotItem = SlotItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String slotItemSlot = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welleren.vcpatient.diagnostics.model.PhleboSlotsItem slotItem = this.mSlotItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves slotItemSlot null, so the TextView is given null text instead
                // of keeping the previous slot.
                if (slotItem != null) {
                    // read slotItem.slot
                    slotItemSlot = slotItem.getSlot();
                }
        }
        // After setSlotItem the flags are 0x1, and 0x1 & 0x3 = 1, so the text is written. Right
        // after construction they are 0x2, giving 2, so the first pass writes it too.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slot, slotItemSlot);
        }
    }
}
