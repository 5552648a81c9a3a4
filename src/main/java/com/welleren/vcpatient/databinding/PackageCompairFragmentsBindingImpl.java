/*
 * Builds the concrete binding for package_compair_fragments. mapBindings walks the inflated tree
 * once and puts each view found by id into an array slot chosen by the static table. The private
 * constructor then casts those slots into the base class fields. Nothing in executeBindings writes
 * to a view, so the dirty flag only moves between the all-dirty value and zero, and callers drive
 * the views through the public fields.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class PackageCompairFragmentsBindingImpl extends PackageCompairFragmentsBinding  {

    /**
     * A null value tells mapBindings that there are no included binding layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids take 1 to 23, and the array passed to
        // mapBindings has 24 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homecare_package_header, 1);
        sViewsWithIds.put(R.id.setRunTimeWait, 2);
        sViewsWithIds.put(R.id.homecare_packages, 3);
        sViewsWithIds.put(R.id.packager_header_one, 4);
        sViewsWithIds.put(R.id.first_actual_price_ll, 5);
        sViewsWithIds.put(R.id.first_actual_price_currency, 6);
        sViewsWithIds.put(R.id.first_actual_price_one, 7);
        sViewsWithIds.put(R.id.first_discount_price_ll, 8);
        sViewsWithIds.put(R.id.first_discount_price_currency, 9);
        sViewsWithIds.put(R.id.first_discount_price_one, 10);
        sViewsWithIds.put(R.id.list_view_one, 11);
        sViewsWithIds.put(R.id.add_on_list, 12);
        sViewsWithIds.put(R.id.book_frist, 13);
        sViewsWithIds.put(R.id.package_header_two, 14);
        sViewsWithIds.put(R.id.second_actual_price_ll, 15);
        sViewsWithIds.put(R.id.second_actual_price_currency, 16);
        sViewsWithIds.put(R.id.second_actual_price_one, 17);
        sViewsWithIds.put(R.id.second_discount_price_ll, 18);
        sViewsWithIds.put(R.id.second_discount_price_currency, 19);
        sViewsWithIds.put(R.id.second_discount_price_one, 20);
        sViewsWithIds.put(R.id.list_view_two, 21);
        sViewsWithIds.put(R.id.add_on_list_two, 22);
        sViewsWithIds.put(R.id.book_second, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PackageCompairFragmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array from the table above before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PackageCompairFragmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, not in index order. For
        // example, addOnList comes from slot 12 because add_on_list was put at 12. The value 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root now that mapping is done. setRootTag then stores this
        // binding on the root, so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is queued only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses. The lock guards the flag, which
                // hasPendingBindings and executeBindings also read or write.
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind instead of running executeBindings at once, so repeated invalidations
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
