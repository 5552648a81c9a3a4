/*
 * Provides a typed binding for the diagnostic booking view detail layout without any view fields
 * or variables of its own. Each inflate overload delegates to ViewDataBinding.inflateInternal with
 * adapter_diagnostic_booking_view_detail, and each bind overload to ViewDataBinding.bind with the
 * same layout. The shorter forms pass DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class AdapterDiagnosticBookingViewDetailBinding extends ViewDataBinding {
  /**
   * Subclasses pass the component, the inflated root and their count of observed fields straight
   * through.
   */
  protected AdapterDiagnosticBookingViewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterDiagnosticBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiagnosticBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root view is added to root as its child; when false root only
    // supplies layout parameters.
    return ViewDataBinding.<AdapterDiagnosticBookingViewDetailBinding>inflateInternal(inflater, R.layout.adapter_diagnostic_booking_view_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDiagnosticBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiagnosticBookingViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDiagnosticBookingViewDetailBinding>inflateInternal(inflater, R.layout.adapter_diagnostic_booking_view_detail, null, false, component);
  }

  public static AdapterDiagnosticBookingViewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDiagnosticBookingViewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of adapter_diagnostic_booking_view_detail; the subclass maps its
    // bindings from it.
    return (AdapterDiagnosticBookingViewDetailBinding)bind(component, view, R.layout.adapter_diagnostic_booking_view_detail);
  }
}
