/*
 * Concrete binding for the description row: it finds the five views and exposes them through the
 * inherited fields, but binds no variables. The root LinearLayout sits at index 0, and the other
 * four views are found by id at indices 1 to 4. The dirty flag only records whether the first pass
 * has run, because executeBindings has no expressions to evaluate.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterViewdetailsDescriptionItemBindingImpl extends AdapterViewdetailsDescriptionItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // These indices must match the casts in the private constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.testName, 1);
    sViewsWithIds.put(R.id.packageviewdet, 2);
    sViewsWithIds.put(R.id.testfeesTV, 3);
    sViewsWithIds.put(R.id.diagnosis_delete_item, 4);
  }

  public AdapterViewdetailsDescriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterViewdetailsDescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2], (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
    );
    // Only the root carried a binding tag, so it is the only tag cleared.
    this.packagePhleboAmountLlc.setTag(null);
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

  /**
   * There are no variables, so any id is reported as accepted while nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a pass does, and afterward hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
