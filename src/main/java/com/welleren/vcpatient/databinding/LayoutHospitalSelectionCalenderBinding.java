/*
 * Base binding for the layout_hospital_selection_calender layout that exposes a selected-hospital
 * TextView and a selection ImageView as fields. Its static factories either inflate the layout or
 * adopt a view inflated from it. Each path ends in a library call keyed by
 * R.layout.layout_hospital_selection_calender, which returns the concrete subclass with both
 * fields filled by the constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutHospitalSelectionCalenderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so callers write the selected hospital text through this field.
   */
  @NonNull
  public final android.widget.TextView tvSelectedHospital;

  /**
   * Set once in the constructor, so callers change the selection icon through this field.
   */
  @NonNull
  public final android.widget.ImageView ivSelection;

  /**
   * A subclass must pass the TextView before the ImageView, because the parameters are assigned in
   * that order.
   */
  protected LayoutHospitalSelectionCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView tvSelectedHospital, android.widget.ImageView ivSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectedHospital = tvSelectedHospital;
    this.ivSelection = ivSelection;
  }

  @NonNull
  public static LayoutHospitalSelectionCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this gives the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHospitalSelectionCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<LayoutHospitalSelectionCalenderBinding>inflateInternal(inflater, R.layout.layout_hospital_selection_calender, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHospitalSelectionCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHospitalSelectionCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout params.
    return ViewDataBinding.<LayoutHospitalSelectionCalenderBinding>inflateInternal(inflater, R.layout.layout_hospital_selection_calender, null, false, component);
  }

  public static LayoutHospitalSelectionCalenderBinding bind(@NonNull View view) {
    // Uses the default component, matching the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHospitalSelectionCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view should come from
    // layout_hospital_selection_calender.
    return (LayoutHospitalSelectionCalenderBinding)bind(component, view, R.layout.layout_hospital_selection_calender);
  }
}
