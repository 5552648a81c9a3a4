/*
 * Implements the bills binding for a layout with no binding expressions. The constructor only
 * resolves views by id, clears the root tag and marks the binding dirty. With no variables and no
 * observed fields, a bind pass just clears the pending flag.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentMyBillsBindingImpl extends FragmentMyBillsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view except the root is found by id in slots 1 to 9, with slot 0 the root, so no view
    // needs a tag lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_family_list, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rg_days_group, 3);
    sViewsWithIds.put(R.id.rb_days_30, 4);
    sViewsWithIds.put(R.id.rb_days_60, 5);
    sViewsWithIds.put(R.id.rb_days_180, 6);
    sViewsWithIds.put(R.id.bills_recycler_view, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * A single bit, 0x1, means a bind pass is pending; the initial -1 keeps it set until
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentMyBillsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentMyBillsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, since nothing in this layout is watched for changes.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change can request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views, and clearing the flags is enough for
    // hasPendingBindings to report false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
