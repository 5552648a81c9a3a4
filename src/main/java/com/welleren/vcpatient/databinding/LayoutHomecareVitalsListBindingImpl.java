/*
 * Binds the vitals list layout, which has no variables and no observed data. mapBindings puts the
 * root in slot 0 and the seventeen views with ids in slots 1 to 17, and the constructor passes
 * them to the base class in its parameter order. The dirty-flag cycle still runs, so the binding
 * reports pending work until its first executeBindings, which only clears the flags.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class LayoutHomecareVitalsListBindingImpl extends LayoutHomecareVitalsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor indexes by these slot numbers. For example, R.id.Weight_type is slot 17,
        // and bindings[17] becomes the first argument, WeightType.
        sViewsWithIds.put(R.id.temp_header, 1);
        sViewsWithIds.put(R.id.temp_value, 2);
        sViewsWithIds.put(R.id.temp_type, 3);
        sViewsWithIds.put(R.id.spo2_value, 4);
        sViewsWithIds.put(R.id.sp02_type, 5);
        sViewsWithIds.put(R.id.bp_value, 6);
        sViewsWithIds.put(R.id.bp_type, 7);
        sViewsWithIds.put(R.id.fbs_value, 8);
        sViewsWithIds.put(R.id.fbs_type, 9);
        sViewsWithIds.put(R.id.temp_headerSecond, 10);
        sViewsWithIds.put(R.id.pulse_value, 11);
        sViewsWithIds.put(R.id.pulse_type, 12);
        sViewsWithIds.put(R.id.tvSugar, 13);
        sViewsWithIds.put(R.id.ppbs_value, 14);
        sViewsWithIds.put(R.id.ppbs_type, 15);
        sViewsWithIds.put(R.id.Weight_value, 16);
        sViewsWithIds.put(R.id.Weight_type, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 marks everything as pending, so hasPendingBindings returns true before the first pass.
     */
    private long mDirtyFlags = -1L;



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; any non-zero value counts as pending.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public LayoutHomecareVitalsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // 18 slots are the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutHomecareVitalsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the binding to root so that later lookups on the same view find this instance.
        setRootTag(root);
        invalidateAll();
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
        // This layout has no variables, so nothing is stored, and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
