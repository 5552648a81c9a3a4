/*
 * Resolves five id-tagged views of one layout, including a RecyclerView, into the parent binding's
 * typed fields, and keeps a one-bit dirty flag. The static table fixes each view's slot in the
 * array that mapBindings fills. The private constructor casts the slots positionally, tags the
 * root and schedules a rebind. executeBindings only clears mDirtyFlags, so after a rebind
 * hasPendingBindings reports false until the next invalidateAll.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

/** Binds adapter_viewdetails_familylist: its views found by id. */
public class AdapterViewdetailsFamilylistBindingImpl extends AdapterViewdetailsFamilylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diagnosis_cart_item_delete_iv, 1);
        sViewsWithIds.put(R.id.nameTV, 2);
        sViewsWithIds.put(R.id.package_phlebo_amount_llc, 3);
        sViewsWithIds.put(R.id.packageviewdet, 4);
        // The numbers fix array slots; for example R.id.rv_feeSummary is 5, so bindings[5] is cast
        // to RecyclerView and passed last.
        sViewsWithIds.put(R.id.rv_feeSummary, 5);
    }

    public AdapterViewdetailsFamilylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterViewdetailsFamilylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot's view type and the parent constructor's parameter at
        // that position, or construction fails.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Slot 0 is not kept in a field here; setRootTag lets the binding be looked up from root
        // later.
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so this call narrows it from all ones to
        // 0x1 and requests a rebind.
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
        // Refuses every variable id, since the layout binds none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the locked writes in invalidateAll.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
