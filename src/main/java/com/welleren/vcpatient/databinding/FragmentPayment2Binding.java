/*
 * Holds typed, non-null references to the views of the second payment screen layout, plus a nested
 * DoctorItemBinding for the doctor section, so callers reach widgets without looking them up by
 * id. Every field is final and is set once, by the constructor, from arguments a subclass
 * supplies. The static inflate methods create the layout and its binding together, and the bind
 * methods attach a binding to a view that already exists. The methods without a component argument
 * pass DataBindingUtil's default component on to the deprecated ones, which do the work through
 * ViewDataBinding.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;
import com.welleren.vcpatient.utils.HospitalImageSpannableTextView;

/**
 * The class is abstract and has no binding logic of its own; FragmentPayment2BindingImpl, below,
 * supplies the cast views and the dirty-flag handling.
 */
public abstract class FragmentPayment2Binding extends ViewDataBinding {
  /**
   * Each view field is marked non-null because the subclass fills it from the layout and nothing
   * reassigns it afterwards.
   */
  @NonNull
  public final AppCompatTextView actualPrice;

  @NonNull
  public final AppCompatTextView addTests;

  @NonNull
  public final Button applyCouponPackage;

  @NonNull
  public final LinearLayout belowLL;

  @NonNull
  public final AppCompatTextView conveniencefeeTV;

  @NonNull
  public final AppCompatEditText couponPackageEt;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView diagnosisDeleteItem;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView discountPrice;

  /**
   * This is a full binding for an included layout, not a single view, so its own pending bindings
   * and lifecycle owner must be handled alongside this one.
   */
  @NonNull
  public final DoctorItemBinding doctor;

  @NonNull
  public final AppCompatEditText employeeCode;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ImageView ivDeleteCoupon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView lblStartDate;

  @NonNull
  public final LinearLayout llAddTests;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llPatientDetails;

  @NonNull
  public final LinearLayout llWalletbox;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final AppCompatTextView packageDate;

  @NonNull
  public final LinearLayout packageDiscountAmountLlc;

  @NonNull
  public final AppCompatTextView packageDiscountAmountTv;

  @NonNull
  public final LinearLayout packagePhleboAmountLlc;

  @NonNull
  public final AppCompatTextView packagePhleboAmountTv;

  @NonNull
  public final Button payLaterbtn;

  @NonNull
  public final Button payNow;

  @NonNull
  public final AppCompatTextView payNowInfo;

  @NonNull
  public final Button payOnArrival;

  @NonNull
  public final AppCompatTextView paylater;

  @NonNull
  public final CheckBox policy;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView provider;

  @NonNull
  public final AppCompatTextView registrationFee;

  @NonNull
  public final RecyclerView rvPatientName;

  @NonNull
  public final TextInputLayout speciality;

  @NonNull
  public final AppCompatTextView testName;

  @NonNull
  public final AppCompatTextView testfeesTV;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalRegistartionfeeTV;

  @NonNull
  public final AppCompatTextView totalfeeTV;

  /**
   * This is an app-defined text view class from the utils package, not a platform widget.
   */
  @NonNull
  public final HospitalImageSpannableTextView tvApptHospitalLocation;

  @NonNull
  public final AppCompatTextView tvCouponCondition;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView txtstartdate;

  @NonNull
  public final AppCompatTextView walletAmount;

  @NonNull
  public final CheckBox walletCheck;

  @NonNull
  public final LinearLayout walletLay;

