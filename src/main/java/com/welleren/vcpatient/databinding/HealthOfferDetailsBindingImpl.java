/*
 * Concrete binding for the health offer details layout. It finds the 13 views with ids, plus the
 * root, in one scan, passes them to the base fields and implements the view model setter. The
 * layout binds no expressions, so setting the view model only stores a reference, and the dirty
 * flag is tracked but drives no view updates.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class HealthOfferDetailsBindingImpl extends HealthOfferDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.package_detail_title_tv, 1);
        sViewsWithIds.put(R.id.header_lay, 2);
        sViewsWithIds.put(R.id.packager_header_one, 3);
        sViewsWithIds.put(R.id.day_list, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.txt_profile, 6);
        sViewsWithIds.put(R.id.logo_icon, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.expnd_lay, 9);
        sViewsWithIds.put(R.id.lvExp, 10);
        sViewsWithIds.put(R.id.bottom_lay, 11);
        sViewsWithIds.put(R.id.book, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    public HealthOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 entries: the 13 ids in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HealthOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ExpandableListView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Here mainLayout is the root, so this clears the root's inflation tag before setRootTag
        // attaches the binding to it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag, so hasPendingBindings reports true until executeBindings
                // runs, and then asks for a rebind.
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
        // Any other id leaves variableSet false, so the caller learns this binding has no such
        // variable.
        boolean variableSet = true;
        // 57 is the binding id of the viewModel variable
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.healthoffers.viewModel.HealthOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.healthoffers.viewModel.HealthOfferViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // stay as they are when the model changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending work; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
