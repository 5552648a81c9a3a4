/*
 * Exposes the views of the appointment_payment_card layout as typed fields, together with a
 * bindable PaymentDetailViewModel held in mSummary. Callers inflate or bind the layout and then
 * call setSummary, an abstract method left to a concrete subclass; getSummary only returns what
 * was last stored. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those counterparts work
 * through the ViewDataBinding base class with R.layout.appointment_payment_card.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.doctor.viewmodel.PaymentDetailViewModel;

public abstract class AppointmentPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentTotal;

  @NonNull
  public final AppCompatTextView consultaionTV;

  @NonNull
  public final AppCompatTextView conveniencefeeTV;

  @NonNull
  public final LinearLayout llWalletbox;

  @NonNull
  public final AppCompatTextView payNowDiscountAmount;

  @NonNull
  public final AppCompatTextView registerationFee;

  @NonNull
  public final LinearLayout registrationLay;

  @NonNull
  public final AppCompatTextView registrationTV;

  /**
   * mSummary is null until a value is stored through setSummary, and getSummary returns it
   * unchanged.
   */
  @Bindable
  protected PaymentDetailViewModel mSummary;

  /**
   * The caller has already located and cast each view argument, and each is stored once.
   * _localFieldCount tells the base class how many observable sources may be registered.
   */
  protected AppointmentPaymentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentTotal, AppCompatTextView consultaionTV,
      AppCompatTextView conveniencefeeTV, LinearLayout llWalletbox,
      AppCompatTextView payNowDiscountAmount, AppCompatTextView registerationFee,
      LinearLayout registrationLay, AppCompatTextView registrationTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTotal = appointmentTotal;
    this.consultaionTV = consultaionTV;
    this.conveniencefeeTV = conveniencefeeTV;
    this.llWalletbox = llWalletbox;
    this.payNowDiscountAmount = payNowDiscountAmount;
    this.registerationFee = registerationFee;
    this.registrationLay = registrationLay;
    this.registrationTV = registrationTV;
  }

  public abstract void setSummary(@Nullable PaymentDetailViewModel summary);

  @Nullable
  public PaymentDetailViewModel getSummary() {
    return mSummary;
  }

  @NonNull
  public static AppointmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root; when it is false, root only
    // supplies layout parameters.
    return (AppointmentPaymentCardBinding)ViewDataBinding.<AppointmentPaymentCardBinding>inflateInternal(inflater, R.layout.appointment_payment_card, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card comes back detached and the caller must add it to a
    // container.
    return (AppointmentPaymentCardBinding)ViewDataBinding.<AppointmentPaymentCardBinding>inflateInternal(inflater, R.layout.appointment_payment_card, null, false, component);
  }

  public static AppointmentPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated appointment_payment_card tree instead of creating a new one.
    return (AppointmentPaymentCardBinding)bind(component, view, R.layout.appointment_payment_card);
  }
}
