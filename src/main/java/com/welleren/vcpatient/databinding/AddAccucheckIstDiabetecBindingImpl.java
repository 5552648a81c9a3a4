/*
 * Resolves nineteen id-tagged views of one form layout, among them radio buttons, spinners, an
 * EditText and a checkbox, and hands them to the parent binding as typed fields. The static block
 * gives each id an array slot from 1 to 19. mapBindings fills an array of 20 using that table. The
 * private constructor casts each slot in the parent constructor's parameter order, keeps the
 * FrameLayout root, tags it and invalidates. After that, mDirtyFlags is the only state the other
 * methods touch: invalidateAll sets it to 1, hasPendingBindings tests it and executeBindings
 * zeroes it.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welleren.vcpatient.R;

/**
 * Resolves the views by id and tags the root; binds no expressions.
 */
public class AddAccucheckIstDiabetecBindingImpl extends AddAccucheckIstDiabetecBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each slot number must equal the index cast in the constructor; for example
        // R.id.rgBloodSugar is 19 and bindings[19] is the RadioGroup argument, while the two
        // Spinner slots are 8 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accucheck_reading, 1);
        sViewsWithIds.put(R.id.accucheck_reading_val, 2);
        sViewsWithIds.put(R.id.bottom_lay_diabetes, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.checkbox_dia, 5);
        sViewsWithIds.put(R.id.insulin_time, 6);
        sViewsWithIds.put(R.id.insulin_time_type, 7);
        sViewsWithIds.put(R.id.insulin_type, 8);
        sViewsWithIds.put(R.id.insulin_val, 9);
        sViewsWithIds.put(R.id.meal_time, 10);
        sViewsWithIds.put(R.id.meal_time_type, 11);
        sViewsWithIds.put(R.id.meal_types, 12);
        sViewsWithIds.put(R.id.random_lay, 13);
        sViewsWithIds.put(R.id.rbFasting, 14);
        sViewsWithIds.put(R.id.rbPostPrandial, 15);
        sViewsWithIds.put(R.id.rbRandom, 16);
        sViewsWithIds.put(R.id.reading_date, 17);
        sViewsWithIds.put(R.id.reading_time, 18);
        sViewsWithIds.put(R.id.rgBloodSugar, 19);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1L has all 64 bits set, the same value as 0xffffffffffffffffL; it holds only between super
     * returning and the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AddAccucheckIstDiabetecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the root in slot 0 plus the 19 ids; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private AddAccucheckIstDiabetecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional: insulin_type at 8 must be a Spinner and insulin_val at 9 an
        // EditText, and a mismatch throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (CardView) bindings[4]
                , (CheckBox) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (Spinner) bindings[8]
                , (EditText) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (Spinner) bindings[12]
                , (LinearLayout) bindings[13]
                , (RadioButton) bindings[14]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (RadioGroup) bindings[19]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then keeps this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly flag 0 set and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also take.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing is the whole rebind, because no expression reads any view.
            mDirtyFlags = 0;
        }
    }
}
