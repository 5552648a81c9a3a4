/*
 * Implements the document list binding: six ids map to slots 1 to 6. The constructor casts each
 * slot into the parent's field order and keeps the root LinearLayout from slot 0. One dirty bit
 * tracks a pending rebind. With no variables or observed fields, executeBindings only clears the
 * bit.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentDocumentListBindingImpl extends FragmentDocumentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the ids' order in this table, not field order; the constructor reorders them.
    sViewsWithIds.put(R.id.empty_state, 1);
    sViewsWithIds.put(R.id.add_record, 2);
    sViewsWithIds.put(R.id.non_empty_state, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.add_new_record, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1L has every bit set, so the binding reads as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentDocumentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentDocumentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order: addNewRecord takes slot 5
    // (add_new_record), addRecord slot 2, emptyState slot 1, nonEmptyState slot 3, progressBar
    // slot 6 and recyclerView slot 4.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the all-ones start value to the one bit used.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the lock, so hasPendingBindings turns false after the pass.
      mDirtyFlags = 0;
    }
  }
}
