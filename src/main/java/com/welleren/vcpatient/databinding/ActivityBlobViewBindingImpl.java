/*
 * Connects the activity_blob_view tree to ActivityBlobViewBinding and drives the included toolbar
 * binding with it. The constructor maps six slots (0 root LinearLayout, 1 toolbar include, 2
 * ImageView, 3 ViewPager2, 4 ProgressBar, 5 empty TextView), passes them up and marks itself
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings act on the one
 * dirty bit here and then forward to customToolbar.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class ActivityBlobViewBindingImpl extends ActivityBlobViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The custom_toolbar include under root index 0 fills slot 1.
    sIncludes.setIncludes(0,
        new String[] {"custom_toolbar"},
        new int[] {1},
        new int[] {R.layout.custom_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 hold id-only views, so the count 6 given to mapBindings must exceed 5.
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set (-1L) until the constructor's invalidateAll reduces it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityBlobViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBlobViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, yet onFieldChange reports no change for it.
    super(bindingComponent, root, 1
        , (com.welleren.vcpatient.databinding.CustomToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // Makes the toolbar a child binding so that this binding's passes drive it.
    setContainedBinding(this.customToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, e.g. 0x1 after construction, which keeps hasPendingBindings true until
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    customToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Unflushed toolbar work counts as pending here too.
    if (customToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id while keeping no value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    customToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are zeroed under the lock before the toolbar runs, so a racing invalidate survives
      // to the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(customToolbar);
  }
}
