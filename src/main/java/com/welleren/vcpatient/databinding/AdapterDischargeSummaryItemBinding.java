/*
 * Exposes the seven views of the discharge summary item layout as typed final fields: two image
 * views and five text views. No bindable variable is declared, so callers set the views' content
 * directly. The concrete subclass picks each view from its mapped array and hands them to the
 * protected constructor. Every inflate and bind overload uses adapter_discharge_summary_item and
 * falls back to DataBindingUtil.getDefaultComponent().
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterDischargeSummaryItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView tvAdmissionDateValue;

  @NonNull
  public final TextView tvAdmissionTypeValue;

  @NonNull
  public final TextView tvDischargeDateValue;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order; the subclass passes
   * slots 6, 7, 2, 4, 3, 5 and 1 to match.
   */
  protected AdapterDischargeSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDownload, ImageView ivShare, TextView speciality, TextView tvAdmissionDateValue, TextView tvAdmissionTypeValue, TextView tvDischargeDateValue, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.speciality = speciality;
    this.tvAdmissionDateValue = tvAdmissionDateValue;
    this.tvAdmissionTypeValue = tvAdmissionTypeValue;
    this.tvDischargeDateValue = tvDischargeDateValue;
    this.tvName = tvName;
  }

  @NonNull
  public static AdapterDischargeSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDischargeSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root joins root; with false the caller adds it and root
    // only lends layout parameters.
    return ViewDataBinding.<AdapterDischargeSummaryItemBinding>inflateInternal(inflater, R.layout.adapter_discharge_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDischargeSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDischargeSummaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root is inflated without parent layout parameters.
    return ViewDataBinding.<AdapterDischargeSummaryItemBinding>inflateInternal(inflater, R.layout.adapter_discharge_summary_item, null, false, component);
  }

  public static AdapterDischargeSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDischargeSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an adapter_discharge_summary_item layout.
    return (AdapterDischargeSummaryItemBinding)bind(component, view, R.layout.adapter_discharge_summary_item);
  }
}