  /**
   * Many parameters share the AppCompatTextView type, so the subclass must pass them in exactly
   * this order. Swapping two of them would still compile but would put the wrong view in a field.
   */
  protected FragmentPayment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actualPrice, AppCompatTextView addTests, Button applyCouponPackage,
      LinearLayout belowLL, AppCompatTextView conveniencefeeTV, AppCompatEditText couponPackageEt,
      AppCompatTextView date, AppCompatImageView diagnosisDeleteItem, AppCompatTextView discount,
      AppCompatTextView discountPrice, DoctorItemBinding doctor, AppCompatEditText employeeCode,
      SimpleDraweeView imageView, ImageView ivDeleteCoupon, RelativeLayout layout,
      AppCompatTextView lblStartDate, LinearLayout llAddTests, LinearLayout llCouponCode,
      LinearLayout llPackage, LinearLayout llPatientDetails, LinearLayout llWalletbox,
      AppCompatTextView nameTV, AppCompatTextView packageDate,
      LinearLayout packageDiscountAmountLlc, AppCompatTextView packageDiscountAmountTv,
      LinearLayout packagePhleboAmountLlc, AppCompatTextView packagePhleboAmountTv,
      Button payLaterbtn, Button payNow, AppCompatTextView payNowInfo, Button payOnArrival,
      AppCompatTextView paylater, CheckBox policy, ProgressBar progressbar,
      AppCompatTextView provider, AppCompatTextView registrationFee, RecyclerView rvPatientName,
      TextInputLayout speciality, AppCompatTextView testName, AppCompatTextView testfeesTV,
      AppCompatTextView title, AppCompatTextView totalRegistartionfeeTV,
      AppCompatTextView totalfeeTV, HospitalImageSpannableTextView tvApptHospitalLocation,
      AppCompatTextView tvCouponCondition, AppCompatTextView tvHeader,
      AppCompatTextView txtstartdate, AppCompatTextView walletAmount, CheckBox walletCheck,
      LinearLayout walletLay) {
    // The base class uses _localFieldCount to size its list of observed fields; the subclass
    // passes 1, for the doctor binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.addTests = addTests;
    this.applyCouponPackage = applyCouponPackage;
    this.belowLL = belowLL;
    this.conveniencefeeTV = conveniencefeeTV;
    this.couponPackageEt = couponPackageEt;
    this.date = date;
    this.diagnosisDeleteItem = diagnosisDeleteItem;
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.doctor = doctor;
    this.employeeCode = employeeCode;
    this.imageView = imageView;
    this.ivDeleteCoupon = ivDeleteCoupon;
    this.layout = layout;
    this.lblStartDate = lblStartDate;
    this.llAddTests = llAddTests;
    this.llCouponCode = llCouponCode;
    this.llPackage = llPackage;
    this.llPatientDetails = llPatientDetails;
    this.llWalletbox = llWalletbox;
    this.nameTV = nameTV;
    this.packageDate = packageDate;
    this.packageDiscountAmountLlc = packageDiscountAmountLlc;
    this.packageDiscountAmountTv = packageDiscountAmountTv;
    this.packagePhleboAmountLlc = packagePhleboAmountLlc;
    this.packagePhleboAmountTv = packagePhleboAmountTv;
    this.payLaterbtn = payLaterbtn;
    this.payNow = payNow;
    this.payNowInfo = payNowInfo;
    this.payOnArrival = payOnArrival;
    this.paylater = paylater;
    this.policy = policy;
    this.progressbar = progressbar;
    this.provider = provider;
    this.registrationFee = registrationFee;
    this.rvPatientName = rvPatientName;
    this.speciality = speciality;
    this.testName = testName;
    this.testfeesTV = testfeesTV;
    this.title = title;
    this.totalRegistartionfeeTV = totalRegistartionfeeTV;
    this.totalfeeTV = totalfeeTV;
    this.tvApptHospitalLocation = tvApptHospitalLocation;
    this.tvCouponCondition = tvCouponCondition;
    this.tvHeader = tvHeader;
    this.txtstartdate = txtstartdate;
    this.walletAmount = walletAmount;
    this.walletCheck = walletCheck;
    this.walletLay = walletLay;
  }

  @NonNull
  public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only adds the default component; the deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.fragment_payment2 under root and returns its binding. With
    // attachToRoot false, the view is built against root's layout parameters but not added to it.
    return ViewDataBinding.<FragmentPayment2Binding>inflateInternal(inflater, R.layout.fragment_payment2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies the default component, so the result matches the call with an
    // explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and root-level layout_ attributes that need
    // a parent are not applied.
    return ViewDataBinding.<FragmentPayment2Binding>inflateInternal(inflater, R.layout.fragment_payment2, null, false, component);
  }

  @NonNull
  public static FragmentPayment2Binding bind(@NonNull View view) {
    // Use this when the fragment_payment2 view already exists, for example after inflating it by
    // other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of the fragment_payment2 layout;
    // ViewDataBinding.bind looks up the binding by that layout id.
    return (FragmentPayment2Binding)bind(component, view, R.layout.fragment_payment2);
  }
}
