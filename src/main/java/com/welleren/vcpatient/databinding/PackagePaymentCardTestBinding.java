/*
 * Gives typed, direct references to the views of the package_payment_card_test layout, so callers
 * need no repeated findViewById calls. Both inflate overloads inflate the layout and finish in
 * bind. bind can also be called on a view inflated elsewhere. bind looks up sixteen child ids in a
 * fixed order and either builds an instance holding all of them or throws on the first one absent.
 * Instances share no state; each holds only the views it was built from.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

/**
 * The only constructor is private, so every instance comes from bind and has all seventeen fields
 * set to views that were actually found.
 */
public final class PackagePaymentCardTestBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentTotal;

  @NonNull
  public final AppCompatButton btnCouponapplies;

  @NonNull
  public final AppCompatEditText couponCodeEt;

  @NonNull
  public final TextView discountedTestfeesTV;

  @NonNull
  public final AppCompatEditText employeeCode;

  @NonNull
  public final ImageView ivDeleteCoupon;

  @NonNull
  public final LinearLayout llCouponCode;

  @NonNull
  public final LinearLayout llTestFee;

  @NonNull
  public final LinearLayout llWalletbox;

  /**
   * Filled from R.id.registeration_fee; ids with underscores become camel-case field names, as
   * rv_summary does for rvSummary.
   */
  @NonNull
  public final AppCompatTextView registerationFee;

  @NonNull
  public final AppCompatTextView registrationTV;

  @NonNull
  public final RecyclerView rvSummary;

  @NonNull
  public final LinearLayout testDiscountAmountLlc;

  @NonNull
  public final AppCompatTextView testDiscountAmountTv;

  @NonNull
  public final TextView testfeesTV;

  @NonNull
  public final TextView textType;

  /**
   * Stores each reference without checking it, because bind has already rejected any null before
   * reaching this call.
   */
  private PackagePaymentCardTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appointmentTotal, @NonNull AppCompatButton btnCouponapplies,
      @NonNull AppCompatEditText couponCodeEt, @NonNull TextView discountedTestfeesTV,
      @NonNull AppCompatEditText employeeCode, @NonNull ImageView ivDeleteCoupon,
      @NonNull LinearLayout llCouponCode, @NonNull LinearLayout llTestFee,
      @NonNull LinearLayout llWalletbox, @NonNull AppCompatTextView registerationFee,
      @NonNull AppCompatTextView registrationTV, @NonNull RecyclerView rvSummary,
      @NonNull LinearLayout testDiscountAmountLlc, @NonNull AppCompatTextView testDiscountAmountTv,
      @NonNull TextView testfeesTV, @NonNull TextView textType) {
    this.rootView = rootView;
    this.appointmentTotal = appointmentTotal;
    this.btnCouponapplies = btnCouponapplies;
    this.couponCodeEt = couponCodeEt;
    this.discountedTestfeesTV = discountedTestfeesTV;
    this.employeeCode = employeeCode;
    this.ivDeleteCoupon = ivDeleteCoupon;
    this.llCouponCode = llCouponCode;
    this.llTestFee = llTestFee;
    this.llWalletbox = llWalletbox;
    this.registerationFee = registerationFee;
    this.registrationTV = registrationTV;
    this.rvSummary = rvSummary;
    this.testDiscountAmountLlc = testDiscountAmountLlc;
    this.testDiscountAmountTv = testDiscountAmountTv;
    this.testfeesTV = testfeesTV;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagePaymentCardTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagePaymentCardTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it. Attaching is left
    // false so that inflate returns the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.package_payment_card_test, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagePaymentCardTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block early and skips the return, landing on the error path with id
    // still holding the lookup that failed. For example, if only couponCodeEt is absent, the first
    // two lookups succeed and the message names R.id.couponCodeEt.
    missingId: {
      id = R.id.appointmentTotal;
      TextView appointmentTotal = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTotal == null) {
        break missingId;
      }

      id = R.id.btnCouponapplies;
      AppCompatButton btnCouponapplies = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponapplies == null) {
        break missingId;
      }

      id = R.id.couponCodeEt;
      AppCompatEditText couponCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEt == null) {
        break missingId;
      }

      id = R.id.discountedTestfeesTV;
      TextView discountedTestfeesTV = ViewBindings.findChildViewById(rootView, id);
      if (discountedTestfeesTV == null) {
        break missingId;
      }

      id = R.id.employeeCode;
      AppCompatEditText employeeCode = ViewBindings.findChildViewById(rootView, id);
      if (employeeCode == null) {
        break missingId;
      }

      id = R.id.ivDeleteCoupon;
      ImageView ivDeleteCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCoupon == null) {
        break missingId;
      }

      id = R.id.llCouponCode;
      LinearLayout llCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCode == null) {
        break missingId;
      }

      id = R.id.llTestFee;
      LinearLayout llTestFee = ViewBindings.findChildViewById(rootView, id);
      if (llTestFee == null) {
        break missingId;
      }

      id = R.id.llWalletbox;
      LinearLayout llWalletbox = ViewBindings.findChildViewById(rootView, id);
      if (llWalletbox == null) {
        break missingId;
      }

      id = R.id.registeration_fee;
      AppCompatTextView registerationFee = ViewBindings.findChildViewById(rootView, id);
      if (registerationFee == null) {
        break missingId;
      }

      id = R.id.registrationTV;
      AppCompatTextView registrationTV = ViewBindings.findChildViewById(rootView, id);
      if (registrationTV == null) {
        break missingId;
      }

      id = R.id.rv_summary;
      RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSummary == null) {
        break missingId;
      }

      id = R.id.test_discount_amount_llc;
      LinearLayout testDiscountAmountLlc = ViewBindings.findChildViewById(rootView, id);
      if (testDiscountAmountLlc == null) {
        break missingId;
      }

      id = R.id.test_discount_amount_tv;
      AppCompatTextView testDiscountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (testDiscountAmountTv == null) {
        break missingId;
      }

      id = R.id.testfeesTV;
      TextView testfeesTV = ViewBindings.findChildViewById(rootView, id);
      if (testfeesTV == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast assumes the layout root is
      // a LinearLayout and would throw ClassCastException for any other root.
      return new PackagePaymentCardTestBinding((LinearLayout) rootView, appointmentTotal,
          btnCouponapplies, couponCodeEt, discountedTestfeesTV, employeeCode, ivDeleteCoupon,
          llCouponCode, llTestFee, llWalletbox, registerationFee, registrationTV, rvSummary,
          testDiscountAmountLlc, testDiscountAmountTv, testfeesTV, textType);
    }
    // The name has the form package:type/entry, for example
    // "com.welleren.vcpatient:id/rv_summary".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatch between the layout and this binding show up at bind time
    // instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
