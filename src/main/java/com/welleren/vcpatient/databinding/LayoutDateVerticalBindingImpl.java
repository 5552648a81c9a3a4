/*
 * Binds a vertical date cell: a text string goes into mboundView2, and two boolean flags control
 * the side views, with first hiding mboundView1 and last hiding mboundView3 by making them
 * INVISIBLE, so they still take up space. Each setter records which input changed as a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears that mask and updates
 * only the views whose inputs changed. The mask is shared between the setters and the binding
 * pass, so it is read and written only inside synchronized(this).
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits are 0x1 for the day-and-month text, 0x2 for last, 0x4 for first and 0x8 for a full
 * invalidation. Each mask in executeBindings combines one property bit with 0x8, so a full
 * invalidation refreshes every view.
 */
public class LayoutDateVerticalBindingImpl extends LayoutDateVerticalBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no id-only views,
     * so mapBindings fills only the four tagged slots 0 to 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // runtime flag
    private long mDirtyFlags = -1L;

    /**
     * The 4 passed to mapBindings must equal the highest binding index used below, 3, plus one.
     */
    public LayoutDateVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDateVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No slots are reserved for observed objects, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag each bound view carried for lookup once it has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Until this runs, mDirtyFlags is -1 with every bit set, so hasPendingBindings already
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 matches all three masks in
                // executeBindings and so covers any pending property bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13, 30 and 26 are the same ids each typed setter passes to notifyPropertyChanged.
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (13 == variableId) {
            setDayAndMonth((String) variable);
        }
        else if (30 == variableId) {
            // The cast unboxes to boolean, so callers must pass a non-null Boolean for ids 30 and
            // 26.
            setLast((boolean) variable);
        }
        else if (26 == variableId) {
            setFirst((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, so the next pass refreshes only mboundView2's text.
     */
    public void setDayAndMonth(@Nullable String DayAndMonth) {
        this.mDayAndMonth = DayAndMonth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, so the next pass recomputes only mboundView3's visibility.
     */
    public void setLast(boolean Last) {
        this.mLast = Last;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, so the next pass recomputes only mboundView1's visibility.
     */
    public void setFirst(boolean First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayAndMonth = mDayAndMonth;
        boolean last = mLast;
        boolean androidxDatabindingViewDataBindingSafeUnboxMfirst = false;
        boolean first = mFirst;
        int mboundView3AndroidViewViewVISIBLEMboundView0AndroidViewViewVISIBLE = 0;
        int mboundView1AndroidViewViewVISIBLEMboundView3AndroidViewViewINVISIBLEMboundView3AndroidViewViewINVISIBLEMboundView0AndroidViewViewGONELastMboundView1AndroidViewViewGONEFirstInt0Int4Int4f1 = 0;

        // The mask 0xa means last (0x2) or a full invalidation (0x8). For example, setLast(true)
        // leaves the mask at 0x2, so this block runs and mboundView3 becomes INVISIBLE. Because
        // 0x2 & 0xc and 0x2 & 0x9 are both zero, mboundView1 and the text stay as they were.
        if ((dirtyFlags & 0xaL) != 0) {


                    if (last) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            // read androidx.databinding.ViewDataBinding.safeUnbox(last)
            androidxDatabindingViewDataBindingSafeUnboxMfirst = androidx.databinding.ViewDataBinding.safeUnbox(last);
            // read safeUnbox(last) ? View.INVISIBLE : View.VISIBLE
            mboundView3AndroidViewViewVISIBLEMboundView0AndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMfirst) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The mask 0xc means first (0x4) or a full invalidation. First set to true makes
        // mboundView1 INVISIBLE and false makes it VISIBLE. The temporary shared with the block
        // above is reassigned before it is used here.
        if ((dirtyFlags & 0xcL) != 0) {


                    if (first) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            // read androidx.databinding.ViewDataBinding.safeUnbox(first)
            androidxDatabindingViewDataBindingSafeUnboxMfirst = androidx.databinding.ViewDataBinding.safeUnbox(first);
            // read safeUnbox(first) ? View.INVISIBLE : View.VISIBLE
            mboundView1AndroidViewViewVISIBLEMboundView3AndroidViewViewINVISIBLEMboundView3AndroidViewViewINVISIBLEMboundView0AndroidViewViewGONELastMboundView1AndroidViewViewGONEFirstInt0Int4Int4f1 = ((androidxDatabindingViewDataBindingSafeUnboxMfirst) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(mboundView1AndroidViewViewVISIBLEMboundView3AndroidViewViewINVISIBLEMboundView3AndroidViewViewINVISIBLEMboundView0AndroidViewViewGONELastMboundView1AndroidViewViewGONEFirstInt0Int4Int4f1);
        }
        // The mask 0x9 means the text bit or a full invalidation. The adapter receives dayAndMonth
        // as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dayAndMonth);
        }
        // The same mask guards this call and the computation in the 0xa block, so the visibility
        // applied is always the one computed there.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView3.setVisibility(mboundView3AndroidViewViewVISIBLEMboundView0AndroidViewViewVISIBLE);
        }
    }

    /**
     * No observable objects are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
