/*
 * Concrete binding for track_vitals_item with 12 slots: the root at slot 0 plus eleven views found
 * by id through sViewsWithIds. Construction maps the hierarchy, casts each slot into the parent
 * constructor, clears the root's mapping tag, registers the binding on the root and schedules a
 * first rebind. With no variables or observable fields, the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class TrackVitalsItemBindingImpl extends TrackVitalsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is registered by index; every view beyond the root is found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chkVitals, 1);
        sViewsWithIds.put(R.id.btn_toggle, 2);
        sViewsWithIds.put(R.id.tvRemind, 3);
        sViewsWithIds.put(R.id.rgVitals, 4);
        sViewsWithIds.put(R.id.rbDaily, 5);
        sViewsWithIds.put(R.id.rbWeekly, 6);
        sViewsWithIds.put(R.id.rbMonthly, 7);
        sViewsWithIds.put(R.id.spinTime_lay, 8);
        sViewsWithIds.put(R.id.spinTimes, 9);
        sViewsWithIds.put(R.id.tvEditReminders, 10);
        sViewsWithIds.put(R.id.group, 11);
    }

    public TrackVitalsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot in sViewsWithIds, 11, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot ties an argument to its id; e.g. R.id.rbMonthly maps to 7, so rbMonthly receives
     * bindings[7]. Arguments follow the parent's parameter order, not slot order.
     */
    private TrackVitalsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // clMain is the root at slot 0 and was found by tag; clearing the tag removes the mapping
        // marker.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit records one pending rebind before requestRebind
                // schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed; read under the same lock used by the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and value, null included, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the binding work, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
