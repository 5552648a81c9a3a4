/*
 * Connects the adapter_item_prescription layout to twelve views: a CheckBox, two
 * ConstraintLayouts, four TextViews, three ImageViews, a Button and a RelativeLayout. The
 * constructor collects them from a thirteen-slot array built by mapBindings and keeps the
 * FrameLayout root in its own field. It then schedules one rebind. No expressions are bound, so
 * each rebind only clears the dirty flag under the object's lock.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class AdapterItemPrescriptionBindingImpl extends AdapterItemPrescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are numbered 1 to 12, and the casts in the private constructor must follow the
        // same numbers. For example, download_btn at 5 is an ImageView and order_medicine_btn at 6
        // is a Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.clView, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.doctor_name, 4);
        sViewsWithIds.put(R.id.download_btn, 5);
        sViewsWithIds.put(R.id.order_medicine_btn, 6);
        sViewsWithIds.put(R.id.patientName, 7);
        sViewsWithIds.put(R.id.pdf_image, 8);
        sViewsWithIds.put(R.id.selected_grid, 9);
        sViewsWithIds.put(R.id.selected_view, 10);
        sViewsWithIds.put(R.id.share_btn, 11);
        sViewsWithIds.put(R.id.updated_at, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterItemPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterItemPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow slot order 1 to 12, matching the superclass parameter list.
        // Swapping two slots of different view types would throw a ClassCastException at the cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the single full rebind this binding knows.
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
        // Any id is accepted with true, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag finishes the rebind, because there are no expressions to push into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
