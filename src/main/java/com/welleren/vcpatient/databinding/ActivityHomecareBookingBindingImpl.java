/*
 * Connects the activity_homecare_booking tree to ActivityHomecareBookingBinding and drives the
 * included toolbar binding along with it. The constructor maps five slots (0 root FrameLayout, 1
 * container, 2 toolbar include, 3 AppBarLayout, 4 a plain View), passes them up and marks itself
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's single dirty bit and then forward to customToolbar.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class ActivityHomecareBookingBindingImpl extends ActivityHomecareBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the slot count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar include under root index 0 is placed in slot 2, between the id-only views in
        // slots 1 and 3.
        sIncludes.setIncludes(0,
            new String[] {"custom_toolbar"},
            new int[] {2},
            new int[] {R.layout.custom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1, 3 and 4 hold views with an id; 2 is taken by the include above.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.toolbar_holder, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityHomecareBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must exceed the highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomecareBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types; slot 3 must be an AppBarLayout and slot 4 may
        // be any View.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (CustomToolbarBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Registers the toolbar as a child so that its rebinds follow this binding.
        setContainedBinding(this.customToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it reads 0x1 after construction until executeBindings.
                mDirtyFlags = 0x1L;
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
        // Pending toolbar work also counts, since this binding's pass flushes it.
        if (customToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        customToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar runs, so a racing invalidate is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
