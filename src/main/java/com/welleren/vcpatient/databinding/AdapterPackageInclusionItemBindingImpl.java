/*
 * Binds one list-item layout whose root is a RelativeLayout holding a single TextView, and hands
 * that TextView to the parent binding class. The constructor maps the layout's views into a
 * two-slot array, passes slot 1 to the superclass, resets the root's tag and requests a first
 * bind. The Feature value is stored in mFeature, but no view is written from it, so each binding
 * pass only clears the dirty flags.
 */
package com.welleren.vcpatient.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterPackageInclusionItemBindingImpl extends AdapterPackageInclusionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The TextView gets slot 1 because slot 0 holds the root, which is why the constructor
        // asks mapBindings for 2 slots.
        sViewsWithIds.put(R.id.text, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterPackageInclusionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views listed in sViewsWithIds under root and returns them in an array indexed
        // by slot number, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint("ClickableViewAccessibility")
    private AdapterPackageInclusionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so that a later bind() call on the same
        // view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit that is ever set, and any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Id 25 is the one this binding treats as Feature, and a value that is not a String throws
        // ClassCastException. Any other id returns false, so the caller knows it was not handled.
        if (25 == variableId) {
            setFeature((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable String Feature) {
        // Only stores the value: no dirty bit is raised and no rebind is requested, so changing
        // Feature alone does not schedule a pass.
        this.mFeature = Feature;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
