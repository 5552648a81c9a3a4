/*
 * Declares the abstract data binding type for a layout exposing one TextView, paymentScreenForTv.
 * The static inflate and bind overloads funnel into ViewDataBinding.inflateInternal or bind with
 * layout_booking_summary, and the library returns the generated concrete subclass for that layout,
 * which callers see through this type.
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

public abstract class LayoutBookingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentScreenForTv;

  protected LayoutBookingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView paymentScreenForTv) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentScreenForTv = paymentScreenForTv;
  }

  @NonNull
  public static LayoutBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and defer to the
    // deprecated ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookingSummaryBinding>inflateInternal(inflater, R.layout.layout_booking_summary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached.
    return ViewDataBinding.<LayoutBookingSummaryBinding>inflateInternal(inflater, R.layout.layout_booking_summary, null, false, component);
  }

  public static LayoutBookingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_booking_summary, the layout id passed so
    // the library can pick the matching binding class.
    return (LayoutBookingSummaryBinding)bind(component, view, R.layout.layout_booking_summary);
  }
}
