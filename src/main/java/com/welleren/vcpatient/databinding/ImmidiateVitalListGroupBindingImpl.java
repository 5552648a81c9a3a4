/*
 * Wires a root FrameLayout and four views of a list group layout, one LinearLayout, one
 * RecyclerView and two TextViews, into the ImmidiateVitalListGroupBinding fields. mapBindings
 * fills a five-slot array, and the constructor casts each slot, clears the root tag, sets the
 * binding on the root and marks everything dirty. The rebind pass then only resets mDirtyFlags.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welleren.vcpatient.R;

/**
 * Resolves the views by id and tags the root; binds no expressions.
 */
public class ImmidiateVitalListGroupBindingImpl extends ImmidiateVitalListGroupBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 4; slot 0 is taken by the root.
        sViewsWithIds.put(R.id.ll_expand_view, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvPatientNotes, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1, all 64 bits set, so the binding counts as pending until invalidateAll narrows
     * it to bit 0 and a pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ImmidiateVitalListGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImmidiateVitalListGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order: slot 1 to LinearLayout, slot 2 to RecyclerView, slots 3 and 4
        // to TextView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The cast above assumes a FrameLayout root; any other root type throws
        // ClassCastException.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with bit 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock the writers use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; the views keep whatever content callers set through the
            // binding's fields.
            mDirtyFlags = 0;
        }
    }
}
