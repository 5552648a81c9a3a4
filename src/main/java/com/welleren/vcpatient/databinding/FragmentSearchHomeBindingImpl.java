/*
 * Links the views of the search home layout to the fields of its abstract binding. The constructor
 * maps the inflated tree into eleven slots, passes slots 1 to 10 in the superclass's parameter
 * order and keeps slot 0 as the root constraint layout. A view model can be set by variable id or
 * directly. executeBindings reads nothing from it, so each pass only clears the dirty flags.
 */
package com.welleren.vcpatient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public class FragmentSearchHomeBindingImpl extends FragmentSearchHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // These slot numbers fix the indices cast in the private constructor. Renumbering a view means
    // changing both places together.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.search_text_view, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
    sViewsWithIds.put(R.id.search_divider, 4);
    sViewsWithIds.put(R.id.nv_search_data, 5);
    sViewsWithIds.put(R.id.textDoctor, 6);
    sViewsWithIds.put(R.id.doctorSearchRecyclerView, 7);
    sViewsWithIds.put(R.id.textSpeciality, 8);
    sViewsWithIds.put(R.id.searchSpecialityRecyclerView, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 covers slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the doctor
    // list in slot 7 comes first and the back icon in slot 1 second.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.ProgressBar) bindings[10]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the mapping tag on the root before setRootTag records this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 is set here. Any nonzero value is enough for hasPendingBindings to report
      // work.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 57 is the only variable id this binding accepts. Any other id leaves the model untouched and
    // returns false, so the caller can tell the value was ignored.
    if (57 == variableId) {
      setViewModel((com.welleren.vcpatient.search.viewmodel.SearchHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welleren.vcpatient.search.viewmodel.SearchHomeViewModel ViewModel) {
    // Only stores the reference for getViewModel. No dirty bit is set and no rebind is requested,
    // because no view expression in executeBindings reads the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
