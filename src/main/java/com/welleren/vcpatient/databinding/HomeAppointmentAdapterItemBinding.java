/*
 * Base binding for one appointment list item, giving callers direct references to its six text
 * views, arrow image and inner LinearLayout. The constructor stores each view once. The static
 * inflate overloads inflate home_appointment_adapter_item, and the bind overloads wrap a view
 * already inflated from it. The forms without a component use DataBindingUtil's default component.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;

public abstract class HomeAppointmentAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addNotes;
  @NonNull
  public final android.widget.TextView customerCare;
  @NonNull
  public final android.widget.TextView departmentName;
  @NonNull
  public final android.widget.TextView doctorName;
  @NonNull
  public final android.widget.ImageView icArrow;
  @NonNull
  public final android.widget.TextView mode;
  @NonNull
  public final android.widget.TextView time;
  @NonNull
  public final android.widget.LinearLayout viewGroup;

  /**
   * The eight view arguments must arrive in this order; the subclass casts bindings slots 1–8 to
   * match it.
   */
  protected HomeAppointmentAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addNotes, android.widget.TextView customerCare, android.widget.TextView departmentName, android.widget.TextView doctorName, android.widget.ImageView icArrow, android.widget.TextView mode, android.widget.TextView time, android.widget.LinearLayout viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNotes = addNotes;
    this.customerCare = customerCare;
    this.departmentName = departmentName;
    this.doctorName = doctorName;
    this.icArrow = icArrow;
    this.mode = mode;
    this.time = time;
    this.viewGroup = viewGroup;
  }

  @NonNull
  public static HomeAppointmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAppointmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding the library created for it.
    return ViewDataBinding.<HomeAppointmentAdapterItemBinding>inflateInternal(inflater, R.layout.home_appointment_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAppointmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAppointmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the returned view carries no container layout parameters.
    return ViewDataBinding.<HomeAppointmentAdapterItemBinding>inflateInternal(inflater, R.layout.home_appointment_adapter_item, null, false, component);
  }

  public static HomeAppointmentAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAppointmentAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from home_appointment_adapter_item.
    return (HomeAppointmentAdapterItemBinding)bind(component, view, R.layout.home_appointment_adapter_item);
  }
}
