/*
 * Implements the document-list binding. The constructor picks nine views out of the inflated tree,
 * registers the DocumentViewModel as the single observed field and marks all work pending. A
 * change to the model reference, or to its field 32, sets bits in mDirtyFlags and triggers
 * executeBindings. That pass shows the progress bar while the model reports loading and hides it
 * otherwise, and every flag update is guarded by a lock on this binding.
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
import com.welleren.vcpatient.documents.viewmodel.DocumentViewModel;

public class FragmentMhDocumentListBindingImpl extends FragmentMhDocumentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Fills slots 2 to 8 by id. Slot 0 is the root, and slot 1, the progress bar, carries an
    // expression and is located by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDateRange, 2);
    sViewsWithIds.put(R.id.tvStartDateValue, 3);
    sViewsWithIds.put(R.id.viewStartDate, 4);
    sViewsWithIds.put(R.id.tvEndDateValue, 5);
    sViewsWithIds.put(R.id.viewEndDate, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Pending-work bits: 0x1 means the model was replaced or all its properties changed, 0x2 means
   * field 32 changed, and 0x4 means full invalidation. The initial -1 keeps all of them set until
   * the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentMhDocumentListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root, the progress bar and the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentMhDocumentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and progressBar carry tags, the latter because its visibility is bound.
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone falls inside the 0x7 mask, so the next pass rewrites the visibility.
        mDirtyFlags = 0x4L;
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
    // Id 57 is the only variable accepted; any other id reports false.
    if (57 == variableId) {
      setViewModel((com.welleren.vcpatient.documents.viewmodel.DocumentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentViewModel ViewModel) {
    // Moves the slot-0 listener to the new model before storing it, so property changes on the old
    // model no longer cause rebinds.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((com.welleren.vcpatient.documents.viewmodel.DocumentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(DocumentViewModel viewModel, int fieldId) {
    // Field 0 signals that all properties changed, and field 32 has its own bit. Any other field
    // id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 32) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing the flags under the lock keeps any change reported during
    // this pass for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    boolean viewModelIsLoading = false;
    com.welleren.vcpatient.documents.viewmodel.DocumentViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        // A null model leaves isLoading false, so the bar is hidden. For example, a model whose
        // isLoading returns true gives View.VISIBLE.
        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsLoading) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
        // read viewModel.isLoading ? View.VISIBLE : View.GONE
        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
  }
}
