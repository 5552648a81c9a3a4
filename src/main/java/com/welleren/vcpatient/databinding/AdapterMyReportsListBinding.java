/*
 * Gives typed access to the views of one report list row: report name, patient name, booking date
 * and time, a type icon, a divider, and a button row with download and share icons. No binding
 * variables are declared, so an adapter sets the texts and icons and the click handlers through
 * these final fields. Every static inflate and bind overload ends in the library's inflateInternal
 * or bind with adapter_my_reports_list.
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

public abstract class AdapterMyReportsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView reportBookingDate;

  @NonNull
  public final TextView reportBookingTime;

  @NonNull
  public final LinearLayout reportButtonLl;

  @NonNull
  public final LinearLayout reportDetailLl;

  /**
   * Typed as a plain View, so without a cast only View methods such as setVisibility apply.
   */
  @NonNull
  public final View reportDivider;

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
   * Views arrive in parameter order, and several share a type: reportBookingDate,
   * reportBookingTime, reportNameTv and reportPatientName are all TextViews. A swapped argument
   * would therefore compile but fill the wrong field.
   */
  protected AdapterMyReportsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reportBookingDate, TextView reportBookingTime,
      LinearLayout reportButtonLl, LinearLayout reportDetailLl, View reportDivider,
      ImageView reportDownloadIcon, TextView reportNameTv, TextView reportPatientName,
      ImageView reportShareIcon, ImageView reportTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportBookingDate = reportBookingDate;
    this.reportBookingTime = reportBookingTime;
    this.reportButtonLl = reportButtonLl;
    this.reportDetailLl = reportDetailLl;
    this.reportDivider = reportDivider;
    this.reportDownloadIcon = reportDownloadIcon;
    this.reportNameTv = reportNameTv;
    this.reportPatientName = reportPatientName;
    this.reportShareIcon = reportShareIcon;
    this.reportTypeIcon = reportTypeIcon;
  }

  @NonNull
  public static AdapterMyReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterMyReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the overload above; the component passes through to inflateInternal unchanged.
    return ViewDataBinding.<AdapterMyReportsListBinding>inflateInternal(inflater, R.layout.adapter_my_reports_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AdapterMyReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false here, so the returned root is detached.
    return ViewDataBinding.<AdapterMyReportsListBinding>inflateInternal(inflater, R.layout.adapter_my_reports_list, null, false, component);
  }

  /**
   * The view must be the root of adapter_my_reports_list.
   */
  public static AdapterMyReportsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterMyReportsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding for this layout.
    return (AdapterMyReportsListBinding)bind(component, view, R.layout.adapter_my_reports_list);
  }
}
