/*
 * Binds the web view screen layout: a root linear layout holding an included toolbar layout, a web
 * view, a view pager and a progress bar. Construction maps the inflated view tree into a five-slot
 * array, passes the typed views to the superclass, makes this binding the container of the
 * toolbar's own binding and marks everything dirty. Dirty state lives in mDirtyFlags, guarded by
 * this object's monitor. Invalidation, pending checks, the lifecycle owner and rebinding are each
 * forwarded to the toolbar binding, because executeBindings writes no values of its own.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, one per entry in the bindings array; slot 0, the root, includes the toolbar
        // layout, and that layout's binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar"},
            new int[] {1},
            new int[] {R.layout.custom_toolbar});
        // Views that carry an id but no bound value go to fixed slots 2 to 4, which must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field; its id 0 is the toolbar binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.welleren.vcpatient.databinding.CustomToolbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar is rebound from
        // executeBindings here rather than on its own.
        setContainedBinding(this.customToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root view during inflation now that the slot array has been
        // built.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; plain assignment drops earlier bits because a
                // full rebind covers them.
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
        // Pending work in the toolbar binding counts as pending work for this binding too.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only records that the toolbar changed; executeBindings rebinds the
                    // toolbar whatever bits are set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar is rebound, so a change during that pass sets a
            // fresh bit and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
