/*
 * Gives typed access to the adapter_diagnosis_bookings layout. Each view of the layout is a final
 * field, and three bindable values are held: last, first and an appointment view model. The
 * setters for those values are abstract, so a subclass decides how each one reaches the views. The
 * static inflate methods build the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view that is already inflated. Callers set the variables after obtaining the
 * binding, and the concrete class turns them into view updates on its next rebind.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.myBookings.viewModel.DiagnosisAppointmentViewModel;
import com.welleren.vcpatient.utils.HospitalImageSpannableTextView;

/**
 * Abstract because the per-variable update logic lives in the subclass; this class only stores
 * view references and variable values.
 */
public abstract class AdapterDiagnosisBookingsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout actionHolderCustomer;

  @NonNull
  public final LinearLayout actionHolderNew;

  @NonNull
  public final LinearLayout actionHolderNew2;

  @NonNull
  public final TextView addOrder;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout bookDetailLayout;

  @NonNull
  public final TextView bookedOn;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelButton;

  /**
   * This is a nested binding for an included layout, not a view, so its own variables and rebinds
   * are reached through it.
   */
  @NonNull
  public final LayoutDateTimeBinding dateTime;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final LinearLayout dynamicView;

  @NonNull
  public final LinearLayout dynamicView1;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final LinearLayout llHospitalLocation;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameDetail;

  @NonNull
  public final ImageView packageviewdet;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final LinearLayout paymentStatusLayout;

  @NonNull
  public final TextView reschedule;

  @NonNull
  public final HospitalImageSpannableTextView speciality;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final Button trackorderbutton;

  @NonNull
  public final TextView tvCallCustomer;

  @NonNull
  public final TextView viewdetails;

  /**
   * The backing fields for the getters below are written only by the subclass setters, which also
   * mark them dirty and schedule a rebind.
   */
  @Bindable
  protected boolean mLast;

  @Bindable
  protected boolean mFirst;

  @Bindable
  protected DiagnosisAppointmentViewModel mAppointment;

  /**
   * The subclass locates every view and passes it in already cast. _localFieldCount tells the base
   * class how many observable fields to track; the bookings subclass passes 1, for the included
   * dateTime binding.
   */
  protected AdapterDiagnosisBookingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionHolderCustomer, LinearLayout actionHolderNew,
      LinearLayout actionHolderNew2, TextView addOrder, TextView amount,
      LinearLayout bookDetailLayout, TextView bookedOn, LinearLayout buttonLayout,
      TextView cancelButton, LayoutDateTimeBinding dateTime, LinearLayout details,
      LinearLayout dynamicView, LinearLayout dynamicView1, AppCompatImageView ivCall,
      LinearLayout llHospitalLocation, TextView name, LinearLayout nameDetail,
      ImageView packageviewdet, TextView payNow, LinearLayout paymentStatusLayout,
      TextView reschedule, HospitalImageSpannableTextView speciality, TextView textStatus,
      Button trackorderbutton, TextView tvCallCustomer, TextView viewdetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHolderCustomer = actionHolderCustomer;
    this.actionHolderNew = actionHolderNew;
    this.actionHolderNew2 = actionHolderNew2;
    this.addOrder = addOrder;
    this.amount = amount;
    this.bookDetailLayout = bookDetailLayout;
    this.bookedOn = bookedOn;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.dateTime = dateTime;
    this.details = details;
    this.dynamicView = dynamicView;
    this.dynamicView1 = dynamicView1;
    this.ivCall = ivCall;
    this.llHospitalLocation = llHospitalLocation;
    this.name = name;
    this.nameDetail = nameDetail;
    this.packageviewdet = packageviewdet;
    this.payNow = payNow;
    this.paymentStatusLayout = paymentStatusLayout;
    this.reschedule = reschedule;
    this.speciality = speciality;
    this.textStatus = textStatus;
    this.trackorderbutton = trackorderbutton;
    this.tvCallCustomer = tvCallCustomer;
    this.viewdetails = viewdetails;
  }

  /**
   * Implementations must store the value and request a rebind, because getLast only returns the
   * stored field.
   */
  public abstract void setLast(boolean last);

  public boolean getLast() {
    return this.mLast;
  }

  public abstract void setFirst(boolean first);

  public boolean getFirst() {
    return this.mFirst;
  }

  /**
   * Null is accepted, and the shown subclass then writes null text into every view bound to the
   * appointment.
   */
  public abstract void setAppointment(@Nullable DiagnosisAppointmentViewModel appointment);

  @Nullable
  public DiagnosisAppointmentViewModel getAppointment() {
    return this.mAppointment;
  }

  /**
   * Uses the default binding component; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static AdapterDiagnosisBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiagnosisBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that the data-binding library
    // maps to it.
    return ViewDataBinding.<AdapterDiagnosisBookingsBinding>inflateInternal(inflater, R.layout.adapter_diagnosis_bookings, root, attachToRoot, component);
  }

  /**
   * With no parent, the row is created detached, so its root layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static AdapterDiagnosisBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiagnosisBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDiagnosisBookingsBinding>inflateInternal(inflater, R.layout.adapter_diagnosis_bookings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static AdapterDiagnosisBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDiagnosisBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDiagnosisBookingsBinding)bind(component, view, R.layout.adapter_diagnosis_bookings);
  }
}
