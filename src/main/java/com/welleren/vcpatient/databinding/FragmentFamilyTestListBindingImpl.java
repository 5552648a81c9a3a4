/*
 * Concrete binding for the family test-list layout that resolves views but never writes to them.
 * The constructor maps 18 slots, with slot 0 as the root LinearLayout and slots 1 to 17 as views
 * found by id, hands them to the superclass and schedules a pass through invalidateAll.
 * setViewModel stores the view model without marking anything dirty, and executeBindings only
 * resets the flags, so the view model affects no view.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentFamilyTestListBindingImpl extends FragmentFamilyTestListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; every view except the root is found through its id in
        // sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_labtests, 1);
        sViewsWithIds.put(R.id.checkRG, 2);
        sViewsWithIds.put(R.id.check_package, 3);
        sViewsWithIds.put(R.id.check_test, 4);
        sViewsWithIds.put(R.id.ly, 5);
        sViewsWithIds.put(R.id.searchTextView, 6);
        sViewsWithIds.put(R.id.categories_tab_layout, 7);
        sViewsWithIds.put(R.id.testtextTV, 8);
        sViewsWithIds.put(R.id.test_recycler_view, 9);
        sViewsWithIds.put(R.id.packagetextTV, 10);
        sViewsWithIds.put(R.id.package_recycler_view, 11);
        sViewsWithIds.put(R.id.compareLL, 12);
        sViewsWithIds.put(R.id.compare, 13);
        sViewsWithIds.put(R.id.btnRequestAssistance, 14);
        sViewsWithIds.put(R.id.btnGoToCart, 15);
        sViewsWithIds.put(R.id.packageprogressbar, 16);
        sViewsWithIds.put(R.id.no_data_available_tv, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFamilyTestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 for the root plus the 17 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyTestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false. Arguments follow the superclass parameter order, not slot order:
        // btnGoToCart comes first but sits in slot 15, and txtLabtests comes last but sits in slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings reports true until the next pass clears
                // it.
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
        // Id 57 is the only variable accepted, and for it the method returns true.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.book_test.view_model.BookTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welleren.vcpatient.book_test.view_model.BookTestViewModel ViewModel) {
        // Only the field is written; no dirty bit, property notification or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass just clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
