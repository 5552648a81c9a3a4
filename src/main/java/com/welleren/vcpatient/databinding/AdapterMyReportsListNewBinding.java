/*
 * Declares the typed view handles for the newer reports row layout and the static factories that
 * create a binding for it. The three-argument and one-argument inflate overloads fall through to
 * the deprecated ones with the default binding component, and those call inflateInternal with
 * R.layout.adapter_my_reports_list_new; bind(view) likewise falls through to the component
 * overload. A concrete subclass supplies each view through the protected constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterMyReportsListNewBinding extends ViewDataBinding {

  @NonNull
  public final TextView reportBookingDate;

  @NonNull
  public final LinearLayout reportDetailLl;

  @NonNull
  public final ImageView reportDownloadIcon;

  @NonNull
  public final TextView reportNameTv;

  @NonNull
  public final TextView reportPatientName;

  @NonNull
  public final ImageView reportShareIcon;

  @NonNull
  public final ImageView reportTypeIcon;

  /**
   * A subclass must pass views in this parameter order, not in slot order; the implementation
   * passes slot 5 first because the booking date view sits in slot 5.
   */
  protected AdapterMyReportsListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reportBookingDate, LinearLayout reportDetailLl, ImageView reportDownloadIcon, TextView reportNameTv, TextView reportPatientName, ImageView reportShareIcon, ImageView reportTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportBookingDate = reportBookingDate;
    this.reportDetailLl = reportDetailLl;
    this.reportDownloadIcon = reportDownloadIcon;
    this.reportNameTv = reportNameTv;
    this.reportPatientName = reportPatientName;
    this.reportShareIcon = reportShareIcon;
    this.reportTypeIcon = reportTypeIcon;
  }

  @NonNull
  public static AdapterMyReportsListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated row is added to root, when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyReportsListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMyReportsListNewBinding>inflateInternal(inflater, R.layout.adapter_my_reports_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyReportsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyReportsListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root element's layout_ attributes have no parent to apply to, so the
    // caller sets layout parameters when adding the row.
    return ViewDataBinding.<AdapterMyReportsListNewBinding>inflateInternal(inflater, R.layout.adapter_my_reports_list_new, null, false, component);
  }

  public static AdapterMyReportsListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyReportsListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view against this layout id; the cast expects the view to come
    // from adapter_my_reports_list_new.
    return (AdapterMyReportsListNewBinding)bind(component, view, R.layout.adapter_my_reports_list_new);
  }
}
