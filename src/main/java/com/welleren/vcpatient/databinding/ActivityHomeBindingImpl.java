/*
 * Builds the home screen binding over a DrawerLayoutHorizontalSupport root. The root contains two
 * included layouts, a custom toolbar and a fragment menu list, plus containers, a bottom
 * navigation view and a progress bar found by id. The two include bindings are the only observed
 * fields, and a change in either sets its own dirty bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both children, toolbar first. There are no
 * variables, so a rebind does nothing locally beyond clearing flags.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the drawer root, 1 and 2 are the include hosts, 3 and 4 are the include
        // bindings, and 5 to 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 hosts custom_toolbar, whose binding fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_toolbar"},
            new int[] {3},
            new int[] {R.layout.custom_toolbar});
        // The view in slot 2 hosts fragment_menu_list, whose binding fills slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_menu_list"},
            new int[] {4},
            new int[] {R.layout.fragment_menu_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_container, 5);
        sViewsWithIds.put(R.id.navigation_container, 6);
        sViewsWithIds.put(R.id.navigation, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 observes customToolbar and field 1 observes include,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.welleren.vcpatient.databinding.CustomToolbarBinding) bindings[3]
            , (com.welleren.vcpatient.configuration.view.DrawerLayoutHorizontalSupport) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.welleren.vcpatient.databinding.FragmentMenuListBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            );
        setContainedBinding(this.customToolbar);
        this.drawerLayout.setTag(null);
        setContainedBinding(this.include);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the full-rebind bit; bits 0 and 1 belong to the two includes.
                mDirtyFlags = 0x4L;
        }
        customToolbar.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        // Checked only if the toolbar has nothing pending; work in either child makes the result
        // true.
        if (include.hasPendingBindings()) {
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
        // Both children receive the owner, so their own observation follows the same lifecycle as
        // this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomToolbar((com.welleren.vcpatient.databinding.CustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.welleren.vcpatient.databinding.FragmentMenuListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomToolbar(com.welleren.vcpatient.databinding.CustomToolbarBinding CustomToolbar, int fieldId) {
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
    private boolean onChangeInclude(com.welleren.vcpatient.databinding.FragmentMenuListBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: flags of 0x1 from a toolbar change become 0x3 after a menu
                        // change, and both bits clear together in executeBindings.
                        mDirtyFlags |= 0x2L;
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
        // The toolbar is bound before the menu list; neither uses the other's result.
        executeBindingsOn(customToolbar);
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customToolbar
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/
}
