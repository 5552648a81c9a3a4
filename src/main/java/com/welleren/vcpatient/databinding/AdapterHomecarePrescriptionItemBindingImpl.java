/*
 * Concrete binding for the prescription-item row, which has no binding expressions. The
 * constructor maps twenty views into an array, passes nineteen of them to the base class, and
 * keeps the root LinearLayout for itself. The dirty-flag cycle still runs but carries no data:
 * invalidateAll sets one bit, hasPendingBindings reports it, and executeBindings only clears it.
 * All view content is therefore set by callers through the base class fields.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterHomecarePrescriptionItemBindingImpl extends AdapterHomecarePrescriptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 19 are views found by their IDs. Slot 0, the root, is found through its
        // binding tag instead.
        sViewsWithIds.put(R.id.relative_profile, 1);
        sViewsWithIds.put(R.id.relative, 2);
        sViewsWithIds.put(R.id.pdfimage, 3);
        sViewsWithIds.put(R.id.content_data, 4);
        sViewsWithIds.put(R.id.pakage_header, 5);
        sViewsWithIds.put(R.id.patient_name, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.ivDownloadPrescription, 8);
        sViewsWithIds.put(R.id.ivSharePrescription, 9);
        sViewsWithIds.put(R.id.checkDocument, 10);
        sViewsWithIds.put(R.id.days, 11);
        sViewsWithIds.put(R.id.day, 12);
        sViewsWithIds.put(R.id.no_dys, 13);
        sViewsWithIds.put(R.id.homedeliverybutton, 14);
        sViewsWithIds.put(R.id.homorderTestButton, 15);
        sViewsWithIds.put(R.id.llorderDetail, 16);
        sViewsWithIds.put(R.id.orderidTV, 17);
        sViewsWithIds.put(R.id.trackorderbutton, 18);
        sViewsWithIds.put(R.id.dynamicView, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterHomecarePrescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterHomecarePrescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing observable is registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[18]
            );
        // The root has no ID, so the base class has no field for it and it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one bind; since there is nothing to bind, it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1; with no variables there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after each invalidateAll
            // until the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variables: it returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so a bind only resets the flags, after which
        // hasPendingBindings returns false.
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
