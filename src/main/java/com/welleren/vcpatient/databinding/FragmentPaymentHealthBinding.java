/*
 * Gives typed, non-null access to each view of the fragment_payment_health layout that carries an
 * id, including the nested booking-summary binding and a HospitalImageSpannableTextView. The
 * inflate overloads create the tree from that layout resource, and the bind overloads wrap a tree
 * that already exists. The two-argument forms fall back to DataBindingUtil's default component.
 * The protected constructor stores whatever a subclass passes, once, in final fields, so
 * references never change after construction.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welleren.vcpatient.R;
import com.welleren.vcpatient.utils.HospitalImageSpannableTextView;

/**
 * Abstract: a concrete subclass maps the inflated tree and passes each view to the constructor.
 * Callers only ever hold this type.
 */
public abstract class FragmentPaymentHealthBinding extends ViewDataBinding {
  @NonNull
  public final Button applyCouponPackage;

  /**
   * A nested binding, not a view. The booking summary's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutBookingSummaryBinding bookingSummaryLl;

  @NonNull
  public final AppCompatTextView conveniencefeeTV;

  @NonNull
  public final AppCompatEditText couponPackageEt;

  @NonNull
  public final AppCompatEditText employeeCode;

  @NonNull
  public final ImageView ivDeleteCoupon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final LinearLayout llPatientDetails;

  @NonNull
  public final LinearLayout llWalletbox;

  @NonNull
  public final AppCompatTextView mobileNo;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final LinearLayout packagePhleboAmountLlc;

  @NonNull
  public final AppCompatTextView packagePhleboAmountTv;

  @NonNull
  public final AppCompatTextView payLater;

  @NonNull
  public final Button payLaterbtn;

  @NonNull
  public final Button payNow;

  @NonNull
  public final AppCompatTextView payNowInfo;

  @NonNull
  public final Button payOnArrival;

  @NonNull
  public final CheckBox policy;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvPatientName;

  @NonNull
  public final LinearLayout testDiscountAmountLlc;

  @NonNull
  public final AppCompatTextView testDiscountAmountTv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalfeeTV;

  @NonNull
  public final HospitalImageSpannableTextView tvApptHospitalLocation;

  @NonNull
  public final AppCompatTextView tvSelectedDateTime;

  @NonNull
  public final AppCompatTextView walletAmount;

  @NonNull
  public final CheckBox walletCheck;

  @NonNull
  public final LinearLayout walletLay;

  @NonNull
  public final LinearLayout walletView;

  /**
   * Parameters follow the field order one to one. Many share a type such as AppCompatTextView or
   * LinearLayout, so a subclass that passes them out of order still compiles but binds the wrong
   * view.
   */
  protected FragmentPaymentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyCouponPackage, LayoutBookingSummaryBinding bookingSummaryLl,
      AppCompatTextView conveniencefeeTV, AppCompatEditText couponPackageEt,
      AppCompatEditText employeeCode, ImageView ivDeleteCoupon, LinearLayout llButtons,
      LinearLayout llCouponCode, LinearLayout llPatientDetails, LinearLayout llWalletbox,
      AppCompatTextView mobileNo, AppCompatTextView nameTV, LinearLayout packagePhleboAmountLlc,
      AppCompatTextView packagePhleboAmountTv, AppCompatTextView payLater, Button payLaterbtn,
      Button payNow, AppCompatTextView payNowInfo, Button payOnArrival, CheckBox policy,
      ProgressBar progressbar, RecyclerView rvPatientName, LinearLayout testDiscountAmountLlc,
      AppCompatTextView testDiscountAmountTv, AppCompatTextView title,
      AppCompatTextView totalfeeTV, HospitalImageSpannableTextView tvApptHospitalLocation,
      AppCompatTextView tvSelectedDateTime, AppCompatTextView walletAmount, CheckBox walletCheck,
      LinearLayout walletLay, LinearLayout walletView) {
    // Hands the component, the root and the observed-field count to ViewDataBinding before any
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCouponPackage = applyCouponPackage;
    this.bookingSummaryLl = bookingSummaryLl;
    this.conveniencefeeTV = conveniencefeeTV;
    this.couponPackageEt = couponPackageEt;
    this.employeeCode = employeeCode;
    this.ivDeleteCoupon = ivDeleteCoupon;
    this.llButtons = llButtons;
    this.llCouponCode = llCouponCode;
    this.llPatientDetails = llPatientDetails;
    this.llWalletbox = llWalletbox;
    this.mobileNo = mobileNo;
    this.nameTV = nameTV;
    this.packagePhleboAmountLlc = packagePhleboAmountLlc;
    this.packagePhleboAmountTv = packagePhleboAmountTv;
    this.payLater = payLater;
    this.payLaterbtn = payLaterbtn;
    this.payNow = payNow;
    this.payNowInfo = payNowInfo;
    this.payOnArrival = payOnArrival;
    this.policy = policy;
    this.progressbar = progressbar;
    this.rvPatientName = rvPatientName;
    this.testDiscountAmountLlc = testDiscountAmountLlc;
    this.testDiscountAmountTv = testDiscountAmountTv;
    this.title = title;
    this.totalfeeTV = totalfeeTV;
    this.tvApptHospitalLocation = tvApptHospitalLocation;
    this.tvSelectedDateTime = tvSelectedDateTime;
    this.walletAmount = walletAmount;
    this.walletCheck = walletCheck;
    this.walletLay = walletLay;
    this.walletView = walletView;
  }

  /**
   * Inflates with the default component. With attachToRoot true the tree is added to root. With
   * false, root only lends layout parameters, and a null root gives none.
   */
  @NonNull
  public static FragmentPaymentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_payment_health and returns the binding for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentPaymentHealthBinding>inflateInternal(inflater, R.layout.fragment_payment_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root to a container itself and
    // supplies its layout parameters.
    return ViewDataBinding.<FragmentPaymentHealthBinding>inflateInternal(inflater, R.layout.fragment_payment_health, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, using the default component.
   */
  public static FragmentPaymentHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding for this layout id and view, so the
    // result is cast to this type here.
    return (FragmentPaymentHealthBinding)bind(component, view, R.layout.fragment_payment_health);
  }
}
