/*
 * Exposes the views of a bookings details list item, together with static inflate and bind calls
 * for adapter_bookings_details. The views are a child list container, a group name text and the
 * main layout. Each inflate overload ends in inflateInternal, and those without a component take
 * DataBindingUtil's default. The fields are set once, when the concrete subclass calls the
 * constructor.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class AdapterBookingsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childListLayout;

  @NonNull
  public final TextView groupNameDrug;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * _localFieldCount is the number of observed objects the binding tracks; the subclass shown
   * passes 0.
   */
  protected AdapterBookingsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout childListLayout, TextView groupNameDrug, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childListLayout = childListLayout;
    this.groupNameDrug = groupNameDrug;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static AdapterBookingsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBookingsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view has no
    // parent yet.
    return ViewDataBinding.<AdapterBookingsDetailsBinding>inflateInternal(inflater, R.layout.adapter_bookings_details, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBookingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBookingsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterBookingsDetailsBinding>inflateInternal(inflater, R.layout.adapter_bookings_details, null, false, component);
  }

  public static AdapterBookingsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBookingsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the matching subclass for the given view.
    return (AdapterBookingsDetailsBinding)bind(component, view, R.layout.adapter_bookings_details);
  }
}
