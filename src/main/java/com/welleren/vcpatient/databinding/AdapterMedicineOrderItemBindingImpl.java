/*
 * Connects adapter_medicine_order_item to its views and to two nested bindings for the included
 * layout_date_vertical and layout_date_time layouts. The constructor builds a nine-slot array,
 * registers the nested bindings as children and tags the root. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children. As a result, the children
 * are invalidated, checked, given the owner and rebound together with this binding.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterMedicineOrderItemBindingImpl extends AdapterMedicineOrderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root at 0, the two includes at 1 and 2, and six ids at 3 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Both includes sit inside the view at slot 0. Their bindings land at slot 1
    // (layout_date_vertical) and slot 2 (layout_date_time).
    sIncludes.setIncludes(0,
        new String[] {"layout_date_vertical", "layout_date_time"},
        new int[] {1, 2},
        new int[] {R.layout.layout_date_vertical, R.layout.layout_date_time});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.tvOrderNO, 4);
    sViewsWithIds.put(R.id.tv_medicine_vendar_name, 5);
    sViewsWithIds.put(R.id.action_holder_customer, 6);
    sViewsWithIds.put(R.id.btn_track_order, 7);
    sViewsWithIds.put(R.id.dynamicView, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AdapterMedicineOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AdapterMedicineOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is passed as the local field count. The nested bindings come from slots 1 and 2, and the
    // plain views from slots 3 to 8.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (com.welleren.vcpatient.databinding.LayoutDateTimeBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (com.welleren.vcpatient.databinding.LayoutDateVerticalBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Registers each nested binding as contained by this one, before invalidateAll in this
    // constructor reaches them.
    setContainedBinding(this.llDate);
    setContainedBinding(this.dateTime);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Each child is invalidated after this binding's own flag is set, outside the lock, so the
    // nested calls do not run while this object is held.
    llDate.invalidateAll();
    dateTime.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding is still pending if either child has work, even when its own flag is clear.
    if (llDate.hasPendingBindings()) {
      return true;
    }
    if (dateTime.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id, and nothing is stored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps both children on the same lifecycle owner as this binding.
    llDate.setLifecycleOwner(lifecycleOwner);
    dateTime.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The children rebind after this binding's own flag is cleared, so both nested layouts update
    // in the same pass.
    executeBindingsOn(llDate);
    executeBindingsOn(dateTime);
  }
}
