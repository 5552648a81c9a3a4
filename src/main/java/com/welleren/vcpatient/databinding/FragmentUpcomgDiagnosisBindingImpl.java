/*
 * Binds a DiagnosisViewModel to the upcoming-diagnosis layout. A message TextView, a ProgressBar
 * and an included connection-error layout are shown or hidden from the view model's empty, loading
 * and retry values, and the error layout receives the view model's retry listener. setViewModel
 * registers the view model as observable local field 0, so its property changes reach
 * onFieldChange, which sets one bit per property in mDirtyFlags. executeBindings then takes and
 * clears those bits under the lock, refreshes only the views whose bits are set, and finishes with
 * the included binding's own pass.
 */
package com.welleren.vcpatient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.myBookings.viewModel.DiagnosisViewModel;
import com.welleren.vcpatient.utils.BindingUtil;

public class FragmentUpcomgDiagnosisBindingImpl extends FragmentUpcomgDiagnosisBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots: the root at 0, the tagged TextView at 1 and ProgressBar at 2, the
    // layout_connection_error binding at 3 (included inside the root, index 0), and the
    // RecyclerView found by id at 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_connection_error"},
        new int[] {3},
        new int[] {R.layout.layout_connection_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LayoutConnectionErrorBinding mboundView01;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final ProgressBar mboundView2;

  public FragmentUpcomgDiagnosisBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 matches the slot count declared for sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentUpcomgDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves the single observable slot that setViewModel fills with updateRegistration(0,
    // ...).
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The included binding is registered as a child. This class also forwards invalidateAll,
    // hasPendingBindings, setLifecycleOwner and the execute pass to it itself.
    this.mboundView01 = (LayoutConnectionErrorBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the catch-all bit. Every mask in executeBindings (0x13, 0x15, 0x19 and 0x11)
      // contains it, so a full invalidate refreshes every bound view.
      mDirtyFlags = 0x10L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included layout can have pending work of its own even when this binding's flags are
    // clear.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel
    if (57 == variableId) {
      setViewModel((DiagnosisViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiagnosisViewModel ViewModel) {
    // Points local field 0's observer at the new view model, so its property changes arrive in
    // onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask, so setting a new view model re-reads all four bound values.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner, so both bindings follow one owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DiagnosisViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * A fieldId of 0 means every property changed and sets 0x1. The other ids set one bit each, e.g.
   * a loading change (32) sets 0x8. Returning true lets the base class request a rebind.
   */
  private boolean onChangeViewModel(DiagnosisViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // empty
    else if (fieldId == 23) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // retry
    else if (fieldId == 44) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // loading
    else if (fieldId == 32) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A change that arrives while views are
      // being updated then sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelEmptyViewVISIBLEViewGONE = 0;
    int viewModelRetryViewVISIBLEViewGONE = 0;
    View.OnClickListener viewModelOnRetryClick = null;
    // With a null view model the booleans stay false: the message and the error layout become
    // GONE, the retry listener is set to null, and the progress bar receives false.
    DiagnosisViewModel viewModel = mViewModel;
    boolean viewModelEmpty = false;
    boolean viewModelRetry = false;
    boolean viewModelLoading = false;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Example: if only loading changed (dirty 0x8), this mask, 0x15 and 0x11 all fail and only
      // 0x19 passes, so just the progress bar is touched.
      if ((dirtyFlags & 0x13L) != 0) {
          if (viewModel != null) {
              // read viewModel.empty
              viewModelEmpty = viewModel.isEmpty();
          }
        if((dirtyFlags & 0x13L) != 0) {
          if(viewModelEmpty) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        // read viewModel.empty ? View.VISIBLE : View.GONE
        viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmpty) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x15L) != 0) {


        if (viewModel != null) {
            // read viewModel.retry
            viewModelRetry = viewModel.isRetry();
        }
        if((dirtyFlags & 0x15L) != 0) {
          if(viewModelRetry) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        // read viewModel.retry ? View.VISIBLE : View.GONE
        viewModelRetryViewVISIBLEViewGONE = ((viewModelRetry) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x19L) != 0) {


        if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.isLoading();
        }
      }
      // onRetryClick is re-read only for a new view model or a full invalidate, never for a single
      // property change.
      if ((dirtyFlags & 0x11L) != 0) {

            if (viewModel != null) {
                // read viewModel.onRetryClick()
                viewModelOnRetryClick = viewModel.onRetryClick();
            }
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // The whole included error layout is visible only while retry is true.
      this.mboundView01.getRoot().setVisibility(viewModelRetryViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      this.mboundView01.setRetryListener(viewModelOnRetryClick);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      this.mboundView1.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The progress bar gets the raw boolean through BindingUtil.setVisibility instead of a
      // VISIBLE/GONE int.
      BindingUtil.setVisibility(this.mboundView2, viewModelLoading);
    }
    // Flushes the included binding's own pending work in the same pass, after this layout's views
    // are set.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.empty
      flag 2 (0x4L): viewModel.retry
      flag 3 (0x8L): viewModel.loading
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.retry ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.retry ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.empty ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
