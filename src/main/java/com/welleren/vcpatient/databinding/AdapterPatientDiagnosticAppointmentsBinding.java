/*
 * Declares the binding for the adapter_patient_diagnostic_appointments layout: eight view
 * references (a CardView, a LinearLayout and six TextViews) plus one bindable
 * DiagnosticAppointment variable named viewmodel. The subclass decides how setViewmodel marks the
 * binding dirty and which views it fills; this class stores the views, exposes the current
 * viewmodel and provides static factories. Each factory overload without a component forwards to
 * the one that takes a component, passing DataBindingUtil's default, so inflating and binding
 * resolve to the same layout id.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.appointment.model.DiagnosticAppointment;

public abstract class AdapterPatientDiagnosticAppointmentsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTodaysAppointment;

  @NonNull
  public final LinearLayout layoutAppointment;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLateAlert;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtDescr1;

  @NonNull
  public final TextView txtTime;

  @Bindable
  protected DiagnosticAppointment mViewmodel;

  /**
   * The subclass must pass views in this parameter order when it pulls them out of its binding
   * array, or the public fields point at the wrong views.
   */
  protected AdapterPatientDiagnosticAppointmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardTodaysAppointment, LinearLayout layoutAppointment,
      TextView time, TextView tvLateAlert, TextView txtDate, TextView txtDescr, TextView txtDescr1,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTodaysAppointment = cardTodaysAppointment;
    this.layoutAppointment = layoutAppointment;
    this.time = time;
    this.tvLateAlert = tvLateAlert;
    this.txtDate = txtDate;
    this.txtDescr = txtDescr;
    this.txtDescr1 = txtDescr1;
    this.txtTime = txtTime;
  }

  /**
   * Abstract so the subclass can raise its own dirty bit and schedule a rebind. Null is allowed
   * and clears the bound texts.
   */
  public abstract void setViewmodel(@Nullable DiagnosticAppointment viewmodel);

  @Nullable
  public DiagnosticAppointment getViewmodel() {
    // Returns the last value given to setViewmodel, or null if none has been set yet.
    return mViewmodel;
  }

  @NonNull
  public static AdapterPatientDiagnosticAppointmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and with attachToRoot true adds the new card view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPatientDiagnosticAppointmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPatientDiagnosticAppointmentsBinding>inflateInternal(inflater, R.layout.adapter_patient_diagnostic_appointments, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPatientDiagnosticAppointmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPatientDiagnosticAppointmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back detached and without
    // container layout params.
    return ViewDataBinding.<AdapterPatientDiagnosticAppointmentsBinding>inflateInternal(inflater, R.layout.adapter_patient_diagnostic_appointments, null, false, component);
  }

  @NonNull
  public static AdapterPatientDiagnosticAppointmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPatientDiagnosticAppointmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from adapter_patient_diagnostic_appointments.
    return (AdapterPatientDiagnosticAppointmentsBinding)bind(component, view, R.layout.adapter_patient_diagnostic_appointments);
  }
}
