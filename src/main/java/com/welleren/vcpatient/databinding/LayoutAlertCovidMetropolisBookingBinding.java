/*
 * Binds an alert card layout with title, message, assistance and please-call texts, a call row
 * with an icon and customer text, and an OK button. inflate always inflates with attachToRoot
 * false, optionally adds the root to the parent itself and then calls bind. bind looks up the nine
 * children in a fixed order and constructs the binding only when every one is found; the first
 * missing id is turned into a resource name inside a NullPointerException. The root is exposed as
 * a CardView through getRoot.
 */
package com.welleren.vcpatient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class LayoutAlertCovidMetropolisBookingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView covidPackageBookingAlertAssistanceTv;

  @NonNull
  public final ConstraintLayout covidPackageBookingAlertCallHolder;

  @NonNull
  public final LinearLayoutCompat covidPackageBookingAlertCallLlc;

  @NonNull
  public final AppCompatTextView covidPackageBookingAlertMessageTv;

  @NonNull
  public final AppCompatTextView covidPackageBookingAlertPleaseCallTv;

  @NonNull
  public final AppCompatTextView covidPackageBookingAlertTitleTv;

  @NonNull
  public final AppCompatButton covidPackageBookingOkBtn;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final AppCompatTextView tvCallCustomer;

  /**
   * Private, so instances come only from bind, which passes every view only after checking it is
   * non-null.
   */
  private LayoutAlertCovidMetropolisBookingBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView covidPackageBookingAlertAssistanceTv,
      @NonNull ConstraintLayout covidPackageBookingAlertCallHolder,
      @NonNull LinearLayoutCompat covidPackageBookingAlertCallLlc,
      @NonNull AppCompatTextView covidPackageBookingAlertMessageTv,
      @NonNull AppCompatTextView covidPackageBookingAlertPleaseCallTv,
      @NonNull AppCompatTextView covidPackageBookingAlertTitleTv,
      @NonNull AppCompatButton covidPackageBookingOkBtn, @NonNull ImageView ivCall,
      @NonNull AppCompatTextView tvCallCustomer) {
    this.rootView = rootView;
    this.covidPackageBookingAlertAssistanceTv = covidPackageBookingAlertAssistanceTv;
    this.covidPackageBookingAlertCallHolder = covidPackageBookingAlertCallHolder;
    this.covidPackageBookingAlertCallLlc = covidPackageBookingAlertCallLlc;
    this.covidPackageBookingAlertMessageTv = covidPackageBookingAlertMessageTv;
    this.covidPackageBookingAlertPleaseCallTv = covidPackageBookingAlertPleaseCallTv;
    this.covidPackageBookingAlertTitleTv = covidPackageBookingAlertTitleTv;
    this.covidPackageBookingOkBtn = covidPackageBookingOkBtn;
    this.ivCall = ivCall;
    this.tvCallCustomer = tvCallCustomer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertCovidMetropolisBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertCovidMetropolisBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is given to the inflater as false and handled by addView below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_alert_covid_metropolis_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertCovidMetropolisBookingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that was not found;
    // for example, if ivCall is missing, the message names ivCall even though the seven earlier
    // views were found.
    missingId: {
      id = R.id.covid_package_booking_alert_assistance_tv;
      AppCompatTextView covidPackageBookingAlertAssistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingAlertAssistanceTv == null) {
        break missingId;
      }

      id = R.id.covid_package_booking_alert_call_holder;
      ConstraintLayout covidPackageBookingAlertCallHolder = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingAlertCallHolder == null) {
        break missingId;
      }

      id = R.id.covid_package_booking_alert_call_llc;
      LinearLayoutCompat covidPackageBookingAlertCallLlc = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingAlertCallLlc == null) {
        break missingId;
      }

      id = R.id.covid_package_booking_alert_message_tv;
      AppCompatTextView covidPackageBookingAlertMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingAlertMessageTv == null) {
        break missingId;
      }

      id = R.id.covid_package_booking_alert_please_call_tv;
      AppCompatTextView covidPackageBookingAlertPleaseCallTv = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingAlertPleaseCallTv == null) {
        break missingId;
      }

      id = R.id.covid_package_booking_alert_title_tv;
      AppCompatTextView covidPackageBookingAlertTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingAlertTitleTv == null) {
        break missingId;
      }

      id = R.id.covid_package_booking_ok_btn;
      AppCompatButton covidPackageBookingOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingOkBtn == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are missing only the earliest
      // one is reported.
      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvCallCustomer;
      AppCompatTextView tvCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every public field of the new binding is
      // non-null.
      return new LayoutAlertCovidMetropolisBookingBinding((CardView) rootView,
          covidPackageBookingAlertAssistanceTv, covidPackageBookingAlertCallHolder,
          covidPackageBookingAlertCallLlc, covidPackageBookingAlertMessageTv,
          covidPackageBookingAlertPleaseCallTv, covidPackageBookingAlertTitleTv,
          covidPackageBookingOkBtn, ivCall, tvCallCustomer);
    }
    // getResourceName turns the numeric id back into its package:type/name string for the message,
    // and itself throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
