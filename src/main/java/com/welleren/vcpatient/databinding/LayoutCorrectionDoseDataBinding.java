/*
 * Binding for the correction dose data layout. It holds a TextView, correctionDoseText, and a
 * RecyclerView, rvCorrectionDoseItems. It has no bindable variables, so callers set the text and
 * give the RecyclerView an adapter and layout manager themselves, without which it shows no rows.
 * All inflate and bind overloads resolve layout_correction_dose_data through ViewDataBinding,
 * using the default component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;

public abstract class LayoutCorrectionDoseDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctionDoseText;

  @NonNull
  public final RecyclerView rvCorrectionDoseItems;

  protected LayoutCorrectionDoseDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView correctionDoseText, RecyclerView rvCorrectionDoseItems) {
    // The two views are final and fixed once the subclass has located them.
    super(_bindingComponent, _root, _localFieldCount);
    this.correctionDoseText = correctionDoseText;
    this.rvCorrectionDoseItems = rvCorrectionDoseItems;
  }

  @NonNull
  public static LayoutCorrectionDoseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCorrectionDoseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes to inflateInternal with this layout's id. A non-null component supplies binding
    // adapters for the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_correction_dose_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCorrectionDoseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCorrectionDoseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied and the caller must
    // add the view to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_correction_dose_data, null, false, component);
  }

  public static LayoutCorrectionDoseDataBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCorrectionDoseDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCorrectionDoseDataBinding)bind(component, view, R.layout.layout_correction_dose_data);
  }
}
