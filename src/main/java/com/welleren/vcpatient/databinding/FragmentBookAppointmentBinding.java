/*
 * Exposes typed references to the views of the fragment_book_appointment layout, plus a slot for a
 * PaymentDetailViewModel. A concrete subclass binds that view model to the views. The static
 * inflate and bind factories pass the layout id to ViewDataBinding's inflateInternal or bind. The
 * forms without a component argument supply DataBindingUtil's default component. A caller inflates
 * or binds, then calls setViewModel, and reaches views through the public final fields.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel;

/**
 * Abstract because the subclass constructor maps the layout and hands each view in. Every field
 * here is assigned once, in that constructor.
 */
public abstract class FragmentBookAppointmentBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view. Its own views are reached through this
   * object.
   */
  @NonNull
  public final AppointmentPaymentCardBinding appointmentPayment;

  @NonNull
  public final LayoutBookingSummaryBinding bookingSummary;

  @NonNull
  public final CalenderDoctorItemBinding doctor;

  @NonNull
  public final ImageView imgViewConsultType;

  @NonNull
  public final TextView patientMobileNumber;

  @NonNull
  public final TextView patientName;

  /**
   * The concrete subclass enables this button only while the view model reports that it is not
   * loading.
   */
  @NonNull
  public final Button payNow;

  @NonNull
  public final Button payOnArrival;

  @NonNull
  public final CheckBox policy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView registrationNumber;

  @NonNull
  public final TextView serviceName;

  /**
   * Protected so that the subclass's setViewModel can store the new value before it requests a
   * rebind.
   */
  @Bindable
  protected PaymentDetailViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The subclass passes 4: slot
   * 3 for the view model, and slots 0–2 for the included bindings.
   */
  protected FragmentBookAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppointmentPaymentCardBinding appointmentPayment,
      LayoutBookingSummaryBinding bookingSummary, CalenderDoctorItemBinding doctor,
      ImageView imgViewConsultType, TextView patientMobileNumber, TextView patientName,
      Button payNow, Button payOnArrival, CheckBox policy, ProgressBar progressBar,
      TextView registrationNumber, TextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentPayment = appointmentPayment;
    this.bookingSummary = bookingSummary;
    this.doctor = doctor;
    this.imgViewConsultType = imgViewConsultType;
    this.patientMobileNumber = patientMobileNumber;
    this.patientName = patientName;
    this.payNow = payNow;
    this.payOnArrival = payOnArrival;
    this.policy = policy;
    this.progressBar = progressBar;
    this.registrationNumber = registrationNumber;
    this.serviceName = serviceName;
  }

  @Nullable
  public PaymentDetailViewModel getViewModel() {
    // Returns null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PaymentDetailViewModel viewModel);

  @NonNull
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentBookAppointmentBinding>inflateInternal(inflater, R.layout.fragment_book_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent-derived layout parameters.
    return ViewDataBinding.<FragmentBookAppointmentBinding>inflateInternal(inflater, R.layout.fragment_book_appointment, null, false, component);
  }

  public static FragmentBookAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (FragmentBookAppointmentBinding)bind(component, view, R.layout.fragment_book_appointment);
  }
}
