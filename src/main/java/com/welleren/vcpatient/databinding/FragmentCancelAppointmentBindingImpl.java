/*
 * Concrete binding for the cancel-appointment layout. Construction walks the view tree once
 * through mapBindings, which uses sViewsWithIds to put each view that has an id into a fixed slot
 * of a nine-element array, and then hands slots 1 to 8 to the parent's fields. The layout declares
 * no variables, so the dirty-flag cycle writes nothing to the views. In that cycle invalidateAll
 * sets a flag, requestRebind schedules a pass and executeBindings clears the flag, so it only
 * records whether a pass is pending.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentCancelAppointmentBindingImpl extends FragmentCancelAppointmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array, and slot 0 is the root. The slot numbers
    // must match the indexes cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeading, 1);
    sViewsWithIds.put(R.id.list_view, 2);
    sViewsWithIds.put(R.id.etOtherReason, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.llButton, 5);
    sViewsWithIds.put(R.id.no_btn, 6);
    sViewsWithIds.put(R.id.cancel_btn, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentCancelAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 9 is the array size: the root at slot 0 plus the eight views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCancelAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing observable is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ListView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so later lookups on that view return this instance.
    setRootTag(root);
    // Marks the binding dirty right away, so the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag and is mapped to null in the table below, meaning the whole
        // layout.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true from the constructor's invalidateAll until executeBindings clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so the value is ignored and the result is true for every id.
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
      // The flags are read and written only under this object's lock, here as well as in
      // invalidateAll and hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
