/*
 * Binds a layout whose root LinearLayout wraps a FrameLayout that hosts an included custom_toolbar
 * layout, plus an app bar, a MaterialSearchView and a FrameLayout container found by id. The
 * layout has no variables of its own, so the only observed state is the included toolbar binding.
 * Its change callbacks set a dirty bit, and invalidation, pending checks, the lifecycle owner and
 * binding execution are all forwarded to it. Construction maps the view tree once, then
 * invalidates so the next frame triggers a rebind.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class ActivityDependentBindingImpl extends ActivityDependentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the FrameLayout holding the include, 2 is the included
        // toolbar binding, and 3 to 5 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view at slot 1 contains the custom_toolbar include, whose binding
        // lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityDependentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDependentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included toolbar, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (com.welleren.vcpatient.databinding.CustomToolbarBinding) bindings[2]
            , (com.bravevan.worldwide.materialsearch.widget.MaterialSearchView) bindings[4]
            );
        // Registers the toolbar binding as a child, so its changes reach onChangeCustomToolbar and
        // its rebinds run together with this one.
        setContainedBinding(this.customToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind; assigning rather than OR-ing drops any older
                // bits, since everything will be redone.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts as pending here, so callers see the state of the whole
        // tree.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.welleren.vcpatient.databinding.CustomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.welleren.vcpatient.databinding.CustomToolbarBinding CustomToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: flags of 0 become 0x1, so hasPendingBindings returns true until
                        // executeBindings clears them.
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
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so clearing the flags and then running
        // the child's bindings is the whole rebind.
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
