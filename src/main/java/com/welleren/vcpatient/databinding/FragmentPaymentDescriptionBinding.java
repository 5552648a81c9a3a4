/*
 * Gives typed, non-null access to each view of the fragment_payment_description layout that
 * carries an id, plus the nested binding for the included doctor section, so callers can reach
 * views without looking them up. The static inflate methods build the view tree and its binding
 * from that layout resource, and the bind methods wrap a tree that already exists. Both paths end
 * in a ViewDataBinding helper keyed by the same layout id, and the two-argument forms fall back to
 * DataBindingUtil's default component. The constructor only stores the references a subclass hands
 * in, so every field is fixed for the binding's lifetime.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welleren.vcpatient.R;

/**
 * Abstract so that a concrete subclass maps the inflated tree and supplies each view exactly once.
 * Callers hold this type and reach views through its fields.
 */
public abstract class FragmentPaymentDescriptionBinding extends ViewDataBinding {
  /**
   * Each field below is final, assigned once in the constructor and marked non-null, so callers
   * can use it without a null check or a later reassignment.
   */
  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final AppCompatTextView addTests;

  @NonNull
  public final AppCompatButton applyCouponTest;

  @NonNull
  public final LinearLayout belowLL;

  @NonNull
  public final AppCompatTextView conveniencefeeTV;

  @NonNull
  public final AppCompatEditText couponCodeEt;

  @NonNull
  public final LinearLayout couponView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountPrice;

