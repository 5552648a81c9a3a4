/*
 * Builds the concrete binding for package_compair_layout. mapBindings walks the inflated tree
 * once, the static id table gives each view found its slot, and the constructor casts the slots
 * into the base fields. A view model can be set directly or through setVariable, and either way it
 * ends up in mViewModel. executeBindings writes to no view, so a rebind only clears the dirty
 * flag.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class PackageCompairLayoutBindingImpl extends PackageCompairLayoutBinding  {

    /**
     * A null value tells mapBindings that there are no included binding layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ConstraintLayout root, so the ids run from 1 to 16 and mapBindings is
        // given 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.package_basic_detail_holder, 1);
        sViewsWithIds.put(R.id.packagename1TV, 2);
        sViewsWithIds.put(R.id.test1TV, 3);
        sViewsWithIds.put(R.id.payamount1TV, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.image_view1, 6);
        sViewsWithIds.put(R.id.packagename2TV, 7);
        sViewsWithIds.put(R.id.test2TV, 8);
        sViewsWithIds.put(R.id.payamount2TV, 9);
        sViewsWithIds.put(R.id.text1, 10);
        sViewsWithIds.put(R.id.image_view2, 11);
        sViewsWithIds.put(R.id.package_basic_detail_holder_divider, 12);
        sViewsWithIds.put(R.id.list_view_first, 13);
        sViewsWithIds.put(R.id.bookLL, 14);
        sViewsWithIds.put(R.id.book_frist, 15);
        sViewsWithIds.put(R.id.book_second, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PackageCompairLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 17 slots built here is the only source of the views that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PackageCompairLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order. For example, bookFrist reads slot 15 and
        // imageView1 reads slot 6, matching the table. The value 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag after mapping. setRootTag then records this binding on the
        // root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind is queued only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the invalidate-all bit here. Any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Queues a rebind instead of running executeBindings at once, so several invalidations
        // fold into one pass.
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
        // 57 is the id of the viewModel binding variable
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.diagnostics.viewmodel.DiagnosticPackageDetailViewModel) variable);
        }
        else {
            // For an unknown id it returns false, so callers that set variables by id can tell
            // that this binding ignored the value.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.diagnostics.viewmodel.DiagnosticPackageDetailViewModel ViewModel) {
        // Only stores the reference, and getViewModel returns the same object.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
