/*
 * Wires the upcoming-appointment layout's views into the parent class. The static table places
 * each id-bearing view in a slot of a 13-entry array, with slot 0 for the root RelativeLayout, and
 * the constructor passes those slots on positionally. There are no variables or observables, so
 * the flag cycle tracks the single invalidate bit and executeBindings only clears it.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welleren.vcpatient.R;

public class FragmentUpcomingAppointmentBindingImpl extends FragmentUpcomingAppointmentBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each value is a slot index. Slot 0 is the root, so the ids take slots 1 to 12.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.text_todays_appointment, 1);
    sViewsWithIds.put(R.id.swipe_to_refresh, 2);
    sViewsWithIds.put(R.id.text_doctor_consult, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.text_lab, 5);
    sViewsWithIds.put(R.id.recycler_view_labTest_bookings, 6);
    sViewsWithIds.put(R.id.text_radiology, 7);
    sViewsWithIds.put(R.id.recycler_view_phc_bookings, 8);
    sViewsWithIds.put(R.id.text_phc, 9);
    sViewsWithIds.put(R.id.recycler_view_radiology_bookings, 10);
    sViewsWithIds.put(R.id.empty_view, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentUpcomingAppointmentBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 covers slot 0 plus the twelve id slots from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentUpcomingAppointmentBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow the parent's parameter order, not the table order. For example, slot 11
    // (empty_view) becomes emptyView and slot 12 (progress_bar) becomes progressBar, ahead of slot
    // 4 (recycler_view).
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // The root's layout tag is cleared, and setRootTag then links root to this binding.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with the single 0x1 bit and schedules the
    // first pass.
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
    // The flags are checked under the lock that invalidateAll and executeBindings also take.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing bound, a pass only resets the flags, so hasPendingBindings reports false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
