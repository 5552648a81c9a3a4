/*
 * Keeps the search list views in step with a search view model. setViewModel registers the model
 * in observable slot 0, so its property changes reach onChangeViewModel. That method turns each
 * field id into a dirty bit, and executeBindings reads only the properties those bits select
 * before setting visibilities. An included connection-error layout is held as its own binding. Its
 * invalidation, pending state, lifecycle owner and execution are all driven from this one.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentSearchListBindingImpl extends FragmentSearchListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Nine slots in all. The include under the root (index 0) is built from
    // layout_connection_error, so slot 4 holds that layout's binding rather than a view.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
      new String[] {"layout_connection_error"},
      new int[] {4},
      new int[] {R.layout.layout_connection_error});
    sViewsWithIds = new android.util.SparseIntArray();
    // These views only need ids. listView, norecord and progressBar reach slots 1 to 3 through the
    // tags their bound attributes gave them in the layout.
    sViewsWithIds.put(R.id.explanation, 5);
    sViewsWithIds.put(R.id.showmore, 6);
    sViewsWithIds.put(R.id.progress_bar_cab_loader, 7);
    sViewsWithIds.put(R.id.nodataFound, 8);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding mboundView01;

  public FragmentSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observable slot 0, which setViewModel fills with the
    // model.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.ExpandableListView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[6]
    );
    // Clears the tags that let mapping find the bound views, and does the same for the root below.
    this.listView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.welleren.vcpatient.databinding.LayoutConnectionErrorBinding) bindings[4];
    // Marks the included binding as contained by this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.mboundView01);
    this.norecord.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask in executeBindings (0x11, 0x13, 0x15, 0x19), so a full refresh
      // recomputes each group of views.
      mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated as well, since its pending work runs through
    // executeBindingsOn at the end of this binding's pass.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (57 == variableId) {
      setViewModel((com.welleren.vcpatient.search.viewmodel.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welleren.vcpatient.search.viewmodel.SearchViewModel ViewModel) {
    // Moves slot 0's observer from the previous model to this one, so later property changes call
    // onFieldChange with local id 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask, so a new model, including null, refreshes all bound views.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that variable 57 changed, then schedules a pass.
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered observable, and any other slot reports no change.
            return onChangeViewModel((com.welleren.vcpatient.search.viewmodel.SearchViewModel) object, fieldId);
    }
    return false;
  }
  // field id 0 marks a change of the whole view model
  private boolean onChangeViewModel(com.welleren.vcpatient.search.viewmodel.SearchViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 23) {
      // Field 23 sets 0x2, which of the view masks only 0x13 contains. Only listView and norecord
      // are updated.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 44) {
      // Field 44 sets 0x4, matched by 0x15. That updates the visibility of the connection-error
      // layout.
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 32) {
      // Field 32 sets 0x8, matched by 0x19. That updates the progress bar.
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // Other field ids cause no pass.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Each value starts at its default and is read from the model only when its mask matches. With
    // a null model, a full pass shows listView and hides norecord and the error layout.
    long dirtyFlags = 0;
    int viewModelIsRetryViewVISIBLEViewGONE = 0;
    com.welleren.vcpatient.search.viewmodel.SearchViewModel viewModel = mViewModel;
    boolean viewModelIsEmpty = false;
    int viewModelIsEmptyViewGONEViewVISIBLE = 0;
    boolean viewModelLoading = false;
    View.OnClickListener viewModelOnRetryClick = null;
    boolean viewModelIsRetry = false;
    int viewModelIsEmptyViewVISIBLEViewGONE = 0;

    synchronized (this) {
      // Takes the bits and clears them under the lock. A change that arrives during the pass sets
      // fresh bits, and that leads to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1fL) != 0) {


      if (((dirtyFlags & 0x19L) != 0) && (viewModel != null)) {
        // read viewModel.loading
        viewModelLoading = viewModel.isLoading();
      }
      if ((dirtyFlags & 0x13L) != 0) {
        if (viewModel != null) {
          // read viewModel.empty
          viewModelIsEmpty = viewModel.isEmpty();
        }
        if((dirtyFlags & 0x13L) != 0) {
          // The bits added here are not tested below. Visibility comes from the ternaries that
          // follow.
          if(viewModelIsEmpty) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x20L;
          }
        }
        // read viewModel.empty ? View.GONE : View.VISIBLE
        viewModelIsEmptyViewGONEViewVISIBLE = ((viewModelIsEmpty) ? (View.GONE) : (View.VISIBLE));
        // read viewModel.empty ? View.VISIBLE : View.GONE
        viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty) ? (View.VISIBLE) : (View.GONE));
      }
      // The listener is reread only for a new model or a full refresh, because no field id maps to
      // it.
      if ((dirtyFlags & 0x11L) != 0) {


        if (viewModel != null) {
          // read viewModel.onRetryClick
          viewModelOnRetryClick = viewModel.onRetryClick();
        }
      }
      if ((dirtyFlags & 0x15L) != 0) {
        if (viewModel != null) {
          // read viewModel.retry
          viewModelIsRetry = viewModel.isRetry();
        }
        if((dirtyFlags & 0x15L) != 0) {
          if(viewModelIsRetry) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        // read viewModel.retry ? View.VISIBLE : View.GONE
        viewModelIsRetryViewVISIBLEViewGONE = ((viewModelIsRetry) ? (View.VISIBLE) : (View.GONE));
      }
    }

        if ((dirtyFlags & 0x13L) != 0) {
            this.listView.setVisibility(viewModelIsEmptyViewGONEViewVISIBLE);
            this.norecord.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The whole included layout is shown or hidden through its root view.
            this.mboundView01.getRoot().setVisibility(viewModelIsRetryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView01.setRetryListener(viewModelOnRetryClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the loading flag to the project's helper for the progress bar.
            com.welleren.vcpatient.utils.BindingUtil.setVisibility(this.progressBar, viewModelLoading);
        }
    // Runs the included binding's pending work in this same pass, after its listener and
    // visibility have been set.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
