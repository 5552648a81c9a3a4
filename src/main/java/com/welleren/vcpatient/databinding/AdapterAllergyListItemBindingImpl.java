/*
 * Binds one allergy list item whose FrameLayout root holds three sections (drug, food and other),
 * each with a title and a RecyclerView found by id. The constructor maps the six views, keeps the
 * root and marks the binding dirty. With no variables, executeBindings only takes and clears the
 * dirty flag, and setVariable rejects every variable.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class AdapterAllergyListItemBindingImpl extends AdapterAllergyListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drug_recycler_view, 1);
        sViewsWithIds.put(R.id.drug_title, 2);
        sViewsWithIds.put(R.id.food_recycler_view, 3);
        sViewsWithIds.put(R.id.food_title, 4);
        sViewsWithIds.put(R.id.other_recycler_view, 5);
        // Each section gets two consecutive slots, list before title, and the super call passes
        // them in slot order: 1 is the drug list, 2 the drug title, 3 the food list, and so on up
        // to 6.
        sViewsWithIds.put(R.id.others_title, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterAllergyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterAllergyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Any variableId is refused, so a caller that sets a variable on this layout gets false
        // back.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset together under the lock, so a rebind requested after this
            // point sets a new flag rather than being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
