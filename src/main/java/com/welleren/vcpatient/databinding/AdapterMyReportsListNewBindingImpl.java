/*
 * Connects the newer reports row layout to its typed fields: mapBindings fills an eight-slot array
 * from the view tree, and the private constructor casts each slot into the base class's parameter
 * order and keeps the root LinearLayout. No layout variable is bound, so the rest of the class is
 * the dirty flag cycle shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterMyReportsListNewBindingImpl extends AdapterMyReportsListNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order, not field order: report_detail_ll is slot 1, yet it is the second
    // constructor argument, after the booking date in slot 5.
    sViewsWithIds.put(R.id.report_detail_ll, 1);
    sViewsWithIds.put(R.id.report_type_icon, 2);
    sViewsWithIds.put(R.id.report_name_tv, 3);
    sViewsWithIds.put(R.id.report_patient_name, 4);
    sViewsWithIds.put(R.id.report_booking_date, 5);
    sViewsWithIds.put(R.id.report_download_icon, 6);
    sViewsWithIds.put(R.id.report_share_icon, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts as all ones and is set to 0x1 by invalidateAll in the constructor; any nonzero value
   * means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public AdapterMyReportsListNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterMyReportsListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the root tag and every view field are in place before the first rebind.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is the whole pass because no view here takes its value from a variable.
      mDirtyFlags = 0;
    }
  }
}
