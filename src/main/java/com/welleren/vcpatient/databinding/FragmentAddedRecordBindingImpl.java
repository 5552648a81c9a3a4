/*
 * Implements the added-record binding by placing its views into slots and wrapping the included
 * bottom-sheet layout, but it binds no data. The view model is only stored, no fields are
 * observed, and executeBindings merely clears the dirty flags. The constructor still calls
 * invalidateAll, so one binding pass is requested and hasPendingBindings reports true until it
 * runs.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentAddedRecordBindingImpl extends FragmentAddedRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root and the included bottom sheet, so the named views start at 2.
        // For example, max_page_reached lands in slot 6 and becomes the AppCompatTextView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_record, 2);
        sViewsWithIds.put(R.id.documentName, 3);
        sViewsWithIds.put(R.id.selected_grid_items, 4);
        sViewsWithIds.put(R.id.rv_document_category, 5);
        sViewsWithIds.put(R.id.max_page_reached, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.transparent_view, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @Nullable
    private final com.welleren.vcpatient.databinding.BottomSheetFileUploadBinding bottomSheetBinding;

    public FragmentAddedRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAddedRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a field
        // to report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Slot 1 is null when the inflated tree has no included bottom sheet view.
        // bottomSheetBinding is then left null instead of binding a missing view.
        this.bottomSheetBinding = bindings[1] != null ? com.welleren.vcpatient.databinding.BottomSheetFileUploadBinding.bind((android.view.View) bindings[1]) : null;
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            ;
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 57 is the only one accepted; any other id returns false.
        if (57 == variableId) {
            setViewModel((com.welleren.vcpatient.documents.viewmodel.AddedRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welleren.vcpatient.documents.viewmodel.AddedRecordViewModel ViewModel) {
        // Stores the reference only: it neither sets dirty flags nor requests a rebind, since no
        // view here reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, and clearing the flags makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
