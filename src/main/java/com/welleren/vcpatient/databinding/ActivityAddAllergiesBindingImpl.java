/*
 * Concrete binding for activity_add_allergies. A fourteen-slot map puts the LinearLayout root in
 * slot 0 and the included custom_toolbar in slot 4, and twelve view ids fill the other slots up to
 * 13. mapBindings walks the root into that array, and the private constructor casts each slot to
 * its field type. The toolbar binding is linked as a child, so invalidation, pending checks, the
 * lifecycle owner and each binding pass all reach it too. No variables exist, so a pass only
 * clears the flag and runs the toolbar's bindings.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class ActivityAddAllergiesBindingImpl extends ActivityAddAllergiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 matches the slot count. setIncludes on index 0 says the include sits directly
        // under the root, goes in slot 4 and uses the custom_toolbar layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {4},
            new int[] {R.layout.custom_toolbar});
        // Slot 4 is skipped in this list because the include already holds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allergy_type, 1);
        sViewsWithIds.put(R.id.comment, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
        sViewsWithIds.put(R.id.img_comment_voice, 5);
        sViewsWithIds.put(R.id.img_reaction_voice, 6);
        sViewsWithIds.put(R.id.low, 7);
        sViewsWithIds.put(R.id.medication_group, 8);
        sViewsWithIds.put(R.id.moderate, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.reaction, 11);
        sViewsWithIds.put(R.id.severe, 12);
        sViewsWithIds.put(R.id.tv_allergy_name, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddAllergiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings makes an array of this size, so it must reach past the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddAllergiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.welleren.vcpatient.databinding.CustomToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Links the toolbar binding to this one as its container, so the toolbar is treated as
        // part of this binding's work.
        setContainedBinding(this.customToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, so a full refresh also redoes the toolbar's
        // bindings.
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
        // Work pending in the toolbar counts as pending here, even when this binding's own flag is
        // 0.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists in this layout, so every id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the toolbar binding the same lifecycle owner as this one.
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
            // The flag is read and reset together under the lock, so an invalidateAll that arrives
            // after this point schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run immediately, inside this same pass.
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
