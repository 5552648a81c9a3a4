/*
 * Supplies typed access to the home_screen_in_patient_appointment_card layout, but declares no
 * view fields or variables, only static ways to get an instance. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those inflate
 * R.layout.home_screen_in_patient_appointment_card through ViewDataBinding.inflateInternal. The
 * bind overloads instead wrap a view of that layout that already exists, and each path returns the
 * result cast to this type.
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

public abstract class HomeScreenInPatientAppointmentCardBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass builds one; _localFieldCount is the number of observable fields
   * the subclass watches and goes unchanged to ViewDataBinding.
   */
  protected HomeScreenInPatientAppointmentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeScreenInPatientAppointmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the inflated view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenInPatientAppointmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths for a parent end here, so the layout id and the cast are kept in one
    // place.
    return ViewDataBinding.<HomeScreenInPatientAppointmentCardBinding>inflateInternal(inflater, R.layout.home_screen_in_patient_appointment_card, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenInPatientAppointmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeScreenInPatientAppointmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view with no parent and no layout params taken from one.
    return ViewDataBinding.<HomeScreenInPatientAppointmentCardBinding>inflateInternal(inflater, R.layout.home_screen_in_patient_appointment_card, null, false, component);
  }

  public static HomeScreenInPatientAppointmentCardBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenInPatientAppointmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view of this layout and casts it to this type.
    return (HomeScreenInPatientAppointmentCardBinding)bind(component, view, R.layout.home_screen_in_patient_appointment_card);
  }
}
