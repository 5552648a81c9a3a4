/*
 * Exposes one typed, non-null field for each of the 27 identified views in the
 * adapter_upcoming_appointment_item layout, covering the appointment's labels, two action rows,
 * and items such as pay, cancel, reschedule and join call. The constructor takes those views from
 * a subclass that has already located them in the inflated tree. The static factories inflate the
 * layout or bind an existing view through the data binding library, with the default or a given
 * component. The class exposes no binding variables, so text and visibility have to be set on the
 * fields directly.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welleren.vcpatient.R;

public abstract class AdapterUpcomingAppointmentItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout actionHolder1;

  @NonNull
  public final FlexboxLayout actionHolder2;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView bookedOn;

  @NonNull
  public final AppCompatTextView bookingStatus;

  @NonNull
  public final TextView calender;

  @NonNull
  public final LinearLayout callCustomerCare;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatTextView consultType;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayoutCompat details;

  @NonNull
  public final AppCompatTextView hospital;

  @NonNull
  public final LinearLayoutCompat layoutConsultType;

  @NonNull
  public final LinearLayout llLateAlert;

  @NonNull
  public final LinearLayoutCompat ly;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final TextView reschedule;

  @NonNull
  public final AppCompatTextView speciality;

  @NonNull
  public final TextView tvBookAppointment;

  @NonNull
  public final AppCompatTextView tvJoinCall;

  @NonNull
  public final TextView tvLateAlert;

  @NonNull
  public final AppCompatTextView tvRefundStatus;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final TextView viewInvoice;

  @NonNull
  public final TextView viewPrescription;

  @NonNull
  public final LinearLayoutCompat vonageCall;

  /**
   * Each view is stored in the field of the same name; arguments are matched by position and many
   * share one type, so reordering them would still compile but wire a label to the wrong view.
   */
  protected AdapterUpcomingAppointmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout actionHolder1, FlexboxLayout actionHolder2,
      AppCompatTextView amount, AppCompatTextView bookedOn, AppCompatTextView bookingStatus,
      TextView calender, LinearLayout callCustomerCare, TextView cancel,
      AppCompatTextView consultType, AppCompatTextView date, LinearLayoutCompat details,
      AppCompatTextView hospital, LinearLayoutCompat layoutConsultType, LinearLayout llLateAlert,
      LinearLayoutCompat ly, AppCompatTextView name, TextView payNow, TextView reschedule,
      AppCompatTextView speciality, TextView tvBookAppointment, AppCompatTextView tvJoinCall,
      TextView tvLateAlert, AppCompatTextView tvRefundStatus, TextView viewDetails,
      TextView viewInvoice, TextView viewPrescription, LinearLayoutCompat vonageCall) {
    // _localFieldCount is how many observable fields the binding watches; the base class sizes its
    // listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHolder1 = actionHolder1;
    this.actionHolder2 = actionHolder2;
    this.amount = amount;
    this.bookedOn = bookedOn;
    this.bookingStatus = bookingStatus;
    this.calender = calender;
    this.callCustomerCare = callCustomerCare;
    this.cancel = cancel;
    this.consultType = consultType;
    this.date = date;
    this.details = details;
    this.hospital = hospital;
    this.layoutConsultType = layoutConsultType;
    this.llLateAlert = llLateAlert;
    this.ly = ly;
    this.name = name;
    this.payNow = payNow;
    this.reschedule = reschedule;
    this.speciality = speciality;
    this.tvBookAppointment = tvBookAppointment;
    this.tvJoinCall = tvJoinCall;
    this.tvLateAlert = tvLateAlert;
    this.tvRefundStatus = tvRefundStatus;
    this.viewDetails = viewDetails;
    this.viewInvoice = viewInvoice;
    this.viewPrescription = viewPrescription;
    this.vonageCall = vonageCall;
  }

  @NonNull
  public static AdapterUpcomingAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the row to root immediately, which a
    // RecyclerView adapter must avoid because the list attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUpcomingAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, when non-null, supplies binding adapters for this binding; this overload
    // performs the actual inflation that the others forward to.
    return ViewDataBinding.<AdapterUpcomingAppointmentItemBinding>inflateInternal(inflater, R.layout.adapter_upcoming_appointment_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUpcomingAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterUpcomingAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<AdapterUpcomingAppointmentItemBinding>inflateInternal(inflater, R.layout.adapter_upcoming_appointment_item, null, false, component);
  }

  public static AdapterUpcomingAppointmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterUpcomingAppointmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast is sound because
    // the layout id picks the binding class.
    return (AdapterUpcomingAppointmentItemBinding)bind(component, view, R.layout.adapter_upcoming_appointment_item);
  }
}
