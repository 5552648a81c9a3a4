/*
 * Concrete binding for the pincode layout. The constructor maps the layout's views into an array,
 * hands them to the parent class, tags the root and schedules a first rebind. A single dirty flag
 * tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it. This layout binds no variables or observable fields.
 */
package com.welleren.vcpatient.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

@SuppressLint("RestrictedApi")

public class LayoutLocationservicePincodeBindingImpl extends LayoutLocationservicePincodeBinding {

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * why mapBindings is asked for six entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.pin_text_code, 1);

        sViewsWithIds.put(R.id.pin_edit, 2);

        sViewsWithIds.put(R.id.serviceable_text, 3);

        sViewsWithIds.put(R.id.continue_btn, 4);

        sViewsWithIds.put(R.id.progressBar, 5);

    }



    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutLocationservicePincodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private LayoutLocationservicePincodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts follow the slots in sViewsWithIds: 1 and 3 are text views, 2 the edit field, 4
        // the button and 5 the progress bar.
        super(bindingComponent, root, 0

            , (ConstraintLayout) bindings[0]

            , (AppCompatButton) bindings[4]

            , (AppCompatEditText) bindings[2]

            , (AppCompatTextView) bindings[1]

            , (ProgressBar) bindings[5]

            , (AppCompatTextView) bindings[3]

            );

        // Clears the layout marker tag on the root after mapBindings has read it.
        this.cartParentHolder.setTag(null);

        setRootTag(root);

        invalidateAll();

    }



    @Override

    public void invalidateAll() {



        synchronized(this) {

                mDirtyFlags = 1L;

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

        return true;

    }



    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    protected void executeBindings() {

        synchronized(this) {

            // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;

        }

    }
}
