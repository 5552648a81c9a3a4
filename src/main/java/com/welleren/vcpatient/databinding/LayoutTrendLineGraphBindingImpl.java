/*
 * Maps the trend-graph card's views into the fields of LayoutTrendLineGraphBinding and binds no
 * data. The dirty flag only records whether a first pass is pending. executeBindings does nothing
 * but clear it, so after one pass hasPendingBindings reports false until invalidateAll runs again.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class LayoutTrendLineGraphBindingImpl extends LayoutTrendLineGraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each view with an id goes to slots 1 to 16; slot 0 is the root card, which is found by
        // its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_graph_name, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.lineChart, 3);
        sViewsWithIds.put(R.id.ll_sub_labels, 4);
        sViewsWithIds.put(R.id.ll_sub_label_1, 5);
        sViewsWithIds.put(R.id.iv_dot_1, 6);
        sViewsWithIds.put(R.id.tv_sub_label_1, 7);
        sViewsWithIds.put(R.id.ll_sub_label_2, 8);
        sViewsWithIds.put(R.id.iv_dot_2, 9);
        sViewsWithIds.put(R.id.tv_sub_label_2, 10);
        sViewsWithIds.put(R.id.ll_sub_label_3, 11);
        sViewsWithIds.put(R.id.iv_dot_3, 12);
        sViewsWithIds.put(R.id.tv_sub_label_3, 13);
        sViewsWithIds.put(R.id.ll_sub_label_4, 14);
        sViewsWithIds.put(R.id.iv_dot_4, 15);
        sViewsWithIds.put(R.id.tv_sub_label_4, 16);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutTrendLineGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutTrendLineGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[15]
                , (com.github.mikephil.charting.charts.LineChart) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
        );
        // The root card has no field in the base class, so it is held here to clear its tag.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, marking a pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag only ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
