/*
 * Concrete binding for layout_vitalsdetail_list_new that also owns the binding of an included
 * layout_homecare_vitals_list. mapBindings fills 23 slots: the root at 0, twenty id-mapped views
 * at 1 to 20, the LinearLayout wrapping the include at 21 and the included binding at 22. The
 * private constructor hands slots 1 to 20 and slot 22 to the parent. It then registers the
 * included binding as contained, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on it.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/**
 * Resolves the views by id and tags the root; binds no expressions.
 */
public class LayoutVitalsdetailListNewBindingImpl extends LayoutVitalsdetailListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table has one entry per slot. setIncludes says the view in slot 21 contains one
        // include of layout_homecare_vitals_list, whose binding goes to slot 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(21, new String[] {"layout_homecare_vitals_list"}, new int[] {22}, new int[] {R.layout.layout_homecare_vitals_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 20 in the order of the parent constructor's parameters, from
        // Height_value at 1 to vital_time at 20.
        sViewsWithIds.put(R.id.Height_value, 1);
        sViewsWithIds.put(R.id.Weight_value, 2);
        sViewsWithIds.put(R.id.bmi_value, 3);
        sViewsWithIds.put(R.id.bp_value, 4);
        sViewsWithIds.put(R.id.fbs_value, 5);
        sViewsWithIds.put(R.id.ll_homecare_vitals, 6);
        sViewsWithIds.put(R.id.ll_vitals_view, 7);
        sViewsWithIds.put(R.id.ppbs_value, 8);
        sViewsWithIds.put(R.id.pulse_value, 9);
        sViewsWithIds.put(R.id.rv_upload_doc, 10);
        sViewsWithIds.put(R.id.spo2_value, 11);
        sViewsWithIds.put(R.id.temp_value, 12);
        sViewsWithIds.put(R.id.tvDocNotes, 13);
        sViewsWithIds.put(R.id.tvNotes, 14);
        sViewsWithIds.put(R.id.tvSugar, 15);
        sViewsWithIds.put(R.id.tvUploadDoc, 16);
        sViewsWithIds.put(R.id.tvVitals, 17);
        sViewsWithIds.put(R.id.view1, 18);
        sViewsWithIds.put(R.id.view_vital_detail_last_line, 19);
        sViewsWithIds.put(R.id.vital_time, 20);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayout in slot 21 that wraps the included layout; its mapping tag is cleared in
     * the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    private long mDirtyFlags = -1L;

    public LayoutVitalsdetailListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the highest slot used, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LayoutVitalsdetailListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (com.welleren.vcpatient.databinding.LayoutHomecareVitalsListBinding) bindings[22]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding's
        // pass instead of running on their own schedule.
        setContainedBinding(this.layoutHomecareVitals);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty as well, so the next pass re-runs its bindings too.
        layoutHomecareVitals.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The binding is pending if either this binding or the included one has work; the local
        // check comes first and returns early.
        return this.layoutHomecareVitals.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included binding follows the same lifecycle for LiveData
        // observation and rebind scheduling.
        layoutHomecareVitals.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding has cleared its own flags.
        executeBindingsOn(layoutHomecareVitals);
    }
}
