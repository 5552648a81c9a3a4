/*
 * Concrete binding for single_activity_main; it has no variables and no expressions. The
 * constructor maps 15 slots, with the root ConstraintLayout in slot 0 and slots 1 to 14 taken from
 * sViewsWithIds, and passes those fourteen views to the parent. mDirtyFlags uses the single bit
 * 0x1: invalidateAll sets it and executeBindings only clears it. A rebind pass therefore writes
 * nothing to any view and only ends the pending state.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class SingleActivityMainBindingImpl extends SingleActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to the array slot where mapBindings places that view; slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.subscriber_container, 1);
        sViewsWithIds.put(R.id.tarspatentview, 2);
        sViewsWithIds.put(R.id.textOnViewToHold, 3);
        sViewsWithIds.put(R.id.publisher_container, 4);
        sViewsWithIds.put(R.id.toolbat, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.tvCallDuration, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.toggle, 10);
        sViewsWithIds.put(R.id.share, 11);
        sViewsWithIds.put(R.id.toggleAudio, 12);
        sViewsWithIds.put(R.id.disconnectCall, 13);
        sViewsWithIds.put(R.id.swapCameras, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SingleActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 is the root plus the fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SingleActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, back
        // comes first from slot 6 and button follows from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises bit 0x1, so hasPendingBindings stays true until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, because this binding keeps no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work done, because no view takes a value from an
        // expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
