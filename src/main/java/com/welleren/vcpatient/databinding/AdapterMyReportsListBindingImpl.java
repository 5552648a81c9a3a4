/*
 * Binds one row of the reports list: the constructor finds the ten named views by id through
 * mapBindings, passes them to the base binding in slot order and keeps the root FrameLayout as
 * mboundView0. No layout variable is bound, so the row's data state is one dirty flag:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it and executeBindings
 * clears it without touching any view.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class AdapterMyReportsListBindingImpl extends AdapterMyReportsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 10 in id-name order; with slot 0 as the root the array needs 11 entries,
        // the count passed to mapBindings. Moving a view to another slot means changing the
        // matching cast in the constructor.
        sViewsWithIds.put(R.id.report_booking_date, 1);
        sViewsWithIds.put(R.id.report_booking_time, 2);
        sViewsWithIds.put(R.id.report_button_ll, 3);
        sViewsWithIds.put(R.id.report_detail_ll, 4);
        sViewsWithIds.put(R.id.report_divider, 5);
        sViewsWithIds.put(R.id.report_download_icon, 6);
        sViewsWithIds.put(R.id.report_name_tv, 7);
        sViewsWithIds.put(R.id.report_patient_name, 8);
        sViewsWithIds.put(R.id.report_share_icon, 9);
        sViewsWithIds.put(R.id.report_type_icon, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterMyReportsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterMyReportsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        // The root is taken from slot 0 and its plain tag cleared; setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes are synchronized on the binding, so a set here and a clear in
        // executeBindings cannot interleave.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so a pass only marks the binding clean; hasPendingBindings
        // then returns false until the next invalidateAll.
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