  /**
   * Holds a binding for an included layout, not a plain view. The included layout's own views are
   * reached through this object's fields, and the subclass runs its pending bindings when this
   * binding executes.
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
  public final LinearLayout llAddTests;

  @NonNull
  public final LinearLayout llConvenienceFee;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final LinearLayout llCouponLine;

  @NonNull
  public final LinearLayout llPatientDetails;

  @NonNull
  public final LinearLayout llWalletbox;

  @NonNull
  public final TextInputEditText mobileTV;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final TextView packageDate;

  @NonNull
  public final Button payLaterbtn;

  @NonNull
  public final Button payNow;

  @NonNull
  public final TextView payNowInfo;

  @NonNull
  public final Button payOnArrival;

  @NonNull
  public final TextView paylater;

  @NonNull
  public final LinearLayout phleboView;

  @NonNull
  public final CheckBox policy;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvPatientName;

  @NonNull
  public final TextInputLayout speciality;

  @NonNull
  public final LinearLayout testDiscountAmountLlc;

  @NonNull
  public final AppCompatTextView testDiscountAmountTv;

  @NonNull
  public final LinearLayout testPhleboAmountLlc;

  @NonNull
  public final AppCompatTextView testPhleboAmountTv;

  @NonNull
  public final TextView testfeesTV;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalfeeTV;

  @NonNull
  public final AppCompatTextView tvCouponCondition;

  @NonNull
  public final TextView txtstartdate;

  @NonNull
  public final AppCompatTextView walletAmount;

  @NonNull
  public final CheckBox walletCheck;

  @NonNull
  public final LinearLayout walletLay;

  @NonNull
  public final LinearLayout walletView;

  /**
   * Takes the binding component, the root view and the count of locally observed fields for the
   * base class, then one view per field in field order. Several parameters share a type, such as
   * actualPrice, date and discount, which are all TextView. A subclass that passes them out of
   * order still compiles but binds the wrong view.
   */
  protected FragmentPaymentDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualPrice, AppCompatTextView addTests,
      AppCompatButton applyCouponTest, LinearLayout belowLL, AppCompatTextView conveniencefeeTV,
      AppCompatEditText couponCodeEt, LinearLayout couponView, TextView date, TextView discount,
      TextView discountPrice, DoctorItemBinding doctor, AppCompatEditText employeeCode,
      SimpleDraweeView imageView, ImageView ivDeleteCoupon, RelativeLayout layout,
      LinearLayout llAddTests, LinearLayout llConvenienceFee, LinearLayout llCouponCode,
      LinearLayout llCouponLine, LinearLayout llPatientDetails, LinearLayout llWalletbox,
      TextInputEditText mobileTV, AppCompatTextView nameTV, TextView packageDate,
      Button payLaterbtn, Button payNow, TextView payNowInfo, Button payOnArrival,
      TextView paylater, LinearLayout phleboView, CheckBox policy, ProgressBar progressbar,
      RecyclerView rvPatientName, TextInputLayout speciality, LinearLayout testDiscountAmountLlc,
      AppCompatTextView testDiscountAmountTv, LinearLayout testPhleboAmountLlc,
      AppCompatTextView testPhleboAmountTv, TextView testfeesTV, LinearLayout timeView,
      TextView title, TextView totalfeeTV, AppCompatTextView tvCouponCondition, TextView txtstartdate,
      AppCompatTextView walletAmount, CheckBox walletCheck, LinearLayout walletLay,
      LinearLayout walletView) {
    // Hands the component, the root and the observed-field count to ViewDataBinding before any
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualPrice = actualPrice;
    this.addTests = addTests;
    this.applyCouponTest = applyCouponTest;
    this.belowLL = belowLL;
    this.conveniencefeeTV = conveniencefeeTV;
    this.couponCodeEt = couponCodeEt;
    this.couponView = couponView;
    this.date = date;
    this.discount = discount;
    this.discountPrice = discountPrice;
    this.doctor = doctor;
    this.employeeCode = employeeCode;
    this.imageView = imageView;
    this.ivDeleteCoupon = ivDeleteCoupon;
    this.layout = layout;
    this.llAddTests = llAddTests;
    this.llConvenienceFee = llConvenienceFee;
    this.llCouponCode = llCouponCode;
    this.llCouponLine = llCouponLine;
    this.llPatientDetails = llPatientDetails;
    this.llWalletbox = llWalletbox;
    this.mobileTV = mobileTV;
    this.nameTV = nameTV;
    this.packageDate = packageDate;
    this.payLaterbtn = payLaterbtn;
    this.payNow = payNow;
    this.payNowInfo = payNowInfo;
    this.payOnArrival = payOnArrival;
    this.paylater = paylater;
    this.phleboView = phleboView;
    this.policy = policy;
    this.progressbar = progressbar;
    this.rvPatientName = rvPatientName;
    this.speciality = speciality;
    this.testDiscountAmountLlc = testDiscountAmountLlc;
    this.testDiscountAmountTv = testDiscountAmountTv;
    this.testPhleboAmountLlc = testPhleboAmountLlc;
    this.testPhleboAmountTv = testPhleboAmountTv;
    this.testfeesTV = testfeesTV;
    this.timeView = timeView;
    this.title = title;
    this.totalfeeTV = totalfeeTV;
    this.tvCouponCondition = tvCouponCondition;
    this.txtstartdate = txtstartdate;
    this.walletAmount = walletAmount;
    this.walletCheck = walletCheck;
    this.walletLay = walletLay;
    this.walletView = walletView;
  }

  /**
   * Inflates with the default component. With attachToRoot true the new tree is added to root.
   * With false, root only supplies layout parameters, and a null root gives the tree no parent at
   * all.
   */
  @NonNull
  public static FragmentPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding for it, typed by the
    // explicit type argument, so callers need no cast.
    return ViewDataBinding.<FragmentPaymentDescriptionBinding>inflateInternal(inflater, R.layout.fragment_payment_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a parent, so whoever adds it to a container supplies them.
    return ViewDataBinding.<FragmentPaymentDescriptionBinding>inflateInternal(inflater, R.layout.fragment_payment_description, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, for example by a fragment's own
   * inflation, using the default component.
   */
  public static FragmentPaymentDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding for this layout id and view, so the
    // result is cast to this type here.
    return (FragmentPaymentDescriptionBinding)bind(component, view, R.layout.fragment_payment_description);
  }
}
