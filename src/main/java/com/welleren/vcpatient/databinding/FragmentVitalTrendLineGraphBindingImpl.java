/*
 * Concrete binding for the vital trend graph layout: it locates all the layout's views in one pass
 * over the tree and hands them to the base class fields. The layout declares no variables or
 * expressions, so the rebinding machinery only tracks a dirty flag. The flag is set on
 * construction and cleared when executeBindings runs, and no view is touched.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentVitalTrendLineGraphBindingImpl extends FragmentVitalTrendLineGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 to 21. For example, R.id.GraphRecyclerView maps to slot 19, which the
     * constructor passes as the first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so nothing is mapped through sIncludes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.btn_date_filter, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.rlTop, 5);
        sViewsWithIds.put(R.id.rlDateFilter1, 6);
        sViewsWithIds.put(R.id.rlDateFirst, 7);
        sViewsWithIds.put(R.id.tv_start_date, 8);
        sViewsWithIds.put(R.id.tv_start_date_value, 9);
        sViewsWithIds.put(R.id.rlDateSecond, 10);
        sViewsWithIds.put(R.id.tv_end_date, 11);
        sViewsWithIds.put(R.id.tv_end_date_value, 12);
        sViewsWithIds.put(R.id.rlDateFilter, 13);
        sViewsWithIds.put(R.id.tv_date_filter, 14);
        sViewsWithIds.put(R.id.iv_clear, 15);
        sViewsWithIds.put(R.id.checkBox2, 16);
        sViewsWithIds.put(R.id.tvNoChartData, 17);
        sViewsWithIds.put(R.id.ll_legend, 18);
        sViewsWithIds.put(R.id.GraphRecyclerView, 19);
        sViewsWithIds.put(R.id.ll_btn_layout, 20);
        sViewsWithIds.put(R.id.btn_continue, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Scans the tree under root once and returns an array of 22 entries: the root at index 0 plus
     * one entry per id in the table. The private constructor then unpacks this array.
     */
    public FragmentVitalTrendLineGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentVitalTrendLineGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Index 0 is the root RelativeLayout, kept separately because no public field refers to
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carried from inflation. setRootTag then stores this binding
        // on root, so a later bind or getBinding on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the binding marked dirty and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is read and written under the binding's own lock, because invalidateAll
        // can be called from any thread while executeBindings runs later on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The field starts as all ones, so a new instance
            // reports pending work until executeBindings clears it.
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
        // The layout observes no fields, so no change notification triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only resets the flag, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
