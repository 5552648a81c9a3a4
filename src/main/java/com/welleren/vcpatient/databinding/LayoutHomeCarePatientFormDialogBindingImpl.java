/*
 * Concrete binding for the home care patient form confirmation dialog layout. It resolves three
 * text views, an OK button, a bottom RelativeLayout and the root frame. The constructor maps the
 * tree once, passes the five views up in slot order, clears the root's inflation tag, tags the
 * root and marks the binding dirty. Nothing is bound from expressions, so rebinding only clears
 * the dirty flag. Callers set text and click handling on the exposed views.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.R;

/**
 * Resolves the views by id and tags the root; binds no expressions.
 */
public class LayoutHomeCarePatientFormDialogBindingImpl extends LayoutHomeCarePatientFormDialogBinding {

    /**
     * Null, so no included layout is created as a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this order: contact 1, note 2, OK button 3, title 4 and bottom container 5.
        // The constructor's casts rely on that order.
        sViewsWithIds.put(R.id.patient_form_confirmation_contact_tv, 1);
        sViewsWithIds.put(R.id.patient_form_confirmation_note_tv, 2);
        sViewsWithIds.put(R.id.patient_form_confirmation_ok_btn, 3);
        sViewsWithIds.put(R.id.patient_form_confirmation_title_tv, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Every bit is set, which is -1, until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeCarePatientFormDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutHomeCarePatientFormDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 are AppCompatTextView, slot 3 is the AppCompatButton and slot 5 is the
        // RelativeLayout. Zero local fields are tracked.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatButton) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (RelativeLayout) bindings[5]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag from inflation once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write consistent with concurrent reads of the flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to run, zeroing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
