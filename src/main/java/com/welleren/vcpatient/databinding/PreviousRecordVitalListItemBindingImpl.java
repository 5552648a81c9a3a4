/*
 * Concrete binding for previous_record_vital_list_item. The static include table tells mapBindings
 * where the included vitals layout sits. The constructor stores the mapped views, adopts the
 * included binding as a child and requests a first bind. Invalidation, pending checks, lifecycle
 * owner and execution are each passed down to vitalLayout, and this class binds no variables of
 * its own.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welleren.vcpatient.R;

public class PreviousRecordVitalListItemBindingImpl extends PreviousRecordVitalListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the inner LinearLayout and 2 the included binding.
        // setIncludes records that view 1 holds the include tagged layout_vitalsdetail_list_new,
        // whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"layout_vitalsdetail_list_new"},
            new int[] {2},
            new int[] { R.layout.layout_vitalsdetail_list_new});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public PreviousRecordVitalListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreviousRecordVitalListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: local field 0, the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (com.welleren.vcpatient.databinding.LayoutVitalsdetailListNewBinding) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.vitalLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any earlier bits are replaced by flag 1 alone.
                mDirtyFlags = 0x2L;
        }
        vitalLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vitalLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout; every id returns true and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vitalLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVitalLayout((com.welleren.vcpatient.databinding.LayoutVitalsdetailListNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVitalLayout(com.welleren.vcpatient.databinding.LayoutVitalsdetailListNewBinding VitalLayout, int fieldId) {
        // Only field id 0 sets flag 0x1; any other id returns false and marks nothing dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then only the child's pending bindings run, since nothing
            // else is bound here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vitalLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vitalLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
