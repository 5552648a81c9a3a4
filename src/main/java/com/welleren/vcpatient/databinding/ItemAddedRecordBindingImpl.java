/*
 * Binds the added-record item so that one String variable drives tvCount's text. mapBindings fills
 * five slots, the root plus four ids, and the constructor passes them to the abstract class in the
 * order delete, frame, image, tvCount, which differs from the slot order. setVariable routes
 * BR.count to setCount, which stores the value, sets bit 0, notifies observers and requests a
 * rebind. executeBindings then clears the flags and writes mCount into tvCount. The constructor's
 * invalidateAll makes the first pass run even without setCount, and that pass writes null, which a
 * TextView shows as empty text.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.BR;
import com.welleren.vcpatient.R;

public class ItemAddedRecordBindingImpl extends ItemAddedRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4; slot 0 is the root FrameLayout.
    sViewsWithIds.put(R.id.frame, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.delete, 3);
    sViewsWithIds.put(R.id.tv_count, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1 sets all bits, so the binding is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemAddedRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAddedRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // delete is slot 3 and frame is slot 1: the argument order follows the super constructor, not
    // the slot numbers, so changing the ids above needs matching changes here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with bit 0 before scheduling a pass.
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
    // Example: setVariable(BR.count, "3") calls setCount and returns true. Any other id leaves the
    // binding unchanged and returns false. A non-String value for BR.count throws
    // ClassCastException.
    if (BR.count == variableId) {
      setCount((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCount(@Nullable java.lang.String count) {
    // The field is written before the lock is taken; only the flag update is synchronized.
    this.mCount = count;
    synchronized(this) {
      // OR keeps any bit already set; with one flag it simply marks the binding dirty.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that count changed, before the view itself is updated.
    notifyPropertyChanged(BR.count);
    // Several calls before the pass runs still end with tvCount showing the latest mCount, because
    // executeBindings reads the field when it runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the view is written, so a setCount that comes in during the write
      // marks the binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    // Reads mCount outside the lock; a null value gives tvCount empty text.
    tvCount.setText(mCount);
  }
}
