/*
 * Concrete binding for the health package comparison layout. Six ids map to slots 1–6 of the
 * seven-slot array that mapBindings fills. The constructor casts them, in slot order, into the
 * parent's two price texts, button, list, count and title fields. It accepts no variables, so its
 * state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds health_package_compair_fragment: its views found by id. */
public class HealthPackageCompairFragmentBindingImpl extends HealthPackageCompairFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actual_price, 1);
        sViewsWithIds.put(R.id.book_btn, 2);
        sViewsWithIds.put(R.id.discount_price, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.test_count, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    public HealthPackageCompairFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 for the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HealthPackageCompairFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is kept in no field; the binding is attached to the root's tag here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared after the methods but still initialised before the constructor body runs. Java runs
     * field initialisers right after super returns, so invalidateAll then replaces the all-ones
     * value with 0x1L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
