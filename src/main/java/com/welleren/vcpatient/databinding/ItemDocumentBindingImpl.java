/*
 * Binds a document list item: the root LinearLayout plus seven views are mapped, and one
 * DocumentsListData variable drives tvDocumentName's text. The private constructor passes the
 * slots to the abstract class in parameter order, which is not slot order. setVariable routes
 * BR.documentData to setDocumentData, which stores the value, sets bit 0, notifies listeners and
 * requests a rebind. executeBindings then clears the flags and copies documentName into
 * tvDocumentName, writing null when no data is set. The other six views are never written by the
 * binding.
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

public class ItemDocumentBindingImpl extends ItemDocumentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.clView, 1);
    sViewsWithIds.put(R.id.checkDocument, 2);
    sViewsWithIds.put(R.id.tv_document_name, 3);
    sViewsWithIds.put(R.id.tvDateTime, 4);
    sViewsWithIds.put(R.id.tvNoofImages, 5);
    sViewsWithIds.put(R.id.ivShare, 6);
    sViewsWithIds.put(R.id.ivDelete, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public ItemDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the order: ivDelete takes slot 7 and ivShare slot 6, because the arguments follow
    // the super constructor's parameters; moving an id above needs the matching change here.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Example: setVariable(BR.documentData, data) stores data and returns true; any other id
    // returns false and changes nothing. A value of another type for this id throws
    // ClassCastException.
    if (BR.documentData == variableId) {
      setDocumentData((com.welleren.vcpatient.documents.model.DocumentsListData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDocumentData(@Nullable com.welleren.vcpatient.documents.model.DocumentsListData documentData) {
    // Stored outside the lock; only the flag update below is synchronized.
    this.mDocumentData = documentData;
    synchronized(this) {
      // OR keeps existing bits; with a single flag this marks the binding dirty.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the view updates on the next pass.
    notifyPropertyChanged(BR.documentData);
    // Several calls before the pass still show the latest value, since executeBindings reads
    // mDocumentData when it runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the view write, so a set that comes in during the write marks the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    // Null data gives null, which a TextView shows as empty text; a non-null object whose
    // documentName is null shows empty text too.
    tvDocumentName.setText(mDocumentData == null ? null : mDocumentData.documentName);
  }
}
