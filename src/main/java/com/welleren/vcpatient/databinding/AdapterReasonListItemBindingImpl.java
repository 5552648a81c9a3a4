/*
 * Displays a reason title in the text view of the adapter_reason_list_item row. It also keeps the
 * row's LinearLayout root and its radio button. setTitle sets bit 0x1 and invalidateAll sets bit
 * 0x2, and each then requests a rebind. executeBindings clears the bits under a lock and, if
 * either bit was set, writes the title. The radio button is only exposed; nothing in this class
 * binds a value to it.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class AdapterReasonListItemBindingImpl extends AdapterReasonListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The radio button has no binding tag, so its id is mapped to array slot 2 to let mapBindings
    // find it by id.
    sViewsWithIds.put(R.id.radio_btn, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  // bit flags for tracking field change for dirty bindings
  private long mDirtyFlags = -1;
  public AdapterReasonListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 3 slots: slot 0 is the LinearLayout root, slot 1 the tagged TextView, and slot
    // 2 the radio button found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterReasonListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RadioButton) bindings[2]
      );
    // The root and the title TextView stay private; only the radio button is exposed through the
    // base class.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // 52 is the generated id of the title variable
    if (52 == variableId) {
      // The cast throws ClassCastException if the value for id 52 is not a String.
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // ORs the bit in so that a pending full refresh (0x2) survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a title set while this pass runs triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null title clears the text view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
}
