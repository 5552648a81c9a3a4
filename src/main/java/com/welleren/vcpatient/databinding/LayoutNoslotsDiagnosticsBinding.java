/*
 * Binds the no-slots dialog layout with plain view binding, keeping each required child view in a
 * final field and returning the root card view from getRoot. inflate creates the layout and
 * delegates to bind. bind checks the children in a fixed order. It then either builds the object
 * or throws an exception that names the first id it did not find. No variables or rebinding are
 * involved, so the fields never change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welleren.vcpatient.R;

public final class LayoutNoslotsDiagnosticsBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to CardView, so the layout's top element must be a card view
   * or the cast fails.
   */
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
  public final TextView covidPackageBookingAlertTitleTv;

  @NonNull
  public final AppCompatButton covidPackageBookingOkBtn;

  @NonNull
  public final AppCompatButton covidPackageBookingRequestBtn;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llHospitalLocation;

  @NonNull
  public final AppCompatTextView tvCallCustomer;

  /**
   * Typed as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View tvSelectedHospitalDivider;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutNoslotsDiagnosticsBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView covidPackageBookingAlertAssistanceTv,
      @NonNull ConstraintLayout covidPackageBookingAlertCallHolder,
      @NonNull LinearLayoutCompat covidPackageBookingAlertCallLlc,
      @NonNull AppCompatTextView covidPackageBookingAlertMessageTv,
      @NonNull AppCompatTextView covidPackageBookingAlertPleaseCallTv,
      @NonNull TextView covidPackageBookingAlertTitleTv,
      @NonNull AppCompatButton covidPackageBookingOkBtn,
      @NonNull AppCompatButton covidPackageBookingRequestBtn, @NonNull ImageView ivCall,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llHospitalLocation,
      @NonNull AppCompatTextView tvCallCustomer, @NonNull View tvSelectedHospitalDivider) {
    this.rootView = rootView;
    this.covidPackageBookingAlertAssistanceTv = covidPackageBookingAlertAssistanceTv;
    this.covidPackageBookingAlertCallHolder = covidPackageBookingAlertCallHolder;
    this.covidPackageBookingAlertCallLlc = covidPackageBookingAlertCallLlc;
    this.covidPackageBookingAlertMessageTv = covidPackageBookingAlertMessageTv;
    this.covidPackageBookingAlertPleaseCallTv = covidPackageBookingAlertPleaseCallTv;
    this.covidPackageBookingAlertTitleTv = covidPackageBookingAlertTitleTv;
    this.covidPackageBookingOkBtn = covidPackageBookingOkBtn;
    this.covidPackageBookingRequestBtn = covidPackageBookingRequestBtn;
    this.ivCall = ivCall;
    this.ivLocation = ivLocation;
    this.llHospitalLocation = llHospitalLocation;
    this.tvCallCustomer = tvCallCustomer;
    this.tvSelectedHospitalDivider = tvSelectedHospitalDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoslotsDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoslotsDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while leaving the root detached; it is
    // added by hand below only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_noslots_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind searches only under the root, so the result is
    // the same.
    return bind(root);
  }

  @NonNull
  public static LayoutNoslotsDiagnosticsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call; reaching the
    // return means all thirteen children were found.
    missingId: {
      id = R.id.covid_package_booking_alert_assistance_tv;
      // The generic return is cast to the local's type, so a view of another class carrying this
      // id fails here with a cast error rather than a null.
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
      TextView covidPackageBookingAlertTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingAlertTitleTv == null) {
        break missingId;
      }

      id = R.id.covid_package_booking_ok_btn;
      AppCompatButton covidPackageBookingOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingOkBtn == null) {
        break missingId;
      }

      id = R.id.covid_package_booking_request_btn;
      AppCompatButton covidPackageBookingRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (covidPackageBookingRequestBtn == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_hospital_location;
      LinearLayout llHospitalLocation = ViewBindings.findChildViewById(rootView, id);
      if (llHospitalLocation == null) {
        break missingId;
      }

      id = R.id.tvCallCustomer;
      AppCompatTextView tvCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomer == null) {
        break missingId;
      }

      id = R.id.tv_selected_hospital_divider;
      View tvSelectedHospitalDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedHospitalDivider == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order, which matches the field
      // order.
      return new LayoutNoslotsDiagnosticsBinding((CardView) rootView,
          covidPackageBookingAlertAssistanceTv, covidPackageBookingAlertCallHolder,
          covidPackageBookingAlertCallLlc, covidPackageBookingAlertMessageTv,
          covidPackageBookingAlertPleaseCallTv, covidPackageBookingAlertTitleTv,
          covidPackageBookingOkBtn, covidPackageBookingRequestBtn, ivCall, ivLocation,
          llHospitalLocation, tvCallCustomer, tvSelectedHospitalDivider);
    }
    // For example, if the request button is missing, id still equals
    // R.id.covid_package_booking_request_btn here and the message names that resource. This local
    // may share its name with the label because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException with the resource name appended, so the caller sees which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
