/*
 * Concrete compare-home binding. sIncludes declares the hospital-selection include, so mapBindings
 * builds that child binding into slot 1 while the views with ids fill slots 2 to 7. The
 * constructor registers the child as local field 0, so its changes reach onFieldChange.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * hospital, so the child is invalidated, checked, given the owner and rebound together with this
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

public class FragmentCompareHomeBindingImpl extends FragmentCompareHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 8 is the number of binding slots. Index 0 in setIncludes is the root that holds the
    // include, and the included layout's binding is placed at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_hospital_selection"},
            new int[] {1},
            new int[] {R.layout.layout_hospital_selection});
    // Slots 2 to 7 hold the views that have ids; slot 0 is the root and slot 1 is the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.container1, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.container2, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCompareHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 8 slots: the root, the included binding and six views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentCompareHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the hospital binding, which is watched as local field 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers hospital as a contained binding, so changes to it arrive in onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.hospital);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout flag; bit 0x1 belongs to hospital and is set only by
        // onChangeHospital.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so its own bindings are re-run on the next pass.
    hospital.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child counts as pending for this binding, even when this binding's own flags are
    // clear.
    if (hospital.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so anything it observes follows the same lifecycle
    // as this binding.
    hospital.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the hospital binding registered in the constructor, and any other id
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeHospital((com.welleren.vcpatient.databinding.LayoutHospitalSelectionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHospital(LayoutHospitalSelectionBinding Hospital, int fieldId) {
    // Only a change to the whole child, BR._all, sets flag 0x1; any other fieldId leaves the flags
    // as they are and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings right away, after this binding's flags have been cleared.
    executeBindingsOn(hospital);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): hospital
      flag 1 (0x2L): null
    flag mapping end*/
}
