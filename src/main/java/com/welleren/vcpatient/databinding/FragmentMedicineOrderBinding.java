/*
 * Declares the typed handle for the medicine order layout: a ProgressBar, a RecyclerView and a
 * no-records TextView, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_medicine_order. Every bind overload ends
 * in ViewDataBinding.bind with that layout, so callers receive the concrete subclass matched to
 * it.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class FragmentMedicineOrderBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoRecordFound;

  /**
   * The parameter order is progressBar, recyclerView, tvNoRecordFound. A subclass must pass its
   * mapped views in this order, whatever their slot numbers.
   */
  protected FragmentMedicineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, TextView tvNoRecordFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @NonNull
  public static FragmentMedicineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicineOrderBinding>inflateInternal(inflater, R.layout.fragment_medicine_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedicineOrderBinding>inflateInternal(inflater, R.layout.fragment_medicine_order, null, false, component);
  }

  public static FragmentMedicineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicineOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of the medicine order layout.
    return (FragmentMedicineOrderBinding)bind(component, view, R.layout.fragment_medicine_order);
  }
}
