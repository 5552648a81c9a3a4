/*
 * Binds the add-condition layout to its views. The constructor lets mapBindings fill a 20-slot
 * array from the inflated tree, passes eighteen id'd views and the included toolbar binding to the
 * superclass fields, and registers the toolbar as a child binding. No expression is bound, so a
 * bind pass only clears the dirty state and runs the toolbar's pending pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach the toolbar too, which keeps parent and
 * child in step. mDirtyFlags is read and written only under this object's monitor.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class AddConditionHxBindingImpl extends AddConditionHxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 must equal the count given to mapBindings: slot 0 is the root, slot 4 is the
        // toolbar include, and slots 1–3 and 5–19 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Records that the root, slot 0, holds one include tagged custom_toolbar, inflated from
        // R.layout.custom_toolbar, whose binding is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {4},
            new int[] {R.layout.custom_toolbar});
        // Each id maps to the slot where mapBindings stores that view, and the slots must match
        // the casts in the private constructor; for example, R.id.days in slot 5 must be a
        // RadioButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.condition, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
        sViewsWithIds.put(R.id.days, 5);
        sViewsWithIds.put(R.id.img_comment_voice, 6);
        sViewsWithIds.put(R.id.img_medicine_voice, 7);
        sViewsWithIds.put(R.id.layout_medicine_name, 8);
        sViewsWithIds.put(R.id.medication_group, 9);
        sViewsWithIds.put(R.id.medicine_name, 10);
        sViewsWithIds.put(R.id.month, 11);
        sViewsWithIds.put(R.id.no, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.radio_grup, 14);
        sViewsWithIds.put(R.id.rv_medicine, 15);
        sViewsWithIds.put(R.id.spinner_conditions, 16);
        sViewsWithIds.put(R.id.week, 17);
        sViewsWithIds.put(R.id.year, 18);
        sViewsWithIds.put(R.id.yes, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddConditionHxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AddConditionHxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.welleren.vcpatient.databinding.CustomToolbarBinding) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            );
        // Makes this binding the toolbar's parent, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.customToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views get bound even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
        customToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as this binding's, since only this binding's pass runs
        // it.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is declared, so every id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the toolbar observes with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a flag set while the pass runs
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
