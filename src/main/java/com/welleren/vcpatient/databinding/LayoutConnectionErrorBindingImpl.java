/*
 * Concrete binding for the connection error layout. It maps its two views, the root LinearLayout
 * and a Button, and pushes the retry listener onto the button. A long of dirty flags, guarded by
 * synchronizing on this binding, records what changed. setRetryListener and invalidateAll set bits
 * and request a rebind. executeBindings takes and clears the flags, then applies the listener when
 * either bit is set.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutConnectionErrorBindingImpl extends LayoutConnectionErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final Button mboundView1;

    public LayoutConnectionErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 2 slots: index 0 is the root and index 1 is the
        // button, both found by binding tags. No includes or id-mapped views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutConnectionErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clears the tags used to find the views during mapping. setRootTag then records this
        // binding on the root.
        this.bg.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass sets the button listener even if
        // setRetryListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with flag 1 (0x2L). The 0x3L mask in executeBindings
                // still catches this flag.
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
        // 45 is the binding id of retryListener
        if (45 == variableId) {
            setRetryListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryListener(@Nullable View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
            // ORs in flag 0, so any pending full invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // notifyPropertyChanged runs first, so observers see the new value before the button is
        // rebound.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a set that arrives during the pass is
            // caught by the next rebind rather than lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener retryListener = mRetryListener;

        // 0x3L covers both flags. For example, after only setRetryListener the flags are 0x1L,
        // 0x1L & 0x3L is nonzero, and the button receives the listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(retryListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryListener
        flag 1 (0x2L): null
    flag mapping end*/
}
