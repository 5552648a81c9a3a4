/*
 * Concrete binding for item_medicine. It copies mViewModel into the medicineName edit text. Two
 * dirty bits share one long guarded by synchronized(this): 0x1 is set when the value changes and
 * 0x2 is set by invalidateAll. setViewModel stores the value, marks 0x1, notifies listeners under
 * id 57 and requests a rebind. executeBindings then takes and clears the flags and calls setText
 * when either bit was set. The three image views get no binding work here.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class ItemMedicineBindingImpl extends ItemMedicineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // medicineName has no entry here: it fills slot 1 through its layout tag, which is why its
        // tag is cleared after mapping. The image views take slots 2 to 4.
        sViewsWithIds.put(R.id.img_medicine_voice, 2);
        sViewsWithIds.put(R.id.img_add_medicine, 3);
        sViewsWithIds.put(R.id.img_delete_medicine, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMedicineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root, the tagged edit text and the three image views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedicineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes imgAddMedicine, imgDeleteMedicine, imgMedicineVoice and
        // medicineName, so the slots are read as 3, 4, 2, 1. The three ImageView casts cannot
        // detect a swapped index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.medicineName.setTag(null);
        setRootTag(root);
        // This marks 0x2 so that the first pass writes the current value, even when it is null,
        // into medicineName.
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
        // 57 is the only id accepted, and the same number is used in notifyPropertyChanged. Any
        // other id returns false. A non-String value makes the cast throw.
        if (57 == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a changed value. For example, after setViewModel("x") the flags
            // include 0x1, so 0x1 & 0x3 is nonzero and executeBindings calls setText.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 57 hear of the change before the rebind is requested.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setViewModel that arrives
            // after this sets 0x1 again and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModel = mViewModel;
        // 0x3 covers both bits, so either a new value or a full invalidate updates the text. With
        // flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineName, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
