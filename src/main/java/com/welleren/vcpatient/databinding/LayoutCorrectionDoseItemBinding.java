/*
 * Binding for a single correction dose row with two TextViews, txtBloodsugar and txtInsulinUnits.
 * It has no bindable variables, so callers write both texts directly after inflate or bind. Every
 * overload passes layout_correction_dose_item to ViewDataBinding, so a row can be inflated fresh
 * or bound to an existing view.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class LayoutCorrectionDoseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBloodsugar;

  @NonNull
  public final TextView txtInsulinUnits;

  protected LayoutCorrectionDoseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtBloodsugar, TextView txtInsulinUnits) {
    // Both views are stored as given and are final, so one binding always refers to the same row
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBloodsugar = txtBloodsugar;
    this.txtInsulinUnits = txtInsulinUnits;
  }

  @NonNull
  public static LayoutCorrectionDoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCorrectionDoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_correction_dose_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCorrectionDoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCorrectionDoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent drops the row root's XML layout parameters. For rows shown in a
    // RecyclerView, pass the parent with attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_correction_dose_item, null, false, component);
  }

  public static LayoutCorrectionDoseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCorrectionDoseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout; the cast assumes that layout id.
    return (LayoutCorrectionDoseItemBinding)bind(component, view, R.layout.layout_correction_dose_item);
  }
}
